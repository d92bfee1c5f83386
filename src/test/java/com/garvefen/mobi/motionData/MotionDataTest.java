/*
 * Feeds readings straight into MotionData through a MobiDeviceListener, with no device connected,
 * and checks how they become speed, resistance, sport time, treadmill state, dumbbell sets and
 * skipping-rope sessions. The class is its own LifecycleOwner, so its MotionBus subscription for
 * SportUploadDataEvent lasts from setUp until tearDown moves the registry to DESTROYED. Each test
 * enters a mode through the shared SportStateMachineImpl (machine type, EASE mode, then PRE_START)
 * before sending readings. tearDown stops the workout and lets 300 ms settle so the next test
 * begins from STOP.
 */
package com.garvefen.mobi.motionData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.garvefen.base.data.SportMode;
import com.garvefen.database.db.DeviceType;
import com.garvefen.database.db.MobiDB;
import com.garvefen.mobi.device.MobiDeviceModule;
import com.garvefen.mobi.device.callback.DeviceMotionDataCallBack;
import com.garvefen.mobi.device.data.DumbbellData;
import com.garvefen.mobi.device.data.GeneralSportData;
import com.garvefen.mobi.device.data.SkippingRopData;
import com.garvefen.mobi.device.data.TreadmillData;
import com.garvefen.mobi.device.tools.PackName;
import com.garvefen.mobi.motionData.sportState.DumbbellSportState;
import com.garvefen.mobi.sportstatemachine.SportStateMachineImpl;
import com.garvefen.mobi.sportstatemachine.SportStateMachineProvider;
import com.garvefen.mobi.sportstatemachine.data.SportUpload;
import com.garvefen.mobi.sportstatemachine.data.SportUploadDataEvent;
import com.garvefen.mobi.sportstatemachineInterface.SportState;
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

/** The rules MotionData applies to what the device layer hands its listener: units, zero readings, thresholds, sets. */
@RunWith(RobolectricTestRunner.class)
public class MotionDataTest implements LifecycleOwner {
    /**
     * Status changes go through this instance; the engine state it drives is shared by every test.
     */
    private final SportStateMachineImpl machine = new SportStateMachineImpl();
    /** What the device layer calls with each reading. */
    private final DeviceMotionDataCallBack device = new MobiDeviceListener();
    /**
     * Written from the bus handler and read by the test body.
     */
    private final List<SportUploadDataEvent> uploads = new CopyOnWriteArrayList<>();
    private final MotionData data = MotionData.INSTANCE;
    private LifecycleRegistry life;

    @Override
    public Lifecycle getLifecycle() {
        return life;
    }

    @Before
    public void setUp() {
        // createUnsafe skips the registry's main-thread checks.
        life = LifecycleRegistry.createUnsafe(this);
        life.setCurrentState(Lifecycle.State.RESUMED);
        MobiDeviceModule.INSTANCE.setPackName(PackName.Jzao); // what the module's start-up finds for this app
        // Setting up the provider runs the engine's start-up, as the app does when it starts.
        Robolectric.setupContentProvider(SportStateMachineProvider.class);
        // Tied to this test's lifecycle, so the subscription ends when tearDown destroys it.
        MotionBus.INSTANCE.receive(this, SportUploadDataEvent.class, (scope, e, c) -> {
            uploads.add(e);
            return Unit.INSTANCE;
        });
    }

    @After
    public void tearDown() {
        machine.setStatus(SportState.STOP);
        // The condition never holds, so the full 300 ms passes and the stop is handled before the
        // next test.
        SportTestRig.settle(300, () -> false);
        life.setCurrentState(Lifecycle.State.DESTROYED);
    }

    /** What a mode screen does before its countdown. */
    private void enter(DeviceType type) {
        MotionStateMachine.INSTANCE.setBleType(type.ordinal());
        MotionStateMachine.INSTANCE.setSportMode(SportMode.EASE.getValue());
        machine.setStatus(SportState.PRE_START);
    }

    @Test
    public void readingsAreHandedOnInMetresPerSecondAndZeroReadingsChangeNothing() {
        enter(DeviceType.BIKE);
        device.updateBikeOrEllipticalRPM(60);
        // 60 RPM divided by 2.68 gives about 22.39 km/h, and dividing by 3.6 gives about 6.219
        // m/s.
        assertEquals(60 / 2.68 / 3.6, data.getSpeed(), 1e-9);
        // Data alone must not move a workout out of PRE_START.
        assertEquals(SportState.PRE_START, machine.status()); // pedalling does not cut the countdown short
        device.updateBikeOrEllipticalRPM(0);
        // Zero and negative cadences are ignored, so the last speed stands.
        device.updateBikeOrEllipticalRPM(-5);
        assertEquals(60 / 2.68 / 3.6, data.getSpeed(), 1e-9);
        MotionStateMachine.INSTANCE.setBleType(DeviceType.ELLIPTICAL_MACHINE.ordinal());
        device.updateBikeOrEllipticalRPM(60);
        // An elliptical divides by a further 4: 60 / 2.68 / 4 / 3.6 is about 1.555 m/s.
        assertEquals(60 / 2.68 / 4 / 3.6, data.getSpeed(), 1e-9);

        // a resistance, incline or elapsed time of 0 means the machine did not report it; no speed, no pedalling
        device.updateResistance(6);
        device.upGeneralSportData(new GeneralSportData(2, 50.0, 10.0, 0.0, 0.0, 30, 0, 0, 0, 0));
        assertEquals(6, data.getResistance());
        assertEquals(30, data.getSportTime());
        // An elapsed time of 0 is treated as not reported, so the 30 s from the previous report
        // stays.
        device.upGeneralSportData(new GeneralSportData(2, 55.0, 10.0, 0.0, 0.0, 0, 0, 0, 0, 0));
        assertEquals(30, data.getSportTime());
        // A cadence of 70 with no speed is dropped, so the RPM stays at the 55 of the previous
        // report.
        device.upGeneralSportData(new GeneralSportData(2, 70.0, 0.0, 0.0, 0.0, 0, 0, 0, 0, 0));
        assertEquals(55.0, data.getRpm(), 1e-9);

        // the treadmill shows km/h and drives the state with its keys: 1 runs, 2 pauses, 0 stops
        enter(DeviceType.TREADMILL);
        // A belt speed of 7.2 km/h becomes 7.2 / 3.6 = 2.0 m/s, and the running status moves the
        // engine to START.
        device.updateTreadmillData(new TreadmillData(1, 0, 7.2, 2, 100.0, 30, 50.0, 3.0, 0, 1, 0.8, 0));
        assertEquals(2.0, data.getSpeed(), 1e-9);
        assertEquals(SportState.START, machine.status());
        device.upTreadmillStatus(2);
        assertEquals(SportState.MANUAL_PAUSE, machine.status());
        device.upTreadmillStatus(0);
        assertEquals(SportState.STOP, machine.status());
    }

    @Test
    public void aSessionShorterThanTheRecordThresholdIsNeitherKeptNorUploaded() {
        // The threshold is read from preferences for the bike device type set just before it.
        ExtKt.getPreference().setDeviceType(DeviceType.BIKE.ordinal());
        ExtKt.getPreference().setRecordThreshold(500);
        enter(DeviceType.BIKE);
        machine.setStatus(SportState.START);
        // Started and stopped at once, with no reading in between.
        machine.setStatus(SportState.STOP); // nothing ridden: nothing to upload
        SportTestRig.settle(500, () -> false);
        assertTrue(uploads.isEmpty());

        enter(DeviceType.BIKE);
        machine.setStatus(SportState.START);
        device.upGeneralSportData(new GeneralSportData(1, 60.0, 20.0, 4.0, 100.0, 1, 90, 0, 5, 0));
        // Waits until at least 6 s of sport time has counted, still short of the threshold.
        SportTestRig.settle(30000, () -> data.getSportTime() >= 6);
        long[] rows = {-1};
        // Room refuses the main thread, so the count runs on a worker thread, joined before the
        // result is read.
        Thread read = new Thread(() -> rows[0] = MobiDB.INSTANCE.getDatabase().sportDataDao().sportDataCount());
        read.start();
        try {
            read.join();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // No snapshot row is kept for this short session.
        assertEquals(0, rows[0]);
        machine.setStatus(SportState.STOP);
        SportTestRig.settle(5000, () -> !uploads.isEmpty());
        // The first upload has sportEnd false and carries the distance of 100 from the reading
        // above.
        assertFalse(uploads.get(0).getSportEnd());
        assertEquals(100.0, uploads.get(0).getUploadData().getDistance(), 1e-9);
    }

    private static DumbbellData lifts(int seconds, int total) {
        // Builds a report holding only the dumbbell's own clock in seconds and its running total
        // of lifts.
        return new DumbbellData(seconds, total, 0, 0, 0, false, 0, new ArrayList<>());
    }

    @Test
    public void dumbbellLiftsAreCountedPerSetAndEachSessionCountsFromZero() {
        enter(DeviceType.DUMBBELL);
        DumbbellSportState plan = (DumbbellSportState) MotionStateMachine.INSTANCE.getMSportState();
        plan.setTrainId(7);
        // A plan of two sets of 10 lifts each.
        plan.setTrainStrokes(List.of(10, 10));
        plan.setDeviceWeight(12.5);
        machine.setStatus(SportState.START);
        device.upDumbbellData(lifts(1, 4));
        // A report for a second already seen is dropped, even with a higher total.
        device.upDumbbellData(lifts(1, 9)); // a repeated second is stale
        device.upDumbbellData(lifts(2, 8));
        // Moves to the second set, so later lifts count against it.
        plan.groupIndexInc();
        device.upDumbbellData(lifts(3, 11));
        assertEquals(5.5, data.getCalories(), 1e-9);
        // A report flagged as stored on the dumbbell goes to the history list, not to the live
        // count.
        device.upDumbbellData(new DumbbellData(0, 30, 0, 0, 0, true, 2, new ArrayList<>())); // a set stored on the dumbbell
        assertTrue(data.getHistoryDataUpload());
        assertEquals(1, data.getHistoryDumbbellData().size());
        machine.setStatus(SportState.STOP);

        SportUpload result = data.getLastSportUpload();
        // 8 lifts in the first set, then 11 - 8 = 3 in the second, since per-set counts come from
        // differences in the running total.
        assertEquals(List.of(8, 3), result.getDumbbellData().getStrokeHash());
        assertEquals(11, result.getDumbbellData().getStrokes());
        assertEquals(12.5, result.getDumbbellData().getMaxWeight(), 1e-9);
        assertEquals(7, result.getTrainingInfo().getTrainingId());
        assertEquals(new SportUpload.TrainingHistoryDetail(3, 10, 3), result.getTrainingInfo().getDetail().get(1));
        // Marking the upload done empties the stored dumbbell sets.
        data.uploadDumbbellDataDone();
        assertTrue(data.getHistoryDumbbellData().isEmpty());

        // the dumbbell's clock and count start again with the next session
        enter(DeviceType.DUMBBELL);
        machine.setStatus(SportState.START);
        device.upDumbbellData(lifts(1, 5));
        machine.setStatus(SportState.STOP);
        // 5, not 5 minus the 11 of the last session: the running total is taken from zero again.
        assertEquals(List.of(5), data.getLastSportUpload().getDumbbellData().getStrokeHash());
    }

    private static SkippingRopData rope(double frequency, int total, boolean history) {
        // Stored sessions carry 3 in their last field, live ones 0.
        return new SkippingRopData(10, 1.0, total, frequency, 0, 0, history, history ? 3 : 0);
    }

    @Test
    public void skippingRopeResumesOnJumpsAndKeepsItsStoredSessionsUntilUploaded() {
        enter(DeviceType.SMALL_EQUIPMENT);
        machine.setStatus(SportState.START);
        machine.setStatus(SportState.AUTO_PAUSE);
        // A reading with no jumps leaves the workout in AUTO_PAUSE.
        device.upSkippingRopeData(rope(0, 0, false));
        assertEquals(SportState.AUTO_PAUSE, machine.status());
        // Jumps resume an automatic pause on their own.
        device.upSkippingRopeData(rope(120, 40, false));
        assertEquals(SportState.START, machine.status());
        assertEquals(40, data.getNowSkippingRopData().getTotalNumber());
        machine.setStatus(SportState.MANUAL_PAUSE);
        // During a manual pause readings are ignored, so the total stays at 40.
        device.upSkippingRopeData(rope(120, 60, false));
        assertEquals(40, data.getNowSkippingRopData().getTotalNumber());

        // A stored session goes to the history list, not to the live count.
        device.upSkippingRopeData(rope(0, 200, true));
        assertTrue(data.getHistoryDataUpload());
        assertEquals(200, data.getHistorySkippingRopData().get(0).getTotalNumber());
        data.uploadSkippingRopeDataDone();
        assertTrue(data.getHistorySkippingRopData().isEmpty());
    }
}
