/*
 * Binds a list of books into cells showing each cover and name, and hands the tapped book to the
 * caller. updateData can swap in another list later, after which every cell is bound again.
 */
package com.renbera.nyezhan.comic

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.renbera.nyezhan.R
import com.renbera.nyezhan.comic.bean.BookItemBean
import com.renbera.nyezhan.comic.utils.ImageLoadUtil
import com.renbera.nyezhan.databinding.ItemRecommendationBinding

/**
 * Book cells (cover and name); a tap hands on the book.
 */
open class RecommendBookAdapter(
    private var books: List<BookItemBean>,
    private val onItemClick: (BookItemBean) -> Unit
) : RecyclerView.Adapter<RecommendBookAdapter.VH>() {

    class VH(val binding: ItemRecommendationBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        VH(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_recommendation, parent, false))

    override fun onBindViewHolder(holder: VH, position: Int) {
        val book = books[position]
        /**
         * An empty name falls back to the title.
         */
        holder.binding.tvName.text = book.name.ifEmpty { book.title }
        ImageLoadUtil.showImgWithDefault(holder.binding.ivCover, book.coverUrl)
        /**
         * The listener is set on every bind, so a reused holder hands on the book now at its
         * position.
         */
        holder.itemView.setOnClickListener { onItemClick(book) }
    }

    override fun getItemCount(): Int = books.size

    /**
     * Shows [list] from now on; the list shown before is not changed.
     */
    fun updateData(list: List<BookItemBean>) {
        books = list
        // Every cell is redrawn, since the old and new lists are not compared.
        notifyDataSetChanged()
    }
}
