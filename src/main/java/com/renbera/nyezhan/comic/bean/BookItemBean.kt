package com.renbera.nyezhan.comic.bean

import java.io.Serializable

/**
 * A book of the catalog; viewCount is in 万, e.g. "12.3", and category is a find page tab title.
 */
data class BookItemBean(
    val id: String = "",
    val name: String = "",
    val title: String = "",
    var coverUrl: String = "",
    val viewCount: String = "",
    val category: String = ""
) : Serializable
