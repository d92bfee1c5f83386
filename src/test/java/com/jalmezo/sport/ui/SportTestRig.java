package com.jalmezo.sport.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.env.EnvironmentConfig;

import com.clj.fastble.BleManager;
import com.garvefen.mobi.device.MobiDeviceInfo;
import com.garvefen.mobi.device.MobiDeviceModule;
import com.garvefen.mobi.device.MobiDeviceState;
import com.garvefen.mobi.device.bluetoothLe.BluetoothService;
import com.garvefen.mobi.device.data.ScanDevice;
import com.garvefen.mobi.motionData.MotionData;
import com.garvefen.mobi.sportstatemachine.SportStateMachineProvider;
import com.garvefen.mobifitnessglobal.di.module.ApplicationModule;
import com.garvefen.user.data.repository.UserRepository;
import com.garvefen.user.di.module.UserModule;
import com.jalmezo.base.data.request.LoginRequest;
import com.jalmezo.base.ext.ExtKt;
import com.jalmezo.sport.ui.main.BaseSportModeFragment;

import io.reactivex.Single;
import io.reactivex.observers.TestObserver;

import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import standin.backend.LocalBackend;
import standin.ble.Air;
import standin.ble.V2Machine;

/** The sport screens' tests: the local back end with a signed-in user, and the stand-in bike. */
public final class SportTestRig {
    public final Application app = RuntimeEnvironment.getApplication();
    public final LocalBackend backend = new LocalBackend();

    /** Starts the back end, signs a new user up and in through the app's own repository. */
    public SportTestRig(String email) {
        System.setProperty(EnvironmentConfig.BASE_URL_PROPERTY, backend.start(0));
        System.setProperty(Air.SWITCH, "bike");
        Air.reset();
        UserRepository users = new UserRepository(new UserModule().provideUserService(new ApplicationModule().provideRetrofit()));
        await(users.sendCode(email));
        ExtKt.getPreference().setEmail(email);
        ExtKt.getPreference().setPassword("secret1");
        await(users.regist(backend.lastCode(email)));
        await(users.getUserInfo(new LoginRequest(email, "secret1", null, null, null, null, null, null, null)));
        ExtKt.getPreference().setDeviceType(1); // the user's machine is a bike
    }

    public void close() {
        // the service of this test keeps retrying its last connect every 5 s; the next test's service is another one
        MobiDeviceModule.INSTANCE.stopConnectBleTimer();
        Air.reset();
        settle(500, () -> false);
        MobiDeviceInfo.INSTANCE.setCurrentMobiDeviceEntity(null);
        MobiDeviceInfo.INSTANCE.setMobiDeviceConnectState(MobiDeviceState.DISCONNECTED);
        System.clearProperty(Air.SWITCH);
        ExtKt.getPreference().setToken("");
        ExtKt.getPreference().setDeviceType(0);
        backend.stop();
        System.clearProperty(EnvironmentConfig.BASE_URL_PROPERTY);
    }

    /** Connects the stand-in bike as the device manager does. */
    public V2Machine connectBike() {
        return (V2Machine) connect("bike");
    }

    private static boolean engineStarted;

    /**
     * The workout engine's start-up hook (SportStateMachineProvider, once per process as on a phone), then the stand-in
     * machine with this id, alone on the air, connected as the device manager does.
     */
    public standin.ble.Machine startEngineAndConnect(String id) {
        if (!engineStarted) {
            engineStarted = true;
            Robolectric.setupContentProvider(SportStateMachineProvider.class);
        }
        System.setProperty(Air.SWITCH, id);
        Air.reset();
        return connect(id);
    }

    /** Connects the stand-in machine with this id (see standin.ble.Air) as the device manager does. */
    public standin.ble.Machine connect(String id) {
        startDeviceLayer();
        standin.ble.Machine bike = Air.machine(id);
        ScanDevice device = new ScanDevice();
        device.setAddress(bike.mac);
        device.setName(bike.name);
        MobiDeviceModule.INSTANCE.connectMobiBleDevice(device);
        settle(60000, () -> MobiDeviceInfo.INSTANCE.getMobiDeviceConnectState() == MobiDeviceState.CONNECTED
                && MobiDeviceInfo.INSTANCE.getCurrentMobiDeviceEntity() != null);
        assertNotNull(MobiDeviceInfo.INSTANCE.getCurrentMobiDeviceEntity());
        return bike;
    }

    /** Starts the device layer as the app does: Bluetooth on, the module binds its service (connects nothing). */
    public void startDeviceLayer() {
        BleManager.getInstance().init(app);
        BleManager.getInstance().getBluetoothAdapter().enable();
        BluetoothService bluetooth = Robolectric.setupService(BluetoothService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BluetoothService.class), bluetooth.onBind(null));
        MobiDeviceModule.INSTANCE.unInit();
        MobiDeviceModule.INSTANCE.init();
        // the module binds its service once the process is started, as on a phone
        ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).setCurrentState(Lifecycle.State.RESUMED);
        settle(1000, () -> false);
    }

    /** A free session runs 6 s and is stopped, its screen closed; the next session starts at 0:00 with less distance. */
    public void assertTheNextSessionStartsFromZero(Supplier<Fragment> start, Runnable closeScreen) {
        BaseSportModeFragment first = (BaseSportModeFragment) start.get();
        settle(20000, () -> MotionData.INSTANCE.getSportTime() >= 6 && MotionData.INSTANCE.getDistance() > 10);
        double distance = MotionData.INSTANCE.getDistance();
        assertTrue(MotionData.INSTANCE.getSportTime() >= 6);
        first.stopSport();
        settle(3000, () -> false); // the machine hears the stop
        closeScreen.run();
        shadowOf(app).clearNextStartedActivities(); // the first session's result page

        start.get();
        settle(5000, () -> MotionData.INSTANCE.getSportTime() >= 2);
        assertTrue(String.valueOf(MotionData.INSTANCE.getSportTime()), MotionData.INSTANCE.getSportTime() <= 3);
        assertTrue(MotionData.INSTANCE.getDistance() < distance);
    }

    /** Clicks the first view under root that shows the text. */
    public static boolean click(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (click(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static <T> void await(Single<T> single) {
        TestObserver<T> observer = single.test();
        settle(10000, () -> observer.valueCount() + observer.errorCount() > 0);
        observer.assertNoErrors();
    }

    /**
     * Lets frames (animations, Lottie) wait for the looper's clock, one frame a 100 ms step. Left as it is, each frame
     * moves the clock on by itself, so a looping animation keeps idle() and idleFor() running without end; call it
     * before a screen with such animations starts (Robolectric sets the default back after each test).
     */
    public static void framesFollowTheClock() {
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(100));
    }

    /** Runs the main looper's clock on in 100 ms steps while the server and the radio work in real time. */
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
