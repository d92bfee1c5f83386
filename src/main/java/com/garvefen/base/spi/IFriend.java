/*
 * Contract for following another user by display id, network and share token.
 */
package com.garvefen.base.spi;

/**
 * 好友
 */
public interface IFriend {

    void follow(int displayId, String network, String shareToken);
}
