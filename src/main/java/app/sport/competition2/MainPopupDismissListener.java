/*
 * Handles the dumbbell-spec popup closing. It refreshes the fragment's toolbar extra and looks up
 * the page for the current device's first tab. If that page is an EaseMainFragment, it refreshes
 * its dumbbell image. Finally it clears popupWindow so the next anchor click builds a new popup.
 */
package app.sport.competition2;

import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

import app.log.AppLogger;

import com.garvefen.mobi.motionData.MotionStateMachine;
import com.jalmezo.sport.ui.ease.EaseMainFragment;
import com.jalmezo.sport.ui.main.MainFragment;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class MainPopupDismissListener implements PopupWindow.OnDismissListener {
    public final MainFragment fragment;

    public MainPopupDismissListener(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public final void onDismiss() {
        MainFragment fragment = this.fragment;
        int defaultFlag = MainFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.updateToolbarExtra();
        AppLogger.log("init dumbbell");
        Map tabMap = fragment.mTabMap;
        // mTabMap must be initialised before any dismiss. Otherwise the Kotlin
        // uninitialised-property exception is thrown and popupWindow stays set.
        if (tabMap == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTabMap");
            throw null;
        }
        // The first tab of the current device decides which page gets refreshed
        List<String> tabs = fragment.getMDeviceTabMap().get(MotionStateMachine.INSTANCE.getDeviceType());
        // A device type with no tab list gives a null key. An empty list makes get(0) throw.
        Object tab = tabMap.get(tabs != null ? (String) tabs.get(0) : null);
        // A missing entry or a page of another type leaves every image untouched.
        Fragment fragment2 = (Fragment) (!(tab instanceof EaseMainFragment) ? null : tab);
        if (fragment2 != null) {
            ((EaseMainFragment) fragment2).updateDumbbellImage();
        }
        fragment.popupWindow = null;
    }
}
