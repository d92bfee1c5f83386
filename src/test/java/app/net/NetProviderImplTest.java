/*
 * Runs the real UserRepository, wired as the app's DI modules wire it, against a LocalBackend
 * started fresh for each test. One test signs up, signs in, and checks that an expired access
 * token is renewed without the caller noticing. The other test gives the app a refresh token the
 * back end never issued and checks how the app reacts. Replies arrive on the main thread, so await
 * and settle pump the Robolectric main looper while the network thread answers.
 */
package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import app.env.EnvironmentConfig;

import com.garvefen.base.data.UserInfo;
import com.garvefen.mobifitnessglobal.MainAppService;
import com.garvefen.mobifitnessglobal.di.module.ApplicationModule;
import com.garvefen.mobifitnessglobal.spalsh.WelcomeActivity;
import com.garvefen.net.ApiException;
import com.garvefen.user.data.repository.UserRepository;
import com.garvefen.user.di.module.UserModule;
import com.jalmezo.base.data.request.LoginRequest;
import com.jalmezo.base.ext.ExtKt;

import common.util.BikeSportHelper;

import io.reactivex.Single;
import io.reactivex.observers.TestObserver;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowProcess;

import standin.backend.LocalBackend;

/** The network layer against the local back end: accounts, the access token, its renewal and the sign-out. */
@RunWith(RobolectricTestRunner.class)
public class NetProviderImplTest {

    private LocalBackend backend;
    private UserRepository repository;

    @Before
    public void setUp() {
        backend = new LocalBackend();
        // start(0) returns the back end's base URL, which goes into the system property before the
        // Retrofit below is built.
        System.setProperty(EnvironmentConfig.BASE_URL_PROPERTY, backend.start(0));
        // as the Hilt component joins them
        repository = new UserRepository(new UserModule().provideUserService(new ApplicationModule().provideRetrofit()));
    }

    @After
    public void tearDown() {
        backend.stop();
        System.clearProperty(EnvironmentConfig.BASE_URL_PROPERTY);
    }

    @Test
    public void signUpThenSignInStoresTheTokensAndRenewsAnExpiredOne() throws Exception {
        UserInfo made = signUp("rider@example.com", "secret1");
        UserInfo user = await(repository.getUserInfo(login("rider@example.com", "secret1"))).values().get(0);
        assertEquals(made.getMobi_id(), user.getMobi_id());
        String token = ExtKt.getPreference().getToken();
        assertFalse(token.isEmpty());

        // The back end now refuses every issued access token, so the next call succeeds only if
        // the network layer renews the token and retries; the new, non-empty token confirms that
        // it did.
        backend.expireAccessTokens();
        TestObserver<Object> after = await(repository.getUserInfoId());
        after.assertNoErrors();
        assertNotEquals(token, ExtKt.getPreference().getToken());
        assertFalse(ExtKt.getPreference().getToken().isEmpty());
    }

    @Test
    @Config(shadows = ShadowEndingProcess.class)
    public void refusedRenewalSignsOutAndRestartsAtTheWelcomePage() throws Exception {
        AtomicReference<Throwable> uncaught = new AtomicReference<>();
        Thread.UncaughtExceptionHandler before = Thread.currentThread().getUncaughtExceptionHandler();
        // ProcessEnded surfaces through the main looper, which runs on this test thread, so the
        // exception is captured here instead of failing the test, and the earlier handler is put
        // back in finally.
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> uncaught.set(e));
        try {
            BikeSportHelper.getApp();
            // The service must exist before the sign-out, because the checks below depend on its
            // reaction.
            Robolectric.buildService(MainAppService.class).create();
            Robolectric.buildActivity(Activity.class).setup();
            signUp("gone@example.com", "secret1");
            await(repository.getUserInfo(login("gone@example.com", "secret1"))).assertNoErrors();

            // A refresh token the back end never handed out makes the renewal fail once the access
            // tokens expire.
            ExtKt.getPreference().setRefreshToken("not-handed-out");
            backend.expireAccessTokens();
            TestObserver<Object> call = await(repository.getUserInfoId());
            call.assertError(e -> e instanceof ApiException && "Invalid or expired refresh token.".equals(e.getMessage()));
            // Up to 30 rounds of settle, each about 100 ms, wait for the sign-out to reach
            // killProcess.
            for (int i = 0; i < 30 && uncaught.get() == null; i++) {
                settle();
            }
            // MainAppService heard LogoutBus: token cleared, the welcome page started, the process ended there
            assertTrue(uncaught.get() instanceof ProcessEnded);
            // The shadow records the kill in ShadowProcess before it throws ProcessEnded, so
            // wasKilled holds for this process.
            assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
            assertEquals("", ExtKt.getPreference().getToken());
            assertEquals(WelcomeActivity.class.getName(),
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(before);
        }
    }

    private UserInfo signUp(String email, String password) throws Exception {
        // regist is handed only the emailed code, which is read from the back end, so the email
        // and password go into the preferences first.
        await(repository.sendCode(email)).assertNoErrors();
        ExtKt.getPreference().setEmail(email);
        ExtKt.getPreference().setPassword(password);
        return await(repository.regist(backend.lastCode(email))).values().get(0);
    }

    private static LoginRequest login(String email, String password) {
        return new LoginRequest(email, password, null, null, null, null, null, null, null);
    }

    /** The repository delivers on the main thread: run its looper until the call ends. */
    static <T> TestObserver<T> await(Single<T> single) throws InterruptedException {
        TestObserver<T> observer = single.test();
        // Stops at the first value or error, or after 100 rounds; a call that is still silent then
        // is returned as it is, and the caller's assertions fail on it.
        for (int i = 0; i < 100 && observer.valueCount() + observer.errorCount() == 0; i++) {
            settle();
        }
        return observer;
    }

    private static void settle() throws InterruptedException {
        // idleFor runs the main-looper tasks due within 50 ms of simulated time, and the real
        // sleep gives the network thread time to answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        Thread.sleep(50);
    }

    /** What ends the process on a phone: nothing after Process.killProcess runs (exitProcess stays unreached). */
    public static final class ProcessEnded extends RuntimeException {
        private static final long serialVersionUID = 1L;
    }

    @Implements(android.os.Process.class)
    public static class ShadowEndingProcess extends ShadowProcess {
        @Implementation
        protected static void killProcess(int pid) {
            // The parent records the kill, and the throw stops the caller as the end of a real
            // process would; the exception then reaches the thread's uncaught handler.
            ShadowProcess.killProcess(pid);
            throw new ProcessEnded();
        }
    }
}
