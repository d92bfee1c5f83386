/*
 * Exposes the running device's hardware identity in two groups. Six values are copied once from
 * android.os.Build when the class is initialized. Four model and revision strings start empty and
 * are filled in later through setters. All are stored in static fields behind the singleton
 * INSTANCE, so every getter returns the same process-wide value. The setters reject null, so the
 * four settable strings are never null and stay empty until a caller assigns them.
 */
package com.garvefen.mobi.device;

import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

public final class MobiPadInfo {
    public static final MobiPadInfo INSTANCE = new MobiPadInfo();

    /**
     * These start as empty strings so their getters return a non-null value before any setter has
     * run.
     */
    public static String modelNumber = "";
    public static String manufacturerName = "";
    public static String hardwareRevision = "";
    public static String firmwareRevision = "";

    /**
     * Assigned once in the static initializer from Build and never reassigned.
     */
    private static final String brand;
    private static final String device;
    private static final String board;
    private static final String manufacturer;
    private static final String model;
    private static final String product;

    public final String getBoard() {
        return board;
    }

    public final String getBrand() {
        return brand;
    }

    public final String getDevice() {
        return device;
    }

    public final String getFirmwareRevision() {
        return firmwareRevision;
    }

    public final String getHardwareRevision() {
        return hardwareRevision;
    }

    public final String getManufacturer() {
        return manufacturer;
    }

    public final String getManufacturerName() {
        return manufacturerName;
    }

    public final String getModel() {
        return model;
    }

    public final String getModelNumber() {
        return modelNumber;
    }

    public final String getProduct() {
        return product;
    }

    public final void setFirmwareRevision(String firmwareRevision) {
        // A null argument throws before the field changes; "<set-?>" is the parameter label the
        // exception reports. The other three setters behave the same way.
        Intrinsics.checkNotNullParameter(firmwareRevision, "<set-?>");
        MobiPadInfo.firmwareRevision = firmwareRevision;
    }

    public final void setHardwareRevision(String hardwareRevision) {
        Intrinsics.checkNotNullParameter(hardwareRevision, "<set-?>");
        MobiPadInfo.hardwareRevision = hardwareRevision;
    }

    public final void setManufacturerName(String manufacturerName) {
        Intrinsics.checkNotNullParameter(manufacturerName, "<set-?>");
        MobiPadInfo.manufacturerName = manufacturerName;
    }

    public final void setModelNumber(String modelNumber) {
        Intrinsics.checkNotNullParameter(modelNumber, "<set-?>");
        MobiPadInfo.modelNumber = modelNumber;
    }

    private MobiPadInfo() {
    }

    static {
        // Each Build value is null-checked before it is assigned. A null makes class
        // initialization fail instead of leaving null in a final field. One local variable is
        // reused for all six reads.
        String value = Build.BRAND;
        Intrinsics.checkNotNullExpressionValue(value, "BRAND");
        brand = value;
        value = Build.DEVICE;
        Intrinsics.checkNotNullExpressionValue(value, "DEVICE");
        device = value;
        value = Build.BOARD;
        Intrinsics.checkNotNullExpressionValue(value, "BOARD");
        board = value;
        value = Build.MANUFACTURER;
        Intrinsics.checkNotNullExpressionValue(value, "MANUFACTURER");
        manufacturer = value;
        value = Build.MODEL;
        Intrinsics.checkNotNullExpressionValue(value, "MODEL");
        model = value;
        value = Build.PRODUCT;
        Intrinsics.checkNotNullExpressionValue(value, "PRODUCT");
        product = value;
    }
}
