/*
 * Robolectric test of the re-upload screen. A session is written to the phone's `MobiDB` database
 * and the screen is opened until it lists that session. The row is tapped and the upload dialog
 * confirmed, then the test checks that the server holds exactly that ride and the list has dropped
 * it. `onServer` reads the server's record list directly, through a `SportDataService` built from
 * the same modules the app uses.
 */
package com.garvefen.result.ui;

import static com.jalmezo.sport.ui.SportTestRig.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.garvefen.database.db.MobiDB;
import com.garvefen.database.db.entity.SportDataEntity;
import com.garvefen.mobi.sportstatemachine.data.SportUpload;
import com.garvefen.mobifitnessglobal.MainAppService;
import com.garvefen.net.bean.BaseResult;
import com.garvefen.net.bean.ListBean;
import com.garvefen.result.R;
import com.garvefen.result.data.request.SportRecordListRequest;
import com.garvefen.result.data.response.SportRecordListResponse;
import com.garvefen.result.data.service.SportDataService;
import com.garvefen.result.di.module.ApplicationModule;
import com.garvefen.result.ui.weight.UploadInfoDialog;
import com.google.gson.Gson;
import com.jalmezo.sport.ui.SportTestRig;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

/** The re-upload screen (/result/sportDataUpload): a session stored on the phone goes to the server. */
@RunWith(RobolectricTestRunner.class)
public class SportDataUploadActivityTest {
    private SportTestRig rig;
    private ServiceController<MainAppService> service;

    @Before
    public void setUp() {
        rig = new SportTestRig("reupload@example.com");
        service = Robolectric.buildService(MainAppService.class).create();
    }

    @After
    public void tearDown() {
        service.destroy();
        rig.close();
    }

    /**
     * Sessions are matched by start time, which is also the first field of the stored entity.
     */
    private static boolean listed(SportDataUploadActivity screen, String startTime) {
        for (SportUpload row : screen.getSportUploadList()) {
            if (row.getStartTime().equals(startTime)) return true;
        }
        return false;
    }

    private static java.util.List<SportRecordListResponse> onServer() {
        // The service is built from the result module on top of the global module's Retrofit, just
        // as the app wires it.
        SportDataService records = new ApplicationModule().getSportDataService(
                new com.garvefen.mobifitnessglobal.di.module.ApplicationModule().provideRetrofit());
        try {
            BaseResult<ListBean<SportRecordListResponse>> held = BuildersKt.runBlocking(Dispatchers.getIO(),
                    (scope, c) -> records.getSportRecordList(new SportRecordListRequest(1, 0, 20, 99, 0, 0), c));
            return held.getData().getList();
        } catch (InterruptedException e) {
            // The interruption is rethrown unchecked so that callers, including `settle` lambdas,
            // need not declare it.
            throw new AssertionError(e);
        }
    }

    @Test
    public void aStoredSessionIsUploadedAndLeavesTheList() throws Exception {
        SportUpload ride = ResultActivityTest.ride(1500, 600);
        // The entity stores the start time along with the whole ride as Gson JSON.
        SportDataEntity stored = new SportDataEntity(ride.getStartTime(), new Gson().toJson(ride));
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, c) -> MobiDB.INSTANCE.obtainDatabase().sportDataDao().insert(stored, c));
        SportDataUploadActivity screen = Robolectric.buildActivity(SportDataUploadActivity.class).setup().get();
        settle(10000, () -> listed(screen, ride.getStartTime()));
        assertTrue(listed(screen, ride.getStartTime()));

        // The row's adapter position is looked up by start time rather than assumed to be 0.
        int row = screen.getSportUploadList().indexOf(screen.getSportUploadList().stream()
                .filter(r -> r.getStartTime().equals(ride.getStartTime())).findFirst().get());
        RecyclerView list = screen.findViewById(R.id.sport_data_list);
        // This needs the row to be laid out; otherwise `findViewHolderForAdapterPosition` returns
        // null.
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        settle(1000, () -> false);
        // the list reloads once, on UploadDataDone: hold the phone's database writes until the server has the
        // session, so that a reload announced before the stored copy is deleted still shows it
        CountDownLatch writes = new CountDownLatch(1);
        // Room's transaction executor runs its tasks one at a time, so this blocking task holds
        // back every later database write until the latch opens or 60 s pass.
        MobiDB.INSTANCE.obtainDatabase().getTransactionExecutor().execute(() -> {
            try {
                writes.await(60, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        UploadInfoDialog.Companion.getInstance().requireView().findViewById(R.id.done).performClick();
        // The server is polled until it holds the one uploaded record.
        settle(60000, () -> onServer().size() == 1);
        // Three more seconds let the reload triggered by `UploadDataDone` run while the stored
        // copy still exists.
        settle(3000, () -> false);
        // Once the writes are released, the stored copy can be deleted. The row must then leave
        // the list within 60 s.
        writes.countDown();
        settle(60000, () -> !listed(screen, ride.getStartTime()));
        assertTrue(!listed(screen, ride.getStartTime()));

        assertEquals(1, onServer().size());
        assertEquals(1500.0, onServer().get(0).getDistance(), 0.01);
    }
}
