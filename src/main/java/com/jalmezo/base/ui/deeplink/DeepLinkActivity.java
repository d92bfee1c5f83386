/*
 * Hosts one fragment chosen at run time. initData reads an ARouter path from the "open_fragment"
 * extra, builds it, and places the resulting Fragment in R.id.container with the intent's extras
 * as its arguments, keeping it in currentFragment. hideStatusBar picks a theme in onCreate and, in
 * initView, a transparent or white status bar with matching fitsSystemWindows. Activity results
 * are forwarded to currentFragment. A map caches findViewById lookups by id.
 */
package com.jalmezo.base.ui.deeplink;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garvefen.base.ext.ExtKt;
import com.garvefen.base.util.LOG;
import com.jalmezo.base.R;
import com.jalmezo.base.databinding.ActivityBaseDeepLinkBinding;

import app.ui.deeplink.DeepLinkBaseActivity;

import java.util.LinkedHashMap;
import java.util.Map;
import timber.log.Timber;

@Route(path = "/base/deep_link")
public final class DeepLinkActivity extends DeepLinkBaseActivity<ActivityBaseDeepLinkBinding> {
    /**
     * Assigned only in initData and stays null when no fragment was opened; onActivityResult then
     * forwards nothing.
     */
    public Fragment currentFragment;
    @Autowired(name = "hide_status_bar")
    public boolean hideStatusBar;
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();

    @Override // app.ui.deeplink.DeepLinkBaseActivity
    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }

    @Override // app.ui.deeplink.DeepLinkBaseActivity
    public View _$_findCachedViewById(int i2) {
        // A miss falls back to findViewById and caches the view it finds; a null result is not
        // stored, so a later call searches again.
        Map<Integer, View> map = this._$_findViewCache;
        View view = map.get(Integer.valueOf(i2));
        if (view == null) {
            View findViewById = findViewById(i2);
            if (findViewById == null) {
                return null;
            }
            map.put(Integer.valueOf(i2), findViewById);
            return findViewById;
        }
        return view;
    }

    @Override // app.ui.deeplink.DeepLinkBaseActivity
    public void initData() {
        Intent intent = getIntent();
        String stringExtra = intent != null ? intent.getStringExtra("open_fragment") : null;
        // If the extra is missing or the route does not build a Fragment, nothing is added and the
        // container stays empty.
        if (stringExtra != null) {
            Postcard build = ARouter.getInstance().build(stringExtra);
            Object navigation = build.navigation();
            if (navigation != null && (navigation instanceof Fragment)) {
                Fragment fragment = (Fragment) navigation;
                // The arguments are the whole extras bundle, including the open_fragment path
                // itself.
                fragment.setArguments(getIntent().getExtras());
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                transaction.replace(R.id.container, fragment);
                // commitAllowingStateLoss lets the replace go through even after state has been
                // saved, with the risk that the change is not kept on restore.
                transaction.commitAllowingStateLoss();
                this.currentFragment = fragment;
                StringBuilder builder = new StringBuilder("DeepLinkActivity currentFragment: ");
                builder.append(this.currentFragment);
                builder.append("   ");
                builder.append(fragment.getArguments());
                Timber.d(builder.toString());
            }
        }
    }

    @Override // app.ui.deeplink.DeepLinkBaseActivity
    public void initView() {
        super.initView();
        // With a hidden status bar the color is transparent and the root does not fit system
        // windows, so content draws behind the bars; otherwise the color is white and the content
        // is inset below them.
        if (this.hideStatusBar) {
            setStateBarColor(ExtKt.getColor(R.color.transparent));
            getMBinding().getRoot().setFitsSystemWindows(false);
            return;
        }
        setStateBarColor(ExtKt.getColor(R.color.white));
        getMBinding().getRoot().setFitsSystemWindows(true);
    }

    @Override // android.app.Activity
    public void onActivityResult(int i2, int i3, Intent intent) {
        super.onActivityResult(i2, i3, intent);
        Fragment fragment = this.currentFragment;
        if (fragment == null) {
            return;
        }
        fragment.onActivityResult(i2, i3, intent);
    }

    @Override // androidx.fragment.app.FragmentActivity, androidx.activity.ComponentActivity, android.app.Activity
    public void onCreate(Bundle bundle) {
        LOG.INSTANCE.I("123", "mHideStatusBar=" + this.hideStatusBar);
        // The theme is set before super.onCreate so that it applies to what onCreate builds; this
        // branch uses whatever hideStatusBar holds at this moment.
        if (this.hideStatusBar) {
            setTheme(R.style.AppHideStatusBar);
        }
        super.onCreate(bundle);
    }
}
