/*
 * Tests of the 发现 page (ClassFragment). Its tabs list the catalogue books of one category, or all
 * of them under 全部, and the home page's more links open it on a chosen tab. The expected lists
 * come from catalog(): banner followed by recommend, filtered by each book's category field.
 * rows() finds the pager's current page and then that page's own RecyclerView of
 * ClassBookAdapter.VH rows. The tall qualifier keeps every row laid out, so no view holder comes
 * back null.
 */
package com.renbera.nyezhan

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.renbera.nyezhan.find.ClassBookAdapter
import com.renbera.nyezhan.find.ClassFragment
import com.renbera.nyezhan.homepage.HomePageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class FindPageTest {

    private val main = startMain()
    /**
     * Under 全部 the page is expected to show exactly this order.
     */
    private val books = catalog().let { it.banner + it.recommend }
    private val findTabs = main.findViewById<TabLayout>(R.id.tabLayout)

    private fun pageShown(type: Class<*>) = main.supportFragmentManager.fragments.first { type.isInstance(it) }.isVisible

    /** The rows of the find page's selected tab. */
    private fun rows(): List<ClassBookAdapter.VH> {
        idle(50)
        val pager = main.findViewById<ViewPager2>(R.id.vp_content)
        // ViewPager2 keeps its pages in an inner RecyclerView at child 0. The item view at
        // currentItem is itself the book list.
        val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!.itemView as RecyclerView
        return (0 until page.adapter!!.itemCount).map { page.findViewHolderForAdapterPosition(it) as ClassBookAdapter.VH }
    }

    private fun listed() = rows().map { it.binding.tvName.text.toString() }

    private fun namesOf(category: String) = books.filter { it.category == category }.map { it.name }

    @Test
    fun moreLinksBringUpTheFindPageOnTheirTab() {
        // tvNewMore must show the 发现 page, hide 首页, select bottom tab 1 and open the 最近更新 tab.
        main.findViewById<TextView>(R.id.tvNewMore).performClick()
        assertTrue(pageShown(ClassFragment::class.java))
        assertFalse(pageShown(HomePageFragment::class.java))
        assertEquals(1, main.findViewById<TabLayout>(R.id.tabBar).selectedTabPosition)
        assertEquals("最近更新", findTabs.getTabAt(findTabs.selectedTabPosition)!!.text)
        assertEquals(namesOf("最近更新"), listed())

        // A second link moves the already shown page to another tab.
        main.findViewById<TextView>(R.id.tvManMore).performClick()
        assertEquals("男生必看", findTabs.getTabAt(findTabs.selectedTabPosition)!!.text)
        assertEquals(namesOf("男生必看"), listed())
    }

    @Test
    fun tabsListTheirCategoryAndARowOpensItsBook() {
        main.findViewById<TabLayout>(R.id.tabBar).getTabAt(1)!!.select()
        assertEquals(listOf("全部", "最近更新", "女生必看", "男生必看"), (0 until findTabs.tabCount).map { findTabs.getTabAt(it)!!.text })
        assertEquals(books.map { it.name }, listed())
        // Row 4 opens books[4], so the rows follow the catalogue order and each row carries its
        // own book.
        rows()[4].itemView.performClick()
        assertEquals(books[4], openedBook(main))

        findTabs.getTabAt(2)!!.select()
        assertEquals(namesOf("女生必看"), listed())
    }
}
