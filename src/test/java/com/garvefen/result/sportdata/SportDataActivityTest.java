/*
 * Robolectric tests of the sport history activity. Rides are uploaded through the app service
 * first, then the activity is built, and `settle` polls until its chart and record adapters are
 * filled. After that the tests read the day chart's bars and the rows of the record list. Each
 * test creates its own `SportTestRig` and closes it afterwards.
 */
package com.garvefen.result.sportdata;

import static com.jalmezo.sport.ui.SportTestRig.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.garvefen.mobi.sportstatemachine.data.SportUpload;
import com.garvefen.mobifitnessglobal.AppServiceProvider;
import com.garvefen.mobifitnessglobal.service.AppService;
import com.garvefen.result.R;
import com.garvefen.result.ui.ResultActivityTest;
import com.jalmezo.sport.ui.SportTestRig;

import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The sport history (/result/sportData): charts and record list from the records the server holds. */
@RunWith(RobolectricTestRunner.class)
public class SportDataActivityTest {
    private SportTestRig rig;

    @Before
    public void setUp() {
        // A new rig for each test, under its own e-mail, closed again in `tearDown`.
        rig = new SportTestRig("history@example.com");
    }

    @After
    public void tearDown() {
        rig.close();
    }

    @Test
    public void theDayChartSumsTodaysRecordsAndTheListShowsThem() throws Exception {
        AppService api = AppServiceProvider.INSTANCE.invoke();
        // There are two rides of 1200 m and 800 m, both starting now, so both fall on today's bar.
        for (SportUpload ride : List.of(ResultActivityTest.ride(1200, 300), ResultActivityTest.ride(800, 600))) {
            // `runBlocking` on the IO dispatcher waits for each suspend upload to finish before
            // the activity is built, so the server already holds both records when the screen
            // loads.
            BuildersKt.runBlocking(Dispatchers.getIO(), (scope, c) -> api.upCheckoutData(ride, c));
        }
        SportDataActivity history = Robolectric.buildActivity(SportDataActivity.class).setup().get();
        RecyclerView chart = history.findViewById(R.id.recycle_view);
        RecyclerView records = history.findViewById(R.id.recycler_item);
        // The list counts its footer (see the final assertion), so more than one item means at
        // least one record row has arrived.
        settle(10000, () -> chart.getAdapter() != null && records.getAdapter().getItemCount() > 1);

        history.findViewById(R.id.radioBtn1_date).performClick(); // the day chart, today last
        ResultDataListAdapter days = (ResultDataListAdapter) chart.getAdapter();
        // There are seven day bars with today at index 6, the last one.
        assertEquals(7, days.getItemCount());
        // A holder is created and bound by hand so the bar's values can be read without depending
        // on which rows the RecyclerView has laid out.
        ResultDataListAdapter.MyViewHolder today = days.onCreateViewHolder(chart, 0);
        days.onBindViewHolder(today, 6);
        // The day sum is 1200 + 800 = 2000 m, shown as kilometres with two decimals ("2.00"),
        // while the raw value stays in metres (2000).
        assertEquals("2.00", today.getCustomZhuzhuangView$result_release().getTextValue());
        assertEquals(2000f, today.getCustomZhuzhuangView$result_release().getPersonValue(), 0.01f);
        assertEquals(2 + 1, records.getAdapter().getItemCount()); // two rows and the footer
    }

    @Test
    public void withNoRecordsTheListSaysNoData() {
        SportDataActivity history = Robolectric.buildActivity(SportDataActivity.class).setup().get();
        RecyclerView records = history.findViewById(R.id.recycler_item);
        // With nothing uploaded, the list holds a single child and that child's `noData` view is
        // visible.
        settle(10000, () -> records.getChildCount() == 1 && records.getChildAt(0).findViewById(R.id.noData).isShown());
        assertTrue(records.getChildAt(0).findViewById(R.id.noData).isShown());
    }
}
