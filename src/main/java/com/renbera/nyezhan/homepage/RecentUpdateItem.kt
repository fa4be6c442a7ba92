package com.renbera.nyezhan.homepage

import com.renbera.nyezhan.comic.bean.BookItemBean

/**
 * A recent-update card: the book, its episode ("第12.3话"), when ("更新于3小时前") and its
 * read count ("12.3万").
 */
data class RecentUpdateItem(
    val book: BookItemBean,
    val updateEpisode: String,
    val updateTime: String,
    val readCount: String
)
