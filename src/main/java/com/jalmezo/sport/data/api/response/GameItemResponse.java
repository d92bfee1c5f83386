/*
 * Holds one game level entry that Gson maps from JSON and that components pass to each other as a
 * Parcelable. Only six fields are written to and read from a Parcel: game_chapter_id, level,
 * credit, is_lock, max_score and user_rank, in the same order as the constructor's parameters.
 * coverResId, gameId, iconResId and subTitle are set afterwards through setters and are not
 * parceled, so after a round trip they come back as null or 0.
 */
package com.jalmezo.sport.data.api.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class GameItemResponse implements Parcelable {
    public static final Parcelable.Creator<GameItemResponse> CREATOR = new Creator();

    /**
     * Not in the constructor or the parcel; it stays null until setCoverResId is called.
     */
    private Integer coverResId;

    private int gameId;

    /**
     * Each SerializedName value equals its field name, so the JSON key stays the same even if the
     * Java field is renamed.
     */
    @SerializedName(value = "credit")
    private final int credit;

    @SerializedName(value = "game_chapter_id")
    private int game_chapter_id;

    private Integer iconResId;

    @SerializedName(value = "is_lock")
    private boolean is_lock;

    private String subTitle;

    @SerializedName(value = "level")
    private int level;

    @SerializedName(value = "max_score")
    private final int max_score;

    @SerializedName(value = "user_rank")
    private final int user_rank;

    public static final class Creator implements Parcelable.Creator<GameItemResponse> {

        public final GameItemResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The argument order must match writeToParcel; the fourth int becomes is_lock, and any
            // nonzero value means true.
            return new GameItemResponse(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt() != 0, parcel.readInt(), parcel.readInt());
        }

        public final GameItemResponse[] newArray(int size) {
            return new GameItemResponse[size];
        }
    }

    /**
     * Only the six parceled fields are set here; gameId starts at 0 and the three reference fields
     * start as null.
     */
    public GameItemResponse(int game_chapter_id, int level, int credit, boolean is_lock, int max_score, int user_rank) {
        this.game_chapter_id = game_chapter_id;
        this.level = level;
        this.credit = credit;
        this.is_lock = is_lock;
        this.max_score = max_score;
        this.user_rank = user_rank;
    }

    public final Integer getCoverResId() {
        return this.coverResId;
    }

    public final int getCredit() {
        return this.credit;
    }

    public final int getGameId() {
        return this.gameId;
    }

    public final int getGame_chapter_id() {
        return this.game_chapter_id;
    }

    public final Integer getIconResId() {
        return this.iconResId;
    }

    public final int getLevel() {
        return this.level;
    }

    public final int getMax_score() {
        return this.max_score;
    }

    public final String getSubTitle() {
        return this.subTitle;
    }

    public final int getUser_rank() {
        return this.user_rank;
    }

    /**
     * The boolean accessor keeps the field's name, and its paired setter is set_lock.
     */
    public final boolean is_lock() {
        return this.is_lock;
    }

    public final void setCoverResId(Integer coverResId) {
        this.coverResId = coverResId;
    }

    public final void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public final void setGame_chapter_id(int game_chapter_id) {
        this.game_chapter_id = game_chapter_id;
    }

    public final void setIconResId(Integer iconResId) {
        this.iconResId = iconResId;
    }

    public final void setLevel(int level) {
        this.level = level;
    }

    public final void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public final void set_lock(boolean is_lock) {
        this.is_lock = is_lock;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes the six constructor fields in constructor order and nothing else. A new parceled
     * field needs matching changes here, in createFromParcel and in the constructor.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.game_chapter_id);
        parcel.writeInt(this.level);
        parcel.writeInt(this.credit);
        parcel.writeInt(this.is_lock ? 1 : 0);
        parcel.writeInt(this.max_score);
        parcel.writeInt(this.user_rank);
    }
}
