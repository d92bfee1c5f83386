/*
 * Enumerates two H5 game kinds, each carrying a fixed int code that getType returns.
 */
package com.jalmezo.sport.ui.game;

public enum H5GameType {
    SMALL_GAME(0),
    SHIP_GAME(1);

    private final int type;

    public final int getType() {
        return type;
    }

    private H5GameType(int type){

        this.type = type;
    }
}
