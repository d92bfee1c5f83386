/*
 * Wraps the device_manager_item_fitness_device layout: a LinearLayout root holding a
 * ConstraintLayout, an ImageView, two TextViews and a plain View. Both inflate overloads produce
 * the tree and pass it to bind, which looks up the five ids in a fixed order. Only when all are
 * found does it call the private constructor, so every public field of a returned binding is
 * non-null. The first missing id ends binding with a NullPointerException that carries its
 * resource name.
 */
package com.garvefen.devicemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garvefen.devicemanager.R;

public final class DeviceManagerItemFitnessDeviceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clParent;

    @NonNull
    public final ImageView ivDelActivate;

    @NonNull
    public final TextView tvFitnessDeviceName;

    @NonNull
    public final TextView tvFitnessDeviceNumber;

    @NonNull
    public final View view1;

    /**
     * The constructor is private, so instances come only from bind, after every argument has been
     * checked non-null.
     */
    private DeviceManagerItemFitnessDeviceBinding(@NonNull LinearLayout rootView,
                                                  @NonNull ConstraintLayout clParent, @NonNull ImageView ivDelActivate,
                                                  @NonNull TextView tvFitnessDeviceName, @NonNull TextView tvFitnessDeviceNumber,
                                                  @NonNull View view1) {
        this.rootView = rootView;
        this.clParent = clParent;
        this.ivDelActivate = ivDelActivate;
        this.tvFitnessDeviceName = tvFitnessDeviceName;
        this.tvFitnessDeviceNumber = tvFitnessDeviceNumber;
        this.view1 = view1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DeviceManagerItemFitnessDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeviceManagerItemFitnessDeviceBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the return value is the inflated layout and not
        // the parent. Attaching happens only through the addView below, which needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.device_manager_item_fitness_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeviceManagerItemFitnessDeviceBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id, which is then reported.
        int id;
        // The label lets each failed lookup jump past the return straight to the error code
        // without a flag or nested ifs. The return inside the block is the only normal exit.
        missingId:
        {
            id = R.id.cl_parent;
            ConstraintLayout clParent = rootView.findViewById(id);
            if (clParent == null) {
                break missingId;
            }

            id = R.id.iv_del_activate;
            ImageView ivDelActivate = rootView.findViewById(id);
            if (ivDelActivate == null) {
                break missingId;
            }

            id = R.id.tv_fitness_device_name;
            TextView tvFitnessDeviceName = rootView.findViewById(id);
            if (tvFitnessDeviceName == null) {
                break missingId;
            }

            id = R.id.tv_fitness_device_number;
            TextView tvFitnessDeviceNumber = rootView.findViewById(id);
            if (tvFitnessDeviceNumber == null) {
                break missingId;
            }

            id = R.id.view1;
            View view1 = rootView.findViewById(id);
            if (view1 == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a layout whose top element has another type
            // throws ClassCastException here even when all five views were found.
            return new DeviceManagerItemFitnessDeviceBinding((LinearLayout) rootView, clParent,
                    ivDelActivate, tvFitnessDeviceName, tvFitnessDeviceNumber, view1);
        }
        // id still holds the lookup that failed. For example, if cl_parent, iv_del_activate and
        // tv_fitness_device_name resolve but tv_fitness_device_number does not, the message names
        // tv_fitness_device_number and view1 is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
