package com.renbera.nyezhan

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.ViewGroup
import android.widget.ImageView
import com.renbera.nyezhan.comic.ComicDetailActivity
import com.renbera.nyezhan.comic.bean.BookItemBean
import com.renbera.nyezhan.splash.SerialConfig
import java.net.ServerSocket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageAndAdTest {

    @After
    fun resetAdFlag() {
        SerialConfig.adFlag = 0
    }

    private fun detailOf(book: BookItemBean): ComicDetailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ComicDetailActivity::class.java).putExtra("book", book)
        return Robolectric.buildActivity(ComicDetailActivity::class.java, intent).setup().get()
    }

    /** The centre pixel of the cover the detail screen of [book] ends up showing. */
    private fun coverPixel(book: BookItemBean): Int {
        val cover = detailOf(book).findViewById<ImageView>(R.id.ivCover)
        waitFor { cover.drawable is BitmapDrawable }
        val bitmap = (cover.drawable as BitmapDrawable).bitmap
        return bitmap.getPixel(bitmap.width / 2, bitmap.height / 2)
    }

    @Test
    fun feedContainersShowTheAdPlaceholderOnlyWhereAdFlagIs1() {
        for (flag in listOf(0, 1)) {
            SerialConfig.adFlag = flag
            val pages = startMain().supportFragmentManager.fragments
            val screens = listOf(pages[0].requireView(), pages[2].requireView(), detailOf(catalog().banner[0]).window.decorView)
            assertEquals(listOf(flag, flag, flag), screens.map { it.findViewById<ViewGroup>(R.id.feed_container).childCount })
        }
    }

    @Test
    fun dataCoverShowsItsImage() {
        assertEquals(0xFF3B5BA9.toInt(), coverPixel(catalog().banner[0]))
    }

    @Test
    fun coverThatCannotBeFetchedEndsInTheAppIcon() {
        val port = ServerSocket(0).use { it.localPort }
        val book = BookItemBean(id = "7", name = "无封面", coverUrl = "http://127.0.0.1:$port/api/v1/series/7/thumbnail")
        assertEquals(0xFF4A6BD9.toInt(), coverPixel(book))
    }
}
