/*
 * Shows one game's entries as a horizontally paged carousel, chosen by the id and type route
 * arguments. initView gives the ViewPager2 margin and zoom transformers and side padding so
 * neighbouring pages show. initData streams paged data from the view model into the adapter, and
 * initObserver uses the game list to pick the starting page and the indicator state. The item on
 * the selected page is stored in gameItem, which sets whether the confirm button is enabled and is
 * read by the click handler. The adapter refreshes on every resume and on each GameRefreshEvent
 * once the activity is resumed.
 */
package com.jalmezo.sport.ui.game

import android.annotation.SuppressLint
import android.graphics.Color
import androidx.activity.viewModels
import androidx.lifecycle.whenResumed
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.ext.dp
import com.garvefen.base.ext.gone
import com.garvefen.mobi.device.tools.launch
import com.garvefen.base.ext.sdp
import com.garvefen.base.ext.toSkinColor
import com.garvefen.base.ext.toSkinDrawableResId
import com.garvefen.base.ext.visible
import com.garvefen.base.util.LOG
import com.garvefen.core.bus.receiveEvent
import com.common.android.lifecycle.ext.observe
import com.jalmezo.sport.R
import com.jalmezo.sport.data.api.response.GameItemResponse
import com.jalmezo.sport.data.event.GameRefreshEvent
import com.jalmezo.sport.databinding.ActivityGameDetailBinding
import com.jalmezo.sport.ui.vm.WorkoutViewModel
import app.sport.game.GameDetailClickListener
import app.sport.game.GameDetailCloseListener
import app.sport.game.VbHiltActivity
import app.sport.rowing.widget.ZoomPageTransformer
import com.garvefen.base.data.launchPageData
import com.jalmezo.sport.ui.widget.indicator.CircleIndicator
import rowing.layout.RowingDimens
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import java.util.Objects
import kotlin.math.max

@Route(path = "/sport/game_detail")
@kotlinx.android.extensions.ContainerOptions(kotlinx.android.extensions.CacheImplementation.NO_CACHE)
class GameDetailActivity : VbHiltActivity<ActivityGameDetailBinding>() {

    @Autowired(name = "id")
    @JvmField
    var gameId: Int = 0

    @Autowired(name = "type")
    @JvmField
    var gameType: Int = 0

    /**
     * Item on the currently selected page, set in onPageSelected. It is null until a page is
     * selected or when the adapter has no item at that position. GameDetailPlayAction reads it.
     */
    @JvmField
    var gameItem: GameItemResponse? = null
    /**
     * Pending delayed auto-scroll started by gameInfo; any page selection cancels it and clears
     * it.
     */
    @JvmField
    var gameInfoJob: Job? = null

    @Autowired(name = "extra_title")
    @JvmField
    var extraTitle: String = ""

    private val adapter = GameDetailAdapter()
    private val pageTransformers = CompositePageTransformer()
    private val viewModel: WorkoutViewModel by viewModels()

    /**
     * Lazy, so the colour lookups run on first use rather than at construction. The same instance
     * is handed to the indicator, so later edits through indicator.indicatorConfig change this
     * object.
     */
    private val indicatorConfig by lazy {
        RowingDimens().apply {
            highlightColor = getColor(R.color.athens_gray)
            shadowColor = R.color.sport_game_page_indicator.toSkinColor
            topGap = 5.dp
            startGap = 5.dp
            endGap = 7.dp
        }
    }

    @SuppressLint("AutoDispose")
    override fun initClickListener() {
        mBinding.tvConfirm.setOnClickListener(GameDetailClickListener(this))
    }

    override fun initData() {
        super.initData()
        launch(Dispatchers.Main) {
            // Each value the flow emits is handed to the adapter. The list used for page selection
            // arrives separately through viewModel.games.
            launchPageData(viewModel.fetchGameInfo(gameType, gameId)).collect {
                adapter.submitData(it)
            }
        }
    }

    override fun initObserver() {
        observe(viewModel.games, ::gameInfo)
        receiveEvent<GameRefreshEvent> {
            // whenResumed suspends until the activity is resumed, so an event received in the
            // background is applied on return.
            whenResumed {
                LOG.E("123", "detail refresh")
                adapter.refresh()
            }
        }
    }

    override fun initView() {
        super.initView()
        setStateBarColor(getColor(R.color.sport_game_detail_bk))
        mBinding.toolbarLl.toolbar.setBackgroundColor(Color.TRANSPARENT)
        mBinding.toolbarLl.toolbar.setNavigationIcon(R.drawable.sport_ic_game_black_back.toSkinDrawableResId)
        mBinding.toolbarLl.toolbar.setNavigationOnClickListener(GameDetailCloseListener(this))
        mBinding.gameDetailTitle.text = extraTitle
        LOG.I("123","gameId=$gameId")
        val tvConfirm = mBinding.tvConfirm
        tvConfirm.gone()
        val localPageChangeCallback = PageChangeListener()
        // Keeps one page on each side laid out, so the padded neighbours are drawn.
        mBinding.viewPager.offscreenPageLimit = 1
        mBinding.viewPager.registerOnPageChangeCallback(localPageChangeCallback)
        // Transformers run in the order added: the margin first, then the 0.8 zoom.
        pageTransformers.addTransformer(MarginPageTransformer(R.dimen._14sdp.sdp))
        pageTransformers.addTransformer(ZoomPageTransformer(0.8f))
        mBinding.viewPager.setPageTransformer(pageTransformers)
        mBinding.viewPager.adapter = adapter
        // Pad the inner RecyclerView so neighbouring pages peek in at both sides
        val child = findViewById<ViewPager2>(R.id.viewPager)
            .getChildAt(0) as RecyclerView
        child.setPadding(R.dimen._57sdp.sdp, 0, R.dimen._57sdp.sdp, 0)
        // Without this, pages in the padding area would be clipped and the neighbours would not
        // peek in.
        child.clipToPadding = false
        val indicator = findViewById<CircleIndicator>(R.id.indicator)
        indicator.indicatorConfig = indicatorConfig
    }

    override fun onResume() {
        super.onResume()
        adapter.refresh()
    }

    private fun gameInfo(list: List<GameItemResponse>) {
        if (list.isNotEmpty()) {
            val tvConfirm = mBinding.tvConfirm
            tvConfirm.visible()

            // Start on the last unlocked game
            val currentPage = max(list.indexOfLast { !it.is_lock() }, 0)
            // lineWidth receives the page count and lineHeight the starting page; requestLayout
            // lets the indicator re-measure for the new count.
            findViewById<CircleIndicator>(R.id.indicator).apply {
                indicatorConfig?.lineWidth = list.size
                indicatorConfig?.lineHeight = currentPage
                requestLayout()
            }

            // Page 0 needs no scroll, so no job is scheduled. Example: lock flags [false, false,
            // true, true] give currentPage 1 and schedule a scroll. If every item is locked,
            // indexOfLast returns -1, which max turns into 0.
            if (currentPage != 0) {
                // Scroll there after a second unless the user already left the first page
                gameInfoJob = CoroutineScope(Dispatchers.Main).launch {
                    delay(1000L)
                    if (mBinding.viewPager.currentItem == 0) {
                        mBinding.viewPager.setCurrentItem(currentPage, true)
                    }
                }
            }
            // Subtitle and icon come from the starting item only; onPageSelected does not change
            // them.
            val item = list[currentPage]
            mBinding.gameDetailSubTitle.text = item.getSubTitle()
            item.getIconResId()?.let {
                mBinding.gameIcon.setImageResource(it)
            }
        }
    }

    private inner class PageChangeListener : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            // Only checks that the indicator view exists; requireNonNull throws
            // NullPointerException when it is absent.
            Objects.requireNonNull(findViewById<CircleIndicator>(R.id.indicator))
        }

        override fun onPageSelected(position: Int) {
            val indicator = findViewById<CircleIndicator>(R.id.indicator)
            // Keeps the highlighted dot in step with the page, whether the user swiped or the
            // delayed scroll moved it.
            indicator.indicatorConfig?.lineHeight = position
            indicator.invalidate()
            gameItem = adapter.getItemAt(position)

            val mTvConfirm = mBinding.tvConfirm
            // Confirm is enabled only for an existing, unlocked item.
            mTvConfirm.isEnabled = gameItem != null && !gameItem!!.is_lock()
            // Any selection cancels the pending auto-scroll, including the selection that the
            // auto-scroll itself causes.
            if (null != gameInfoJob) gameInfoJob?.cancel()
            gameInfoJob = null
        }
    }
}
