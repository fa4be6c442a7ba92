/*
 * Shows recent-update cards from item_recent_update, each filled from a RecentUpdateItem and its
 * book, and passes the book of a tapped card to the callback. submitList swaps in a new list and
 * redraws every row.
 */
package com.renbera.nyezhan.homepage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renbera.nyezhan.R
import com.renbera.nyezhan.comic.bean.BookItemBean
import com.renbera.nyezhan.comic.utils.ImageLoadUtil

/**
 * Recent-update cards; a tap hands on the card's book.
 */
class RecentUpdateAdapter(
    private var items: List<RecentUpdateItem>,
    private val onItemClick: (BookItemBean) -> Unit
) : RecyclerView.Adapter<RecentUpdateAdapter.VH>() {

    /**
     * Each holder finds its five views once, at creation, so binding a row does no lookups.
     */
    class VH(view: View) : RecyclerView.ViewHolder(view) {
        val ivCover: ImageView = view.findViewById(R.id.ivCover)
        val tvName: TextView = view.findViewById(R.id.tvName)
        val tvEpisode: TextView = view.findViewById(R.id.tvEpisode)
        val tvUpdateTime: TextView = view.findViewById(R.id.tvUpdateTime)
        val tvReadCount: TextView = view.findViewById(R.id.tvReadCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        VH(LayoutInflater.from(parent.context).inflate(R.layout.item_recent_update, parent, false))

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = items[position]
        // Falls back to the book's title when its name is empty.
        holder.tvName.text = item.book.name.ifEmpty { item.book.title }
        holder.tvEpisode.text = item.updateEpisode
        holder.tvUpdateTime.text = item.updateTime
        holder.tvReadCount.text = item.readCount
        ImageLoadUtil.showImgWithDefault(holder.ivCover, item.book.coverUrl)
        holder.itemView.setOnClickListener { onItemClick(item.book) }
    }

    override fun getItemCount(): Int = items.size

    fun submitList(list: List<RecentUpdateItem>) {
        // Keeps the caller's list as given; notifyDataSetChanged then rebinds every visible row,
        // with no diffing or item animations.
        items = list
        notifyDataSetChanged()
    }
}
