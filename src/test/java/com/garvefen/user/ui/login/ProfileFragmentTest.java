/*
 * Robolectric tests of the profile page, opened through `DeepLinkActivity` with the
 * `/login/profile` fragment. Before each test `UserRig` signs in an account, and it is closed
 * afterwards. The first test edits the name, sex and height, confirms, then checks the page closed
 * and the server's user info matches. The second recreates the activity while the birthday picker
 * is open and checks the new page still sets an age.
 */
package com.garvefen.user.ui.login;

import static com.garvefen.user.ui.login.SignFragmentTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.DatePicker;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.garvefen.user.R;
import com.jalmezo.base.ext.ExtKt;
import com.jalmezo.base.ui.deeplink.DeepLinkActivity;
import com.jalmezo.sport.ui.user.UserRig;

import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The profile page as the profile tab opens it: the edits go to the server, then the page closes. */
@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {
    private UserRig rig;

    @Before
    public void signIn() {
        rig = new UserRig();
        rig.signIn("profile@example.com");
    }

    @After
    public void signOut() {
        rig.close();
    }

    @Test
    public void theEditedProfileIsSavedOnTheServerAndThePageCloses() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeepLinkActivity.class).putExtra("open_fragment", "/login/profile");
        Activity page = Robolectric.buildActivity(DeepLinkActivity.class, intent).setup().get();
        // The fragment's views appear after setup, so the test waits for the confirm button.
        waitFor(() -> page.findViewById(R.id.tvConfirm) != null);

        ((TextView) page.findViewById(R.id.etNickname)).setText("Runner");
        page.findViewById(R.id.sexLayout).performClick();
        // Item 1 is female, the label checked next.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals(page.getString(R.string.female), ((TextView) page.findViewById(R.id.tvSex)).getText().toString());
        page.findViewById(R.id.heightLayout).performClick();
        Dialog wheel = ShadowDialog.getLatestDialog();
        ((WheelView) wheel.findViewById(R.id.wheel)).setCurrentItem(80); // 100 cm + 80
        wheel.findViewById(R.id.tvDone).performClick();
        assertEquals("180 " + page.getString(R.string.cm), ((TextView) page.findViewById(R.id.tvHeight)).getText().toString());

        page.findViewById(R.id.tvConfirm).performClick();
        // Saving closes the page.
        waitFor(page::isFinishing);
        // The height is also kept in the local preferences.
        assertEquals(180, (int) ExtKt.getPreference().getHeight());
        // The server's user info is fetched through the rig. Female is stored there as
        // `"gender":false`.
        String server = rig.post("themis/user/info/", "{}");
        assertTrue(server, server.contains("\"nickname\":\"Runner\"") && server.contains("\"height\":180")
                && server.contains("\"gender\":false"));
    }

    @Test
    public void theBirthdayPickerOpenWhileThePhoneTurnsLeavesAWorkingPage() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeepLinkActivity.class).putExtra("open_fragment", "/login/profile");
        ActivityController<DeepLinkActivity> page = Robolectric.buildActivity(DeepLinkActivity.class, intent).setup();
        waitFor(() -> page.get().findViewById(R.id.ageLayout) != null);
        page.get().findViewById(R.id.ageLayout).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        // `recreate` rebuilds the activity as a configuration change would.
        page.recreate();
        waitFor(() -> page.get().findViewById(R.id.ageLayout) != null);
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // the page is made again, and its picker closed
        page.get().findViewById(R.id.ageLayout).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog().isShowing());
        Dialog picker = ShadowDialog.getLatestDialog();
        ((DatePicker) picker.findViewById(R.id.user_date_pick)).updateDate(2000, 0, 1);
        picker.findViewById(R.id.tv_action).performClick();
        // The age shown is the current year minus 2000. The birthday falls on 1 January, so it has
        // always passed by the time the test runs.
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - 2000),
                ((TextView) page.get().findViewById(R.id.tvAge)).getText().toString());
    }
}
