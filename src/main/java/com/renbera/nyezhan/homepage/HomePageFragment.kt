/*
 * Builds a home screen from a locally loaded book catalog: an auto-advancing ViewPager2 banner
 * with up to three dot indicators, a six-slot recommended grid, an editor's pick card, a
 * three-item recent-updates grid, two horizontal featured rows, and a feed ad. initView creates
 * the adapters and starts two loads, each of which reads BookCatalog on Dispatchers.IO, fills a
 * shared list and then updates views on Main. The recent updates, featured rows and editor pick
 * are all derived from recommendBooks using one time-seeded Random, which also produces the
 * update-time, read-count and percentage texts.
 */
package com.renbera.nyezhan.homepage

import android.graphics.Rect
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.renbera.nyezhan.R
import com.renbera.nyezhan.ad.AdUtil
import com.renbera.nyezhan.base.EngineFragment
import com.renbera.nyezhan.base.throttleClick
import com.renbera.nyezhan.comic.BannerViewPagerAdapter
import com.renbera.nyezhan.comic.ComicDetailActivity
import com.renbera.nyezhan.comic.RecommendBookAdapter
import com.renbera.nyezhan.comic.bean.BookItemBean
import com.renbera.nyezhan.comic.utils.BookCatalog
import com.renbera.nyezhan.comic.utils.DisplayUtils
import com.renbera.nyezhan.comic.utils.ImageLoadUtil
import com.renbera.nyezhan.databinding.FragmentHomepageBinding
import com.renbera.nyezhan.splash.MainActivity
import com.renbera.nyezhan.splash.SerialConfig
import java.util.Locale
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 首页
 * 1. 横幅（ViewPager2）
 * 2. 编辑推荐
 * 3. 推荐书籍列表
 * 4. 最近更新
 * 5. 男生必看/女生必看
 * 6. 广告占位
 */
class HomePageFragment : EngineFragment<FragmentHomepageBinding>(R.layout.fragment_homepage) {

    /**
     * Banner and recommend data both load asynchronously, so their order here only fixes which
     * coroutine starts first.
     */
    override fun initView() {
        //横幅
        initBanner()
        //推荐书籍列表
        initRecommendBooks()
        //广告
        initAd()
    }

    /**
     * 横幅
     */
    private lateinit var bannerAdapter: BannerViewPagerAdapter
    /**
     * The adapter holds this same list instance, so filling it in place and notifying refreshes
     * the pager.
     */
    private val bannerBooks = ArrayList<BookItemBean>()
    /**
     * Kept as pager position modulo list size, so it stays within 0 until size minus 1 even as the
     * pager position grows.
     */
    private var currentBannerIndex = 0
    /**
     * Holds the auto-scroll loop so a restart or view teardown can cancel it.
     */
    private var bannerJob: Job? = null

    /**
     * 编辑推荐
     */
    private var currentEditorBook: BookItemBean? = null
    /**
     * Marks which book the editor card shows; the thumbnail and detail helpers touch the card only
     * when their series id equals this value.
     */
    private var currentEditorBookId: String? = null

    //首页推荐书籍列表
    private val recommendBooks = ArrayList<BookItemBean>()

    // 最近更新列表
    private val recentUpdateItems = ArrayList<RecentUpdateItem>()

    // 首页推荐的适配器
    private lateinit var recommendBookAdapter: RecommendBookAdapter

    // 最近更新的适配器
    private lateinit var recentUpdateAdapter: RecentUpdateAdapter

    // 男生必看
    private lateinit var maleFeaturedAdapter: FeaturedCardAdapter

    // 女生必看
    private lateinit var femaleFeaturedAdapter: FeaturedCardAdapter
    /**
     * Seeded with the current time, so shuffles and generated numbers differ for each fragment
     * instance.
     */
    private val randomGenerator = Random(System.currentTimeMillis())

    override fun initData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The loop reads binding.vpBanner on every tick, so it is cancelled together with the
        // view.
        stopBannerAutoScroll()
    }

    /**
     * 初始化广告
     */
    private fun initAd(){
        // The feed ad is requested only when adFlag is exactly 1; any other value leaves
        // feedContainer untouched.
        if (SerialConfig.adFlag == 1){
            AdUtil.requestFeedsAd(requireActivity(),binding.feedContainer)
        }
    }

    /**
     * 初始化轮播图
     */
    private fun initBanner(){
        // Tapping a banner page opens the detail screen for that page's book.
        bannerAdapter = BannerViewPagerAdapter(bannerBooks) { _, book ->
            ComicDetailActivity.start(requireActivity(), book)
        }

        binding.vpBanner.adapter = bannerAdapter
        
        // 监听ViewPager2页面变化，更新指示器
        binding.vpBanner.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (bannerBooks.isNotEmpty()) {
                    // The isNotEmpty guard avoids a modulo by zero; for example, position 7 with 3
                    // books gives index 1.
                    currentBannerIndex = position % bannerBooks.size
                    updateIndicator(currentBannerIndex)
                }
            }
        })
        
        // 获取轮播图数据
        getBannerData()
    }

    /**
     * 轮播图数据
     */
    private fun getBannerData(){
        CoroutineScope(Dispatchers.Main).launch {
            withContext(Dispatchers.IO){
                // Catalog entries are appended to whatever the list already holds rather than
                // replacing it.
                bannerBooks.addAll(BookCatalog.load(requireContext()).banner)
                val seriesIds = bannerBooks.map { it.id }
                withContext(Dispatchers.Main) {
                    // Notify, indicators, missing covers, then auto-scroll: scrolling starts only
                    // after the pages exist.
                    bannerAdapter.notifyDataSetChanged()
                    updateIndicator(currentBannerIndex)
                    seriesIds.forEach { getSeriesDetail(it) }
                    startBannerAutoScroll()
                }
            }
        }
    }

    /**
     * 轮播图束漫画封面
     */
    private fun getSeriesThumbnail(seriesId: String) {
        // Only builds a URL string from apiBaseUrl and the series id; no request is made here.
        val thumbnailUrl = "${SerialConfig.apiBaseUrl}/api/v1/series/$seriesId/thumbnail"
        Log.d("HomePageFragment", "设置封面URL: $thumbnailUrl for seriesId: $seriesId")
        
        // 更新对应的书籍
        for (book in bannerBooks) {
            if (book.id == seriesId) {
                book.coverUrl = thumbnailUrl
                Log.d("HomePageFragment", "已更新书籍 ${book.name} 的封面URL: $thumbnailUrl")
                // Every book with a matching id is updated, with one notify per match.
                bannerAdapter.notifyDataSetChanged()

                // 如果这是当前编辑推荐的书籍，也更新编辑推荐图片
                if (seriesId == currentEditorBookId) {
                    // 确保在主线程更新UI
                    activity?.runOnUiThread {
                        // The view is looked up by id and null-checked, so a layout without the
                        // editor card is skipped.
                        val editorCover = binding.root.findViewById<ImageView>(R.id.ivEditorCover)
                        if (editorCover != null) {
                            if (book.coverUrl.isNotEmpty()) {
                                ImageLoadUtil.showImgWithDefault(editorCover, book.coverUrl)
                            } else {
                                editorCover.setImageResource(R.mipmap.ic_app)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 轮播图获取漫画详情
     */
    private fun getSeriesDetail(seriesId: String) {
        CoroutineScope(Dispatchers.Main).launch {
            // An id no longer in the list ends the coroutine silently; books that already have a
            // cover keep it.
            val book = bannerBooks.firstOrNull { it.id == seriesId } ?: return@launch
            if (book.coverUrl.isEmpty()) {
                getSeriesThumbnail(seriesId)
            }
        }
    }

    /**
     * 更新轮播指示器
     * @param index, 当前轮播下标
     */
    private fun updateIndicator(index: Int) {
        // 更新所有指示器的状态
        listOf(binding.indicator1, binding.indicator2, binding.indicator3)
            .forEachIndexed { i, indicator ->
                if (i < bannerBooks.size) {
                    // Only three dots exist, so dots past bannerBooks.size are hidden; with five
                    // books, indices 3 and 4 match no dot and none is highlighted.
                    indicator.visibility = View.VISIBLE
                    if (i == index) {
                        // 当前选中的点
                        indicator.setBackgroundResource(R.drawable.circle_7d_r7)
                        indicator.alpha = 1f
                    } else {
                        // 未选中的点，设置为半透明白色
                        indicator.setBackgroundResource(R.drawable.circle_white_r7)
                        indicator.alpha = 0.5f
                    }
                } else {
                    indicator.visibility = View.GONE
                }
            }
    }

    /**
     * 开始轮播自动滚动
     */
    private fun startBannerAutoScroll() {
        bannerJob?.cancel()
        bannerJob = CoroutineScope(Dispatchers.Main).launch {
            while (isActive) {
                // The pager position only grows by one every three seconds; onPageSelected folds
                // it back into range with the modulo.
                delay(3000) // 每3秒切换一次
                if (bannerBooks.isNotEmpty()) {
                    val nextIndex = binding.vpBanner.currentItem + 1
                    binding.vpBanner.setCurrentItem(nextIndex, true)
                }
            }
        }
    }

    /**
     * 停止轮播自动滚动
     */
    private fun stopBannerAutoScroll() {
        // Clearing the field lets startBannerAutoScroll create a fresh job later.
        bannerJob?.cancel()
        bannerJob = null
    }

    /**
     * 初始化推荐书籍
     */
    private fun initRecommendBooks(){
        //initAdapter
        recommendBookAdapter = RecommendBookAdapter(recommendBooks) { book ->
            Log.d("HomePageFragment", "点击了推荐书籍: ${book.name}")
            ComicDetailActivity.start(requireContext(), book)
        }

        // The recent-updates adapter is given the field list, but its content actually comes
        // through submitList in refreshRecentUpdates.
        recentUpdateAdapter = RecentUpdateAdapter(recentUpdateItems) { book ->
            ComicDetailActivity.start(requireContext(), book)
        }

        // Both featured adapters start empty and are filled later through submitItems.
        maleFeaturedAdapter = FeaturedCardAdapter(mutableListOf()) { book ->
            ComicDetailActivity.start(requireContext(), book)
        }
        femaleFeaturedAdapter = FeaturedCardAdapter(mutableListOf()) { book ->
            ComicDetailActivity.start(requireContext(), book)
        }

        binding.rvRemBookList.apply {
            // A three-column grid with an 8dp bottom gap under every item.
            layoutManager = GridLayoutManager(context, 3)
            adapter = recommendBookAdapter
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    outRect.bottom = DisplayUtils.dp2px(context, 8f).toInt()
                }
            })
        }
        binding.rvRecentUpdates.apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = recentUpdateAdapter
        }

        // Converted to pixels once and captured by both row decorations.
        val featuredSpacing = DisplayUtils.dp2px(requireContext(), 12f).toInt()
        // 男生必看 and 女生必看 rows
        val featuredRows = listOf(binding.rvManBookList to maleFeaturedAdapter, binding.rvWomanBookList to femaleFeaturedAdapter)
        // The same horizontal setup is applied to both the male and female rows.
        for ((row, featuredAdapter) in featuredRows) row.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = featuredAdapter
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    // 最后一项右侧不留间距
                    val position = parent.getChildAdapterPosition(view)
                    // The last item gets no right gap; for example, with two items position 0 gets
                    // 12dp and position 1 gets 0.
                    outRect.right = if (position == (adapter?.itemCount ?: 0) - 1) 0 else featuredSpacing
                }
            })
        }

        //换一批推荐书籍
        binding.tvRecommendMore.throttleClick{
            // Reshuffles the grid and also picks a new editor book.
            refreshRecommendBooks()
        }
        // The cast fails quietly when the host is another activity, and the click then does
        // nothing.
        binding.tvNewMore.throttleClick {
            (activity as? MainActivity)?.switchToFindPage(1)
        }
        binding.tvManMore.throttleClick {
            (activity as? MainActivity)?.switchToFindPage(3)
        }

        getRecommendData()

    }

    /**
     * This load runs the same IO-then-Main pattern as the banner load.
     */
    private fun getRecommendData(){
        CoroutineScope(Dispatchers.Main).launch {
            withContext(Dispatchers.IO){
                recommendBooks.addAll(BookCatalog.load(requireContext()).recommend)
                // A snapshot of the list is padded or cut to exactly six entries for the grid.
                val books = ensureSix(recommendBooks.toList())
                withContext(Dispatchers.Main) {
                    recommendBookAdapter.updateData(books)
                    // These three steps read recommendBooks, so they must run after it is filled.
                    refreshRecentUpdates(forceNewSelection = true)
                    refreshFeaturedSections(forceNewSelection = true)
                    showEditorRecommendIfAvailable()
                }
            }
        }
    }

    private fun getRecommendSeriesThumbnail(seriesId: String) {
        val thumbnailUrl = "${SerialConfig.apiBaseUrl}/api/v1/series/$seriesId/thumbnail"
        Log.d("HomePageFragment", "设置推荐封面URL: $thumbnailUrl for seriesId: $seriesId")

        for (book in recommendBooks) {
            if (book.id == seriesId) {
                // Unlike the banner path, this overwrites coverUrl even when one is already set;
                // the editor cover has already been loaded with the previous value by then.
                book.coverUrl = thumbnailUrl
                Log.d("HomePageFragment", "已更新推荐书籍 ${book.name} 的封面URL: $thumbnailUrl")
                recommendBookAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun getRecommendSeriesDetail(seriesId: String) {
        CoroutineScope(Dispatchers.Main).launch {
            recommendBooks.firstOrNull { it.id == seriesId }?.let { book ->
                if (seriesId == currentEditorBookId) {
                    // The editor title is updated only if this book is still the current pick,
                    // showing the name or, when the name is empty, the title.
                    binding.root.findViewById<TextView>(R.id.tvEditorDesc)?.text = book.name.ifEmpty { book.title }
                }
            }
        }
    }

    private fun refreshRecentUpdates(forceNewSelection: Boolean = false) {
        if (recommendBooks.isEmpty()) return

        // A forced or first call picks three random books; otherwise the same books are kept and
        // refreshed from recommendBooks by id, with the old book kept if its id is gone.
        val updated = if (forceNewSelection || recentUpdateItems.isEmpty()) {
            recommendBooks.shuffled(randomGenerator)
                .take(3)
                .map { book -> createRecentUpdateItem(book) }
        } else {
            recentUpdateItems.map { existing ->
                val latestBook = recommendBooks.firstOrNull { it.id == existing.book.id }
                    ?: existing.book
                existing.copy(
                    book = latestBook,
                    updateEpisode = "第${latestBook.viewCount}话",
                    readCount = buildViewDesc("")
                )
            }
        }

        recentUpdateAdapter.submitList(updated)
    }

    /**
     * viewCount feeds both the episode number and the read count.
     */
    private fun createRecentUpdateItem(book: BookItemBean): RecentUpdateItem {
        return RecentUpdateItem(
            book = book,
            updateEpisode = "第${book.viewCount}话",
            updateTime = buildUpdateDesc(),
            readCount = buildViewDesc(book.viewCount)
        )
    }

    private fun buildUpdateDesc(): String {
        // The branches are even odds: 1 to 9 hours or 1 to 2 days, because the upper bound of
        // nextInt is exclusive.
        return if (randomGenerator.nextBoolean()) {
            "更新于${randomGenerator.nextInt(1, 10)}小时前"
        } else {
            "更新于${randomGenerator.nextInt(1, 3)}天前"
        }
    }

    private fun buildViewDesc(raw: String): String {
        val normalized = raw.trim()
        val number = normalized.toFloatOrNull()
            ?: (randomGenerator.nextInt(15, 35) + randomGenerator.nextDouble()).toFloat()
        // A value that already contains 万 is returned unchanged; "12.3" becomes "12.3万", using the
        // default locale's decimal mark.
        return if (normalized.contains("万")) {
            normalized
        } else {
            String.format(Locale.getDefault(), "%.1f万", number)
        }
    }

    private fun refreshFeaturedSections(forceNewSelection: Boolean = false) {
        if (recommendBooks.isEmpty()) return

        // A pool of one to three books keeps its original order unless a new selection is forced.
        val featuredPool = if (forceNewSelection || recommendBooks.size >= 4) {
            recommendBooks.shuffled(randomGenerator)
        } else {
            recommendBooks
        }

        val maleBooks = featuredPool.take(2)
        // With two or fewer books, drop(2) is empty, so the female row falls back to the last two
        // books and repeats the male ones; with three unforced books, male gets the first two and
        // female gets the third.
        val femaleBooks = featuredPool.drop(2).take(2).ifEmpty { recommendBooks.takeLast(2) }

        maleFeaturedAdapter.submitItems(maleBooks)
        femaleFeaturedAdapter.submitItems(femaleBooks)
    }

    private fun ensureSix(source: List<BookItemBean>): List<BookItemBean> {
        // Books are repeated in order to fill six slots; for example, a, b, c, d becomes a, b, c,
        // d, a, b.
        if (source.isEmpty()) return emptyList()
        if (source.size >= 6) return source.take(6)
        val result = ArrayList<BookItemBean>(6)
        var index = 0
        while (result.size < 6) {
            result.add(source[index % source.size])
            index++
        }
        return result
    }

    private fun showEditorRecommendIfAvailable() {
        if (recommendBooks.isEmpty()) return
        val selected = recommendBooks.random(randomGenerator)
        val root = binding.root

        val editorCover = root.findViewById<ImageView>(R.id.ivEditorCover)
        val editorDesc = root.findViewById<TextView>(R.id.tvEditorDesc)
        val recommendPercent = root.findViewById<TextView>(R.id.tvRecommendPercent)
        val editorReadButton = root.findViewById<TextView>(R.id.btnEditorRead)

        currentEditorBook = selected
        // Set before the helpers below, because they compare against this id.
        currentEditorBookId = selected.id

        editorDesc?.text = selected.name.ifEmpty { selected.title }
        // The shown percentage falls between 80 and 99.
        recommendPercent?.text = "${80 + randomGenerator.nextInt(0, 20)}% 读者推荐"

        ImageLoadUtil.showImgWithDefault(editorCover, selected.coverUrl)

        getRecommendSeriesThumbnail(selected.id)
        getRecommendSeriesDetail(selected.id)

        editorReadButton?.setOnClickListener {
            ComicDetailActivity.start(requireContext(), selected)
        }
    }

    private fun refreshRecommendBooks() {
        if (recommendBooks.isEmpty()) return
        // Shuffling the whole list before taking six lets the grid show different books when more
        // than six exist.
        val refreshed = ensureSix(recommendBooks.shuffled(randomGenerator))
        recommendBookAdapter.updateData(refreshed)
        showEditorRecommendIfAvailable()
    }
}
