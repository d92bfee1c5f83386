/*
 * Binds the views of the device_manager_ble_guide layout: three buttons, two guide containers, six
 * radio buttons, a GridLayout, a toolbar frame with an included toolbar, and four text views. bind
 * checks all eighteen ids in alphabetical order of their names, stops at the first one missing and
 * throws with its resource name. toolbar_ll is wrapped in its own LayoutToolbarBinding. inflate
 * never lets the inflater attach the view, so bind always receives the layout root.
 */
package com.garvefen.devicemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.garvefen.devicemanager.R;
import com.google.android.material.button.MaterialButton;
import com.jalmezo.base.databinding.LayoutToolbarBinding;

public final class DeviceManagerBleGuideBinding implements ViewBinding {
    /**
     * Shares its id name with the dialog binding's done button; each bind searches only inside its
     * own root, so the two do not interfere.
     */
    public final MaterialButton done;
    public final ConstraintLayout guide1;
    public final ConstraintLayout guide2;
    public final TextView info1;
    public final TextView info2;
    public final MaterialButton no;
    public final RadioButton rbBike;
    public final RadioButton rbDumbbell;
    public final RadioButton rbElliptical;
    public final RadioButton rbRowing;
    public final RadioButton rbSmallEq;
    public final RadioButton rbTreadmill;
    /**
     * Typed as GridLayout; if the layout declares a different view class under rg_ble_type, the
     * assignment in bind fails with ClassCastException.
     */
    public final GridLayout rgBleType;
    /**
     * The layout root, returned by getRoot.
     */
    private final ConstraintLayout rootView;
    public final FrameLayout toolbarFl;
    /**
     * A nested binding, not a view; its own bind resolves the toolbar's children.
     */
    public final LayoutToolbarBinding toolbarLl;
    public final TextView tv1;
    public final TextView tv2;
    public final MaterialButton yes;

    private DeviceManagerBleGuideBinding(ConstraintLayout rootView, MaterialButton done, ConstraintLayout guide1, ConstraintLayout guide2, TextView info1, TextView info2, MaterialButton no, RadioButton rbBike, RadioButton rbDumbbell, RadioButton rbElliptical, RadioButton rbRowing, RadioButton rbSmallEq, RadioButton rbTreadmill, GridLayout rgBleType, FrameLayout toolbarFl, LayoutToolbarBinding toolbarLl, TextView tv1, TextView tv2, MaterialButton yes) {
        this.rootView = rootView;
        this.done = done;
        this.guide1 = guide1;
        this.guide2 = guide2;
        this.info1 = info1;
        this.info2 = info2;
        this.no = no;
        this.rbBike = rbBike;
        this.rbDumbbell = rbDumbbell;
        this.rbElliptical = rbElliptical;
        this.rbRowing = rbRowing;
        this.rbSmallEq = rbSmallEq;
        this.rbTreadmill = rbTreadmill;
        this.rgBleType = rgBleType;
        this.toolbarFl = toolbarFl;
        this.toolbarLl = toolbarLl;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.yes = yes;
    }

    public static DeviceManagerBleGuideBinding bind(View view) {
        // The lookups run from done through yes in name order, and id holds the id of the lookup
        // in progress, which is the one reported if it returns null.
        int id = R.id.done;
        MaterialButton done = view.findViewById(R.id.done);
        if (done != null) {
            id = R.id.guide_1;
            ConstraintLayout guide1 = view.findViewById(R.id.guide_1);
            if (guide1 != null) {
                id = R.id.guide_2;
                ConstraintLayout guide2 = view.findViewById(R.id.guide_2);
                if (guide2 != null) {
                    id = R.id.info_1;
                    TextView info1 = view.findViewById(R.id.info_1);
                    if (info1 != null) {
                        id = R.id.info_2;
                        TextView info2 = view.findViewById(R.id.info_2);
                        if (info2 != null) {
                            id = R.id.no;
                            MaterialButton no = view.findViewById(R.id.no);
                            if (no != null) {
                                // Each of the six radio buttons is required on its own, so a
                                // layout missing any one of them fails even when the rest are
                                // present.
                                id = R.id.rb_bike;
                                RadioButton rbBike = view.findViewById(R.id.rb_bike);
                                if (rbBike != null) {
                                    id = R.id.rb_dumbbell;
                                    RadioButton rbDumbbell = view.findViewById(R.id.rb_dumbbell);
                                    if (rbDumbbell != null) {
                                        id = R.id.rb_elliptical;
                                        RadioButton rbElliptical = view.findViewById(R.id.rb_elliptical);
                                        if (rbElliptical != null) {
                                            id = R.id.rb_rowing;
                                            RadioButton rbRowing = view.findViewById(R.id.rb_rowing);
                                            if (rbRowing != null) {
                                                id = R.id.rb_small_eq;
                                                RadioButton rbSmallEq = view.findViewById(R.id.rb_small_eq);
                                                if (rbSmallEq != null) {
                                                    id = R.id.rb_treadmill;
                                                    RadioButton rbTreadmill = view.findViewById(R.id.rb_treadmill);
                                                    if (rbTreadmill != null) {
                                                        id = R.id.rg_ble_type;
                                                        GridLayout rgBleType = view.findViewById(R.id.rg_ble_type);
                                                        if (rgBleType != null) {
                                                            id = R.id.toolbar_fl;
                                                            FrameLayout toolbarFl = view.findViewById(R.id.toolbar_fl);
                                                            if (toolbarFl != null) {
                                                                id = R.id.toolbar_ll;
                                                                // Looked up as a plain View and handed to
                                                                // LayoutToolbarBinding.bind, which works inside it;
                                                                // that call runs before tv_1, tv_2 and yes are
                                                                // checked.
                                                                View toolbarView = view.findViewById(R.id.toolbar_ll);
                                                                if (toolbarView != null) {
                                                                    LayoutToolbarBinding toolbarLl = LayoutToolbarBinding.bind(toolbarView);
                                                                    id = R.id.tv_1;
                                                                    TextView tv1 = view.findViewById(R.id.tv_1);
                                                                    if (tv1 != null) {
                                                                        id = R.id.tv_2;
                                                                        TextView tv2 = view.findViewById(R.id.tv_2);
                                                                        if (tv2 != null) {
                                                                            id = R.id.yes;
                                                                            MaterialButton yes = view.findViewById(R.id.yes);
                                                                            if (yes != null) {
                                                                                // Reached only when all eighteen lookups succeeded;
                                                                                // the root is cast to ConstraintLayout, so a
                                                                                // different root type throws ClassCastException.
                                                                                return new DeviceManagerBleGuideBinding((ConstraintLayout) view, done, guide1, guide2, info1, info2, no, rbBike, rbDumbbell, rbElliptical, rbRowing, rbSmallEq, rbTreadmill, rgBleType, toolbarFl, toolbarLl, tv1, tv2, yes);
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into a name such as package:id/rb_rowing for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static DeviceManagerBleGuideBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    public static DeviceManagerBleGuideBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so inflate returns the layout root itself, which bind
        // expects; passing parent still lets its layout params apply.
        View root = inflater.inflate(R.layout.device_manager_ble_guide, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails at addView.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the view bind received, cast to ConstraintLayout.
        return this.rootView;
    }
}
