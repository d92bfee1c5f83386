/*
 * Binds the views of the device_manager_activate_activity layout to typed fields. inflate builds
 * the layout, optionally adds it to a parent, and passes the root to bind. bind finds each
 * required child by id in a fixed order and wraps the toolbar_ll child in LayoutToolbarBinding. It
 * returns the binding only when all ten lookups succeed, and otherwise throws with the resource
 * name of the first id that was missing.
 */
package com.garvefen.devicemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.garvefen.devicemanager.R;
import com.google.android.material.button.MaterialButton;
import com.jalmezo.base.databinding.LayoutToolbarBinding;

public final class DeviceManagerActivateActivityBinding implements ViewBinding {
    public final MaterialButton btDeviceControl;
    public final EditText etSerialNumber;
    public final ConstraintLayout fillManually;
    public final ZXingView qrView;
    /**
     * The layout root, exposed only through getRoot.
     */
    private final ConstraintLayout rootView;
    public final ConstraintLayout scanBarcode;
    public final TextView scanBarcodeInfo;
    public final FrameLayout toolbarFl;
    /**
     * A nested binding for the included toolbar, not a view.
     */
    public final LayoutToolbarBinding toolbarLl;
    public final TextView tvDeviceSerialNumberPrompt;
    public final TextView tvNoBarcode;

    private DeviceManagerActivateActivityBinding(ConstraintLayout rootView, MaterialButton btDeviceControl, EditText etSerialNumber, ConstraintLayout fillManually, ZXingView qrView, ConstraintLayout scanBarcode, TextView scanBarcodeInfo, FrameLayout toolbarFl, LayoutToolbarBinding toolbarLl, TextView tvDeviceSerialNumberPrompt, TextView tvNoBarcode) {
        this.rootView = rootView;
        this.btDeviceControl = btDeviceControl;
        this.etSerialNumber = etSerialNumber;
        this.fillManually = fillManually;
        this.qrView = qrView;
        this.scanBarcode = scanBarcode;
        this.scanBarcodeInfo = scanBarcodeInfo;
        this.toolbarFl = toolbarFl;
        this.toolbarLl = toolbarLl;
        this.tvDeviceSerialNumberPrompt = tvDeviceSerialNumberPrompt;
        this.tvNoBarcode = tvNoBarcode;
    }

    public static DeviceManagerActivateActivityBinding bind(View view) {
        // id is set just before each lookup, so when a lookup returns null it still holds that
        // view's id for the exception at the end.
        int id = R.id.bt_device_control;
        MaterialButton btDeviceControl = view.findViewById(R.id.bt_device_control);
        if (btDeviceControl != null) {
            id = R.id.et_serial_number;
            EditText etSerialNumber = view.findViewById(R.id.et_serial_number);
            if (etSerialNumber != null) {
                id = R.id.fill_manually;
                ConstraintLayout fillManually = view.findViewById(R.id.fill_manually);
                if (fillManually != null) {
                    id = R.id.qr_view;
                    ZXingView qrView = view.findViewById(R.id.qr_view);
                    if (qrView != null) {
                        id = R.id.scan_barcode;
                        ConstraintLayout scanBarcode = view.findViewById(R.id.scan_barcode);
                        if (scanBarcode != null) {
                            id = R.id.scan_barcode_info;
                            TextView scanBarcodeInfo = view.findViewById(R.id.scan_barcode_info);
                            if (scanBarcodeInfo != null) {
                                id = R.id.toolbar_fl;
                                FrameLayout toolbarFl = view.findViewById(R.id.toolbar_fl);
                                if (toolbarFl != null) {
                                    id = R.id.toolbar_ll;
                                    // Fetched as a plain View because LayoutToolbarBinding.bind
                                    // does its own lookups inside it.
                                    View toolbarView = view.findViewById(R.id.toolbar_ll);
                                    if (toolbarView != null) {
                                        LayoutToolbarBinding toolbarLl = LayoutToolbarBinding.bind(toolbarView);
                                        id = R.id.tv_device_serial_number_prompt;
                                        TextView tvDeviceSerialNumberPrompt = view.findViewById(R.id.tv_device_serial_number_prompt);
                                        if (tvDeviceSerialNumberPrompt != null) {
                                            id = R.id.tv_no_barcode;
                                            TextView tvNoBarcode = view.findViewById(R.id.tv_no_barcode);
                                            if (tvNoBarcode != null) {
                                                // The root is cast to ConstraintLayout, so a layout
                                                // with a different root type would throw
                                                // ClassCastException here.
                                                return new DeviceManagerActivateActivityBinding((ConstraintLayout) view, btDeviceControl, etSerialNumber, fillManually, qrView, scanBarcode, scanBarcodeInfo, toolbarFl, toolbarLl, tvDeviceSerialNumberPrompt, tvNoBarcode);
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
        // Reached only after a lookup returned null; getResourceName gives a name such as
        // package:id/qr_view for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static DeviceManagerActivateActivityBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a parent and is not attached.
        return inflate(inflater, null, false);
    }

    public static DeviceManagerActivateActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes inflate return the layout root rather than the parent,
        // which bind needs; the parent still supplies layout params.
        View root = inflater.inflate(R.layout.device_manager_activate_activity, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        // Always the view that bind received.
        return this.rootView;
    }
}
