/*
 * Builds the find screen: one page per tab title, each a book list, in a ViewPager2 joined to a
 * TabLayout. The books are BookCatalog's banner and recommend lists taken together, and a tapped
 * book opens ComicDetailActivity.
 */
package com.renbera.nyezhan.find

import com.google.android.material.tabs.TabLayoutMediator
import com.renbera.nyezhan.R
import com.renbera.nyezhan.base.EngineFragment
import com.renbera.nyezhan.comic.ComicDetailActivity
import com.renbera.nyezhan.comic.utils.BookCatalog
import com.renbera.nyezhan.databinding.FragmentClassBinding

/**
 * 发现: a tab a category of the catalog's books, 全部 for all of them; a tap opens the book.
 */
class ClassFragment : EngineFragment<FragmentClassBinding>(R.layout.fragment_class) {

    override fun initView() {
        val titles = resources.getStringArray(R.array.class_tabs)
        val books = BookCatalog.load(requireContext()).let { it.banner + it.recommend }
        // Tab 0 gets every book; any other tab keeps the books whose category equals its title
        // exactly, so a title with no match gives an empty page.
        val pages = titles.mapIndexed { i, title -> if (i == 0) books else books.filter { it.category == title } }
        binding.vpContent.adapter = ClassPageAdapter(pages) { book ->
            ComicDetailActivity.start(requireContext(), book)
        }
        TabLayoutMediator(binding.tabLayout, binding.vpContent) { tab, position ->
            tab.text = titles[position]
        }.attach()
    }

    override fun initData() {
    }

    fun selectTab(index: Int) {
        binding.vpContent.setCurrentItem(index, false)
    }
}
