/*
 * Robolectric tests of the home page (HomePageFragment): the auto-stepping banner and its three
 * dots, the recommend grid with its rate-limited 换一批, the editor pick, the recent update cards,
 * and the two featured rows. Books are checked against catalog().recommend and catalog().banner.
 * Every click on a book is verified through openedBook, which reads the book from the intent of
 * the ComicDetailActivity that was started. The private ensureSix helper is called through
 * reflection.
 */
package com.renbera.nyezhan

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.renbera.nyezhan.comic.ComicDetailActivity
import com.renbera.nyezhan.comic.bean.BookItemBean
import com.renbera.nyezhan.homepage.HomePageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomePageTest {

    private val main = startMain()
    private val recommendNames = catalog().recommend.map { it.name }

    private fun <T : View> view(id: Int): T = main.findViewById(id)

    /** The rows that [list] shows. */
    private fun rows(list: RecyclerView): List<View> {
        // The idle lets posted adapter updates and layout run before the view holders are looked
        // up.
        idle(20)
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    private fun name(row: View) = row.findViewById<TextView>(R.id.tvName).text.toString()

    @Test
    fun bannerShowsItsBooksFollowedByTheDotsAndStepsEvery3s() {
        val banner = catalog().banner
        val pager = view<ViewPager2>(R.id.vpBanner)
        val dots = listOf(R.id.indicator1, R.id.indicator2, R.id.indicator3).map { view<View>(it) }
        assertEquals(0, pager.currentItem)
        assertEquals(listOf(1f, 0.5f, 0.5f), dots.map { it.alpha })
        // idleFor moves the looper clock forward, so 3000 ms runs exactly one banner step and 6000
        // ms runs two more.
        idle(3000)
        assertEquals(1, pager.currentItem)
        assertEquals(listOf(0.5f, 1f, 0.5f), dots.map { it.alpha })
        idle(6000)
        // Position 3 lights the first dot again and shows banner[0], so each position maps to
        // banner index position modulo three.
        assertEquals(3, pager.currentItem)
        assertEquals(listOf(1f, 0.5f, 0.5f), dots.map { it.alpha })

        val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(3)!!.itemView
        assertEquals(banner[0].name, name(page))
        page.performClick()
        assertEquals(banner[0], openedBook(main))
    }

    @Test
    fun gridShowsSixBooksAndRefreshTakesAnotherSixAtMostEvery500ms() {
        val grid = view<RecyclerView>(R.id.rvRemBookList)
        val first = rows(grid).map(::name)
        // The six cells hold six distinct books, all of them from recommend.
        assertEquals(6, first.toSet().size)
        assertTrue(recommendNames.containsAll(first))

        val more = view<TextView>(R.id.tvRecommendMore)
        more.performClick()
        val second = rows(grid).map(::name)
        assertEquals(6, second.toSet().size)
        assertNotEquals(first, second)
        // A second click within 500 ms is ignored, so the grid stays the same.
        more.performClick()
        assertEquals(second, rows(grid).map(::name))
        // Once 500 ms have passed, a click changes the batch again.
        idle(500)
        more.performClick()
        assertNotEquals(second, rows(grid).map(::name))

        rows(grid)[4].performClick()
        assertEquals(name(rows(grid)[4]), openedBook(main).name)
    }

    @Test
    fun ensureSixRepeatsAShortCatalogFromItsStart() {
        // ensureSix is private, so it is reached by reflection with List as its parameter type.
        val ensureSix = HomePageFragment::class.java.getDeclaredMethod("ensureSix", List::class.java)
        ensureSix.isAccessible = true
        val six = { ids: String ->
            val books = ids.map { BookItemBean(id = it.toString()) }
            (ensureSix.invoke(HomePageFragment(), books) as List<*>).joinToString("") { (it as BookItemBean).id }
        }
        // "abcd" gives "abcdab": a short list is padded to six by repeating from its start. An
        // empty list stays empty.
        assertEquals("abcdab", six("abcd"))
        assertEquals("", six(""))
    }

    @Test
    fun editorPickShowsARecommendedBookAndItsReadButtonOpensIt() {
        val pick = view<TextView>(R.id.tvEditorDesc).text.toString()
        assertTrue(pick in recommendNames)
        // The pick's percentage is checked to lie between 80 and 99.
        assertTrue(view<TextView>(R.id.tvRecommendPercent).text.matches(Regex("(8|9)\\d% 读者推荐")))
        view<View>(R.id.btnEditorRead).performClick()
        assertEquals(pick, openedBook(main).name)
    }

    @Test
    fun recentUpdatesAndFeaturedRowsShowBooksThatOpenTheirDetail() {
        val byName = catalog().recommend.associateBy { it.name }
        val cards = rows(view(R.id.rvRecentUpdates))
        assertEquals(3, cards.size)
        for (card in cards) {
            val book = byName.getValue(name(card))
            // Both the episode number and the read count are built from the book's viewCount.
            assertEquals("第${book.viewCount}话", card.findViewById<TextView>(R.id.tvEpisode).text)
            assertTrue(card.findViewById<TextView>(R.id.tvUpdateTime).text.matches(Regex("更新于\\d+(小时|天)前")))
            assertEquals("${book.viewCount}万", card.findViewById<TextView>(R.id.tvReadCount).text)
        }
        cards[2].performClick()
        assertEquals(name(cards[2]), openedBook(main).name)

        for (row in listOf(R.id.rvManBookList, R.id.rvWomanBookList)) {
            val featured = rows(view(row))
            // Each featured row shows exactly two books.
            assertEquals(2, featured.size)
            featured[1].performClick()
            assertEquals(name(featured[1]), openedBook(main).name)
        }
    }

    @Test
    fun detailShowsTheBookItWasGivenAndBackClosesIt() {
        // The name is empty and only the title is set, so the detail's title is expected to fall
        // back to the title.
        val book = BookItemBean(id = "x", name = "", title = "只有标题")
        ComicDetailActivity.start(main, book)
        val intent: Intent = shadowOf(main).nextStartedActivity
        val detail = Robolectric.buildActivity(ComicDetailActivity::class.java, intent).setup().get()
        assertEquals("只有标题", detail.findViewById<TextView>(R.id.tvTitle).text)
        detail.findViewById<View>(R.id.ivBack).performClick()
        assertTrue(detail.isFinishing)
    }
}
