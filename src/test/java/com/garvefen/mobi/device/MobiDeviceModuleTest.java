/*
 * Drives the BLE device layer under Robolectric against the machines that standin.ble's Air
 * provides: scanning, connecting bikes, FTMS machines and a heart-rate strap, sending control
 * commands, and checking what reaches MotionData and MobiDeviceInfo. setUp resets Air and the
 * shared singletons, registers a BluetoothService binder with the shadow application, then runs
 * unInit and init on the module so each test starts from a fresh start-up. MotionData is started
 * only once per class because the engine is held in singletons. Time moves only through pump,
 * which advances the main looper in 100 ms steps and sleeps briefly in real time so the GATT
 * queue's thread can work. tearDown stops the reconnect timer and the workout so neither leaks
 * into the next test.
 */
package com.garvefen.mobi.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.clj.fastble.BleManager;
import com.garvefen.base.event.RxBus;
import com.garvefen.database.db.DeviceType;
import com.garvefen.database.db.MobiDB;
import com.garvefen.database.db.entity.MobiDeviceEntity;
import com.garvefen.database.db.entity.MobiDeviceType;
import com.garvefen.mobi.device.bluetoothLe.BLEConstant;
import com.garvefen.mobi.device.bluetoothLe.BluetoothService;
import com.garvefen.mobi.device.bluetoothLe.bleTool.BleScanDevice;
import com.garvefen.mobi.device.callback.MobiDeviceScanCallback;
import com.garvefen.mobi.device.data.ScanDevice;
import com.garvefen.mobi.device.event.HeartRateData;
import com.garvefen.mobi.device.heart.HeartRateRecord;
import com.garvefen.mobi.motionData.MotionData;
import com.garvefen.mobi.motionData.MotionStateMachine;
import com.garvefen.mobi.sportstatemachine.SportStateMachineImpl;
import com.garvefen.mobi.sportstatemachineInterface.SportState;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import io.reactivex.disposables.Disposable;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.ble.Air;
import standin.ble.FtmsMachine;
import standin.ble.V2Machine;

/** The device layer against the stand-in machines of standin.ble: scan, connect, live data, control, heart rate. */
@RunWith(RobolectricTestRunner.class)
public class MobiDeviceModuleTest {
    /**
     * Held in a static because JUnit builds a new test instance for each test, so an instance
     * field could not stop MotionData.init from running again.
     */
    private static boolean engineStarted;
    /**
     * The module is a singleton, so state left by one test would be seen by the next unless setUp
     * resets it.
     */
    private final MobiDeviceModule module = MobiDeviceModule.INSTANCE;

    @Before
    public void setUp() {
        System.setProperty(Air.SWITCH, "all");
        Air.reset();
        Application app = RuntimeEnvironment.getApplication();
        // BleManager is bound to the Robolectric application, and the shadow adapter is switched
        // on so the module's scans and connects find Bluetooth enabled.
        BleManager.getInstance().init(app);
        BleManager.getInstance().getBluetoothAdapter().enable();
        // Clears the shared connection state, so a connection left by an earlier test cannot
        // satisfy the waits in connect or connected.
        MobiDeviceInfo.INSTANCE.setCurrentMobiDeviceEntity(null);
        MobiDeviceInfo.INSTANCE.setCurrentHeartRateDeviceEntity(null);
        MobiDeviceInfo.INSTANCE.setMobiDeviceConnectState(MobiDeviceState.DISCONNECTED);
        // the module binds its service once the process is started, as on a phone
        BluetoothService service = Robolectric.setupService(BluetoothService.class);
        // Must come before module.init: it makes the shadow application answer a bindService for
        // BluetoothService with this service's binder, so the module's bind reaches this instance.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BluetoothService.class), service.onBind(null));
        // unInit first, so init always runs against a module that has dropped whatever the
        // previous test set up.
        module.unInit();
        module.init();
        ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).setCurrentState(Lifecycle.State.RESUMED);
        if (!engineStarted) {
            engineStarted = true;
            MotionData.INSTANCE.init();   // what SportStateMachineProvider does at start-up
        }
        // The condition never holds, so the whole second passes, letting the bind and init
        // callbacks run before the test body.
        pump(1000, () -> false);
    }

    /** What a mode screen does: picks the machine type and gets ready for a workout. */
    private static void enterMode(DeviceType type) {
        // The engine keys the machine type by DeviceType ordinal.
        MotionStateMachine.INSTANCE.setBleType(type.ordinal());
        // PRE_START is the state a workout waits in before its countdown ends, as the mode screens
        // leave it.
        new SportStateMachineImpl().setStatus(SportState.PRE_START);
    }

    @After
    public void tearDown() {
        // this test's service would go on retrying its last connect (every 5 s) under the next test's
        module.stopConnectBleTimer();
        // what is left of this workout must not pass for the next test's data
        MotionStateMachine.INSTANCE.setSportStatus(SportState.STOP);
        // Cleared by hand, since Air.reset stops the belts but does not touch this static.
        TreadmillConstant.treadmillState = 0; // a belt stopped with the machines' reset
        Air.reset();
        // Lets the main looper run what the reset queued before the switch property is removed.
        pump(500, () -> false);
        System.clearProperty(Air.SWITCH);
    }

    @Test
    public void scanFindsTheMachinesAndTellsTheirType() {
        List<ScanDevice> found = new ArrayList<>();
        // MIN_VALUE is a sentinel meaning the scan has not finished; any type written by
        // onScanFinishedResults ends the wait below.
        int[] result = {Integer.MIN_VALUE};
        BleScanDevice.INSTANCE.startScanMobiDevice(Collections.emptyList(), new MobiDeviceScanCallback() {
            @Override
            public void onScanFinishedResults(int type) {
                result[0] = type;
            }

            @Override
            public void onScanDeviceResult(ScanDevice device) {
                found.add(device);
            }
        });
        // Waits up to 6 s of looper time for the scan to report its finish.
        pump(6000, () -> result[0] != Integer.MIN_VALUE);

        assertEquals(BleScanDevice.SCAN_RES_TYPE_MOBI, result[0]);
        // find throws an AssertionError naming the address if the scan did not return it.
        ScanDevice bike = find(found, Air.machine("bike").mac);
        assertEquals(DeviceType.BIKE.ordinal(), bike.getDeviceType().getDeviceTypeIndex());
        // The plain "bike" is expected to advertise the 0x02 protocol version, the one the
        // V2Machine tests rely on.
        assertEquals(BLEConstant.BLE_PROTOCOL_Ver_0x02, bike.getBleProtocolVer());
        assertNotNull(find(found, Air.machine("strap").mac));
    }

    @Test
    public void v2BikeConnectsAndItsDataReachMotionData() {
        enterMode(DeviceType.BIKE);
        V2Machine bike = (V2Machine) connect("bike");
        // A connection comes before the first data packet, so the test waits for a nonzero speed,
        // not just for the connected state.
        pump(60000, () -> MotionData.INSTANCE.getSpeed() > 0);
        assertEquals(DeviceType.BIKE.ordinal(), MobiDeviceInfo.INSTANCE.getCurrentMobiDeviceEntity().getDeviceType().getDeviceTypeIndex());
        // The expectation rounds to a tenth: a speed of 23.46 gives 234.6, rounded to 235, then
        // 23.5.
        assertEquals(Math.round(bike.speed() * 10) / 10.0, MotionData.INSTANCE.getSpeed(), 0.001);
    }

    @Test
    public void ftmsBikeConnectsAndItsDataReachMotionData() {
        enterMode(DeviceType.BIKE);
        FtmsMachine bike = (FtmsMachine) connect("ftms-bike");
        // The tolerance 0.1/3.6, about 0.028 m/s, is one tenth of a km/h expressed in m/s.
        pump(60000, () -> MotionData.INSTANCE.getSpeed() > 0);
        // the FTMS handler hands on m/s, from km/h kept to a tenth
        assertEquals(bike.currentSpeed() / 3.6, MotionData.INSTANCE.getSpeed(), 0.1 / 3.6);
    }

    @Test
    public void ftmsTreadmillStartsOnCommandAndItsBeltSpeedReachesMotionData() {
        enterMode(DeviceType.TREADMILL);
        FtmsMachine treadmill = (FtmsMachine) connect("treadmill");
        // Status 1 asks the treadmill to start; the wait ends when the machine's own report moves
        // the engine to START.
        module.controlDeviceStatus(1);
        pump(60000, () -> MotionStateMachine.INSTANCE.getSportStatus() == SportState.START);
        assertTrue(treadmill.running);
        module.controlTreadmillSpeed(8.5);
        // 8.5 km/h is about 2.361 m/s, so the wait ends only once a report carrying the new belt
        // speed has come back.
        pump(60000, () -> Math.abs(MotionData.INSTANCE.getSpeed() - 8.5 / 3.6) < 0.001);
        assertEquals(8.5, treadmill.speed, 0.001);
        assertEquals(8.5 / 3.6, MotionData.INSTANCE.getSpeed(), 0.001);
    }

    @Test
    public void ftmsTreadmillTakesADeclineAsANegativeIncline() {
        enterMode(DeviceType.TREADMILL);
        FtmsMachine treadmill = (FtmsMachine) connect("treadmill");
        module.controlTreadmillIncline(-3);
        // Incline starts at 0 after Air.reset, so any change means the command has arrived.
        pump(60000, () -> treadmill.incline != 0);
        assertEquals(-3.0, treadmill.incline, 0.001);
    }

    @Test
    public void theLastMachineIsConnectedAgainAtStartAndAfterItDropsTheLink() throws Exception {
        standin.ble.Machine bike = Air.machine("ftms-bike");
        standin.ble.Machine strap = Air.machine("strap");
        // Two stored devices with connect times 100 and 200: the strap is the more recent, yet
        // only the bike is to be taken up again.
        store(bike, DeviceType.BIKE, 100L);
        store(strap, DeviceType.HEART_RATE, 200L); // connected later, but a strap is never taken up again
        module.unInit();
        module.init(); // the app starts again and binds its service
        // Up to 60 s of looper time for the restarted module to reconnect the stored bike.
        pump(60000, () -> connected(bike));
        assertTrue(connected(bike));
        assertFalse(strap.isConnected());

        bike.disconnect(); // the machine drops the link; the service tries again every 5 s
        // Checked at once: the drop must be reflected before any looper time passes.
        assertFalse(connected(bike));
        pump(60000, () -> connected(bike));
        assertTrue(connected(bike));
    }

    @Test
    public void resistanceCommandChangesWhatTheMachineReports() {
        enterMode(DeviceType.BIKE);
        V2Machine bike = (V2Machine) connect("bike");
        pump(60000, () -> MotionData.INSTANCE.getSpeed() > 0);
        // Baseline power at the starting resistance, compared after the change.
        int power = bike.power();
        module.controlDeviceRes(14);
        // Waits until the resistance reported back by the bike shows in MotionData, not only until
        // the command is sent.
        pump(60000, () -> MotionData.INSTANCE.getResistance() == 14);
        assertEquals(14, bike.resistance);
        assertEquals(14, MotionData.INSTANCE.getResistance());
        // A higher resistance must raise the power the bike computes.
        assertTrue(bike.power() > power);
    }

    @Test
    public void strapHeartRateWinsOverTheMachines() {
        enterMode(DeviceType.BIKE);
        connect("strap");
        // The strap's reading must be in MotionData before the bike is connected, so the later
        // check shows it is kept rather than simply first.
        pump(60000, () -> MotionData.INSTANCE.getHeartRate() == 128);
        // A grip reading that differs from the strap's, so the test can tell which source won.
        Air.machine("bike").gripHeartRate = 95;
        connect("bike");
        pump(60000, () -> MotionData.INSTANCE.getSpeed() > 0);
        // An extra 5 s with nothing to wait for, giving the bike's grip readings time to arrive
        // and be overruled.
        pump(5000, () -> false);
        assertEquals(128, HeartRateRecord.INSTANCE.getHeartRate());
        assertEquals(128, MotionData.INSTANCE.getHeartRate());
    }

    @Test
    public void heartRateRecordPostsNothingAfterUnInitThoughInitRanTwice() throws InterruptedException {
        // A second init on top of the module's one; unInit must then stop every timer that either
        // call started.
        HeartRateRecord.INSTANCE.init(); // the module's init ran it once already
        HeartRateRecord.INSTANCE.unInit();
        int[] posts = {0};
        // Counts only HeartRateData events whose class name is HeartRateRecord's, so posts from
        // other sources do not count.
        Disposable counter = RxBus.toObservable(HeartRateData.class)
                .filter(it -> it.getClassName().equals(HeartRateRecord.class.getName()))
                .subscribe(it -> posts[0]++);
        Thread.sleep(2500); // the interval ticks in real time
        // Runs anything the real-time interval queued onto the main looper, so a late post would
        // still be counted.
        pump(500, () -> false);
        counter.dispose();
        assertEquals(0, posts[0]);
    }

    @Test
    public void theBikeStaysConnectedWhenTheStrapDropsTheLink() {
        standin.ble.Machine strap = connect("strap");
        standin.ble.Machine bike = connect("bike");
        strap.disconnect();
        // Waits for the strap's state alone; the bike's connection is checked separately
        // afterwards.
        pump(5000, () -> MobiDeviceInfo.INSTANCE.getHeartRateDeviceConnectState() == MobiDeviceState.DISCONNECTED);
        assertEquals(MobiDeviceState.DISCONNECTED, MobiDeviceInfo.INSTANCE.getHeartRateDeviceConnectState());
        assertTrue(connected(bike));
    }

    /** Connects the stand-in as the device manager does and waits for the device layer to report it connected. */
    private standin.ble.Machine connect(String id) {
        standin.ble.Machine machine = Air.machine(id);
        ScanDevice device = new ScanDevice();
        device.setAddress(machine.mac);
        device.setName(machine.name);
        module.connectMobiBleDevice(device);
        // A strap reports through the heart-rate state; every other machine through the device
        // state and current entity.
        boolean strap = id.equals("strap");
        // For a machine, the wait needs the link up, the device state CONNECTED and a current
        // entity whose own connect status is true.
        pump(60000, () -> machine.isConnected() && (strap
                ? MobiDeviceInfo.INSTANCE.getHeartRateDeviceConnectState() == MobiDeviceState.CONNECTED
                : MobiDeviceInfo.INSTANCE.getMobiDeviceConnectState() == MobiDeviceState.CONNECTED
                && MobiDeviceInfo.INSTANCE.getCurrentMobiDeviceEntity() != null
                && MobiDeviceInfo.INSTANCE.getCurrentMobiDeviceEntity().getConnectStatus()));
        assertTrue(machine.isConnected());
        return machine;
    }

    private static ScanDevice find(List<ScanDevice> devices, String address) {
        // Linear search by address; the first match wins if the scan returned duplicates.
        for (ScanDevice device : devices) if (device.getAddress().equals(address)) return device;
        throw new AssertionError(address + " not found in " + devices.size() + " devices");
    }

    private static boolean connected(standin.ble.Machine machine) {
        MobiDeviceEntity current = MobiDeviceInfo.INSTANCE.getCurrentMobiDeviceEntity();
        // The device layer must both hold this machine's address as current and be CONNECTED; a
        // link to another machine does not count.
        return machine.isConnected() && current != null && current.getAddress().equals(machine.mac)
                && MobiDeviceInfo.INSTANCE.getMobiDeviceConnectState() == MobiDeviceState.CONNECTED;
    }

    private static void store(standin.ble.Machine machine, DeviceType type, long connectTime) throws InterruptedException {
        // Only the address, names, device type and connect time come from the arguments; every
        // other field is the same for each stored device.
        MobiDeviceEntity entity = new MobiDeviceEntity(machine.mac, machine.name, machine.name, new MobiDeviceType(type.ordinal(), (byte) 0),
                false, false, connectTime, 2, 24, false, 0, 100, false, "1.0", "", "", "", "");
        // insert is a suspend function, called from Java with the continuation c, and run blocking
        // on the IO dispatcher because Room refuses the main thread.
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, c) -> MobiDB.INSTANCE.obtainDatabase().deviceDao().insert(entity, c));
    }

    /**
     * Runs the main looper's clock on in 100 ms steps (up to maxMs) while the GATT queue's own thread works in real
     * time, until the condition holds.
     */
    private static void pump(long maxMs, BooleanSupplier done) {
        // The condition is checked before each step, so nothing advances if it already holds; a
        // 60000 ms limit gives at most 600 steps, about 15 s of real sleep.
        for (long t = 0; t < maxMs && !done.getAsBoolean(); t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A final idle runs anything already due, so callbacks queued by the last step are done
        // before assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
