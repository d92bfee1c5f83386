/*
 * Stateless singleton whose only content is INSTANCE, usable as a marker value.
 */
package com.jalmezo.sport.data.event;

public final class GameRefreshEvent {

    public static final GameRefreshEvent INSTANCE = new GameRefreshEvent();

    private GameRefreshEvent(){

    }

}
