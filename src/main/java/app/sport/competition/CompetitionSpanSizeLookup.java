/*
 * Sizes grid cells for the competition list, reading the fragment's allRooms and adapter afresh on
 * every call.
 */
package app.sport.competition;

import androidx.recyclerview.widget.GridLayoutManager;

import com.jalmezo.sport.ui.competition.CompetitionListFragment;

public final class CompetitionSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final CompetitionListFragment fragment;

    public CompetitionSpanSizeLookup(CompetitionListFragment competitionListFragment) {
        this.fragment = competitionListFragment;
    }

    // the footer and the empty state span the whole row
    @Override
    public int getSpanSize(int position) {
        // With no rooms, every position gets 2. Otherwise only the footer's position gets 2 and
        // each room gets 1.
        return (!this.fragment.allRooms.isEmpty() && this.fragment.allRooms.size() != 0 && this.fragment.adapter.getFooterViewPosition() != position) ? 1 : 2;
    }
}
