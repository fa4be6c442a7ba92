/*
 * Shows a fixed list of books as item_class rows and reports a tapped row's book to the callback.
 * Each row is inflated through DataBindingUtil and filled by hand in onBindViewHolder. The list is
 * only read here, so the count is its size.
 */
package com.renbera.nyezhan.find

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.renbera.nyezhan.R
import com.renbera.nyezhan.comic.bean.BookItemBean
import com.renbera.nyezhan.comic.utils.ImageLoadUtil
import com.renbera.nyezhan.databinding.ItemClassBinding

/**
 * Book rows of a find page: cover, name, title and view count; a tap hands on the book.
 */
class ClassBookAdapter(
    private val books: List<BookItemBean>,
    private val onItemClick: (BookItemBean) -> Unit
) : RecyclerView.Adapter<ClassBookAdapter.VH>() {

    class VH(val binding: ItemClassBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        VH(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_class, parent, false))

    override fun onBindViewHolder(holder: VH, position: Int) {
        val book = books[position]
        /**
         * An empty name falls back to the title: name "" with title "A" shows "A".
         */
        holder.binding.tvName.text = book.name.ifEmpty { book.title }
        /**
         * Joins title and view count with a middle dot and a 万 suffix: title "A" and count 12 give
         * "A · 12万".
         */
        holder.binding.tvTitle.text = "${book.title} · ${book.viewCount}万"
        ImageLoadUtil.showImgWithDefault(holder.binding.ivCover, book.coverUrl)
        /**
         * Set again on each bind so that a reused row reports the book now at its position.
         */
        holder.itemView.setOnClickListener { onItemClick(book) }
    }

    override fun getItemCount(): Int = books.size
}
