/*
 * Shared click handler whose onClick does nothing, so a view given it takes clicks without any
 * effect.
 */
package app.inject.screens;

import android.view.View;

public final class UserFragmentEmptyClickListener implements View.OnClickListener {
    public static final UserFragmentEmptyClickListener instance = new UserFragmentEmptyClickListener();

    @Override
    public final void onClick(View view) {
    }
}
