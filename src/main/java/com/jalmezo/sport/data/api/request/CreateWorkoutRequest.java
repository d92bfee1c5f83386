/*
 * Mutable workout description that can travel in a Parcel. It holds a name, introduction, bar
 * count, duration, level, an optional training id and a list of OptionTypeBean entries, plus a
 * device type and official flag fixed at construction. writeToParcel writes the fields in one
 * fixed order, and Creator.createFromParcel reads them back in that same order, handing each list
 * entry to OptionTypeBean's own parceling. The two must change together, or every field after the
 * change is misread. The masked constructor supplies defaults, and the no-argument form uses all
 * of them.
 */
package com.jalmezo.sport.data.api.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalmezo.base.ext.ExtKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CreateWorkoutRequest implements Parcelable {
    /**
     * Replaced wholesale by setContent; writeToParcel reads its size and iterates over it.
     */
    private List<OptionTypeBean> content;
    private final int device_type;
    private int duration;
    private String introduction;
    private final boolean is_official;
    private int level;
    private String name;
    private int num_of_bars;
    /**
     * Boxed so it can be null; over the parcel, null is sent as a presence flag.
     */
    private Integer training_id;

    @Override
    public int describeContents() {
        return 0;
    }

    public final List<OptionTypeBean> getContent() {
        return this.content;
    }

    public final int getDevice_type() {
        return this.device_type;
    }

    public final int getDuration() {
        return this.duration;
    }

    public final String getIntroduction() {
        return this.introduction;
    }

    public final int getLevel() {
        return this.level;
    }

    public final String getName() {
        return this.name;
    }

    public final int getNum_of_bars() {
        return this.num_of_bars;
    }

    public final Integer getTraining_id() {
        return this.training_id;
    }

    public final boolean is_official() {
        return this.is_official;
    }

    public final void setContent(List<OptionTypeBean> content) {
        this.content = content;
    }

    public final void setDuration(int duration) {
        this.duration = duration;
    }

    public final void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public final void setLevel(int level) {
        this.level = level;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setNum_of_bars(int num_of_bars) {
        this.num_of_bars = num_of_bars;
    }

    public final void setTraining_id(Integer training_id) {
        this.training_id = training_id;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.name);
        out.writeString(this.introduction);
        out.writeInt(this.num_of_bars);
        // The flag is written as an int, 1 or 0, and the reader treats any nonzero value as true.
        out.writeInt((this.is_official ? 1 : 0));
        out.writeInt(this.device_type);
        out.writeInt(this.duration);
        List<OptionTypeBean> content = this.content;
        // The size prefix tells the reader how many entries follow; an empty list writes 0 and
        // nothing else.
        out.writeInt(content.size());
        Iterator<OptionTypeBean> iterator = content.iterator();

        while(iterator.hasNext()) {
            OptionTypeBean bean = iterator.next();
            bean.writeToParcel(out, flags);
        }

        out.writeInt(this.level);
        Integer trainingId = this.training_id;
        // Presence flag: null writes only 0, while 42 writes 1 and then 42, so the reader consumes
        // a second int only after a 1.
        if (trainingId == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(trainingId.intValue());
        }

    }

    public CreateWorkoutRequest(String name, String introduction, int num_of_bars, boolean is_official, int device_type, int duration, List<OptionTypeBean> content, int level, Integer training_id) {
        super();
        this.name = name;
        this.introduction = introduction;
        this.num_of_bars = num_of_bars;
        this.is_official = is_official;
        this.device_type = device_type;
        this.duration = duration;
        this.content = content;
        this.level = level;
        this.training_id = training_id;
    }

    public CreateWorkoutRequest(String name, String introduction, int num_of_bars, boolean is_official, int device_type, int duration, List<OptionTypeBean> content, int level, Integer training_id, int mask, DefaultConstructorMarker marker) {
        // Bits 1 through 256 map to the nine arguments in order. A set bit substitutes "" for the
        // strings, 0 or false for the numbers and flag, the preference device type, a new empty
        // ArrayList for content, or null for training_id.
        this((mask & 1) != 0 ? "" : name,
                (mask & 2) != 0 ? "" : introduction,
                (mask & 4) != 0 ? 0 : num_of_bars,
                (mask & 8) != 0 ? false : is_official,
                (mask & 16) != 0 ? ExtKt.getPreference().getDeviceType() : device_type,
                (mask & 32) != 0 ? 0 : duration,
                (mask & 64) != 0 ? new ArrayList<OptionTypeBean>() : content,
                (mask & 128) != 0 ? 0 : level,
                (mask & 256) != 0 ? null : training_id);
    }

    public CreateWorkoutRequest() {
        // Mask 511 sets all nine bits, so every argument here is ignored and each field gets its
        // default, including an empty content list.
        this((String)null, (String)null, 0, false, 0, 0, (List<OptionTypeBean>)null, 0, (Integer)null, 511, (DefaultConstructorMarker)null);
    }

    /**
     * The Parcelable mechanism looks up this public static CREATOR field by name to rebuild
     * instances.
     */
    public static final Parcelable.Creator<CreateWorkoutRequest> CREATOR = new CreateWorkoutRequest.Creator();

    public static final class Creator implements Parcelable.Creator<CreateWorkoutRequest> {
        @Override
        public final CreateWorkoutRequest createFromParcel(Parcel parcel) {
            String name = parcel.readString();
            String introduction = parcel.readString();
            int numOfBars = parcel.readInt();
            boolean isOfficial = parcel.readInt() != 0;
            int deviceType = parcel.readInt();
            int duration = parcel.readInt();
            int size = parcel.readInt();
            // The list is presized to the count read, and the loop then reads exactly that many
            // OptionTypeBean records before the level field.
            ArrayList<OptionTypeBean> content = new ArrayList<>(size);
            for (int i = 0; i != size; i++) {
                content.add(OptionTypeBean.CREATOR.createFromParcel(parcel));
            }
            int level = parcel.readInt();
            // The flag is read first; only a nonzero flag pulls the following int as the id.
            Integer trainingId = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            return new CreateWorkoutRequest(name, introduction, numOfBars, isOfficial, deviceType, duration, content, level, trainingId);
        }

        @Override
        public final CreateWorkoutRequest[] newArray(int size) {
            return new CreateWorkoutRequest[size];
        }
    }

}
