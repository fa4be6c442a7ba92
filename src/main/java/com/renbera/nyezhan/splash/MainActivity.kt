/*
 * Hosts three fragment pages in one container and switches between them with a bottom TabLayout by
 * showing one page and hiding the others, so each page keeps its view and state. onCreate fills
 * pages in one of two ways: with new fragments added in list order, or, after a recreation, with
 * the fragments the manager restored in flContainer. It then adds the tab labels from a string
 * array and shows page 0. Tab selection and switchToFindPage both end in showPage. The position of
 * each page in pages must match its tab's position.
 */
package com.renbera.nyezhan.splash

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.renbera.nyezhan.R
import com.renbera.nyezhan.bei.BeiFragment
import com.renbera.nyezhan.databinding.ActivityMainBinding
import com.renbera.nyezhan.find.ClassFragment
import com.renbera.nyezhan.homepage.HomePageFragment

/**
 * The launcher: 首页, 发现 and 背 behind a bottom tab bar.
 */
class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding
    /**
     * This is a getter, so it reads pages on every access and still works after onCreate replaces
     * pages on recreation. It assumes that index 1 holds the ClassFragment.
     */
    private val findFragment get() = pages[1] as ClassFragment
    private var pages: List<Fragment> = listOf(HomePageFragment(), ClassFragment(), BeiFragment())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        // After a recreation the pages that the system restored are the ones to show.
        if (savedInstanceState != null) pages = supportFragmentManager.fragments.filter { it.id == R.id.flContainer }
        else supportFragmentManager.beginTransaction().apply {
            pages.forEach { add(R.id.flContainer, it) }
        }.commitNow()
        resources.getStringArray(R.array.main_tabs).forEach {
            binding.tabBar.addTab(binding.tabBar.newTab().setText(it))
        }
        // The listener is attached after the tabs are added, so the first tab's automatic
        // selection during addTab fires no callback.
        binding.tabBar.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = showPage(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // This call is needed because of that: it hides pages 1 and 2, which were added visible.
        showPage(0)
    }

    /**
     * commitNow applies the show and hide at once, so the pages' isVisible is settled when this
     * returns. For example, index 2 shows 背 and hides 首页 and 发现.
     */
    private fun showPage(index: Int) {
        supportFragmentManager.beginTransaction().apply {
            pages.forEachIndexed { i, page -> if (i == index) show(page) else hide(page) }
        }.commitNow()
    }

    /**
     * Brings up 发现 with its tab [index] selected.
     */
    fun switchToFindPage(index: Int) {
        // Selecting tab 1 shows the page through the listener. The tab to open inside 发现 is then
        // passed on separately.
        binding.tabBar.getTabAt(1)?.select()
        findFragment.selectTab(index)
    }
}
