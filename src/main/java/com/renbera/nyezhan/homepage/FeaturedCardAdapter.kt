package com.renbera.nyezhan.homepage

import com.renbera.nyezhan.comic.RecommendBookAdapter
import com.renbera.nyezhan.comic.bean.BookItemBean

/**
 * The book cards of a 男生必看 or 女生必看 row.
 */
class FeaturedCardAdapter(items: List<BookItemBean>, onItemClick: (BookItemBean) -> Unit) :
    RecommendBookAdapter(items, onItemClick) {

    fun submitItems(list: List<BookItemBean>) = updateData(list)
}
