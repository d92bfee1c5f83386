/*
 * Checks that DeepLinkHandler hands a tel link it does not display to the system as a view intent.
 */
package app.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Links the app does not show itself go to the system. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkHandlerTest {

    @Test
    public void aTelLinkGoesToTheSystem() {
        Application app = RuntimeEnvironment.getApplication();
        // A true result means the handler took the link; Robolectric records the intent it started
        // instead of launching anything, so the next line reads that intent back.
        assertTrue(DeepLinkHandler.handle(app, Uri.parse("tel://5550100")));
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        assertEquals("tel://5550100", dial.getDataString());
    }
}
