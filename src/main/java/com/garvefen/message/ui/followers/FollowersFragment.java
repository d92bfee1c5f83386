package com.garvefen.message.ui.followers;

/**
 * Declares no members; being final, it cannot be subclassed.
 */
public final class FollowersFragment {
}
