/*
 * Shows one book's name, or its title when the name is empty, and its cover, taken from the
 * serialized book the intent carries; it can also place a feed ad. Callers open it through start,
 * which puts the book under EXTRA_BOOK, the key onCreate reads back.
 */
package com.renbera.nyezhan.comic

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.renbera.nyezhan.R
import com.renbera.nyezhan.ad.AdUtil
import com.renbera.nyezhan.comic.bean.BookItemBean
import com.renbera.nyezhan.comic.utils.ImageLoadUtil
import com.renbera.nyezhan.databinding.ActivityComicDetailBinding
import com.renbera.nyezhan.splash.SerialConfig

/**
 * 漫画详情: the name (or the title) and the cover of the book it was started with.
 */
class ComicDetailActivity : AppCompatActivity() {

    private lateinit var binding: ActivityComicDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_comic_detail)
        // The cast throws if the extra is missing or holds another type, so the screen needs to be
        // opened through start.
        val book = intent.getSerializableExtra(EXTRA_BOOK) as BookItemBean
        binding.tvTitle.text = book.name.ifEmpty { book.title }
        ImageLoadUtil.showImgWithDefault(binding.ivCover, book.coverUrl)
        binding.ivBack.setOnClickListener { finish() }
        // The feed ad is requested only when SerialConfig.adFlag is 1.
        if (SerialConfig.adFlag == 1) {
            AdUtil.requestFeedsAd(this, binding.feedContainer)
        }
    }

    companion object {
        private const val EXTRA_BOOK = "book"

        fun start(context: Context, book: BookItemBean) {
            context.startActivity(Intent(context, ComicDetailActivity::class.java).putExtra(EXTRA_BOOK, book))
        }
    }
}
