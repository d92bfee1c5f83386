/*
 * Carries a start time and an upload-data string, both kept non-null, and moves them through an
 * Android Parcel by writing the two strings and reading them back in the same order. The
 * no-argument constructor gives an instance with both fields empty.
 */
package com.garvefen.database.db.entity;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class SportDataEntity implements Parcelable {
    public static final Parcelable.Creator<SportDataEntity> CREATOR = new Creator();
    private String startTime;
    private String uploadData;

    @Override
    public int describeContents() {
        return 0;
    }

    public SportDataEntity(String startTime, String uploadData) {
        // Both checks throw on null, so every instance, including one read from a Parcel, holds
        // non-null strings.
        Intrinsics.checkNotNullParameter(startTime, "startTime");
        Intrinsics.checkNotNullParameter(uploadData, "uploadData");
        this.startTime = startTime;
        this.uploadData = uploadData;
    }

    public final String getStartTime() {
        return this.startTime;
    }

    public final String getUploadData() {
        return this.uploadData;
    }

    public final void setStartTime(String startTime) {
        Intrinsics.checkNotNullParameter(startTime, "<set-?>");
        this.startTime = startTime;
    }

    public final void setUploadData(String uploadData) {
        Intrinsics.checkNotNullParameter(uploadData, "<set-?>");
        this.uploadData = uploadData;
    }

    // Default-argument constructor: mask bits mark omitted arguments, which default to ""
    public SportDataEntity(String startTime, String uploadData, int mask, DefaultConstructorMarker marker) {
        // Mask 3 replaces both arguments with "", mask 1 replaces only startTime, and mask 2
        // replaces only uploadData.
        this((mask & 1) != 0 ? "" : startTime, (mask & 2) != 0 ? "" : uploadData);
    }

    public SportDataEntity() {
        // The nulls never reach the null checks, because mask 3 swaps both for "" first.
        this(null, null, 3, null);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.startTime);
        // startTime is written first, and createFromParcel reads the two strings back in that same
        // order.
        parcel.writeString(this.uploadData);
    }

    public static final class Creator implements Parcelable.Creator<SportDataEntity> {
        @Override
        public final SportDataEntity createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new SportDataEntity(parcel.readString(), parcel.readString());
        }

        @Override
        public final SportDataEntity[] newArray(int size) {
            return new SportDataEntity[size];
        }
    }
}
