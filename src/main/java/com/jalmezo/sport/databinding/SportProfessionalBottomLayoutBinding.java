/*
 * Holds typed references to a workout stats panel: eleven text views for values such as calories,
 * distance, duration, heart rate, speed, strokes and work, plus the root LinearLayout, also
 * exposed as linearItem. bind searches the given view for each child and builds the holder. The
 * inflate overloads create the tree from the layout resource and then call bind. Once built, every
 * field is final and refers to a view in that one tree.
 */
package com.jalmezo.sport.databinding;

import com.jalmezo.sport.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;


public final class SportProfessionalBottomLayoutBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout linearItem;

    @NonNull
    public final TextView tvCalories;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final TextView tvHeartRate;

    @NonNull
    public final TextView tvSpeed;

    @NonNull
    public final TextView tvSpeedUnit;

    @NonNull
    public final TextView tvSpm;

    @NonNull
    public final TextView tvStrokes;

    @NonNull
    public final TextView tvStrokesDesc;

    @NonNull
    public final TextView tvUnit;

    @NonNull
    public final TextView tvWork;

    private SportProfessionalBottomLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearItem, @NonNull TextView tvCalories, @NonNull TextView tvDistance, @NonNull TextView tvDuration, @NonNull TextView tvHeartRate, @NonNull TextView tvSpeed, @NonNull TextView tvSpeedUnit, @NonNull TextView tvSpm, @NonNull TextView tvStrokes, @NonNull TextView tvStrokesDesc, @NonNull TextView tvUnit, @NonNull TextView tvWork) {
        this.rootView = rootView;
        this.linearItem = linearItem;
        this.tvCalories = tvCalories;
        this.tvDistance = tvDistance;
        this.tvDuration = tvDuration;
        this.tvHeartRate = tvHeartRate;
        this.tvSpeed = tvSpeed;
        this.tvSpeedUnit = tvSpeedUnit;
        this.tvSpm = tvSpm;
        this.tvStrokes = tvStrokes;
        this.tvStrokesDesc = tvStrokesDesc;
        this.tvUnit = tvUnit;
        this.tvWork = tvWork;
    }

    /**
     * The root is taken as linearItem before any lookup, so it needs no null check. The eleven
     * children are then looked up in declaration order, and the first missing one ends the search.
     * id is overwritten before each lookup: when tvCalories through tvStrokes are found but
     * tvStrokesDesc is not, id holds tvStrokesDesc and the exception names it.
     */
    @NonNull
    public static SportProfessionalBottomLayoutBinding bind(@NonNull View view) {
        // This cast also enforces that the root is a LinearLayout; any other root type throws
        // ClassCastException before any child lookup.
        LinearLayout linearItem = (LinearLayout) view;
        int id = R.id.tvCalories;
        TextView tvCalories = (TextView) view.findViewById(id);
        if (tvCalories != null) {
            id = R.id.tvDistance;
            TextView tvDistance = (TextView) view.findViewById(id);
            if (tvDistance != null) {
                id = R.id.tvDuration;
                TextView tvDuration = (TextView) view.findViewById(id);
                if (tvDuration != null) {
                    id = R.id.tvHeartRate;
                    TextView tvHeartRate = (TextView) view.findViewById(id);
                    if (tvHeartRate != null) {
                        id = R.id.tvSpeed;
                        TextView tvSpeed = (TextView) view.findViewById(id);
                        if (tvSpeed != null) {
                            id = R.id.tvSpeedUnit;
                            TextView tvSpeedUnit = (TextView) view.findViewById(id);
                            if (tvSpeedUnit != null) {
                                id = R.id.tvSpm;
                                TextView tvSpm = (TextView) view.findViewById(id);
                                if (tvSpm != null) {
                                    id = R.id.tvStrokes;
                                    TextView tvStrokes = (TextView) view.findViewById(id);
                                    if (tvStrokes != null) {
                                        id = R.id.tvStrokesDesc;
                                        TextView tvStrokesDesc = (TextView) view.findViewById(id);
                                        if (tvStrokesDesc != null) {
                                            id = R.id.tvUnit;
                                            TextView tvUnit = (TextView) view.findViewById(id);
                                            if (tvUnit != null) {
                                                id = R.id.tvWork;
                                                TextView tvWork = (TextView) view.findViewById(id);
                                                if (tvWork != null) {
                                                    // Reached only when all eleven lookups succeeded;
                                                    // the same root object is passed as both rootView
                                                    // and linearItem.
                                                    return new SportProfessionalBottomLayoutBinding((LinearLayout) view, linearItem, tvCalories, tvDistance, tvDuration, tvHeartRate, tvSpeed, tvSpeedUnit, tvSpm, tvStrokes, tvStrokesDesc, tvUnit, tvWork);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup. getResourceName turns the stored numeric ID into its
        // full resource name, so the message identifies the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * The single-argument overload inflates with no parent and no attachment, so the root gets no
     * parent-specific layout params.
     */
    @NonNull
    public static SportProfessionalBottomLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SportProfessionalBottomLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent, if any, is passed so the root's layout params are built for it. Attaching is
        // left false so inflate returns this layout's root, which bind requires. Attaching is then
        // done through addView, so attachToParent true needs a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.sport_professional_bottom_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
