/*
 * Describes one device by a type index and a subtype index, and at construction fills in a type
 * name, a subtype name and an image id looked up from those indices through EnumDeviceKt. Only the
 * two indices cross a Parcel: writeToParcel writes an int then a byte, and Creator reads them back
 * in that order and calls the two-index constructor. The receiving side therefore looks up the
 * strings again instead of copying them. Each setter changes only its own field, so changing an
 * index leaves the derived strings as they were.
 */
package com.garvefen.database.db.entity;

import android.os.Parcel;
import android.os.Parcelable;


import com.garvefen.database.db.EnumDeviceKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MobiDeviceType implements Parcelable {
    /**
     * Parcel finds this field by the name CREATOR to rebuild instances, so it has to stay public,
     * static and named so.
     */
    public static final Parcelable.Creator<MobiDeviceType> CREATOR = new Creator();
    private int deviceTypeIndex;
    /**
     * Held as a byte, so it is parceled as a single byte and only values from -128 to 127 can be
     * stored.
     */
    private byte deviceSubtypeIndex;
    private String deviceTypeName;
    private String deviceSubtypeName;
    private String imageId;

    @Override
    public int describeContents() {
        return 0;
    }

    public MobiDeviceType(int deviceTypeIndex, byte deviceSubtypeIndex) {
        this.deviceTypeIndex = deviceTypeIndex;
        this.deviceSubtypeIndex = deviceSubtypeIndex;
        this.deviceTypeName = "";
        this.deviceSubtypeName = "";
        this.imageId = "";
        // The type name depends only on the type index, while the subtype name and image id are
        // looked up with both indices.
        this.deviceTypeName = EnumDeviceKt.getDeviceTypeName(deviceTypeIndex);
        this.deviceSubtypeName = EnumDeviceKt.getDeviceSubtypeName(this.deviceTypeIndex, this.deviceSubtypeIndex);
        this.imageId = EnumDeviceKt.getDeviceImageID(this.deviceTypeIndex, this.deviceSubtypeIndex);
    }

    // Default-argument constructor: bit 2 of the mask means the subtype index was omitted
    public MobiDeviceType(int deviceTypeIndex, byte deviceSubtypeIndex, int mask, DefaultConstructorMarker marker) {
        // Only the bit with value 2 is tested: mask 2 with subtype 5 yields subtype 0, mask 0
        // keeps 5, and the type index is always used as given.
        this(deviceTypeIndex, (mask & 2) != 0 ? (byte) 0 : deviceSubtypeIndex);
    }

    public final int getDeviceTypeIndex() {
        return this.deviceTypeIndex;
    }

    public final byte getDeviceSubtypeIndex() {
        return this.deviceSubtypeIndex;
    }

    public final String getDeviceTypeName() {
        return this.deviceTypeName;
    }

    public final String getDeviceSubtypeName() {
        return this.deviceSubtypeName;
    }

    public final String getImageId() {
        return this.imageId;
    }

    /**
     * Changes only the index; the names and image id keep the values derived earlier until a copy
     * is rebuilt from a Parcel.
     */
    public final void setDeviceTypeIndex(int deviceTypeIndex) {
        this.deviceTypeIndex = deviceTypeIndex;
    }

    public final void setDeviceSubtypeIndex(byte deviceSubtypeIndex) {
        this.deviceSubtypeIndex = deviceSubtypeIndex;
    }

    public final void setDeviceTypeName(String deviceTypeName) {
        Intrinsics.checkNotNullParameter(deviceTypeName, "<set-?>");
        this.deviceTypeName = deviceTypeName;
    }

    public final void setDeviceSubtypeName(String deviceSubtypeName) {
        Intrinsics.checkNotNullParameter(deviceSubtypeName, "<set-?>");
        this.deviceSubtypeName = deviceSubtypeName;
    }

    public final void setImageId(String imageId) {
        Intrinsics.checkNotNullParameter(imageId, "<set-?>");
        this.imageId = imageId;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Order matters because Creator reads an int and then a byte; the names and image id are
        // not written at all.
        parcel.writeInt(this.deviceTypeIndex);
        parcel.writeByte(this.deviceSubtypeIndex);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("MobiDeviceType(deviceTypeIndex=");
        builder.append(this.deviceTypeIndex);
        builder.append(", deviceSubtypeIndex=");
        builder.append(this.deviceSubtypeIndex);
        builder.append(", deviceTypeName='");
        builder.append(this.deviceTypeName);
        builder.append("', deviceSubtypeName='");
        builder.append(this.deviceSubtypeName);
        builder.append("', imageId='");
        return builder.append(this.imageId).append("')").toString();
    }

    public static final class Creator implements Parcelable.Creator<MobiDeviceType> {
        @Override
        public final MobiDeviceType createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in the order writeToParcel wrote, and the constructor derives the three
            // strings again from the indices.
            return new MobiDeviceType(parcel.readInt(), parcel.readByte());
        }

        @Override
        public final MobiDeviceType[] newArray(int size) {
            return new MobiDeviceType[size];
        }
    }
}
