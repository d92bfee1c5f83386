/*
 * Binds the cancel and done buttons and the tv_activate text of the device_manager_activate_dialog
 * layout. inflate builds the layout without attaching it, optionally adds it to the parent, and
 * then calls bind. bind checks the three ids in order and throws with the name of the first one
 * missing.
 */
package com.garvefen.devicemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.garvefen.devicemanager.R;

public final class DeviceManagerActivateDialogBinding implements ViewBinding {
    public final Button cancel;
    public final Button done;
    private final ConstraintLayout rootView;
    public final TextView tvActivate;

    private DeviceManagerActivateDialogBinding(ConstraintLayout rootView, Button cancel, Button done, TextView tvActivate) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.done = done;
        this.tvActivate = tvActivate;
    }

    public static DeviceManagerActivateDialogBinding bind(View view) {
        // Tracks the id being looked up so the exception can name it; the search covers only this
        // view, so the done id can appear in other layouts without clashing.
        int id = R.id.cancel;
        Button cancel = view.findViewById(R.id.cancel);
        if (cancel != null) {
            id = R.id.done;
            Button done = view.findViewById(R.id.done);
            if (done != null) {
                id = R.id.tv_activate;
                TextView tvActivate = view.findViewById(R.id.tv_activate);
                if (tvActivate != null) {
                    // The root must be a ConstraintLayout or this cast throws.
                    return new DeviceManagerActivateDialogBinding((ConstraintLayout) view, cancel, done, tvActivate);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static DeviceManagerActivateDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DeviceManagerActivateDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.device_manager_activate_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
