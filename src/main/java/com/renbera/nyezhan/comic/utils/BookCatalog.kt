package com.renbera.nyezhan.comic.utils

import android.content.Context
import com.google.gson.Gson
import com.renbera.nyezhan.comic.bean.BookItemBean

/**
 * The catalog of assets/catalog.json: the banner books and the recommended books. Each load gives
 * new book objects.
 */
object BookCatalog {

    class Catalog(
        val banner: List<BookItemBean> = emptyList(),
        val recommend: List<BookItemBean> = emptyList()
    )

    fun load(context: Context): Catalog =
        context.assets.open("catalog.json").reader().use { Gson().fromJson(it, Catalog::class.java) }
}
