/*
 * Describes one game in a list, mapped from JSON keys through SerializedName. It exposes the
 * values through its own getters and also through getId, getScore, getTitle and getType, which
 * return gameId, totalScore, gameTitle and device_type. Every field is final and set by the
 * constructor, which passes 0 to BaseGameList.
 */
package com.jalmezo.sport.data.api.response;

import com.google.gson.annotations.SerializedName;

import com.jalmezo.sport.data.bean.BaseGameList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GameListResponse extends BaseGameList {

    @SerializedName(value = "device_type")
    private final int device_type;

    @SerializedName(value = "game_id")
    private final int gameId;

    @SerializedName(value = "icon")
    private final String icon;

    /**
     * The JSON key "title" is stored as gameTitle, so here the field name and the key differ.
     */
    @SerializedName(value = "title")
    private final String gameTitle;

    @SerializedName(value = "total_score")
    private final Integer totalScore;

    public final int getDevice_type() {
        return this.device_type;
    }

    public final int getGameId() {
        return this.gameId;
    }

    public final String getGameTitle() {
        return this.gameTitle;
    }

    public final String getIcon() {
        return this.icon;
    }

    public int getId() {
        return this.gameId;
    }

    /**
     * A null totalScore reads as 0; a stored 42 returns 42.
     */
    public int getScore() {
        Integer score = this.totalScore;
        if (score != null) {
            return score.intValue();
        }
        return 0;
    }

    public String getTitle() {
        return getGameTitle();
    }

    public final Integer getTotalScore() {
        return this.totalScore;
    }

    public int getType() {
        return this.device_type;
    }

    /**
     * gameTitle and icon must be non-null or the constructor throws; totalScore may be null.
     */
    public GameListResponse(String gameTitle, String icon, int device_type, int gameId, Integer totalScore) {
        super(0);
        Intrinsics.checkNotNullParameter(gameTitle, "gameTitle");
        Intrinsics.checkNotNullParameter(icon, "icon");
        this.gameTitle = gameTitle;
        this.icon = icon;
        this.device_type = device_type;
        this.gameId = gameId;
        this.totalScore = totalScore;
    }

    // When bit 0x10 of mask is set, totalScore defaults to 0.
    public GameListResponse(String gameTitle, String icon, int device_type, int gameId, Integer totalScore, int mask, DefaultConstructorMarker marker) {
        // Only bit 0x10 is tested; all other mask bits are ignored, and the first four arguments
        // always pass through unchanged.
        this(gameTitle, icon, device_type, gameId, (mask & 16) != 0 ? Integer.valueOf(0) : totalScore);
    }
}
