/*
 * Toolbar menu handler that opens the settings route only for the menu_setting item. It returns
 * true for every item, so the toolbar treats all menu clicks as handled.
 */
package app.inject.screens;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalmezo.sport.R;

public final class UserMenuItemClickListener implements Toolbar.OnMenuItemClickListener {
    public static final UserMenuItemClickListener instance = new UserMenuItemClickListener();

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        if (menuItem.getItemId() != R.id.menu_setting) {
            return true;
        }
        ARouter.getInstance().build("/setting/settings").navigation();
        return true;
    }
}
