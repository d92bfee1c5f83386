/*
 * Robolectric tests of the workout summary and its share sheet. `finishRide` follows the session
 * along its real route: `MotionData` hands it on, `MainAppService` uploads it, an `UploadDataDone`
 * arrives on the bus, and only then is the summary activity built. `ride` builds the sessions used
 * here and by the other result tests. `Album` is a content provider registered under MediaStore's
 * authority, so the share sheet's image save ends up in its lists where the test can read it.
 */
package com.garvefen.result.ui;

import static com.jalmezo.sport.ui.SportTestRig.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;


import com.garvefen.mobi.motionData.MotionData;
import com.garvefen.mobi.sportstatemachine.SportStateMachineToolKt;
import com.garvefen.mobi.sportstatemachine.data.SportUpload;
import com.garvefen.mobi.sportstatemachine.data.UploadDataDone;
import com.garvefen.mobi.sportstatemachineInterface.SportStateMachineBus;
import com.garvefen.mobifitnessglobal.MainAppService;
import com.garvefen.result.R;
import com.garvefen.result.data.event.GraphDataBean;
import com.garvefen.result.ui.weight.ResultLineChartView;
import com.jalmezo.sport.ui.SportTestRig;

import org.threeten.bp.LocalDateTime;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

/** The workout summary (/result/finish) after a finished session, and its share sheet. */
@RunWith(RobolectricTestRunner.class)
public class ResultActivityTest {
    private SportTestRig rig;
    private ServiceController<MainAppService> service;

    @Before
    public void setUp() {
        rig = new SportTestRig("summary@example.com");
        // The app service is created but not started; it serves as the bus receiver's owner. It is
        // destroyed before the rig closes.
        service = Robolectric.buildService(MainAppService.class).create();
    }

    @After
    public void tearDown() {
        service.destroy();
        rig.close();
    }

    /** A finished bike session, starting now, as the workout engine hands it on. */
    public static SportUpload ride(double metres, int seconds) {
        SportUpload ride = new SportUpload();
        LocalDateTime start = LocalDateTime.now();
        // Start and end go through the engine's own `format`, and the end is start plus `seconds`,
        // so a 600 s ride ends ten minutes after now.
        ride.setStartTime(SportStateMachineToolKt.format(start));
        ride.setEndTime(SportStateMachineToolKt.format(start.plusSeconds(seconds)));
        ride.setDeviceType(1);
        ride.setMode(1);
        ride.setDistance(metres);
        ride.setDuration(seconds);
        // Calories are seconds / 10; for example, 600 s gives 60.0, the value the summary's prime
        // field is expected to show.
        ride.setCalorie(seconds / 10.0);
        return ride;
    }

    /** The engine hands the session on, the app service uploads it, then the summary opens. */
    private ResultActivity finishRide() {
        AtomicInteger uploaded = new AtomicInteger();
        // The receiver is registered before the session is handed on, so the `UploadDataDone`
        // cannot arrive unseen. The counter records each delivery.
        SportStateMachineBus.INSTANCE.receive(service.get(), UploadDataDone.class, (scope, done, c) -> {
            uploaded.incrementAndGet();
            return Unit.INSTANCE;
        });
        // This is 1500 m in 600 s, the figures that `theSummaryShowsTheUploadedDistanceAndTime`
        // expects.
        MotionData.INSTANCE.upLastUpload(ride(1500, 600));
        settle(10000, () -> uploaded.get() > 0);
        assertTrue(uploaded.get() > 0);
        ResultActivity summary = Robolectric.buildActivity(ResultActivity.class).setup().get();
        // The condition is always false, so this just lets the summary's pending work run for the
        // full 1000 ms.
        settle(1000, () -> false);
        return summary;
    }

    /**
     * Depth-first walk that appends the text of every `TextView` under `view`, in child order.
     */
    private static void texts(View view, List<String> out) {
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    @Test
    public void theSummaryShowsTheUploadedDistanceAndTime() {
        ResultActivity summary = finishRide();
        List<String> overview = new ArrayList<>();
        texts(summary.findViewById(R.id.result_data_overview_list), overview);
        // 600 s appears as "10:00" and 1500 m as "1.50km". The list itself is passed as the
        // failure message so a mismatch shows every text found.
        assertTrue(overview.toString(), overview.contains("10:00"));
        assertTrue(overview.toString(), overview.contains("1.50km"));
        assertEquals("60.0", ((TextView) summary.findViewById(R.id.result_prime_tv)).getText().toString());
    }

    @Test
    public void aChartGivenDataAfterItsLayoutDrawsItAtTheNextLayout() {
        // The chart is measured and laid out at 720×400 before it has data, so the data arrives
        // after its first layout.
        ResultLineChartView chart = new ResultLineChartView(rig.app);
        int width = View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY);
        int height = View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY);
        chart.measure(width, height);
        chart.layout(0, 0, 720, 400);
        GraphDataBean cadence = new GraphDataBean("Frequency", "rpm");
        cadence.setList(List.of(60.0, 70.0, 80.0));
        cadence.setMax(80);
        cadence.setMean(70);
        chart.setData(Color.BLUE, cadence); // as a graph row that is bound again
        chart.measure(width, height); // the parent's next pass, at the same size
        chart.layout(0, 0, 720, 400);
        // Each of the three values becomes one chart point once the second layout has run.
        assertEquals(3, chart.getMChartPoint().size());
    }

    /** MediaStore's images table as the album keeps it: each row's values and the bytes written to the row. */
    public static class Album extends ContentProvider {
        /**
         * `rows` and `files` run in parallel: index i holds the values and the written bytes of
         * the row with id i + 1.
         */
        final List<ContentValues> rows = new ArrayList<>();
        final List<ByteArrayOutputStream> files = new ArrayList<>();

        @Override
        public Uri insert(Uri table, ContentValues values) {
            // The values are copied so that later changes by the caller do not touch the stored
            // row.
            rows.add(new ContentValues(values));
            files.add(new ByteArrayOutputStream());
            // The id is the new row count, so the first insert gets id 1. `update` subtracts 1 to
            // find the index again.
            Uri row = ContentUris.withAppendedId(table, rows.size());
            // Registering the stream makes an output stream opened on this row URI write into the
            // matching `files` entry.
            shadowOf(getContext().getContentResolver()).registerOutputStream(row, files.get(rows.size() - 1));
            return row;
        }

        @Override
        public int update(Uri row, ContentValues values, String where, String[] args) {
            // The new values are merged into the stored row, which is how a later `IS_PENDING` of
            // 0 replaces the inserted one. One row is always reported as changed.
            rows.get((int) ContentUris.parseId(row) - 1).putAll(values);
            return 1;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String where, String[] args) {
            return 0;
        }
    }

    @Test
    public void theShareSheetSavesTheSummaryToTheAlbum() {
        // The media read permissions are granted up front so no permission request stands between
        // the tap and the save.
        shadowOf(rig.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        // Registered under `MediaStore.AUTHORITY`, so the resolver sends the images-table insert
        // to this `Album`.
        Album album = Robolectric.setupContentProvider(Album.class, MediaStore.AUTHORITY);
        ResultActivity summary = finishRide();
        summary.findViewById(R.id.result_share_btn).performClick();
        settle(1000, () -> false);
        // The sheet is found by the tag it was shown with.
        DialogFragment sheet = (DialogFragment) summary.getSupportFragmentManager().findFragmentByTag("ShareSheetBottomDialogFragment");
        RecyclerView options = sheet.requireView().findViewById(R.id.result_share_rv);
        options.getChildAt(0).performClick(); // save to album
        settle(1000, () -> false);

        assertEquals(1, album.rows.size());
        ContentValues row = album.rows.get(0);
        assertEquals("image/jpeg", row.getAsString(MediaStore.Images.Media.MIME_TYPE));
        assertTrue(row.getAsString(MediaStore.Images.Media.DISPLAY_NAME).endsWith(".jpg"));
        assertEquals(0, (int) row.getAsInteger(MediaStore.Images.Media.IS_PENDING)); // shown once written
        byte[] jpeg = album.files.get(0).toByteArray();
        // A JPEG stream starts with the bytes 0xFF 0xD8, so this checks that real image data was
        // written, not just a row.
        assertTrue(jpeg.length > 2 && jpeg[0] == (byte) 0xFF && jpeg[1] == (byte) 0xD8);
        // Saving dismisses the sheet.
        assertFalse(sheet.isAdded());
    }
}
