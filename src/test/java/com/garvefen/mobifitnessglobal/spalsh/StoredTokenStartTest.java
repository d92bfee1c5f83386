/*
 * Stores a token, builds WelcomeActivity, runs half a second of main-looper time, and expects the
 * next activity it starts to be MainActivity. The token is blanked after the test, so later tests
 * start signed out.
 */
package com.garvefen.mobifitnessglobal.spalsh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.common.UserPreferences;
import com.garvefen.mobifitnessglobal.MainActivity;
import com.jalmezo.base.ext.ExtKt;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The program's start with a stored token: the launcher goes straight to the main shell. */
@RunWith(RobolectricTestRunner.class)
public class StoredTokenStartTest {

    @After
    public void forgetToken() {
        ExtKt.preference().setToken("");
    }

    @Test
    public void withStoredTokenTheLauncherOpensTheMainShell() {
        UserPreferences preferences = ExtKt.preference();
        preferences.setToken("stored-token");
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Runs half a second of queued main-thread work and delayed posts; with a token, the start
        // of MainActivity is expected within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Reads the start recorded on the welcome activity's shadow; null would mean no activity
        // was started.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
