/*
 * Binds the game_stage_dialog_layout tree: bind finds durationLayout, tvScheduledTime and tvStage
 * under a LinearLayout root, stores them in final fields and throws if any is absent. The inflate
 * overloads create the tree and hand it to bind, so a binding exists only when all three views
 * were found.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jalmezo.sport.R;

public final class GameStageDialogLayoutBinding implements ViewBinding {
    /**
     * Set from the cast in bind and returned by getRoot with its LinearLayout type.
     */
    private final LinearLayout rootView;

    public final LinearLayout durationLayout;

    public final TextView tvScheduledTime;

    public final TextView tvStage;

    private GameStageDialogLayoutBinding(LinearLayout rootView, LinearLayout durationLayout,
            TextView tvScheduledTime, TextView tvStage) {
        this.rootView = rootView;
        this.durationLayout = durationLayout;
        this.tvScheduledTime = tvScheduledTime;
        this.tvStage = tvStage;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static GameStageDialogLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, since addView is called on it.
     * Inflating with attachToRoot false keeps the returned view as the layout's own root.
     */
    public static GameStageDialogLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.game_stage_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static GameStageDialogLayoutBinding bind(View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        // Example: with durationLayout and tvScheduledTime present but tvStage absent, the first
        // two checks pass, id is left at R.id.tvStage, and the message names that id.
        missingId: {
            id = R.id.durationLayout;
            LinearLayout durationLayout = rootView.findViewById(id);
            if (durationLayout == null) {
                break missingId;
            }
            id = R.id.tvScheduledTime;
            TextView tvScheduledTime = rootView.findViewById(id);
            if (tvScheduledTime == null) {
                break missingId;
            }
            id = R.id.tvStage;
            TextView tvStage = rootView.findViewById(id);
            if (tvStage == null) {
                break missingId;
            }

            return new GameStageDialogLayoutBinding((LinearLayout) rootView, durationLayout,
                    tvScheduledTime, tvStage);
        }
        // Converts the id into its resource name, so the exception names the view rather than a
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
