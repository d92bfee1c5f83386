/*
 * Checks that a dumbbell training picked on the history page reopens the ready page with the same
 * actions. The test creates a two-action training through the dumbbell service and uploads a
 * finished session for it through the API service, both with runBlocking. It then opens the
 * dumbbell list and navigates to the history route, builds the started history activity, waits for
 * its one row and clicks it. Finally it reads the ready page's actions through
 * DumbbellWorkoutDetailActivityTest's helpers. The motion state machine's device type is saved in
 * setUp and restored in tearDown.
 */
package com.jalmezo.sport.ui.workout;

import static com.jalmezo.sport.ui.SportTestRig.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garvefen.database.db.DeviceType;
import com.garvefen.mobi.motionData.MotionStateMachine;
import com.garvefen.mobi.sportstatemachine.data.SportUpload;
import com.garvefen.mobifitnessglobal.di.module.ApplicationModule;
import com.garvefen.net.bean.BaseResult;
import com.jalmezo.sport.R;
import com.jalmezo.sport.data.api.request.DumbbellActionContentBean;
import com.jalmezo.sport.data.api.request.TrainingCreateRequest;
import com.jalmezo.sport.data.api.response.TrainingCreateResponse;
import com.jalmezo.sport.data.bean.DumbbellWorkoutBean;
import com.jalmezo.sport.databinding.SportActivityDumbbellHistoryBinding;
import com.jalmezo.sport.databinding.SportItemWorkoutListDumbbellBinding;
import com.jalmezo.sport.di.DumbbellServiceModule;
import com.jalmezo.sport.ui.SportTestRig;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

/** The dumbbell history: a past training picked there goes back to the workout page, which opens the ready page with its actions. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp") // a phone's height: the home tab's page then has room for its action list
public class WorkoutHistoryListActivityTest {
    /**
     * Built fresh before each test and closed in tearDown.
     */
    private SportTestRig rig;
    /**
     * Device type the motion state machine held before the test, written back in tearDown so the
     * value this test leaves behind does not reach later tests.
     */
    private int deviceType;

    @Before
    public void setUp() {
        rig = new SportTestRig("dumbbellhistory@example.com");
        deviceType = MotionStateMachine.INSTANCE.getDeviceType();
    }

    @After
    public void tearDown() {
        MotionStateMachine.INSTANCE.setDeviceType(deviceType);
        rig.close();
    }

    /**
     * Passes id, group, count, rest and a one-muscle list to setDumbbellOption in that order; the
     * curl check at the end reads title, group 3, count 12 and rest 30 back.
     */
    private static DumbbellActionContentBean.Content action(String title, int id, int group, int count, int rest, int muscle) {
        DumbbellActionContentBean.Content action = new DumbbellActionContentBean.Content(title, "", null);
        action.setDumbbellOption(id, group, count, rest, List.of(muscle));
        return action;
    }

    @Test
    public void aPastTrainingPickedInTheHistoryOpensTheReadyPageWithItsActions() throws InterruptedException {
        // a finished two-action training, created and uploaded as the ready page and the workout host do
        TrainingCreateRequest arms = new TrainingCreateRequest("Arms", null, 2, 600,
                List.of(action("Biceps curl", 1, 3, 12, 30, 1), action("Shoulder press", 2, 2, 10, 45, 2)), false, null,
                DeviceType.DUMBBELL.getValue(), 1);
        // One module supplies both the Retrofit instance and the API service used for the upload.
        ApplicationModule app = new ApplicationModule();
        BaseResult<?> made = (BaseResult<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) ->
                new DumbbellServiceModule().provideDumbbellService(app.provideRetrofit()).createTraining(arms, c));
        // The upload marks the session as a dumbbell one, gives it an end time and links it to the
        // created training's id with an empty list; the row's info text later shows that end date
        // written with slashes.
        SportUpload done = new SportUpload();
        done.setDeviceType(DeviceType.DUMBBELL.getValue());
        done.setEndTime("2026-12-15 10:00:00");
        done.setTrainingInfo(new SportUpload.TrainingInfo(((TrainingCreateResponse) made.getData()).getTrainingId(), List.of()));
        BaseResult<?> uploaded = (BaseResult<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) ->
                app.provideApiService(app.provideRetrofit()).upCheckoutData(done, c));
        assertTrue(uploaded.isSuccess());

        DumbbellWorkoutDetailActivityTest.openDumbbellList(rig);
        // ARouter only starts the activity; Robolectric does not build it, so the intent is taken
        // from the shadow application and the page is built by hand.
        ARouter.getInstance().build("/sport/aty/workout_history_list").navigation();
        settle(5000, () -> shadowOf(rig.app).peekNextStartedActivity() != null);
        Intent history = shadowOf(rig.app).getNextStartedActivity();
        assertEquals(WorkoutHistoryListActivity.class.getName(), history.getComponent().getClassName());
        ActivityController<WorkoutHistoryListActivity> page = Robolectric.buildActivity(WorkoutHistoryListActivity.class, history).setup();
        // The list sits in an included base layout of the page's binding; getMBinding returns the
        // binding untyped, hence the cast.
        RecyclerView rows = ((SportActivityDumbbellHistoryBinding) page.get().getMBinding()).workoutDumbbellHistoryList.baseLayoutRv;
        settle(10000, () -> rows.getChildCount() > 0);
        // Exactly one row, for the single uploaded session.
        assertEquals(1, rows.getChildCount());
        SportItemWorkoutListDumbbellBinding row = SportItemWorkoutListDumbbellBinding.bind(rows.getChildAt(0));
        String info = row.itemWorkoutDumbbellInfoTv.getText().toString();
        // The info text must start with the action-count string for 2 and contain the end date;
        // the text itself is the failure message.
        assertTrue(info, info.startsWith(page.get().getString(R.string.sport_dumbbell_history_action_count, 2)) && info.contains("2026/12/15"));

        row.itemWorkoutDumbbellCard.performClick();
        // The card click finishes the history page at once; the page is then driven to destroyed
        // so its lifecycle has ended before the ready page is read.
        assertTrue(page.get().isFinishing());
        page.pause().stop().destroy();
        List<DumbbellWorkoutBean> again = DumbbellWorkoutDetailActivityTest.readyPage(rig);
        assertEquals(2, again.size());
        // The two actions' order is not relied on; the curl is picked by its action id "1".
        DumbbellWorkoutBean curl = again.get(0).getActionId().equals("1") ? again.get(0) : again.get(1);
        assertEquals(List.of("Biceps curl", 3, 12, 30), List.of(curl.getTitle(), curl.getGroup(), curl.getCount(), curl.getRest()));
    }
}
