/*
 * Drives the e-mail sign-in and sign-up flows through real Robolectric activities against a
 * LocalBackend started for each test, whose base URL reaches the app through a system property.
 * Each test opens WelcomeActivity, picks a button and fills the e-mail form, then polls. The
 * static helpers alternate idling the main looper with real sleeps, so that work finishing on
 * other threads can land. started and waitStarted take intents from the application's queue of
 * started activities, so each intent is read only once. setUp and tearDown blank the stored token,
 * so no test begins signed in.
 */
package com.garvefen.user.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.env.EnvironmentConfig;

import com.garvefen.devicemanager.ui.main.BleGuideActivity;
import com.garvefen.mobifitnessglobal.MainActivity;
import com.garvefen.mobifitnessglobal.di.module.ApplicationModule;
import com.garvefen.mobifitnessglobal.spalsh.WelcomeActivity;
import com.garvefen.user.R;
import com.garvefen.user.data.repository.UserRepository;
import com.garvefen.user.di.module.UserModule;
import com.jalmezo.base.ext.ExtKt;
import com.jalmezo.base.ui.deeplink.DeepLinkActivity;

import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** E-mail sign-in from the welcome page, against the local back end. */
@RunWith(RobolectricTestRunner.class)
public class SignFragmentTest {

    /**
     * A fresh server for every test, started in setUp and stopped in tearDown.
     */
    private standin.backend.LocalBackend backend;

    @Before
    public void setUp() {
        backend = new standin.backend.LocalBackend();
        // start(0) gives the base URL, which the test puts in the property the environment config
        // names before any Retrofit client is built below.
        System.setProperty(EnvironmentConfig.BASE_URL_PROPERTY, backend.start(0));
        ExtKt.getPreference().setToken("");
    }

    @After
    public void tearDown() {
        // Drops the computation scheduler handler that the sign-up test installs, so later tests
        // don't get a TestScheduler that nobody advances.
        RxJavaPlugins.reset();
        ExtKt.getPreference().setToken("");
        backend.stop();
        System.clearProperty(EnvironmentConfig.BASE_URL_PROPERTY);
    }

    @Test
    public void aWrongPasswordShowsTheErrorAndStaysTheRightOneOpensMain() throws Exception {
        // Makes the account directly through the repository rather than the UI, so the sign-in
        // page has an account to check; sendCode has the back end issue a code that lastCode reads
        // back.
        UserRepository repository = new UserRepository(new UserModule().provideUserService(new ApplicationModule().provideRetrofit()));
        repository.sendCode("runner@example.com").test();
        waitFor(() -> backend.lastCode("runner@example.com") != null);
        // regist is given only the code, so the e-mail and password it registers are put in the
        // preferences first.
        ExtKt.getPreference().setEmail("runner@example.com");
        ExtKt.getPreference().setPassword("secret1");
        TestObserver<?> made = repository.regist(backend.lastCode("runner@example.com")).test();
        // The account exists only once regist has emitted, so the sign-in page below could fail
        // for the wrong reason without this wait.
        waitFor(() -> made.valueCount() == 1);

        Activity activity = welcome("tvSignIn");
        fill(activity, "runner@example.com", "wrong99");
        TextView hint = activity.findViewById(R.id.tvEmailHint);
        String error = activity.getString(R.string.incorrect_email_password);
        waitFor(() -> error.contentEquals(hint.getText()));
        // A wrong password must leave the app on the welcome page: no activity was started.
        assertNull(started());

        // The 50 ms margin puts the second click past the debounce window, not on its edge.
        Thread.sleep(ExtKt.debounceInterval + 50); // the confirm button holds back quick repeats
        fill(activity, "runner@example.com", "secret1");
        // The intent the correct password starts must be MainActivity.
        assertEquals(MainActivity.class.getName(), waitStarted().getComponent().getClassName());
        assertFalse(ExtKt.getPreference().getToken().isEmpty());
        // The password used to register stays out of the preferences file even after a successful
        // sign-in.
        assertFalse(ExtKt.getPreference().preferences.contains("password")); // never written to the preferences file
    }

    @Test
    public void signUpSendsACodeThatRegistersThenProfileThenGuide() throws Exception {
        Activity activity = welcome("tvSignUp");
        TestScheduler clock = new TestScheduler(); // the code page's 60 s resend countdown runs on it
        // Every request for the computation scheduler now gets this clock, so the countdown moves
        // only when the test advances it.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        fill(activity, "new@example.com", "secret1");
        Activity codePage = open(waitStarted());

        // the code is sent when the page opens; resend waits for the countdown
        TextView resend = codePage.findViewById(R.id.tvResend);
        waitFor(() -> backend.lastCode("new@example.com") != null && !resend.isEnabled());
        // At 59 s resend is still off; the 60th second turns it on and puts the resend text back.
        clock.advanceTimeBy(59, TimeUnit.SECONDS);
        settle();
        assertFalse(resend.isEnabled());
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        waitFor(resend::isEnabled);
        assertEquals(codePage.getString(R.string.resend), resend.getText().toString());

        View confirm = codePage.findViewById(R.id.tvConfirm);
        ((TextView) codePage.findViewById(R.id.splitEditText)).setText("12");
        assertFalse(confirm.isEnabled());
        ((TextView) codePage.findViewById(R.id.splitEditText)).setText(backend.lastCode("new@example.com"));
        assertTrue(confirm.isEnabled());
        confirm.performClick();
        // Confirming a valid code opens the profile page through the deep-link host.
        Activity profile = open(waitStarted());

        ((TextView) profile.findViewById(R.id.etNickname)).setText("Newbie");
        profile.findViewById(R.id.tvConfirm).performClick();
        Intent guide = waitStarted();
        assertEquals(BleGuideActivity.class.getName(), guide.getComponent().getClassName());
        // The nickname travels to the guide page both as an intent extra and in the preferences.
        assertEquals("Newbie", guide.getStringExtra("nickName"));
        assertEquals("Newbie", ExtKt.getPreference().getNickname());
        assertFalse(ExtKt.getPreference().preferences.contains("password"));
    }

    @Test
    public void signUpWithAnEmptyEmailShowsTheAddressMessage() throws Exception {
        Activity activity = welcome("tvSignUp");
        fill(activity, "", "");
        TextView hint = activity.findViewById(R.id.tvEmailHint);
        // The literal English text is compared, not a string resource.
        waitFor(() -> "Enter a valid email address.".contentEquals(hint.getText()));
        assertNull(started());
    }

    /** The deep-link host the app asked for, with the fragment that it names shown. */
    static Activity open(Intent intent) throws Exception {
        // Fails at once unless the intent targets DeepLinkActivity; tvConfirm appearing shows the
        // named fragment has inflated.
        assertEquals(DeepLinkActivity.class.getName(), intent.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(DeepLinkActivity.class, intent).setup().get();
        waitFor(() -> page.findViewById(R.id.tvConfirm) != null);
        return page;
    }

    /** The welcome page, then its sign-in or sign-up button. */
    static Activity welcome(String button) throws Exception {
        Activity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Any string other than tvSignIn maps to the sign-up button.
        int id = button.equals("tvSignIn") ? R.id.tvSignIn : R.id.tvSignUp;
        // isShown needs the view and every ancestor visible, so the click waits until the button
        // is really on screen.
        waitFor(() -> activity.findViewById(id) != null && activity.findViewById(id).isShown());
        activity.findViewById(id).performClick();
        // etEmail appearing shows the e-mail form has replaced the buttons.
        waitFor(() -> activity.findViewById(R.id.etEmail) != null);
        return activity;
    }

    static void fill(Activity activity, String email, String password) throws Exception {
        ((TextView) activity.findViewById(R.id.etEmail)).setText(email);
        ((TextView) activity.findViewById(R.id.etPassword)).setText(password);
        activity.findViewById(R.id.tvConfirm).performClick();
        settle();
    }

    static Intent started() {
        // Removes the intent it returns from the queue; gives null when no activity was started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static Intent waitStarted() throws Exception {
        Intent next = null;
        // At most 100 rounds of 50 ms looper time plus a 50 ms sleep, about 5 s, before the null
        // check fails the test.
        for (int i = 0; i < 100 && next == null; i++) {
            settle();
            next = started();
        }
        assertNotNull(next);
        return next;
    }

    static void waitFor(Supplier<Boolean> done) throws Exception {
        for (int i = 0; i < 100 && !done.get(); i++) {
            settle();
        }
        // The last check is an assertion, so a condition still false after 100 rounds fails the
        // test.
        assertTrue(done.get());
    }

    static void settle() throws InterruptedException {
        // Runs the main-looper tasks due in the next 50 ms, then sleeps so the HTTP threads can
        // finish and post back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        Thread.sleep(50);
    }
}
