/*
 * Exercises the MobiDB database on Robolectric's SQLite in three areas: device rows through
 * DeviceDao, workout snapshots written by the sport state machine helpers and read back through
 * SportDataDao, and chapter scores through DatabaseService. Every DAO call is a suspend function,
 * which run drives from Java by blocking on the IO dispatcher. The state machine helpers finish
 * their writes asynchronously, so waitFor polls until the expected row appears, changes or goes.
 */
package com.garvefen.database.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.garvefen.database.db.api.DatabaseService;
import com.garvefen.database.db.dao.DeviceDao;
import com.garvefen.database.db.dao.SportDataDao;
import com.garvefen.database.db.entity.GameEntity;
import com.garvefen.database.db.entity.MobiDeviceEntity;
import com.garvefen.database.db.entity.MobiDeviceType;
import com.garvefen.database.db.entity.SportDataEntity;
import com.garvefen.mobi.sportstatemachine.SportStateMachineToolKt;

import java.time.Duration;
import java.util.List;
import java.util.function.Supplier;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app database (MobiDB) on Robolectric's SQLite, through the DAOs and the /db/srv provider. */
@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {

    /**
     * loadLastDeviceJob picks the device with the largest connect time and skips heart-rate
     * straps. AA:03 (500) is type 4 and is skipped, so AA:02 (300) wins. Once AA:02 is deleted,
     * AA:01 (100) is the latest one left.
     */
    @Test
    public void theLastConnectedMachineIsFoundAndAHeartRateStrapIsNot() throws Exception {
        DeviceDao dao = MobiDB.INSTANCE.obtainDatabase().deviceDao();
        run((s, c) -> dao.insert(device("AA:01", 1, 100L), c));
        run((s, c) -> dao.insert(device("AA:02", 3, 300L), c));
        run((s, c) -> dao.insert(device("AA:03", 4, 500L), c)); // HEART_RATE
        MobiDeviceEntity last = run((s, c) -> dao.loadLastDeviceJob(c));
        assertEquals("AA:02", last.getAddress());
        assertEquals("TREADMILL", last.getDeviceType().getDeviceTypeName());

        // The connect flag is written by address alone and then read back, which shows the update
        // reached the stored row.
        run((s, c) -> dao.updateConnectStatus("AA:02", false, c));
        MobiDeviceEntity stored = run((s, c) -> dao.loadingDevice("AA:02", c));
        assertFalse(stored.getConnectStatus());
        run((s, c) -> dao.deleteDevice("AA:02", c));
        last = run((s, c) -> dao.loadLastDeviceJob(c));
        assertEquals("AA:01", last.getAddress());
    }

    /**
     * saveDataInDB keys a snapshot by its time string. A second save with the same time replaces
     * the upload data instead of adding a row, and the count of one confirms this.
     */
    @Test
    public void aWorkoutSnapshotIsSavedUpdatedAndDeleted() throws Exception {
        SportDataDao dao = MobiDB.INSTANCE.obtainDatabase().sportDataDao();
        SportStateMachineToolKt.saveDataInDB(new SportDataEntity("2024-05-01 10:00:00", "{\"distance\":1}"));
        waitFor(() -> snapshot(dao) != null);
        SportStateMachineToolKt.saveDataInDB(new SportDataEntity("2024-05-01 10:00:00", "{\"distance\":2}"));
        waitFor(() -> "{\"distance\":2}".equals(snapshot(dao).getUploadData()));
        long count = run((s, c) -> dao.sportDataCount());
        assertEquals(1L, count);

        // Deletion is asynchronous as well; waiting for null shows the row is gone.
        SportStateMachineToolKt.deleteSportData("2024-05-01 10:00:00");
        waitFor(() -> snapshot(dao) == null);
    }

    /**
     * Rows are grouped by the first argument (7) and told apart by the third (chapter 1 or 2).
     * Passing the id returned by the first insert makes the third call overwrite chapter 1 with
     * 150 and 180 instead of adding a row. So getGames still finds two rows, and chapter 3 is
     * absent.
     */
    @Test
    public void aChapterScoreIsRewrittenInItsOwnRow() throws Exception {
        DatabaseService srv = new DatabaseService();
        srv.init(null);
        long id = run((s, c) -> srv.insertGame(7, "ship", 1, 100, 100, null, c));
        run((s, c) -> srv.insertGame(7, "ship", 2, 30, 130, null, c));
        // what H5GameViewModel does with a better score: the stored row's id goes with it
        run((s, c) -> srv.insertGame(7, "ship", 1, 150, 180, id, c));
        GameEntity chapter = run((s, c) -> srv.getGame(7, 1, c));
        assertEquals(150, chapter.getScore());
        assertEquals(180, chapter.getTotalScore());
        List<GameEntity> games = run((s, c) -> srv.getGames(7, c));
        assertEquals(2, games.size());
        assertNull(run((s, c) -> srv.getGame(7, 3, c)));
    }

    /**
     * Only the address, the type and the connect time vary between devices; every other
     * constructor argument is the same for all of them.
     */
    private static MobiDeviceEntity device(String address, int type, long connectTime) {
        return new MobiDeviceEntity(address, "machine " + address, "", new MobiDeviceType(type, (byte) 0), false, true,
                connectTime, 1, 24, false, 0, 100, false, "1.0", "", "", "", "");
    }

    /**
     * Reads the single snapshot the workout test writes, by its time key, and returns null once
     * that row is absent.
     */
    private static SportDataEntity snapshot(SportDataDao dao) {
        return run((s, c) -> dao.loadSportData("2024-05-01 10:00:00", c));
    }

    /** Room may not be queried on the main thread: the calls run on the IO dispatcher. */
    private static <T> T run(Function2<CoroutineScope, Continuation<? super T>, Object> block) {
        try {
            // runBlocking returns the block's result typed as T, so each DAO call reads like a
            // plain call; the scope argument is not used.
            return BuildersKt.runBlocking(Dispatchers.getIO(), block);
        } catch (InterruptedException e) {
            // An interrupt while blocking fails the test, so callers need not declare
            // InterruptedException.
            throw new AssertionError(e);
        }
    }

    private static void waitFor(Supplier<Boolean> done) throws InterruptedException {
        // Polls up to 50 times. Each round advances the main looper by 50 ms and sleeps 50 ms,
        // which gives roughly 2.5 s of real time before the final assertion reports a condition
        // that is still false.
        for (int i = 0; i < 50 && !done.get(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertEquals(true, done.get());
    }
}
