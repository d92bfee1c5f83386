/*
 * Builds WelcomeActivity with no token and polls until the sign-in view shows. It then checks that
 * the navigation layout is visible and that the two buttons read "Sign in" and "Sign up".
 */
package com.garvefen.mobifitnessglobal.spalsh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.garvefen.mobifitnessglobal.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The program's start: the launcher WelcomeActivity without a stored token. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @Test
    public void withoutTokenTheWelcomePageOffersSignInAndSignUp() throws Exception {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // the splash stays for one second, then the welcome graph is shown
        View signIn = null;
        // At most 50 rounds of about 100 ms each, so up to five seconds. The view is looked up
        // again each round because it may not exist yet while the splash shows.
        for (int i = 0; i < 50 && (signIn == null || !signIn.isShown()); i++) {
            settle();
            signIn = activity.findViewById(R.id.tvSignIn);
        }
        assertNotNull(signIn);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.navLayout).getVisibility());
        assertEquals("Sign in", ((TextView) signIn).getText().toString());
        assertEquals("Sign up", ((TextView) activity.findViewById(R.id.tvSignUp)).getText().toString());
    }

    private static void settle() throws InterruptedException {
        // Advances the looper clock by 100 ms and runs everything that became due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The real sleep gives background threads time as well, since they do not follow the
        // looper clock.
        Thread.sleep(100);
    }
}
