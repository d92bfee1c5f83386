/*
 * Holds the details of one workout from the server and lets it pass between Android components as
 * a Parcelable. writeToParcel writes the fields in a fixed order, with the option list sent as a
 * count followed by each item's own parcel form. The nested Creator reads them back in exactly
 * that order to rebuild the object. Every field except training_id is final; setTraining_id can
 * replace that one after construction. The writer and reader must change together, because adding,
 * dropping or reordering a field on one side shifts every later read.
 */
package com.jalmezo.sport.data.api.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.garvefen.net.bean.BaseDataRes;
import com.jalmezo.sport.data.api.request.OptionTypeBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class WorkoutDetailResponse extends BaseDataRes implements Parcelable {

    /**
     * Android uses this shared Creator to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<WorkoutDetailResponse> CREATOR = new WorkoutDetailResponse.Creator();
    private final String avatar;
    private final int completers;
    private final List<OptionTypeBean> content;
    private final String create_time;
    private final int duration;
    private final String introduction;
    private final boolean is_store;
    private final int level;
    private final String name;
    private final String nickname;
    private final String num_of_bars;
    /**
     * Left non-final, unlike the other fields, so setTraining_id can overwrite the id after the
     * object is built.
     */
    private int training_id;
    private final String user_id;

    public WorkoutDetailResponse(String name, String introduction, int completers,
                                 String num_of_bars, int duration, int level, boolean is_store,
                                 List<OptionTypeBean> content, String user_id, String nickname,
                                 String avatar, String create_time, int training_id) {
        this.name = name;
        this.introduction = introduction;
        this.completers = completers;
        this.num_of_bars = num_of_bars;
        this.duration = duration;
        this.level = level;
        this.is_store = is_store;
        this.content = content;
        this.user_id = user_id;
        this.nickname = nickname;
        this.avatar = avatar;
        this.create_time = create_time;
        this.training_id = training_id;
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final int getCompleters() {
        return this.completers;
    }

    public final List<OptionTypeBean> getContent() {
        return this.content;
    }

    public final String getCreate_time() {
        return this.create_time;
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

    public final String getNickname() {
        return this.nickname;
    }

    public final String getNum_of_bars() {
        return this.num_of_bars;
    }

    public final int getTraining_id() {
        return this.training_id;
    }

    public final String getUser_id() {
        return this.user_id;
    }

    public final boolean is_store() {
        return this.is_store;
    }

    public final void setTraining_id(int training_id) {
        this.training_id = training_id;
    }

    @Override
    public int describeContents() {
        // Zero tells Android the parcel carries no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.name);
        out.writeString(this.introduction);
        out.writeInt(this.completers);
        out.writeString(this.num_of_bars);
        out.writeInt(this.duration);
        out.writeInt(this.level);
        // The flag is written as an int, 1 for true and 0 for false, and createFromParcel reads
        // any nonzero value as true.
        out.writeInt(this.is_store ? 1 : 0);
        // The list is written as its size followed by its items
        out.writeInt(this.content.size());
        Iterator<OptionTypeBean> iterator = this.content.iterator();

        while(iterator.hasNext()) {
            // Each OptionTypeBean writes itself inline, so the reader must call
            // OptionTypeBean.CREATOR exactly size times before it reaches user_id.
            iterator.next().writeToParcel(out, flags);
        }

        out.writeString(this.user_id);
        out.writeString(this.nickname);
        out.writeString(this.avatar);
        out.writeString(this.create_time);
        // training_id goes last, so it is the final int that createFromParcel consumes.
        out.writeInt(this.training_id);
    }

    public static final class Creator implements Parcelable.Creator<WorkoutDetailResponse> {

        @Override
        public final WorkoutDetailResponse createFromParcel(Parcel in) {
            // Reads follow writeToParcel's order: name, introduction, completers, num_of_bars,
            // duration, level, the store flag, the list, then four strings and training_id.
            String name = in.readString();
            String introduction = in.readString();
            int completers = in.readInt();
            String numOfBars = in.readString();
            int duration = in.readInt();
            int level = in.readInt();
            boolean isStore;
            if (in.readInt() != 0) {
                isStore = true;
            } else {
                isStore = false;
            }

            int size = in.readInt();
            // The count read just before sizes the list. A written size of 3, for example, makes
            // the loop pull three OptionTypeBean records before any later string is read.
            List<OptionTypeBean> content = new ArrayList<>(size);

            while(size != 0) {
                content.add(OptionTypeBean.CREATOR.createFromParcel(in));
                --size;
            }

            // Java evaluates arguments left to right, so the four readString calls fill user_id,
            // nickname, avatar and create_time in that order and readInt supplies training_id,
            // matching the write order.
            return new WorkoutDetailResponse(name, introduction, completers, numOfBars, duration, level, isStore, content, in.readString(), in.readString(), in.readString(), in.readString(), in.readInt());
        }

        @Override
        public final WorkoutDetailResponse[] newArray(int size) {
            // Returns an array of the requested length filled with nulls, as Parcelable.Creator
            // expects.
            return new WorkoutDetailResponse[size];
        }
    }
}
