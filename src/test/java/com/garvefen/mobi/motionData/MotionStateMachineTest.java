/*
 * Runs whole bike workouts through the engine with a V2Machine connected by SportTestRig, and
 * checks the events on MotionBus and SportStateMachineBus, the snapshot rows in Room and the final
 * SportUploadDataEvent. Both buses are received against the test's own lifecycle into one events
 * list, which seen filters by type. storedRows counts snapshot rows on a worker thread. Tests that
 * wait for the upload to finish create MainAppService first and destroy it at the end; tearDown
 * stops the workout, destroys the lifecycle and closes the rig.
 */
package com.garvefen.mobi.motionData;

import com.garvefen.mobi.device.MobiDeviceModule;
import com.garvefen.mobi.device.tools.PackName;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.garvefen.base.data.SportMode;
import com.garvefen.database.db.DeviceType;
import com.garvefen.database.db.MobiDB;
import com.garvefen.mobi.sportstatemachine.SportStateMachineImpl;
import com.garvefen.mobi.sportstatemachine.SportStateMachineProvider;
import com.garvefen.mobi.sportstatemachine.data.SportUpload;
import com.garvefen.mobi.sportstatemachine.data.SportUploadDataEvent;
import com.garvefen.mobi.sportstatemachine.data.UploadDataDone;
import com.garvefen.mobi.sportstatemachineInterface.SportState;
import com.garvefen.mobi.sportstatemachineInterface.SportStateMachineBus;
import com.garvefen.mobi.sportstatemachineInterface.event.MotionDataUpdateEvent;
import com.garvefen.mobi.sportstatemachineInterface.event.SportStateChangeEvent;
import com.garvefen.mobifitnessglobal.MainAppService;
import com.jalmezo.base.ext.ExtKt;
import com.jalmezo.sport.ui.SportTestRig;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import standin.ble.V2Machine;

/** A workout on the stand-in bike through the engine: live data, pauses, auto pause and stop, settlement, upload. */
@RunWith(RobolectricTestRunner.class)
public class MotionStateMachineTest implements LifecycleOwner {
    private final SportStateMachineImpl machine = new SportStateMachineImpl();
    /**
     * Events from both buses in arrival order, written by the bus handlers while the test reads.
     */
    private final List<Object> events = new CopyOnWriteArrayList<>();
    private LifecycleRegistry life;
    private SportTestRig rig;

    @Override
    public Lifecycle getLifecycle() {
        return life;
    }

    @Before
    public void setUp() {
        life = LifecycleRegistry.createUnsafe(this);
        life.setCurrentState(Lifecycle.State.RESUMED);
        MobiDeviceModule.INSTANCE.setPackName(PackName.Jzao); // what the module's start-up finds for this app
        // A fresh rig per test, closed in tearDown.
        rig = new SportTestRig("engine@example.com");
        Robolectric.setupContentProvider(SportStateMachineProvider.class);
        // Received without an event type, so every MotionBus event is kept.
        MotionBus.INSTANCE.receive(this, (scope, e, c) -> {
            events.add(e);
            return Unit.INSTANCE;
        });
        SportStateMachineBus.INSTANCE.receive(this, (scope, e, c) -> {
            events.add(e);
            return Unit.INSTANCE;
        });
    }

    @After
    public void tearDown() {
        machine.setStatus(SportState.STOP);
        life.setCurrentState(Lifecycle.State.DESTROYED);
        rig.close();
    }

    /** What a mode screen does: the machine type and the mode, then the countdown. */
    private V2Machine startBikeWorkout() {
        MotionStateMachine.INSTANCE.setBleType(DeviceType.BIKE.ordinal());
        MotionStateMachine.INSTANCE.setSportMode(SportMode.EASE.getValue());
        // PRE_START is entered before the bike connects and START only afterwards, as a mode
        // screen does it.
        machine.setStatus(SportState.PRE_START);
        V2Machine bike = rig.connectBike();
        machine.setStatus(SportState.START);
        // A nonzero distance shows the bike's data is being counted in the running workout.
        SportTestRig.settle(60000, () -> MotionData.INSTANCE.getDistance() > 0);
        return bike;
    }

    private <T> List<T> seen(Class<T> type) {
        List<T> result = new ArrayList<>();
        // Kept in arrival order, so get(0) of a type is the first one seen.
        for (Object e : events) if (type.isInstance(e)) result.add(type.cast(e));
        return result;
    }

    /** The workout snapshots in the database (Room refuses the main thread). */
    private static long storedRows() {
        long[] count = {-1};
        // The worker thread is joined before the count is returned, so -1 comes back only if the
        // read did not run.
        Thread read = new Thread(() -> count[0] = MobiDB.INSTANCE.getDatabase().sportDataDao().sportDataCount());
        read.start();
        try {
            read.join();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        return count[0];
    }

    @Test
    public void bikeWorkoutPausesResumesStopsAndItsSettlementIsUploaded() {
        // The service is created before the workout and destroyed only after UploadDataDone is
        // seen.
        ServiceController<MainAppService> service = Robolectric.buildService(MainAppService.class).create();
        startBikeWorkout();
        SportTestRig.settle(60000, () -> MotionData.INSTANCE.getSportTime() >= 4);
        assertFalse(seen(MotionDataUpdateEvent.class).isEmpty());

        machine.setStatus(SportState.MANUAL_PAUSE);
        // The time taken at the pause must not move during 10 s of paused looper time.
        int paused = MotionData.INSTANCE.getSportTime();
        SportTestRig.settle(10000, () -> false);
        assertEquals(paused, MotionData.INSTANCE.getSportTime());
        machine.setStatus(SportState.START);
        // Waits for at least two more seconds, so the clock has clearly restarted.
        SportTestRig.settle(60000, () -> MotionData.INSTANCE.getSportTime() > paused + 1);

        // Taken just before STOP; the upload must carry exactly these values.
        int sportTime = MotionData.INSTANCE.getSportTime();
        double distance = MotionData.INSTANCE.getDistance();
        double calories = MotionData.INSTANCE.getCalories();
        machine.setStatus(SportState.STOP);
        SportTestRig.settle(30000, () -> !seen(UploadDataDone.class).isEmpty());
        service.destroy();

        SportUploadDataEvent upload = seen(SportUploadDataEvent.class).get(0);
        assertTrue(upload.getSportEnd());
        SportUpload data = upload.getUploadData();
        assertEquals(DeviceType.BIKE.ordinal(), data.getDeviceType());
        assertEquals(sportTime, data.getDuration());
        assertEquals(distance, data.getDistance(), 1e-9);
        assertEquals(calories, data.getCalorie(), 1e-9);
        assertTrue(distance > 0 && calories > 0);
        // the speed curve is cut to 50 points, and its top is the fastest second shown live
        double fastest = 0;
        // Every live event's bike speed is scanned for the highest, the top the upload's curve
        // must keep.
        for (MotionDataUpdateEvent e : seen(MotionDataUpdateEvent.class)) fastest = Math.max(fastest, e.getBikeEllipticalSportData().getSpeed());
        // The curve is cut to 50 points however many seconds were ridden.
        assertEquals(50, data.getBikeData().getSpeedHash().getList().size());
        assertEquals(fastest, data.getBikeData().getSpeedHash().getMax(), 1e-9);
    }

    @Test
    public void aRunningWorkoutIsKeptEveryFiveSecondsUntilItIsUploaded() {
        ServiceController<MainAppService> service = Robolectric.buildService(MainAppService.class).create();
        MotionStateMachine.INSTANCE.setBleType(DeviceType.BIKE.ordinal());
        MotionStateMachine.INSTANCE.setSportMode(SportMode.EASE.getValue());
        machine.setStatus(SportState.PRE_START);
        machine.setStatus(SportState.START);
        // Sent straight to the engine's listener; no machine is connected in this test.
        new MobiDeviceListener().updateBikeOrEllipticalRPM(60); // a bike that reports its cadence only
        SportTestRig.settle(30000, () -> MotionData.INSTANCE.getSportTime() >= 4);
        // No row is kept before the fifth second.
        assertEquals(0, storedRows());
        SportTestRig.settle(30000, () -> storedRows() == 1); // at the fifth second
        assertEquals(1, storedRows());

        machine.setStatus(SportState.STOP);
        // Waits for both the upload and the kept row to be deleted.
        SportTestRig.settle(30000, () -> !seen(UploadDataDone.class).isEmpty() && storedRows() == 0);
        service.destroy();
        assertEquals(0, storedRows());
    }

    @Test
    public void idleBikePausesAfterTheSetTimeResumesOnDataAndStopsAfterTheStopTime() {
        // Pause and stop times are read from preferences, so they are set before the workout
        // starts.
        ExtKt.getPreference().setAutoPauseTime(2);
        ExtKt.getPreference().setAutoStopTime(3);
        V2Machine bike = startBikeWorkout();
        // With no cadence the workout goes idle, which starts the auto-pause timer.
        bike.cadence = 0;
        // the machine, told to pause, reports itself paused (a pause of its own), and goes on once its rider pedals again
        SportTestRig.settle(60000, () -> machine.status() == SportState.MANUAL_PAUSE);
        assertEquals(SportState.MANUAL_PAUSE, machine.status());
        bike.cadence = 70;
        SportTestRig.settle(60000, () -> machine.status() == SportState.START);
        assertEquals(SportState.START, machine.status());
        bike.cadence = 0;
        SportTestRig.settle(60000, () -> !seen(SportUploadDataEvent.class).isEmpty());
        assertEquals(SportState.STOP, machine.status());

        List<SportState> states = new ArrayList<>();
        for (SportStateChangeEvent e : seen(SportStateChangeEvent.class)) states.add(e.getNowSate());
        // Events before the first START come from setting up the workout and are cut off.
        states = states.subList(states.indexOf(SportState.START), states.size());
        // Each idle spell gives AUTO_PAUSE followed by the machine's own pause report as
        // MANUAL_PAUSE; the second spell lasts until STOP.
        assertEquals(List.of(SportState.START, SportState.AUTO_PAUSE, SportState.MANUAL_PAUSE, SportState.START,
                SportState.AUTO_PAUSE, SportState.MANUAL_PAUSE, SportState.STOP), states);
    }
}
