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

import com.garvefen.mobifitnessglobal.MainActivity;
import com.garvefen.mobifitnessglobal.di.module.ApplicationModule;
import com.garvefen.mobifitnessglobal.spalsh.WelcomeActivity;
import com.garvefen.user.R;
import com.garvefen.user.data.repository.UserRepository;
import com.garvefen.user.di.module.UserModule;
import com.jalmezo.base.ext.ExtKt;

import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;

import java.time.Duration;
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

    private standin.backend.LocalBackend backend;

    @Before
    public void setUp() {
        backend = new standin.backend.LocalBackend();
        System.setProperty(EnvironmentConfig.BASE_URL_PROPERTY, backend.start(0));
        ExtKt.getPreference().setToken("");
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        ExtKt.getPreference().setToken("");
        backend.stop();
        System.clearProperty(EnvironmentConfig.BASE_URL_PROPERTY);
    }

    @Test
    public void aWrongPasswordShowsTheErrorAndStaysTheRightOneOpensMain() throws Exception {
        UserRepository repository = new UserRepository(new UserModule().provideUserService(new ApplicationModule().provideRetrofit()));
        repository.sendCode("runner@example.com").test();
        waitFor(() -> backend.lastCode("runner@example.com") != null);
        ExtKt.getPreference().setEmail("runner@example.com");
        ExtKt.getPreference().setPassword("secret1");
        TestObserver<?> made = repository.regist(backend.lastCode("runner@example.com")).test();
        waitFor(() -> made.valueCount() == 1);

        Activity activity = welcome("tvSignIn");
        fill(activity, "runner@example.com", "wrong99");
        TextView hint = activity.findViewById(R.id.tvEmailHint);
        String error = activity.getString(R.string.incorrect_email_password);
        waitFor(() -> error.contentEquals(hint.getText()));
        assertNull(started());

        Thread.sleep(ExtKt.debounceInterval + 50); // the confirm button holds back quick repeats
        fill(activity, "runner@example.com", "secret1");
        assertEquals(MainActivity.class.getName(), waitStarted().getComponent().getClassName());
        assertFalse(ExtKt.getPreference().getToken().isEmpty());
    }

    /** The welcome page, then its sign-in or sign-up button. */
    private static Activity welcome(String button) throws Exception {
        Activity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        int id = button.equals("tvSignIn") ? R.id.tvSignIn : R.id.tvSignUp;
        waitFor(() -> activity.findViewById(id) != null && activity.findViewById(id).isShown());
        activity.findViewById(id).performClick();
        waitFor(() -> activity.findViewById(R.id.etEmail) != null);
        return activity;
    }

    private static void fill(Activity activity, String email, String password) throws Exception {
        ((TextView) activity.findViewById(R.id.etEmail)).setText(email);
        ((TextView) activity.findViewById(R.id.etPassword)).setText(password);
        activity.findViewById(R.id.tvConfirm).performClick();
        settle();
    }

    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static Intent waitStarted() throws Exception {
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            settle();
            next = started();
        }
        assertNotNull(next);
        return next;
    }

    private static void waitFor(Supplier<Boolean> done) throws Exception {
        for (int i = 0; i < 100 && !done.get(); i++) {
            settle();
        }
        assertTrue(done.get());
    }

    private static void settle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        Thread.sleep(50);
    }
}
