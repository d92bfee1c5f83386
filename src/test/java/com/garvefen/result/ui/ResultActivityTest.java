package com.garvefen.result.ui;

import static com.jalmezo.sport.ui.SportTestRig.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.garvefen.mobi.motionData.MotionData;
import com.garvefen.mobi.sportstatemachine.SportStateMachineToolKt;
import com.garvefen.mobi.sportstatemachine.data.SportUpload;
import com.garvefen.mobi.sportstatemachine.data.UploadDataDone;
import com.garvefen.mobi.sportstatemachineInterface.SportStateMachineBus;
import com.garvefen.mobifitnessglobal.MainAppService;
import com.garvefen.result.R;
import com.jalmezo.sport.ui.SportTestRig;

import org.threeten.bp.LocalDateTime;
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
        ride.setStartTime(SportStateMachineToolKt.format(start));
        ride.setEndTime(SportStateMachineToolKt.format(start.plusSeconds(seconds)));
        ride.setDeviceType(1);
        ride.setMode(1);
        ride.setDistance(metres);
        ride.setDuration(seconds);
        ride.setCalorie(seconds / 10.0);
        return ride;
    }

    /** The engine hands the session on, the app service uploads it, then the summary opens. */
    private ResultActivity finishRide() {
        AtomicInteger uploaded = new AtomicInteger();
        SportStateMachineBus.INSTANCE.receive(service.get(), UploadDataDone.class, (scope, done, c) -> {
            uploaded.incrementAndGet();
            return Unit.INSTANCE;
        });
        MotionData.INSTANCE.upLastUpload(ride(1500, 600));
        settle(10000, () -> uploaded.get() > 0);
        assertTrue(uploaded.get() > 0);
        ResultActivity summary = Robolectric.buildActivity(ResultActivity.class).setup().get();
        settle(1000, () -> false);
        return summary;
    }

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
        assertTrue(overview.toString(), overview.contains("10:00"));
        assertTrue(overview.toString(), overview.contains("1.50km"));
        assertEquals("60.0", ((TextView) summary.findViewById(R.id.result_prime_tv)).getText().toString());
    }
}
