package com.garvefen.message.ui.following;

/**
 * Declares no members; being final, it cannot be subclassed.
 */
public final class FollowingViewModel {
}
