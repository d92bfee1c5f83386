/*
 * Gives the rest of the app one static entry point for Android plumbing, each method a one-line
 * call into Blankj utilcode, AndroidX WindowCompat or ExoPlayer's builder, with no state of its
 * own. Several groups are aliases that return the same thing: getApp, appContext and getContext;
 * getTopActivity and currentActivity; the two version-name getters; and the two light-mode
 * status-bar setters.
 */
package common.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.Window;

import androidx.core.view.WindowCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ProcessUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

/**
 * The app-wide static helper: application and top activity, strings, sizes, system bars, network
 * state, app info and ExoPlayer instances. The work is done by Blankj utilcode (and ExoPlayer's
 * builder); the application is the one utilcode registered at start.
 */
public final class BikeSportHelper {

    /**
     * The private constructor keeps this class from being instantiated, so only its static members
     * are used.
     */
    private BikeSportHelper() {
    }

    public static Application getApp() {
        return Utils.getApp();
    }

    public static Context appContext() {
        return Utils.getApp();
    }

    public static Context getContext() {
        return Utils.getApp();
    }

    /**
     * The activity on top of the task, or null when none is alive.
     */
    public static Activity getTopActivity() {
        return ActivityUtils.getTopActivity();
    }

    public static Activity currentActivity() {
        return ActivityUtils.getTopActivity();
    }

    public static String getCurrentProcessName() {
        return ProcessUtils.getCurrentProcessName();
    }

    public static boolean isAppDebug() {
        return com.blankj.utilcode.util.AppUtils.isAppDebug();
    }

    public static String getAppVersionName() {
        return com.blankj.utilcode.util.AppUtils.getAppVersionName();
    }

    public static String getAppVersion() {
        return com.blankj.utilcode.util.AppUtils.getAppVersionName();
    }

    public static String getString(int resId) {
        return StringUtils.getString(resId);
    }

    /**
     * The varargs array is handed on as StringUtils' own varargs, so each argument fills one
     * placeholder in order.
     */
    public static String getStringFormat(int resId, Object... formatArgs) {
        return StringUtils.getString(resId, formatArgs);
    }

    public static boolean isConnected() {
        return NetworkUtils.isConnected();
    }

    /**
     * dp to pixels, unrounded.
     */
    public static float dpToPx(float dp) {
        // Multiplies by the display density with no rounding, e.g. 1.5 dp at density 3.0 gives
        // 4.5.
        return dp * getApp().getResources().getDisplayMetrics().density;
    }

    /**
     * dp to whole pixels, rounded.
     */
    public static int dp2px(Context context, float dp) {
        // SizeUtils reads the application's display metrics and rounds to the nearest pixel, so
        // the same 1.5 dp at density 3.0 gives 5.
        return SizeUtils.dp2px(dp);
    }

    public static int getScreenWidth() {
        // Gives the app's usable width from utilcode, while getScreenHeight and screenScale report
        // the full screen height, so the two are not measured the same way.
        return ScreenUtils.getAppScreenWidth();
    }

    public static int getScreenHeight() {
        return ScreenUtils.getScreenHeight();
    }

    /**
     * The full screen height in pixels, as a float for ratio arithmetic.
     */
    public static float screenScale() {
        return ScreenUtils.getScreenHeight();
    }

    public static int getStatusBarHeight() {
        return BarUtils.getStatusBarHeight();
    }

    public static void setStatusBarColor(Activity activity, int color) {
        BarUtils.setStatusBarColor(activity, color);
    }

    public static void setStatusBarLightMode(Activity activity, boolean isLightMode) {
        BarUtils.setStatusBarLightMode(activity, isLightMode);
    }

    public static void setLightStatusBar(Activity activity, boolean isLightMode) {
        BarUtils.setStatusBarLightMode(activity, isLightMode);
    }

    public static void setStatusBarVisible(Window window, boolean isVisible) {
        BarUtils.setStatusBarVisibility(window, isVisible);
    }

    public static void setNavigationBarVisible(Window window, boolean isVisible) {
        BarUtils.setNavBarVisibility(window, isVisible);
    }

    public static void setFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        // Passing false lets the decor draw content behind the status and navigation bars, and
        // leaves the insets for the layout to handle.
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }

    public static SimpleExoPlayer createPlayer(Context context) {
        // Each call builds a new player with default components, and the caller owns it and must
        // release it.
        return new SimpleExoPlayer.Builder(context).build();
    }

    public static SimpleExoPlayer newPlayer(Context context, DefaultTrackSelector trackSelector) {
        // Works like createPlayer, except that the given track selector decides which tracks play.
        return new SimpleExoPlayer.Builder(context).setTrackSelector(trackSelector).build();
    }
}
