/*
 * Looks up the 26 child views of the fragment_workout_list_dumbbell layout by resource id and
 * holds them, together with the CoordinatorLayout root, in final public fields, so callers reach
 * each view without their own findViewById calls. Either inflate overload creates the view tree
 * and hands it to bind, and bind can also be called on a tree inflated elsewhere. bind checks
 * every id in a fixed order and builds the object only when all are found; otherwise it throws,
 * naming the first absent id. The fields refer to the views inside the tree itself, so changes
 * made through them show in that tree.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.jalmezo.base.widget.NestedScrollableHost;
import com.jalmezo.sport.R;

public final class FragmentWorkoutListDumbbellBinding implements ViewBinding {
    /**
     * Root of the tree given to bind. It is private and exposed only through getRoot, which
     * returns it typed as CoordinatorLayout.
     */
    private final CoordinatorLayout rootView;

    /**
     * This field, like every public field below, is required by bind, so none of them can be null
     * once an instance exists.
     */
    public final FrameLayout bottomSheetConfigParent;

    public final FrameLayout bottomSheetSelectParent;

    public final NestedScrollableHost workoutBodyListNsh;

    public final RecyclerView workoutBodyListRv;

    public final MaterialButton workoutDumbbellConfirmSelBtn;

    public final TextView workoutDumbbellConsumeTv;

    public final RecyclerView workoutDumbbellListRv;

    public final ConstraintLayout workoutDumbbellSelLl;

    public final TextView workoutDumbbellSelTv;

    /**
     * Each of the six back and six front ImageViews is checked on its own in bind, so removing any
     * one of them from the layout makes bind throw rather than leave a null field.
     */
    public final ImageView workoutHumanBack1;

    public final ImageView workoutHumanBack2;

    public final ImageView workoutHumanBack3;

    public final ImageView workoutHumanBack4;

    public final ImageView workoutHumanBack5;

    public final ImageView workoutHumanBack6;

    public final ImageView workoutHumanFront1;

    public final ImageView workoutHumanFront2;

    public final ImageView workoutHumanFront3;

    public final ImageView workoutHumanFront4;

    public final ImageView workoutHumanFront5;

    public final ImageView workoutHumanFront6;

    public final FrameLayout workoutListDumbbellBody1;

    public final FrameLayout workoutListDumbbellBody2;

    public final LinearLayout workoutListDumbbellContent;

    /**
     * Typed as plain View, so a view of any class under this id satisfies bind; the other fields
     * need their listed subclass or the lookup throws ClassCastException.
     */
    public final View workoutListDumbbellMask;

    public final SwipeRefreshLayout workoutListSrl;

    /**
     * Private, so bind is the only way in, and it calls this only after all 26 lookups succeed.
     * Many neighbouring parameters share a type, so a swapped argument in bind would still
     * compile; keep the call and this parameter list in the same order.
     */
    private FragmentWorkoutListDumbbellBinding(CoordinatorLayout rootView,
            FrameLayout bottomSheetConfigParent, FrameLayout bottomSheetSelectParent,
            NestedScrollableHost workoutBodyListNsh, RecyclerView workoutBodyListRv,
            MaterialButton workoutDumbbellConfirmSelBtn, TextView workoutDumbbellConsumeTv,
            RecyclerView workoutDumbbellListRv, ConstraintLayout workoutDumbbellSelLl,
            TextView workoutDumbbellSelTv, ImageView workoutHumanBack1,
            ImageView workoutHumanBack2, ImageView workoutHumanBack3, ImageView workoutHumanBack4,
            ImageView workoutHumanBack5, ImageView workoutHumanBack6, ImageView workoutHumanFront1,
            ImageView workoutHumanFront2, ImageView workoutHumanFront3,
            ImageView workoutHumanFront4, ImageView workoutHumanFront5,
            ImageView workoutHumanFront6, FrameLayout workoutListDumbbellBody1,
            FrameLayout workoutListDumbbellBody2, LinearLayout workoutListDumbbellContent,
            View workoutListDumbbellMask, SwipeRefreshLayout workoutListSrl) {
        this.rootView = rootView;
        this.bottomSheetConfigParent = bottomSheetConfigParent;
        this.bottomSheetSelectParent = bottomSheetSelectParent;
        this.workoutBodyListNsh = workoutBodyListNsh;
        this.workoutBodyListRv = workoutBodyListRv;
        this.workoutDumbbellConfirmSelBtn = workoutDumbbellConfirmSelBtn;
        this.workoutDumbbellConsumeTv = workoutDumbbellConsumeTv;
        this.workoutDumbbellListRv = workoutDumbbellListRv;
        this.workoutDumbbellSelLl = workoutDumbbellSelLl;
        this.workoutDumbbellSelTv = workoutDumbbellSelTv;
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
        this.workoutListDumbbellContent = workoutListDumbbellContent;
        this.workoutListDumbbellMask = workoutListDumbbellMask;
        this.workoutListSrl = workoutListSrl;
    }

    /**
     * Satisfies ViewBinding with the narrower CoordinatorLayout return type, which Java allows as
     * a covariant override; this is the top view of the bound tree.
     */
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached; the caller must add getRoot to a hierarchy itself.
     */
    public static FragmentWorkoutListDumbbellBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because addView is called on it and
     * would throw a NullPointerException.
     */
    public static FragmentWorkoutListDumbbellBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the inflater returns the layout's own root rather than
        // parent; parent, if given, still supplies layout params for that root.
        View root = inflater.inflate(R.layout.fragment_workout_list_dumbbell, parent, false);
        // Attaching by hand keeps root pointing at this layout's root, so bind gets the right
        // tree; addView appends it as the parent's last child.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind throws if any required id is absent, so a layout edit that drops or renames one of
        // these views fails here, at inflation time.
        return bind(root);
    }

    /**
     * rootView must be this layout's CoordinatorLayout root or a tree with the same ids;
     * findViewById searches rootView and all its descendants.
     */
    public static FragmentWorkoutListDumbbellBinding bind(View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            // Ids are checked in the same order as the constructor's parameters, and a null result
            // jumps straight to the throw below without looking at any later id.
            id = R.id.bottom_sheet_config_parent;
            FrameLayout bottomSheetConfigParent = rootView.findViewById(id);
            if (bottomSheetConfigParent == null) {
                break missingId;
            }
            id = R.id.bottom_sheet_select_parent;
            FrameLayout bottomSheetSelectParent = rootView.findViewById(id);
            if (bottomSheetSelectParent == null) {
                break missingId;
            }
            id = R.id.workout_body_list_nsh;
            NestedScrollableHost workoutBodyListNsh = rootView.findViewById(id);
            if (workoutBodyListNsh == null) {
                break missingId;
            }
            id = R.id.workout_body_list_rv;
            RecyclerView workoutBodyListRv = rootView.findViewById(id);
            if (workoutBodyListRv == null) {
                break missingId;
            }
            id = R.id.workout_dumbbell_confirm_sel_btn;
            MaterialButton workoutDumbbellConfirmSelBtn = rootView.findViewById(id);
            if (workoutDumbbellConfirmSelBtn == null) {
                break missingId;
            }
            id = R.id.workout_dumbbell_consume_tv;
            TextView workoutDumbbellConsumeTv = rootView.findViewById(id);
            if (workoutDumbbellConsumeTv == null) {
                break missingId;
            }
            id = R.id.workout_dumbbell_list_rv;
            RecyclerView workoutDumbbellListRv = rootView.findViewById(id);
            if (workoutDumbbellListRv == null) {
                break missingId;
            }
            id = R.id.workout_dumbbell_sel_ll;
            ConstraintLayout workoutDumbbellSelLl = rootView.findViewById(id);
            if (workoutDumbbellSelLl == null) {
                break missingId;
            }
            id = R.id.workout_dumbbell_sel_tv;
            TextView workoutDumbbellSelTv = rootView.findViewById(id);
            if (workoutDumbbellSelTv == null) {
                break missingId;
            }
            // Example: if workout_human_back_2 and workout_list_srl are both absent, the checks
            // stop at workout_human_back_2 and only that id is reported; once it is restored, the
            // next run reports workout_list_srl.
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
            // A view of the wrong class under any of these ids throws ClassCastException at its
            // lookup, before its null check is reached.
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
            id = R.id.workout_list_dumbbell_content;
            LinearLayout workoutListDumbbellContent = rootView.findViewById(id);
            if (workoutListDumbbellContent == null) {
                break missingId;
            }
            id = R.id.workout_list_dumbbell_mask;
            View workoutListDumbbellMask = rootView.findViewById(id);
            if (workoutListDumbbellMask == null) {
                break missingId;
            }
            id = R.id.workout_list_srl;
            SwipeRefreshLayout workoutListSrl = rootView.findViewById(id);
            if (workoutListSrl == null) {
                break missingId;
            }

            // Reached only when all 26 lookups returned non-null; the cast requires the layout's
            // root to be a CoordinatorLayout and throws ClassCastException otherwise.
            return new FragmentWorkoutListDumbbellBinding((CoordinatorLayout) rootView,
                    bottomSheetConfigParent, bottomSheetSelectParent, workoutBodyListNsh,
                    workoutBodyListRv, workoutDumbbellConfirmSelBtn, workoutDumbbellConsumeTv,
                    workoutDumbbellListRv, workoutDumbbellSelLl, workoutDumbbellSelTv,
                    workoutHumanBack1, workoutHumanBack2, workoutHumanBack3, workoutHumanBack4,
                    workoutHumanBack5, workoutHumanBack6, workoutHumanFront1, workoutHumanFront2,
                    workoutHumanFront3, workoutHumanFront4, workoutHumanFront5, workoutHumanFront6,
                    workoutListDumbbellBody1, workoutListDumbbellBody2, workoutListDumbbellContent,
                    workoutListDumbbellMask, workoutListSrl);
        }
        // getResourceName turns the numeric id into its package:type/entry form, so the message
        // ends in, for example, id/workout_list_srl rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a binding with an unset
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
