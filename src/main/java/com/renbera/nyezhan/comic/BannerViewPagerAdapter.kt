package com.renbera.nyezhan.comic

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
 * Banner pages. The pager only steps forward, so the page count runs past the books and page p
 * shows book p % size; a tap hands on that book's index and the book.
 */
class BannerViewPagerAdapter(
    private val books: List<BookItemBean>,
    private val onItemClick: (Int, BookItemBean) -> Unit
) : RecyclerView.Adapter<BannerViewPagerAdapter.VH>() {

    class VH(view: View) : RecyclerView.ViewHolder(view) {
        val ivCover: ImageView = view.findViewById(R.id.ivCover)
        val tvName: TextView = view.findViewById(R.id.tvName)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        VH(LayoutInflater.from(parent.context).inflate(R.layout.item_banner, parent, false))

    override fun onBindViewHolder(holder: VH, position: Int) {
        val index = position % books.size
        val book = books[index]
        holder.tvName.text = book.name.ifEmpty { book.title }
        ImageLoadUtil.showImgWithDefault(holder.ivCover, book.coverUrl)
        holder.itemView.setOnClickListener { onItemClick(index, book) }
    }

    override fun getItemCount(): Int = if (books.isEmpty()) 0 else Int.MAX_VALUE
}
