/*
 * Immutable Parcelable holding from, title and image strings and an optional imageId.
 * writeToParcel writes the three strings, then a presence flag of 0 or 1, followed by the int only
 * when imageId is present. Creator.createFromParcel reads the same sequence in the same order, so
 * a change to either side must be mirrored on the other. The default-argument constructors let
 * callers omit fields, giving empty strings and a null imageId.
 */
package com.jalmezo.base.data.response;

import android.os.Parcel;
import android.os.Parcelable;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CheckoutInfo implements Parcelable {
    public static final Parcelable.Creator<CheckoutInfo> CREATOR = new Creator();
    private final String from;
    private final Integer imageId;
    private final String title;
    private final String image;

    public static final class Creator implements Parcelable.Creator<CheckoutInfo> {
        @Override
        public final CheckoutInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String from = parcel.readString();
            String title = parcel.readString();
            // Arguments are evaluated left to right, so image is read before the flag and then the
            // optional int. A flag of 0 means imageId was null and no further int follows. The
            // strings read back are non-null when the parcel came from writeToParcel, because the
            // constructor rejects null strings.
            return new CheckoutInfo(from, title, parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
        }


        @Override
        public final CheckoutInfo[] newArray(int size) {
            return new CheckoutInfo[size];
        }
    }

    public CheckoutInfo(String from,
                        String title,
                        String image,
                        Integer imageId) {
        // Each string must be non-null, and a null one throws before any field is assigned. Only
        // imageId may be null.
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(image, "image");
        this.from = from;
        this.title = title;
        this.image = image;
        this.imageId = imageId;
    }

    public final String getFrom() {
        return this.from;
    }

    public final String getImage() {
        return this.image;
    }

    public final Integer getImageId() {
        return this.imageId;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.from);
        parcel.writeString(this.title);
        parcel.writeString(this.image);
        Integer num = this.imageId;
        // The presence flag lets the reader tell null from a value. For example, imageId 7 writes
        // 1 then 7, and null writes only 0.
        if (num == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num.intValue());
        }
    }

    // Default-argument constructor: bits 1, 2 and 4 default the strings to "", bit 8 defaults imageId to null.
    public CheckoutInfo(
            String from,
            String title,
            String image,
            Integer imageId,
            int mask,
            DefaultConstructorMarker marker
    ) {
        // Mask 15 (1+2+4+8) from the no-argument constructor gives ("", "", "", null), so the
        // nulls passed in never reach the null checks.
        this((mask & 1) != 0 ? "" : from, (mask & 2) != 0 ? "" : title, (mask & 4) != 0 ? "" : image, (mask & 8) != 0 ? null : imageId);
    }

    public CheckoutInfo() {
        this(null, null, null, null, 15, null);
    }
}
