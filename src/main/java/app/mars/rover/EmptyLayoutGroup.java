/*
 * A view group whose onLayout is empty, so it never positions any child added to it.
 */
package app.mars.rover;

import android.content.Context;
import android.view.ViewGroup;

import java.util.LinkedHashMap;

public final class EmptyLayoutGroup extends ViewGroup {
    public EmptyLayoutGroup(Context context) {
        super(context);
        new LinkedHashMap();
    }

    @Override // android.view.ViewGroup
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
