/*
 * Turns each list of books into one ViewPager2 page, a vertical RecyclerView showing that list
 * through ClassBookAdapter.
 */
package com.renbera.nyezhan.find

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renbera.nyezhan.comic.bean.BookItemBean

/**
 * The find page's pages: each a list of its books.
 */
class ClassPageAdapter(
    private val pages: List<List<BookItemBean>>,
    private val onItemClick: (BookItemBean) -> Unit
) : RecyclerView.Adapter<ClassPageAdapter.VH>() {

    class VH(val list: RecyclerView) : RecyclerView.ViewHolder(list)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = VH(RecyclerView(parent.context).apply {
        /**
         * ViewPager2 requires pages that fill it; a page without MATCH_PARENT in both directions
         * makes it throw.
         */
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        layoutManager = LinearLayoutManager(parent.context)
    })

    override fun onBindViewHolder(holder: VH, position: Int) {
        // A new adapter on each bind makes a recycled page show the books of its new position.
        holder.list.adapter = ClassBookAdapter(pages[position], onItemClick)
    }

    override fun getItemCount(): Int = pages.size
}
