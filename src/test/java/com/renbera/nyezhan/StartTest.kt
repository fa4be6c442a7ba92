/*
 * Robolectric tests of MainActivity's page switching and of the generated data binding mapper. Two
 * tests check that three pages sit in flContainer behind the tab bar, both on a fresh start and
 * after a recreation, and that exactly one is visible per tab. The mapper tests use reflection on
 * R.layout and on binding classes. They check that each mapped layout inflates into its
 * BindingImpl with all view fields set, and they pin down what the mapper returns for known,
 * unknown and null keys.
 */
package com.renbera.nyezhan

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.tabs.TabLayout
import com.renbera.nyezhan.bei.BeiFragment
import com.renbera.nyezhan.find.ClassFragment
import com.renbera.nyezhan.homepage.HomePageFragment
import com.renbera.nyezhan.splash.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun launcherHostsThreePagesBehindTheTabBar() {
        val main = startMain()
        val tabs = main.findViewById<TabLayout>(R.id.tabBar)
        assertEquals(listOf("首页", "发现", "背"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // The first three fragments are the pages, in the order onCreate added them.
        val pages = main.supportFragmentManager.fragments.take(3)
        assertEquals(listOf(HomePageFragment::class, ClassFragment::class, BeiFragment::class), pages.map { it::class })
        assertEquals(listOf(true, false, false), pages.map { it.isVisible })

        tabs.getTabAt(2)!!.select()
        assertEquals(listOf(false, false, true), pages.map { it.isVisible })
    }

    @Test
    fun afterARecreationEachTabShowsOnePageAndMoreReachesTheFindPageShown() {
        // recreate rebuilds the activity from saved state, which runs the branch of onCreate that
        // restores the pages.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup().recreate()
        val main = controller.get()
        val pages = main.supportFragmentManager.fragments.filter { it.id == R.id.flContainer }
        assertEquals(listOf(HomePageFragment::class, ClassFragment::class, BeiFragment::class), pages.map { it::class })
        val tabs = main.findViewById<TabLayout>(R.id.tabBar)
        // Goes from 2 down to 0, so tab 0 is chosen after another tab and its selection fires the
        // listener.
        for (i in 2 downTo 0) {
            tabs.getTabAt(i)!!.select()
            assertEquals((0..2).map { it == i }, pages.map { it.isVisible })
        }

        // The home page's link must reach the restored ClassFragment, not a new one that was never
        // added.
        main.findViewById<View>(R.id.tvNewMore).performClick()
        assertEquals(listOf(false, true, false), pages.map { it.isVisible })
        val findTabs = pages[1].requireView().findViewById<TabLayout>(R.id.tabLayout)
        assertEquals("最近更新", findTabs.getTabAt(findTabs.selectedTabPosition)!!.text)
    }

    @Test
    fun everyMappedLayoutInflatesIntoItsBindingImplWithItsViews() {
        // A layout counts as mapped when the mapper returns a nonzero id for its "layout/<name>_0"
        // tag.
        val layouts = R.layout::class.java.fields.filter { mapper.getLayoutId("layout/${it.name}_0") != 0 }
        assertEquals(22, layouts.size)
        // The app theme is applied so the themed widgets in the layouts inflate.
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        for (field in layouts) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, field.getInt(null), null, false)
            // Turns snake case into camel case. For example, fragment_bei becomes FragmentBei, so
            // FragmentBeiBindingImpl is expected.
            val camel = field.name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) }
            assertEquals(camel + "BindingImpl", binding.javaClass.simpleName)
            // Every View field declared on the binding's superclass must be filled after
            // inflation. A failure message names the layout and the field.
            binding.javaClass.superclass.declaredFields.filter { View::class.java.isAssignableFrom(it.type) }
                .forEach { assertNotNull("${field.name}.${it.name}", it.get(binding)) }
        }
    }

    @Test
    fun mapperAnswersAsWritten() {
        assertEquals(R.layout.fragment_bei, mapper.getLayoutId("layout/fragment_bei_0"))
        // Only the _0 suffix is mapped, and null gives 0.
        assertEquals(0, mapper.getLayoutId("layout/fragment_bei_1"))
        assertEquals(0, mapper.getLayoutId(null))
        assertEquals("m", mapper.convertBrIdToString(BR.m))
        // A BR id with no mapping gives null.
        assertNull(mapper.convertBrIdToString(2))

        val root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.fragment_mine, null)
        // A root inflated from fragment_mine paired with the activity_splash id throws
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { mapper.getDataBinder(null, root, R.layout.activity_splash) }
        root.tag = null
        // Once the root's tag is cleared, its own layout id throws a RuntimeException.
        assertThrows(RuntimeException::class.java) { mapper.getDataBinder(null, root, R.layout.fragment_mine) }
        // For item_phrase the mapper returns null and does not throw.
        assertNull(mapper.getDataBinder(null, root, R.layout.item_phrase))
    }

    /**
     * Declared after the tests but set when the class is constructed, so it is ready before any
     * test runs.
     */
    private val mapper = DataBinderMapperImpl()
}
