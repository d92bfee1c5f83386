/*
 * Binds the views of the sport_activity_workout_dumbbell_ready layout to typed final fields, so
 * callers reach them without doing their own lookups. Either inflate overload builds the view tree
 * and hands its root to bind. bind looks up 26 views by id in a fixed order and passes them, with
 * the root cast to CoordinatorLayout, to the private constructor. If any id yields no view, bind
 * stops at the first one and throws, so an instance exists only when every field is non-null. All
 * fields are final and set once, so the object holds no changing state.
 */
package com.jalmezo.sport.databinding;

import com.jalmezo.sport.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.jalmezo.sport.ui.widget.CustomRatingView;

/**
 * Implements ViewBinding so that generic code can get the root through getRoot. The class is final
 * and its constructor private, so the static methods below are the only way to get an instance.
 */
public final class SportActivityWorkoutDumbbellReadyBinding implements ViewBinding {

    /**
     * Comes from id dumbbell_pb_ll. Like every public field here, it is set once in the
     * constructor and is never null in a built instance, because bind refuses to build one
     * otherwise.
     */
    public final FrameLayout dumbbellPbLl;

    public final AppBarLayout dumbbellReadyAppbar;

    public final ImageView dumbbellReadyBkIv;

    public final CollapsingToolbarLayout dumbbellReadyCtl;

    public final CustomRatingView dumbbellReadyLevelRate;

    public final TextView dumbbellReadyLevelTv;

    public final RecyclerView dumbbellReadyListRv;

    public final RecyclerView dumbbellReadyOverviewList;

    public final Toolbar dumbbellReadyTb;

    public final MaterialButton dumbbellStartBtn;

    public final ProgressBar dumbbellStartPb;

    public final TextView dumbbellStartPbTv;

    /**
     * First of six ImageViews bound from ids workout_human_back_1 through workout_human_back_6;
     * the numeric suffix of each field matches its id.
     */
    public final ImageView workoutHumanBack1;

    public final ImageView workoutHumanBack2;

    public final ImageView workoutHumanBack3;

    public final ImageView workoutHumanBack4;

    public final ImageView workoutHumanBack5;

    public final ImageView workoutHumanBack6;

    /**
     * Follows the same pattern as the back images, for ids workout_human_front_1 through
     * workout_human_front_6.
     */
    public final ImageView workoutHumanFront1;

    public final ImageView workoutHumanFront2;

    public final ImageView workoutHumanFront3;

    public final ImageView workoutHumanFront4;

    public final ImageView workoutHumanFront5;

    public final ImageView workoutHumanFront6;

    /**
     * Bound from workout_list_dumbbell_body_1; it and its sibling from
     * workout_list_dumbbell_body_2 are the last two views that bind checks.
     */
    public final FrameLayout workoutListDumbbellBody1;

    public final FrameLayout workoutListDumbbellBody2;

    /**
     * The root of the inflated tree. It is private and exposed only through getRoot, which narrows
     * the ViewBinding return type to CoordinatorLayout.
     */
    private final CoordinatorLayout rootView;

    /**
     * Called only from bind, after every argument has passed its null check. It just stores the
     * references and does no checking of its own.
     */
    private SportActivityWorkoutDumbbellReadyBinding(CoordinatorLayout rootView, FrameLayout dumbbellPbLl,
            AppBarLayout dumbbellReadyAppbar, ImageView dumbbellReadyBkIv, CollapsingToolbarLayout dumbbellReadyCtl,
            CustomRatingView dumbbellReadyLevelRate, TextView dumbbellReadyLevelTv, RecyclerView dumbbellReadyListRv,
            RecyclerView dumbbellReadyOverviewList, Toolbar dumbbellReadyTb, MaterialButton dumbbellStartBtn,
            ProgressBar dumbbellStartPb, TextView dumbbellStartPbTv, ImageView workoutHumanBack1,
            ImageView workoutHumanBack2, ImageView workoutHumanBack3, ImageView workoutHumanBack4,
            ImageView workoutHumanBack5, ImageView workoutHumanBack6, ImageView workoutHumanFront1,
            ImageView workoutHumanFront2, ImageView workoutHumanFront3, ImageView workoutHumanFront4,
            ImageView workoutHumanFront5, ImageView workoutHumanFront6, FrameLayout workoutListDumbbellBody1,
            FrameLayout workoutListDumbbellBody2) {
        this.rootView = rootView;
        this.dumbbellPbLl = dumbbellPbLl;
        this.dumbbellReadyAppbar = dumbbellReadyAppbar;
        this.dumbbellReadyBkIv = dumbbellReadyBkIv;
        this.dumbbellReadyCtl = dumbbellReadyCtl;
        this.dumbbellReadyLevelRate = dumbbellReadyLevelRate;
        this.dumbbellReadyLevelTv = dumbbellReadyLevelTv;
        this.dumbbellReadyListRv = dumbbellReadyListRv;
        this.dumbbellReadyOverviewList = dumbbellReadyOverviewList;
        this.dumbbellReadyTb = dumbbellReadyTb;
        this.dumbbellStartBtn = dumbbellStartBtn;
        this.dumbbellStartPb = dumbbellStartPb;
        this.dumbbellStartPbTv = dumbbellStartPbTv;
        this.workoutHumanBack1 = workoutHumanBack1;
        this.workoutHumanBack2 = workoutHumanBack2;
        this.workoutHumanBack3 = workoutHumanBack3;
        this.workoutHumanBack4 = workoutHumanBack4;
        this.workoutHumanBack5 = workoutHumanBack5;
        this.workoutHumanBack6 = workoutHumanBack6;
        this.workoutHumanFront1 = workoutHumanFront1;
        this.workoutHumanFront2 = workoutHumanFront2;
        this.workoutHumanFront3 = workoutHumanFront3;
        this.workoutHumanFront4 = workoutHumanFront4;
        this.workoutHumanFront5 = workoutHumanFront5;
        this.workoutHumanFront6 = workoutHumanFront6;
        this.workoutListDumbbellBody1 = workoutListDumbbellBody1;
        this.workoutListDumbbellBody2 = workoutListDumbbellBody2;
    }

    /**
     * Returns the same CoordinatorLayout that bind received, so attaching it or setting it as the
     * content view shows the whole layout.
     */
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the inflater has no container from which to build LayoutParams
     * for the root, and nothing is attached.
     */
    public static SportActivityWorkoutDumbbellReadyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false and adds the root itself when attachToParent is
     * true. A non-null parent still lets the inflater build fitting LayoutParams. Passing
     * attachToParent true with a null parent fails with a NullPointerException at addView.
     */
    public static SportActivityWorkoutDumbbellReadyBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.sport_activity_workout_dumbbell_ready, parent, false);
        // Adding the root after inflation keeps the return value as the layout root. Inflating
        // with attachToRoot true would return parent instead, and bind would then search the
        // parent's tree.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs whether or not the root was attached, so a missing view can throw after the
        // root has already been added to parent.
        return bind(root);
    }

    /**
     * Accepts any view whose tree holds the required ids, whether freshly inflated or already on
     * screen, since findViewById searches the view itself and all its descendants.
     */
    public static SportActivityWorkoutDumbbellReadyBinding bind(View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id whose
        // lookup failed.
        int id;
        // Each step assigns id before its lookup and breaks out on null, so the code after the
        // block runs only for a missing view. For example, if dumbbell_ready_tb is absent, the
        // first eight lookups succeed, id equals R.id.dumbbell_ready_tb at the break, and the
        // later ids are never checked.
        missingId: {
            id = R.id.dumbbell_pb_ll;
            // findViewById is generic, so each assignment casts to the declared type. A view of
            // another class under one of these ids would fail with ClassCastException rather than
            // with the missing-view exception.
            FrameLayout dumbbellPbLl = rootView.findViewById(id);
            if (dumbbellPbLl == null) {
                break missingId;
            }
            id = R.id.dumbbell_ready_appbar;
            AppBarLayout dumbbellReadyAppbar = rootView.findViewById(id);
            if (dumbbellReadyAppbar == null) {
                break missingId;
            }
            id = R.id.dumbbell_ready_bk_iv;
            ImageView dumbbellReadyBkIv = rootView.findViewById(id);
            if (dumbbellReadyBkIv == null) {
                break missingId;
            }
            id = R.id.dumbbell_ready_ctl;
            CollapsingToolbarLayout dumbbellReadyCtl = rootView.findViewById(id);
            if (dumbbellReadyCtl == null) {
                break missingId;
            }
            id = R.id.dumbbell_ready_level_rate;
            CustomRatingView dumbbellReadyLevelRate = rootView.findViewById(id);
            if (dumbbellReadyLevelRate == null) {
                break missingId;
            }
            id = R.id.dumbbell_ready_level_tv;
            TextView dumbbellReadyLevelTv = rootView.findViewById(id);
            if (dumbbellReadyLevelTv == null) {
                break missingId;
            }
            id = R.id.dumbbell_ready_list_rv;
            RecyclerView dumbbellReadyListRv = rootView.findViewById(id);
            if (dumbbellReadyListRv == null) {
                break missingId;
            }
            id = R.id.dumbbell_ready_overview_list;
            RecyclerView dumbbellReadyOverviewList = rootView.findViewById(id);
            if (dumbbellReadyOverviewList == null) {
                break missingId;
            }
            id = R.id.dumbbell_ready_tb;
            Toolbar dumbbellReadyTb = rootView.findViewById(id);
            if (dumbbellReadyTb == null) {
                break missingId;
            }
            id = R.id.dumbbell_start_btn;
            MaterialButton dumbbellStartBtn = rootView.findViewById(id);
            if (dumbbellStartBtn == null) {
                break missingId;
            }
            id = R.id.dumbbell_start_pb;
            ProgressBar dumbbellStartPb = rootView.findViewById(id);
            if (dumbbellStartPb == null) {
                break missingId;
            }
            id = R.id.dumbbell_start_pb_tv;
            TextView dumbbellStartPbTv = rootView.findViewById(id);
            if (dumbbellStartPbTv == null) {
                break missingId;
            }
            // The six back images and then the six front images are checked in ascending suffix
            // order, which decides which id is reported when several are missing.
            id = R.id.workout_human_back_1;
            ImageView workoutHumanBack1 = rootView.findViewById(id);
            if (workoutHumanBack1 == null) {
                break missingId;
            }
            id = R.id.workout_human_back_2;
            ImageView workoutHumanBack2 = rootView.findViewById(id);
            if (workoutHumanBack2 == null) {
                break missingId;
            }
            id = R.id.workout_human_back_3;
            ImageView workoutHumanBack3 = rootView.findViewById(id);
            if (workoutHumanBack3 == null) {
                break missingId;
            }
            id = R.id.workout_human_back_4;
            ImageView workoutHumanBack4 = rootView.findViewById(id);
            if (workoutHumanBack4 == null) {
                break missingId;
            }
            id = R.id.workout_human_back_5;
            ImageView workoutHumanBack5 = rootView.findViewById(id);
            if (workoutHumanBack5 == null) {
                break missingId;
            }
            id = R.id.workout_human_back_6;
            ImageView workoutHumanBack6 = rootView.findViewById(id);
            if (workoutHumanBack6 == null) {
                break missingId;
            }
            id = R.id.workout_human_front_1;
            ImageView workoutHumanFront1 = rootView.findViewById(id);
            if (workoutHumanFront1 == null) {
                break missingId;
            }
            id = R.id.workout_human_front_2;
            ImageView workoutHumanFront2 = rootView.findViewById(id);
            if (workoutHumanFront2 == null) {
                break missingId;
            }
            id = R.id.workout_human_front_3;
            ImageView workoutHumanFront3 = rootView.findViewById(id);
            if (workoutHumanFront3 == null) {
                break missingId;
            }
            id = R.id.workout_human_front_4;
            ImageView workoutHumanFront4 = rootView.findViewById(id);
            if (workoutHumanFront4 == null) {
                break missingId;
            }
            id = R.id.workout_human_front_5;
            ImageView workoutHumanFront5 = rootView.findViewById(id);
            if (workoutHumanFront5 == null) {
                break missingId;
            }
            id = R.id.workout_human_front_6;
            ImageView workoutHumanFront6 = rootView.findViewById(id);
            if (workoutHumanFront6 == null) {
                break missingId;
            }
            // These are the final two lookups; reaching the return below means all 26 views were
            // found.
            id = R.id.workout_list_dumbbell_body_1;
            FrameLayout workoutListDumbbellBody1 = rootView.findViewById(id);
            if (workoutListDumbbellBody1 == null) {
                break missingId;
            }
            id = R.id.workout_list_dumbbell_body_2;
            FrameLayout workoutListDumbbellBody2 = rootView.findViewById(id);
            if (workoutListDumbbellBody2 == null) {
                break missingId;
            }
            // The cast requires the layout's root element to be a CoordinatorLayout. Any other
            // root type fails here with ClassCastException, after all lookups have passed.
            return new SportActivityWorkoutDumbbellReadyBinding((CoordinatorLayout) rootView, dumbbellPbLl,
                    dumbbellReadyAppbar, dumbbellReadyBkIv, dumbbellReadyCtl, dumbbellReadyLevelRate,
                    dumbbellReadyLevelTv, dumbbellReadyListRv, dumbbellReadyOverviewList, dumbbellReadyTb,
                    dumbbellStartBtn, dumbbellStartPb, dumbbellStartPbTv, workoutHumanBack1, workoutHumanBack2,
                    workoutHumanBack3, workoutHumanBack4, workoutHumanBack5, workoutHumanBack6, workoutHumanFront1,
                    workoutHumanFront2, workoutHumanFront3, workoutHumanFront4, workoutHumanFront5, workoutHumanFront6,
                    workoutListDumbbellBody1, workoutListDumbbellBody2);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full name,
        // in the form package:id/entry, so the message names the missing view readably.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers of inflate and bind need no throws clause.
        // The message is the fixed prefix followed by that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
