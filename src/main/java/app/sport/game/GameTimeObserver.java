/*
 * Renders a count of seconds in tvTime as minutes and seconds through the sport_time_format
 * string.
 */
package app.sport.game;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.jalmezo.sport.R;
import com.jalmezo.sport.ui.game.SportGamePlayActivity;

import app.util.ListUtils;

public final class GameTimeObserver implements Observer<Integer> {
    public final SportGamePlayActivity activity;

    public GameTimeObserver(SportGamePlayActivity activity) {
        this.activity = activity;
    }

    @Override public final void onChanged(Integer integer) {
        TextView view = (TextView) activity.findViewById(R.id.tvTime);
        // 125 seconds gives 2 and 5 as the two format arguments, and a null value passes both as
        // null. The 2 that follows is the argument count.
        String format = activity.getResources().getString(R.string.sport_time_format);
        // Shows the time as minutes and seconds.
        ListUtils.setFormattedText(new Object[]{integer != null ? Integer.valueOf(integer.intValue() / 60) : null,
                integer != null ? Integer.valueOf(integer.intValue() % 60) : null}, 2, format, "format(format, *args)",
                view);
    }
}
