package com.renbera.nyezhan

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.renbera.nyezhan.comic.ComicDetailActivity
import com.renbera.nyezhan.comic.bean.BookItemBean
import com.renbera.nyezhan.comic.utils.BookCatalog
import com.renbera.nyezhan.splash.MainActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

/** Idles the main looper until [done] holds, while IO, Glide and OkHttp threads work. */
fun waitFor(done: () -> Boolean) {
    repeat(300) {
        if (done()) return
        Thread.sleep(20)
        idle(10)
    }
    assertTrue("timed out", done())
}

fun catalog(): BookCatalog.Catalog = BookCatalog.load(RuntimeEnvironment.getApplication())

/** MainActivity started as the launcher, with the home page's data shown. */
fun startMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { main ->
    waitFor {
        main.findViewById<RecyclerView>(R.id.rvRemBookList).adapter!!.itemCount == 6 &&
            main.findViewById<ViewPager2>(R.id.vpBanner).adapter!!.itemCount > 0
    }
    idle()
}

/** The book of the detail screen that [from] started last. */
fun openedBook(from: Activity): BookItemBean {
    val intent: Intent = shadowOf(from).nextStartedActivity
    assertEquals(ComicDetailActivity::class.java.name, intent.component!!.className)
    return intent.getSerializableExtra("book") as BookItemBean
}
