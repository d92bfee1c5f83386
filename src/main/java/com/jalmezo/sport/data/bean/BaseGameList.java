/*
 * Abstract base for game list entries: subclasses supply id, title, type and score, while the base
 * keeps a mutable game kind and a device type.
 */
package com.jalmezo.sport.data.bean;

import com.garvefen.base.ext.NormalExtendsKt;

public abstract class BaseGameList {

    public static final int  GAME_TYPE_NATIVE = 0;
    public static final int  GAME_TYPE_H5 = 1;

    public static final Companion Companion = new Companion();

    private int gameType;

    /**
     * Read from preferences once per instance at construction, so later preference changes never
     * reach entries that already exist.
     */
    private final int deviceType = NormalExtendsKt.getPreferences().getDeviceType();
    public abstract int getId();

    public abstract String getTitle();

    public abstract int getType();

    public abstract int getScore();

    public final int getDeviceType() {
        return deviceType;
    }

    public final int getGameType() {
        return gameType;
    }

    public BaseGameList(int type) {
        this.gameType = type;
    }

    public final void setGameType(int gameType) {
        this.gameType = gameType;
    }

    public static final class Companion {
        private Companion() {}
    }

}
