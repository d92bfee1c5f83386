/*
 * Holds one player's entry as a mutable bean that a multi-item RecyclerView adapter can render and
 * that Android components can pass to each other as a Parcelable. The identity fields (duration,
 * section, user_id, nickname, head_img_path) are fixed at construction. Type, position, distances,
 * animation flag, coordinates and score can be changed through setters afterwards. Instances come
 * from the full twenty-argument constructor, called directly or through the default-mask
 * constructor, or from createFromParcel. writeToParcel and createFromParcel must keep the same
 * field order, or a round trip no longer restores each value.
 */
package com.jalmezo.sport.data.api.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import com.garvefen.net.bean.BaseDataRes;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CompetitionPlayerResponse extends BaseDataRes implements Parcelable, MultiItemEntity {
    /**
     * Candidate values for type, which getItemType hands to the adapter to pick a row layout;
     * nothing in this class limits type to these two values.
     */
    public static final int NORMAL = 0;
    public static final int EMPTY = 1;
    /**
     * Companion has no members of its own; its public constructor takes a
     * DefaultConstructorMarker, passed null here, and ignores it.
     */
    public static final Companion Companion = new Companion(null);
    public static final Parcelable.Creator<CompetitionPlayerResponse> CREATOR = new Creator();
    /**
     * These five fields are final and have only getters, so only a constructor or createFromParcel
     * can set them.
     */
    private final int duration;
    private final String section;
    private final String user_id;
    private final String nickname;
    private final String head_img_path;
    /**
     * type is also the adapter item type returned by getItemType, so calling setType changes how
     * the row is rendered.
     */
    private int type;
    private int position;
    private String id;
    private double speed;
    private float value;
    private float totalDistance;
    private float startDistance; //初始距离
    private float endDistance; //结束距离
    private float nextDistance; //下一个距离
    private boolean playAnim;
    private int endTime;
    private int positionX;
    private int positionY;
    private double score;
    private float lastValue;

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * id is the only parameter checked for null; the four other String parameters may be null and
     * are stored as given.
     */
    public CompetitionPlayerResponse(int duration, String section, String user_id, String nickname, String head_img_path, int type, int position, String id, double speed, float value, float totalDistance, float startDistance, float endDistance, float nextDistance, boolean playAnim, int endTime, int positionX, int positionY, double score, float lastValue) {
        // Throws at once on a null id, which keeps getId and writeToParcel from ever seeing a null
        // id.
        Intrinsics.checkNotNullParameter(id, "id");
        this.duration = duration;
        this.section = section;
        this.user_id = user_id;
        this.nickname = nickname;
        this.head_img_path = head_img_path;
        this.type = type;
        this.position = position;
        this.id = id;
        this.speed = speed;
        this.value = value;
        this.totalDistance = totalDistance;
        this.startDistance = startDistance;
        this.endDistance = endDistance;
        this.nextDistance = nextDistance;
        this.playAnim = playAnim;
        this.endTime = endTime;
        this.positionX = positionX;
        this.positionY = positionY;
        this.score = score;
        this.lastValue = lastValue;
    }

    /**
     * Returns the mutable type field, so this and getType always agree.
     */
    @Override
    public int getItemType() {
        return this.type;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    public final float getValue() {
        return this.value;
    }

    public final void setValue(float value) {
        this.value = value;
    }

    public final float getTotalDistance() {
        return this.totalDistance;
    }

    public final void setTotalDistance(float totalDistance) {
        this.totalDistance = totalDistance;
    }

    public final float getStartDistance() {
        return this.startDistance;
    }

    public final void setStartDistance(float startDistance) {
        this.startDistance = startDistance;
    }

    public final float getEndDistance() {
        return this.endDistance;
    }

    public final void setEndDistance(float endDistance) {
        this.endDistance = endDistance;
    }

    public final float getNextDistance() {
        return this.nextDistance;
    }

    public final void setNextDistance(float nextDistance) {
        this.nextDistance = nextDistance;
    }

    public final boolean getPlayAnim() {
        return this.playAnim;
    }

    public final void setPlayAnim(boolean playAnim) {
        this.playAnim = playAnim;
    }

    public final int getEndTime() {
        return this.endTime;
    }

    public final void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public final int getPositionX() {
        return this.positionX;
    }

    public final void setPositionX(int positionX) {
        this.positionX = positionX;
    }

    public final int getPositionY() {
        return this.positionY;
    }

    public final void setPositionY(int positionY) {
        this.positionY = positionY;
    }

    public final double getScore() {
        return this.score;
    }

    public final void setScore(double score) {
        this.score = score;
    }

    public final float getLastValue() {
        return this.lastValue;
    }

    public final void setLastValue(float lastValue) {
        this.lastValue = lastValue;
    }

    public final int getPosition() {
        return this.position;
    }

    public final int getDuration() {
        return this.duration;
    }

    public final String getSection() {
        return this.section;
    }

    public final String getUser_id() {
        return this.user_id;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final String getHead_img_path() {
        return this.head_img_path;
    }

    public final int getType() {
        return this.type;
    }

    public final String getId() {
        return this.id;
    }

    public final void setId(String id) {
        // Applies the same non-null rule as the constructor, so id can never become null after
        // construction.
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final double getSpeed() {
        return this.speed;
    }

    public final void setSpeed(double speed) {
        this.speed = speed;
    }

    // Each bit set in mask replaces the matching parameter with its default value.
    public CompetitionPlayerResponse(int duration, String section, String user_id, String nickname, String head_img_path, int type, int position, String id, double speed, float value, float totalDistance, float startDistance, float endDistance, float nextDistance, boolean playAnim, int endTime, int positionX, int positionY, double score, float lastValue, int mask, DefaultConstructorMarker marker) {
        // The defaults are 0 for numbers, false for playAnim, null for the four nullable Strings
        // and "" for id, so the main constructor's null check passes even when id was null.
        // Example: mask 130 (bits 2 and 128) sets section to null and id to "" and keeps every
        // other argument. position and positionY use the inverted test (== 0 keeps the argument),
        // which has the same effect.
        this((mask & 1) != 0 ? 0 : duration, (mask & 2) != 0 ? null : section, (mask & 4) != 0 ? null : user_id, (mask & 8) != 0 ? null : nickname, (mask & 16) != 0 ? null : head_img_path, (mask & 32) != 0 ? 0 : type, (mask & 64) == 0 ? position : 0, (mask & 128) != 0 ? "" : id, (mask & 256) != 0 ? 0.0d : speed, (mask & 512) != 0 ? 0.0f : value, (mask & 1024) != 0 ? 0.0f : totalDistance, (mask & 2048) != 0 ? 0.0f : startDistance, (mask & 4096) != 0 ? 0.0f : endDistance, (mask & 8192) != 0 ? 0.0f : nextDistance, (mask & 16384) != 0 ? false : playAnim, (mask & 32768) != 0 ? 0 : endTime, (mask & 65536) != 0 ? 0 : positionX, (mask & 131072) == 0 ? positionY : 0, (mask & 262144) != 0 ? 0.0d : score, (mask & 524288) != 0 ? 0.0f : lastValue);
    }

    /**
     * Returns 0 because writeToParcel writes only numbers and strings, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Writes the twenty fields in constructor order. createFromParcel reads them back by
        // position, so adding, removing or reordering a field here must be mirrored there.
        parcel.writeInt(this.duration);
        parcel.writeString(this.section);
        parcel.writeString(this.user_id);
        parcel.writeString(this.nickname);
        parcel.writeString(this.head_img_path);
        parcel.writeInt(this.type);
        parcel.writeInt(this.position);
        parcel.writeString(this.id);
        parcel.writeDouble(this.speed);
        parcel.writeFloat(this.value);
        parcel.writeFloat(this.totalDistance);
        parcel.writeFloat(this.startDistance);
        parcel.writeFloat(this.endDistance);
        parcel.writeFloat(this.nextDistance);
        // playAnim is written as the int 1 or 0, and createFromParcel turns any nonzero value back
        // into true.
        parcel.writeInt(this.playAnim ? 1 : 0);
        parcel.writeInt(this.endTime);
        parcel.writeInt(this.positionX);
        parcel.writeInt(this.positionY);
        parcel.writeDouble(this.score);
        parcel.writeFloat(this.lastValue);
    }

    public CompetitionPlayerResponse() {
        // 1048575 is 2^20 − 1, which sets all twenty mask bits, so each argument here is ignored
        // and replaced by its default; the null id becomes "" before the null check runs.
        this(0, null, null, null, null, 0, 0, null, 0.0d, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, false, 0, 0, 0, 0.0d, 0.0f, 1048575, null);
    }

    public static final class Creator implements Parcelable.Creator<CompetitionPlayerResponse> {
        @Override
        public final CompetitionPlayerResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the values in exactly the order writeToParcel wrote them. A null id string
            // would fail the constructor's check, but writeToParcel never writes one because id is
            // kept non-null.
            return new CompetitionPlayerResponse(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readDouble(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readInt() != 0, parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readDouble(), parcel.readFloat());
        }

        @Override
        public final CompetitionPlayerResponse[] newArray(int size) {
            // The returned array holds only nulls, as Parcelable.Creator.newArray expects.
            return new CompetitionPlayerResponse[size];
        }
    }
}
