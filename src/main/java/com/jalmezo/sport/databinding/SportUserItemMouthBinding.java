/*
 * Binds the sport_user_item_mouth layout, a ConstraintLayout root with a legend LinearLayout,
 * seven legend text views and a RecyclerView with id rv_calendar. The inflate overloads create the
 * tree and pass it to bind. bind looks up the nine children in order and builds the binding only
 * if all are present. The legend texts are kept as seven separate fields rather than an array, so
 * code that fills them addresses each by name.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalmezo.sport.R;

public final class SportUserItemMouthBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found by its own id. The legendText fields are searched from the root, not from this
     * container, so the binding does not check that they sit inside it.
     */
    @NonNull
    public final LinearLayout legendLayout;

    /**
     * legendText1 to legendText7 map one to one onto the ids of the same names; that numbering is
     * the only order the binding records among them.
     */
    @NonNull
    public final TextView legendText1;

    @NonNull
    public final TextView legendText2;

    @NonNull
    public final TextView legendText3;

    @NonNull
    public final TextView legendText4;

    @NonNull
    public final TextView legendText5;

    @NonNull
    public final TextView legendText6;

    @NonNull
    public final TextView legendText7;

    @NonNull
    public final RecyclerView rvCalendar;

    private SportUserItemMouthBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout legendLayout, @NonNull TextView legendText1, @NonNull TextView legendText2, @NonNull TextView legendText3, @NonNull TextView legendText4, @NonNull TextView legendText5, @NonNull TextView legendText6, @NonNull TextView legendText7, @NonNull RecyclerView rvCalendar) {
        this.rootView = rootView;
        this.legendLayout = legendLayout;
        this.legendText1 = legendText1;
        this.legendText2 = legendText2;
        this.legendText3 = legendText3;
        this.legendText4 = legendText4;
        this.legendText5 = legendText5;
        this.legendText6 = legendText6;
        this.legendText7 = legendText7;
        this.rvCalendar = rvCalendar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SportUserItemMouthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SportUserItemMouthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root rather than parent. parent, when present,
        // only shapes the layout params until addView attaches the root, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.sport_user_item_mouth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SportUserItemMouthBinding bind(@NonNull View rootView) {
        int id;
        // Nine lookups run in a fixed order. The first absent view breaks out with id left on that
        // view, so later ids are never searched.
        missingId: {
            id = R.id.legendLayout;
            LinearLayout legendLayout = rootView.findViewById(id);
            if (legendLayout == null) {
                break missingId;
            }

            id = R.id.legendText1;
            TextView legendText1 = rootView.findViewById(id);
            if (legendText1 == null) {
                break missingId;
            }

            id = R.id.legendText2;
            TextView legendText2 = rootView.findViewById(id);
            if (legendText2 == null) {
                break missingId;
            }

            id = R.id.legendText3;
            TextView legendText3 = rootView.findViewById(id);
            if (legendText3 == null) {
                break missingId;
            }

            id = R.id.legendText4;
            TextView legendText4 = rootView.findViewById(id);
            if (legendText4 == null) {
                break missingId;
            }

            id = R.id.legendText5;
            TextView legendText5 = rootView.findViewById(id);
            if (legendText5 == null) {
                break missingId;
            }

            id = R.id.legendText6;
            TextView legendText6 = rootView.findViewById(id);
            if (legendText6 == null) {
                break missingId;
            }

            id = R.id.legendText7;
            TextView legendText7 = rootView.findViewById(id);
            if (legendText7 == null) {
                break missingId;
            }

            // rv_calendar is checked last, so a tree lacking both it and legendText3 reports
            // legendText3.
            id = R.id.rv_calendar;
            RecyclerView rvCalendar = rootView.findViewById(id);
            if (rvCalendar == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all nine children exist. A different
            // root type then fails with ClassCastException instead of the missing-view message.
            return new SportUserItemMouthBinding((ConstraintLayout) rootView, legendLayout,
                    legendText1, legendText2, legendText3, legendText4, legendText5, legendText6,
                    legendText7, rvCalendar);
        }
        // Converts the int id into its resource name for the message; for example, a missing
        // legendText5 is reported under that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
