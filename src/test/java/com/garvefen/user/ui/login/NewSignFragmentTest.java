/*
 * Robolectric tests of SMS-code phone sign-in. Before each test a `LocalBackend` starts and its
 * URL goes into the base-URL system property, and the app talks to it. `phonePage` selects China
 * on the sign-in page's region wheel and accepts the privacy notice, which opens the phone page.
 * `tearDown` undoes the locale switch, the Rx scheduler handler and the stored token, then stops
 * the backend.
 */
package com.garvefen.user.ui.login;

import static com.garvefen.user.ui.login.SignFragmentTest.waitFor;
import static com.garvefen.user.ui.login.SignFragmentTest.waitStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import app.common.LocaleRegionUtil;
import app.env.EnvironmentConfig;

import com.contrarywind.view.WheelView;
import com.garvefen.mobifitnessglobal.MainActivity;
import com.garvefen.user.R;
import com.jalmezo.base.ext.ExtKt;
import com.jalmezo.sport.ui.user.UserRig;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import standin.backend.LocalBackend;

/** Phone sign-in by SMS code (NewSignFragment), reached from the sign-in page's region wheel by picking China. */
@RunWith(RobolectricTestRunner.class)
public class NewSignFragmentTest {
    private LocalBackend backend;

    @Before
    public void setUp() {
        backend = new LocalBackend();
        // `start` returns the backend's base URL, which the app reads from this property.
        System.setProperty(EnvironmentConfig.BASE_URL_PROPERTY, backend.start(0));
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        // picking China switched the process's locale
        LocaleRegionUtil.sharedPreferences = null;
        LocaleRegionUtil.localeLanguage = null;
        LocaleRegionUtil.localeCountry = null;
        // The cached region fields and the default locale are reset so the next test starts from
        // US again.
        Locale.setDefault(Locale.US);
        // An empty token leaves the app signed out for the next test.
        ExtKt.getPreference().setToken("");
        backend.stop();
        System.clearProperty(EnvironmentConfig.BASE_URL_PROPERTY);
    }

    /** The sign-in page, its region wheel set to China, and the privacy notice of the phone page accepted. */
    private static View phonePage() throws Exception {
        Activity activity = SignFragmentTest.welcome("tvSignIn");
        activity.findViewById(R.id.rl_area).performClick();
        Dialog wheel = ShadowDialog.getLatestDialog();
        ((WheelView) wheel.findViewById(R.id.wheel)).setCurrentItem(4);
        wheel.findViewById(R.id.tvDone).performClick();
        // The wait ends once the phone page's `mobile` field exists and a new dialog, the privacy
        // notice, has replaced the wheel.
        waitFor(() -> activity.findViewById(R.id.mobile) != null && ShadowDialog.getLatestDialog() != wheel);
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        return activity.getWindow().getDecorView();
    }

    @Test
    public void aNewNumberGetsACodeAndIsRegisteredAndSignedIn() throws Exception {
        View page = phonePage();
        RxJavaPlugins.setComputationSchedulerHandler(s -> new TestScheduler()); // the 30 s resend countdown holds
        ((TextView) page.findViewById(R.id.mobile)).setText("13800138000");
        View get = page.findViewById(R.id.get);
        get.performClick();
        // The resend countdown holds the button disabled, because the `TestScheduler` never
        // advances.
        assertFalse(get.isEnabled());
        // the server's answer: the number is new, so confirming will register it
        View notice = page.findViewById(R.id.warning);
        waitFor(() -> notice.getVisibility() == View.VISIBLE);

        View login = page.findViewById(R.id.tv_login);
        ((TextView) page.findViewById(R.id.code)).setText(backend.lastCode("13800138000"));
        assertTrue(login.isEnabled());
        page.findViewById(R.id.agree_privacy).performClick();
        login.performClick();
        // Signing in opens `MainActivity` and stores a token and a positive mobi id.
        assertEquals(MainActivity.class.getName(), waitStarted().getComponent().getClassName());
        assertFalse(ExtKt.getPreference().getToken().isEmpty());
        assertTrue(ExtKt.getPreference().getMobiId() > 0);
    }

    @Test
    public void chinaPickedAtSignUpRestartsTheAppWithoutAPhonePage() throws Exception {
        Activity activity = SignFragmentTest.welcome("tvSignUp");
        // Captures the events the rig sees as logouts for this activity.
        List<Object> logouts = UserRig.logouts((LifecycleOwner) activity);
        activity.findViewById(R.id.rl_area).performClick();
        Dialog wheel = ShadowDialog.getLatestDialog();
        ((WheelView) wheel.findViewById(R.id.wheel)).setCurrentItem(4);
        wheel.findViewById(R.id.tvDone).performClick();
        // From the sign-up page, picking China sends a "logout" and no phone page opens.
        waitFor(() -> !logouts.isEmpty());
        assertEquals("logout", logouts.get(0));
    }

    @Test
    public void eachAreaCodeTakesItsOwnNumbers() throws Exception {
        View page = phonePage();
        TextView area = page.findViewById(R.id.area);
        TextView mobile = page.findViewById(R.id.mobile);
        View get = page.findViewById(R.id.get);
        // For the first area code, ten digits keep "get" disabled and eleven enable it.
        mobile.setText("1380013800");
        assertFalse(get.isEnabled());
        mobile.setText("13800138000");
        assertTrue(get.isEnabled());

        area.performClick();
        // Item 1 switches the area to "+852" and clears the number typed for the old area.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("+852", area.getText().toString());
        assertEquals("", mobile.getText().toString());
        // For "+852", "31234567" is refused. A nine-digit entry is cut to eight digits
        // ("51234567"), which is accepted.
        mobile.setText("31234567");
        assertFalse(get.isEnabled());
        mobile.setText("512345678");
        assertEquals("51234567", mobile.getText().toString());
        assertTrue(get.isEnabled());

        area.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3);
        // Item 3 prefixes a 0: "912345678" becomes "0912345678", and that is accepted.
        mobile.setText("912345678");
        assertEquals("0912345678", mobile.getText().toString());
        assertTrue(get.isEnabled());
    }
}
