/*
 * Applies one page of rooms delivered through LiveData to the fragment's competition list. Gson
 * parses each room's ext JSON into a RoomSync, and rooms with no joined players are dropped. The
 * rest replace allRooms and the adapter data on the first page, or are appended on later pages.
 * The observer also stops the refresh spinner, turns load-more back on, and either ends or
 * completes loading based on the size of the raw page.
 */
package app.sport.competition;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garvefen.base.ext.ExtKt;
import com.garvefen.result.data.response.RoomSync;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jalmezo.sport.R;
import com.jalmezo.sport.data.api.request.PageInfoKt;
import com.jalmezo.sport.data.api.response.NewRoom;
import com.jalmezo.sport.ui.competition.CompetitionListFragment;

import java.util.ArrayList;
import java.util.List;

import app.marker.AppUtils;

public final class CompetitionListObserver implements Observer {

    public final CompetitionListFragment fragment;

    public CompetitionListObserver(CompetitionListFragment competitionListFragment) {
        this.fragment = competitionListFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        CompetitionListFragment fragment = this.fragment;
        List<NewRoom> rooms = (List<NewRoom>) obj;
        ((SwipeRefreshLayout) fragment._$_findCachedViewById(R.id.swipeRefreshLayout)).setRefreshing(false);
        fragment.adapter.getLoadMoreModule().setEnableLoadMore(true);
        ArrayList<RoomSync> roomSyncList = new ArrayList<>(AppUtils.collectionSizeOrDefault(rooms, 10));
        for (NewRoom room : rooms) {
            // If a room's ext is null, Gson returns null; that entry stays in roomSyncList and is
            // dropped by the filter below, since a null counts as zero joined.
            roomSyncList.add(new Gson().fromJson(room.getExt(), RoomSync.class));
        }
        // keep only rooms that already have joined players
        ArrayList<RoomSync> joinedList = new ArrayList<>();
        for (RoomSync sync : roomSyncList) {
            if ((sync != null ? sync.getNumber_of_joined() : 0) != 0) {
                joinedList.add(sync);
            }
        }
        // On the first page allRooms is cleared, so a refresh replaces the old rooms instead of
        // adding to them.
        if (fragment.pageInfo.isFirstPage()) {
            fragment.allRooms.clear();
            if (joinedList.isEmpty()) {
                // On an empty first page the adapter gets the just-cleared list, then shows an
                // empty view carrying the no-match text.
                fragment.adapter.setList(fragment.allRooms);
                View view = fragment.getLayoutInflater().inflate(R.layout.competition_empty, null);
                ((TextView) view.findViewById(R.id.text_des)).setText(ExtKt.getString(R.string.no_available_match));
                BaseQuickAdapter adapter = fragment.adapter;
                adapter.setEmptyView(view);
            } else {
                fragment.allRooms.addAll(joinedList);
                fragment.adapter.setList(fragment.allRooms);
            }
        } else {
            fragment.allRooms.addAll(joinedList);
            // Later pages add only the new rooms to the adapter, while allRooms keeps the whole
            // accumulated list.
            fragment.adapter.addData(joinedList);
        }
        // This counts the rooms received, not the filtered rooms, so a full page that loses rooms
        // to the filter keeps loading.
        if (rooms.size() < PageInfoKt.getPAGE_SIZE()) {
            // loadMoreEnd marks the last page once fewer than PAGE_SIZE rooms arrive; a full page
            // calls loadMoreComplete so the next load-more can fire.
            fragment.adapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            fragment.adapter.getLoadMoreModule().loadMoreComplete();
        }
    }
}
