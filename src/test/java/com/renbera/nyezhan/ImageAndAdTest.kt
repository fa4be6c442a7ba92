/*
 * Tests of cover loading in ComicDetailActivity and the home grid, and of the ad placeholder that
 * SerialConfig.adFlag controls. SerialConfig is a global object that the tests change, so
 * resetSettings restores adFlag and apiBaseUrl after each one. NATIVE graphics mode produces real
 * bitmaps, so centre pixels can be compared. Loads finish on IO, Glide and OkHttp threads, so the
 * checks go through waitFor, which sleeps and idles the main looper by turns. Two tests start
 * local HTTP servers, one of which holds a request open to check how a late fallback ends.
 */
package com.renbera.nyezhan

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renbera.nyezhan.comic.ComicDetailActivity
import com.renbera.nyezhan.comic.bean.BookItemBean
import com.renbera.nyezhan.splash.SerialConfig
import com.renbera.nyezhan.comic.utils.ImageLoadUtil
import com.sun.net.httpserver.HttpServer
import comicapi.ComicApiServer
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.util.concurrent.CountDownLatch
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

    private val apiBaseUrl = SerialConfig.apiBaseUrl

    @After
    fun resetSettings() {
        SerialConfig.adFlag = 0
        SerialConfig.apiBaseUrl = apiBaseUrl
    }

    private fun detailOf(book: BookItemBean): ComicDetailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ComicDetailActivity::class.java).putExtra("book", book)
        return Robolectric.buildActivity(ComicDetailActivity::class.java, intent).setup().get()
    }

    /** The centre pixel of the picture that [image] ends up showing. */
    private fun centrePixel(image: ImageView): Int {
        // Waits for a BitmapDrawable, so a placeholder of another Drawable type is never sampled
        // as the result.
        waitFor { image.drawable is BitmapDrawable }
        val bitmap = (image.drawable as BitmapDrawable).bitmap
        return bitmap.getPixel(bitmap.width / 2, bitmap.height / 2)
    }

    /** The centre pixel of the cover the detail screen of [book] ends up showing. */
    private fun coverPixel(book: BookItemBean) = centrePixel(detailOf(book).findViewById(R.id.ivCover))

    @Test
    fun feedContainersShowTheAdPlaceholderOnlyWhereAdFlagIs1() {
        // Each flag gets a new MainActivity and a new detail screen, so every screen is built
        // under that flag. For example, flag 1 expects one child in each feed_container.
        for (flag in listOf(0, 1)) {
            SerialConfig.adFlag = flag
            val pages = startMain().supportFragmentManager.fragments
            // pages[0] and pages[2] are 首页 and 背, in the order MainActivity added them.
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
        // Binds to a free port and closes it at once, so the cover URL points at a port with no
        // listener and the fetch fails.
        val port = ServerSocket(0).use { it.localPort }
        val book = BookItemBean(id = "7", name = "无封面", coverUrl = "http://127.0.0.1:$port/api/v1/series/7/thumbnail")
        // A fetch that fails must end with the app icon shown.
        assertEquals(0xFF4A6BD9.toInt(), coverPixel(book))
    }

    @Test
    fun lateFallbackOfTheLastBookLeavesTheNextBooksCoverInTheReusedView() {
        val fallbackAsked = CountDownLatch(1)
        val release = CountDownLatch(1)
        // answers Glide at once and holds the OkHttp fallback (the one sending X-API-Key) until released
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            // A request carrying X-API-Key marks the fallback as asked for, then blocks until
            // release. Every other request gets its 404 at once.
            createContext("/") { exchange ->
                if (exchange.requestHeaders.containsKey("X-API-Key")) fallbackAsked.countDown().also { release.await() }
                // Passing -1 as the length sends the 404 with no body.
                exchange.sendResponseHeaders(404, -1)
                exchange.close()
            }
            start()
        }
        try {
            val cover = detailOf(BookItemBean(id = "8", name = "迟到", coverUrl = "http://127.0.0.1:${server.address.port}/8.png"))
                .findViewById<ImageView>(R.id.ivCover)
            // Waits until the fallback request has reached the server and is blocked.
            waitFor { fallbackAsked.count == 0L }
            // Loads another cover into the same view while the first book's fallback is still
            // pending.
            ImageLoadUtil.showImgWithDefault(cover, catalog().banner[0].coverUrl)
            assertEquals(0xFF3B5BA9.toInt(), centrePixel(cover))
            release.countDown()
            // The sleep lets the released fallback finish, and the idle runs whatever it posted.
            // The view must still show the second cover afterwards.
            Thread.sleep(300)
            idle()
            assertEquals(0xFF3B5BA9.toInt(), centrePixel(cover))
        } finally {
            // Releasing again is harmless, and it keeps a blocked handler from holding up stop
            // when an assertion failed first.
            release.countDown()
            server.stop(0)
        }
    }

    @Test
    fun editorPickShowsTheThumbnailThatTheComicApiServes() = ComicApiServer().use { api ->
        SerialConfig.apiBaseUrl = api.baseUrl
        val main = startMain()
        val grid = main.findViewById<RecyclerView>(R.id.rvRemBookList)
        // Read each time it is called, so the loop below sees the current pick.
        val pick = { main.findViewById<TextView>(R.id.tvEditorDesc).text }
        val cellOfPick = {
            idle(20)
            (0 until 6).map { grid.findViewHolderForAdapterPosition(it)!!.itemView }
                .firstOrNull { it.findViewById<TextView>(R.id.tvName).text == pick() }
        }
        // 换一批 until the pick is among the six of the grid
        repeat(30) { if (cellOfPick() == null) main.findViewById<View>(R.id.tvRecommendMore).also { idle(500) }.performClick() }
        // The expected pixel comes from decoding the Base64 part after the comma in the book's
        // catalogue coverUrl.
        val book = catalog().recommend.first { it.name == pick() }
        val bytes = Base64.decode(book.coverUrl.substringAfter(','), Base64.DEFAULT)
        val served = BitmapFactory.decodeByteArray(bytes, 0, bytes.size).let { it.getPixel(it.width / 2, it.height / 2) }

        assertEquals(served, centrePixel(cellOfPick()!!.findViewById(R.id.ivCover)))
        main.findViewById<View>(R.id.btnEditorRead).performClick()
        val opened = openedBook(main)
        // The opened book's coverUrl must be the API's thumbnail path for that book's id, and the
        // detail must show the same picture.
        assertEquals("${api.baseUrl}/api/v1/series/${book.id}/thumbnail", opened.coverUrl)
        assertEquals(served, coverPixel(opened))
    }
}
