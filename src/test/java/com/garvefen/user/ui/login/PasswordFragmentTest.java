package com.garvefen.user.ui.login;

import static com.garvefen.user.ui.login.SignFragmentTest.open;
import static com.garvefen.user.ui.login.SignFragmentTest.settle;
import static com.garvefen.user.ui.login.SignFragmentTest.waitFor;
import static com.garvefen.user.ui.login.SignFragmentTest.waitStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import app.env.EnvironmentConfig;

import com.garvefen.mobifitnessglobal.MainActivity;
import com.garvefen.mobifitnessglobal.di.module.ApplicationModule;
import com.garvefen.user.R;
import com.garvefen.user.data.repository.UserRepository;
import com.garvefen.user.di.module.UserModule;
import com.jalmezo.base.data.request.LoginRequest;
import com.jalmezo.base.ext.ExtKt;
import com.jalmezo.base.ui.deeplink.DeepLinkActivity;

import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.backend.LocalBackend;

/** Forgot password: the e-mail page, the code page (code sign-in, 60 s resend countdown), the new password. */
@RunWith(RobolectricTestRunner.class)
public class PasswordFragmentTest {
    private LocalBackend backend;
    private UserRepository users;

    @Before
    public void setUp() throws Exception {
        backend = new LocalBackend();
        System.setProperty(EnvironmentConfig.BASE_URL_PROPERTY, backend.start(0));
        // The repository is built from the same modules the app uses, on top of the backend URL
        // set just above.
        users = new UserRepository(new UserModule().provideUserService(new ApplicationModule().provideRetrofit()));
        users.sendCode("runner@example.com").test();
        waitFor(() -> backend.lastCode("runner@example.com") != null);
        // Email and password go into the preferences before `regist`, which is passed only the
        // code.
        ExtKt.getPreference().setEmail("runner@example.com");
        ExtKt.getPreference().setPassword("secret1");
        TestObserver<?> made = users.regist(backend.lastCode("runner@example.com")).test();
        waitFor(() -> made.valueCount() == 1);
    }

    @After
    public void tearDown() {
        // Removes the scheduler handler a test installed.
        RxJavaPlugins.reset();
        ExtKt.getPreference().setToken("");
        backend.stop();
        System.clearProperty(EnvironmentConfig.BASE_URL_PROPERTY);
    }

    @Test
    public void aCodeSentToTheEmailSignsInAndSetsANewPassword() throws Exception {
        Activity signIn = SignFragmentTest.welcome("tvSignIn");
        // `tvNotice` on the sign-in page opens the e-mail page.
        signIn.findViewById(R.id.tvNotice).performClick();
        Activity emailPage = open(waitStarted());
        // The e-mail page is pre-filled from the stored e-mail.
        assertEquals("runner@example.com", ((TextView) emailPage.findViewById(R.id.etEmail)).getText().toString());
        TestScheduler clock = new TestScheduler(); // the code page's resend countdown runs on it
        // The handler must be installed before confirming, so the code page's countdown is created
        // on this clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        // The code from setup is kept so a newly sent code can be told apart from it.
        String old = backend.lastCode("runner@example.com");
        emailPage.findViewById(R.id.tvConfirm).performClick();
        Activity codePage = open(waitStarted());

        // a code goes out as the page opens; a second waits for the 60 s countdown
        TextView resend = codePage.findViewById(R.id.tvResend);
        waitFor(() -> !old.equals(backend.lastCode("runner@example.com")) && !resend.isEnabled());
        // At 59 s resend is still disabled; one more second ends the countdown.
        clock.advanceTimeBy(59, TimeUnit.SECONDS);
        settle();
        assertFalse(resend.isEnabled());
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        waitFor(resend::isEnabled);

        // a wrong code stays on the page with the hint
        String code = backend.lastCode("runner@example.com");
        TextView entry = codePage.findViewById(R.id.splitEditText);
        // `code + 1` wrapped into four digits is always a wrong code; for example, "0420" becomes
        // "0421" and "9999" becomes "0000".
        entry.setText(String.format("%04d", (Integer.parseInt(code) + 1) % 10_000));
        codePage.findViewById(R.id.tvConfirm).performClick();
        TextView hint = codePage.findViewById(R.id.tvCodeHint);
        waitFor(() -> hint.getText().length() > 0);
        entry.setText(code);
        codePage.findViewById(R.id.tvConfirm).performClick();
        // The correct code moves on to the new-password page.
        Activity passwordPage = open(waitStarted());

        ((TextView) passwordPage.findViewById(R.id.etPassword)).setText("newpass1");
        passwordPage.findViewById(R.id.tvConfirm).performClick();
        assertEquals(MainActivity.class.getName(), waitStarted().getComponent().getClassName());
        // A sign-in with the new password must now succeed on the server.
        TestObserver<?> signedIn = users.getUserInfo(new LoginRequest("runner@example.com", "newpass1", null, null, null, null, null, null, null)).test();
        waitFor(() -> signedIn.valueCount() + signedIn.errorCount() > 0);
        signedIn.assertNoErrors();
    }

    @Test
    public void theCodePageInSignUpModeRegistersAndOpensTheProfile() throws Exception {
        ExtKt.getPreference().setEmail("new@example.com");
        ExtKt.getPreference().setPassword("secret2");
        // The sign-up code page is opened directly through the deep link, with the sign-up extra.
        Activity codePage = open(new Intent(RuntimeEnvironment.getApplication(), DeepLinkActivity.class)
                .putExtra("open_fragment", "/login/code").putExtra("extra_sign", "extra_sign_up"));
        // The page sends a code as soon as it opens.
        waitFor(() -> backend.lastCode("new@example.com") != null);
        ((TextView) codePage.findViewById(R.id.splitEditText)).setText(backend.lastCode("new@example.com"));
        codePage.findViewById(R.id.tvConfirm).performClick();
        // In sign-up mode a correct code opens the profile page.
        assertEquals("/login/profile", waitStarted().getStringExtra("open_fragment"));
    }
}
