/*
 * Starts MainAppService, saves one sport-data row, and posts an upload event for a workout with
 * the same start time. It then checks that the service reports UploadDataDone and that the row is
 * deleted. Database counts go through storedRows on a separate thread, and each step polls with
 * SportTestRig.settle until its condition holds.
 */
package com.garvefen.mobifitnessglobal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garvefen.database.db.MobiDB;
import com.garvefen.database.db.entity.SportDataEntity;
import com.garvefen.mobi.motionData.MotionBus;
import com.garvefen.mobi.sportstatemachine.SportStateMachineToolKt;
import com.garvefen.mobi.sportstatemachine.data.SportUpload;
import com.garvefen.mobi.sportstatemachine.data.SportUploadDataEvent;
import com.garvefen.mobi.sportstatemachine.data.UploadDataDone;
import com.garvefen.mobi.sportstatemachineInterface.SportStateMachineBus;
import com.jalmezo.sport.ui.SportTestRig;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The background service: a finished workout is uploaded, then its stored row goes and UploadDataDone is sent. */
@RunWith(RobolectricTestRunner.class)
public class MainAppServiceTest {
    private SportTestRig rig;

    @Before
    public void signIn() {
        rig = new SportTestRig("service@example.com");
    }

    @After
    public void signOut() {
        rig.close();
    }

    /**
     * Runs the count on a separate single-thread executor, keeping the query off the test's main
     * thread, and blocks on get() for the result.
     */
    private static long storedRows() throws Exception {
        Callable<Long> count = () -> MobiDB.INSTANCE.getDatabase().sportDataDao().sportDataCount();
        return Executors.newSingleThreadExecutor().submit(count).get();
    }

    @Test
    public void aSettledWorkoutIsUploadedAndItsStoredRowRemoved() throws Exception {
        MainAppService service = Robolectric.buildService(MainAppService.class).create().startCommand(0, 1).get();
        // The same start time is given to the stored row and to the upload below, tying the two
        // together.
        String start = "2026-12-16 01:00:00";
        SportStateMachineToolKt.saveDataInDB(new SportDataEntity(start, "{}"));
        // The save is awaited by polling the count. Exceptions are rethrown as AssertionError
        // because the condition lambda cannot throw checked ones.
        SportTestRig.settle(5000, () -> { try { return storedRows() == 1; } catch (Exception e) { throw new AssertionError(e); } });
        assertEquals(1, storedRows());
        // A one-element array lets the lambda set the flag, since captured locals must be
        // effectively final.
        boolean[] done = {false};
        // Subscribed with the service as the lifecycle owner, before the upload event is sent, so
        // the done event cannot arrive unobserved.
        SportStateMachineBus.INSTANCE.receive(service, UploadDataDone.class, (scope, event, c) -> {
            done[0] = true;
            return Unit.INSTANCE;
        });
        SportUpload upload = new SportUpload();
        upload.setStartTime(start);
        upload.setDeviceType(1);
        upload.setDistance(2000.0);
        upload.setDuration(600);
        MotionBus.INSTANCE.send(new SportUploadDataEvent(upload, true));
        SportTestRig.settle(10000, () -> done[0]);
        assertTrue(done[0]);
        // The deletion is polled on its own rather than assumed finished when UploadDataDone
        // arrives.
        SportTestRig.settle(5000, () -> { try { return storedRows() == 0; } catch (Exception e) { throw new AssertionError(e); } });
        assertEquals(0, storedRows());
    }
}
