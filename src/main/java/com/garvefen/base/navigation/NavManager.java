/*
 * Process-wide relay for navigation: callers pass NavDirections to navigate, and the single
 * listener set through setOnNavEvent performs the move.
 */
package com.garvefen.base.navigation;

import androidx.navigation.NavDirections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NavManager {

    public static final NavManager INSTANCE = new NavManager();

    private NavManager() {
    }

    /**
     * Static and single: a later setOnNavEvent replaces the earlier listener, and the listener
     * stays reachable along with whatever it captures.
     */
    private static Function1<? super NavDirections, Unit> navEventListener = null;

    public final void navigate(NavDirections navDirections) {
        Intrinsics.checkNotNullParameter(navDirections, "navDirections");
        Function1<? super NavDirections, Unit> function1 = navEventListener;
        // If no listener has been set yet, the request is dropped without notice.
        if (function1 != null) function1.invoke(navDirections);
    }

    public final void setOnNavEvent(Function1<? super NavDirections, Unit> navEventListener) {
        Intrinsics.checkNotNullParameter(navEventListener, "navEventListener");
        NavManager.navEventListener = navEventListener;
    }
}
