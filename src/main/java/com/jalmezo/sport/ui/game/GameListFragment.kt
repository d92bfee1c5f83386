/*
 * Shows a paged list of games with swipe-to-refresh and opens a detail route when an item is
 * tapped. initData collects the view model's paging stream on the main dispatcher and passes each
 * PagingData to the adapter. The adapter's load-state listener then toggles the refresh spinner
 * and list visibility, or shows a toast on error. A GameRefreshEvent calls adapter.refresh, which
 * runs the same load-state cycle again.
 */
package com.jalmezo.sport.ui.game

import android.widget.ProgressBar

import androidx.fragment.app.viewModels
import androidx.lifecycle.whenResumed
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.sport.game.GameListAdapter
import app.sport.game.GameListRefreshListener
import app.sport.game.VbHiltFragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.data.launchPageData
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.toast
import com.garvefen.base.ext.visible
import com.garvefen.base.util.LOG
import com.garvefen.core.bus.receiveEvent
import com.garvefen.mobi.device.tools.launch
import com.jalmezo.sport.R
import com.jalmezo.sport.data.event.GameRefreshEvent
import com.jalmezo.sport.databinding.FragmentGameListBinding
import com.jalmezo.sport.ui.vm.WorkoutViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest

@Route(path = "/sport/game_list")
@kotlinx.android.extensions.ContainerOptions(kotlinx.android.extensions.CacheImplementation.NO_CACHE)
class GameListFragment : VbHiltFragment<FragmentGameListBinding>() {

    /**
     * Lazy, so initView, initObserver and initData all share one adapter instance; a tap passes
     * the item's id, title and type as extras to the detail route.
     */
    val adapter: GameListAdapter by lazy {
        GameListAdapter(
            onItemClick = {
                LOG.I("123","gameId=${it.id}")
                ARouter.getInstance().build("/sport/game_detail")
                    .withInt("id", it.id)
                    .withString("extra_title", it.title)
                    .withInt("type", it.type)
                    .navigation()
            }
        )
    }

    private val viewModel: WorkoutViewModel by viewModels()

    override fun initView() {
        (mBinding as FragmentGameListBinding).progressBar.gone()
        (mBinding as FragmentGameListBinding).recyclerView.adapter = adapter
        // Only the refresh state is checked, so loading more pages at either end never changes
        // these views.
        adapter.addLoadStateListener{
            when(val res = it.refresh){
                is LoadState.Loading -> {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setRefreshing(true)
                    // The list stays hidden after an Error as well, because only NotLoading makes
                    // it visible again.
                    requireView().findViewById<RecyclerView>(R.id.recyclerView).gone()
                }
                is LoadState.Error -> {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setRefreshing(false)
                    res.error.message.toast()
                }
                is LoadState.NotLoading -> {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setRefreshing(false)
                    requireView().findViewById<ProgressBar>(R.id.progressBar).gone()
                    requireView().findViewById<RecyclerView>(R.id.recyclerView).visible()
                }
            }
        }
    }

    override fun initObserver() {
        receiveEvent<GameRefreshEvent> {
            // Suspends until the fragment is at least resumed, so an event that arrives while it
            // is in the background refreshes only when it returns.
            whenResumed{
                adapter.refresh()
            }
        }
    }

    override fun initData() {
        launch(Dispatchers.Main) {
            // collectLatest cancels the pending submitData for an older PagingData as soon as a
            // newer one is emitted.
            launchPageData(viewModel.fetchGames()).collectLatest {
                adapter.submitData(it)
            }
        }
    }

    override fun initClickListener() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener(GameListRefreshListener(this));
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
