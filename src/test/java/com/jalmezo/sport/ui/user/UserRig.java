package com.jalmezo.sport.ui.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwner;

import app.env.EnvironmentConfig;

import com.garvefen.mobifitnessglobal.MainActivity;
import com.garvefen.mobifitnessglobal.di.module.ApplicationModule;
import com.garvefen.user.data.repository.UserRepository;
import com.garvefen.user.di.module.UserModule;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalmezo.base.bus.LogoutBus;
import com.jalmezo.base.data.request.LoginRequest;
import com.jalmezo.base.ext.ExtKt;
import com.jalmezo.sport.R;

import io.reactivex.Single;
import io.reactivex.observers.TestObserver;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlinx.coroutines.Dispatchers;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.backend.LocalBackend;

/** The profile and device screens' tests: the local back end with users signed up through the app's repository. */
public final class UserRig {
    public final LocalBackend backend = new LocalBackend();

    public UserRig() {
        System.setProperty(EnvironmentConfig.BASE_URL_PROPERTY, backend.start(0));
        pointRouterAtThisApp();
    }

    /** ARouter keeps the context of the first test's application (it refuses a second init): hand it this test's. */
    public static void pointRouterAtThisApp() {
        try {
            java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, RuntimeEnvironment.getApplication());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Signs a new user up and in; returns the user id the app keeps. */
    public String signIn(String email) {
        UserRepository users = new UserRepository(new UserModule().provideUserService(new ApplicationModule().provideRetrofit()));
        await(users.sendCode(email));
        ExtKt.getPreference().setEmail(email);
        ExtKt.getPreference().setPassword("secret1");
        await(users.regist(backend.lastCode(email)));
        return logIn(email);
    }

    /** Signs a user made by signIn in again. */
    public String logIn(String email) {
        UserRepository users = new UserRepository(new UserModule().provideUserService(new ApplicationModule().provideRetrofit()));
        await(users.getUserInfo(new LoginRequest(email, "secret1", null, null, null, null, null, null, null)));
        return ExtKt.getPreference().getUserId();
    }

    /** A POST to the back end as the signed-in user, as the app's own services send it. */
    public String post(String path, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.setRequestProperty("Authorization", "Bearer " + ExtKt.getPreference().getToken());
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    public void close() {
        ExtKt.getPreference().setToken("");
        backend.stop();
        System.clearProperty(EnvironmentConfig.BASE_URL_PROPERTY);
    }

    /** Opens the profile tab of the main shell and taps the view with that id; returns the screen asked for. */
    public static Intent fromProfile(int id) {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.navView)).setSelectedItemId(R.id.navigation_profile);
        settle(10000, () -> !text(main, R.id.tv_name).isEmpty());
        main.findViewById(id).performClick();
        return started();
    }

    /** The settings screen as the profile tab's settings button opens it. */
    public static ActivityController<SettingActivity> settings() {
        Intent next = fromProfile(R.id.iv_setting);
        assertStarted(SettingActivity.class, next);
        return Robolectric.buildActivity(SettingActivity.class, next).setup();
    }

    /** The text of the last toast shown. */
    public static String toast() {
        Toast t = ShadowToast.getLatestToast();
        return t == null ? null : texts(t.getView());
    }

    private static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        StringBuilder all = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    /** Receives what is sent on LogoutBus while the owner lives. */
    public static List<Object> logouts(LifecycleOwner owner) {
        List<Object> sent = new ArrayList<>();
        LogoutBus.INSTANCE.receive(owner, Dispatchers.getMain(), (scope, e, c) -> sent.add(e));
        return sent;
    }

    /** The next screen the app asked for. */
    public static Intent started() {
        Intent next = null;
        for (int i = 0; i < 50 && next == null; i++) {
            settle(100, () -> false);
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return next;
    }

    public static void assertStarted(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Text of the view with that id, or null. */
    public static String text(View root, int id) {
        View v = root.findViewById(id);
        return v instanceof TextView ? ((TextView) v).getText().toString() : null;
    }

    private static <T> void await(Single<T> single) {
        TestObserver<T> observer = single.test();
        settle(10000, () -> observer.valueCount() + observer.errorCount() > 0);
        observer.assertNoErrors();
    }

    /** Runs the main looper's clock on in 100 ms steps while the server works in real time. */
    public static void settle(long maxMs, BooleanSupplier done) {
        for (long t = 0; t < maxMs && !done.getAsBoolean(); t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
