package com.jalmezo.sport.ui.competition;

import static com.jalmezo.sport.ui.SportTestRig.settle;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.garvefen.im_interface.event.CUpdateEvent;
import com.garvefen.result.data.response.RoomSync;
import com.garvefen.result.utils.CalculateSportData;
import com.garvefen.sport.ui.widget.elliptical.EllipticalCompetitionViewGroup;
import com.garvefen.sport.ui.widget.treadmill.TreadmillCompetitionViewGroup;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMMessage;
import com.jalmezo.base.ext.ExtKt;
import com.jalmezo.sport.ui.widget.bike.BikeCompetitionViewGroup;
import com.jalmezo.sport.ui.widget.rowing.RowingCompetitionViewGroup;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The race's ranking as the race page keeps it: racers' IM updates and robots moved by the 1 s timer; the race tracks' rows. */
@RunWith(RobolectricTestRunner.class)
public class RaceRankingTest {
    private final CalculateSportData race = CalculateSportData.Companion.get();

    @After
    public void tearDown() {
        race.finish();
    }

    @Test
    public void theRankingFollowsTheDistancesRiddenAndRobotsKeepTheirPace() {
        ExtKt.getPreference().setMobiId(7);
        RoomSync room = new RoomSync();
        room.setDistance(1000);
        room.getUser_list().add(racer(7, 1, 0));
        room.getUser_list().add(racer(900, 1, 0));
        room.getUser_list().add(racer(5, 0, 100)); // a robot riding the 1000 m in 100 s
        race.setRoomSync(room);
        race.initTimer();

        race.handleData(update(900, 50));
        // the robot moves 10 m a second of the race timer, checked on each of my own updates
        settle(40000, () -> {
            race.handleData(update(7, 20));
            return distance(5) >= 30;
        });
        assertEquals(List.of(900, 5, 7), ranks());

        race.handleData(update(7, 1000));
        assertEquals(7, ranks().get(0).intValue());
        assertEquals(1000f, distance(7), 0f);
    }

    @Test
    public void racersHandedOnInTwoCallsGetOneRowEachOnEveryRaceTrack() {
        ExtKt.getPreference().setMobiId(7);
        Context context = RuntimeEnvironment.getApplication();
        BikeCompetitionViewGroup bike = new BikeCompetitionViewGroup(context, null);
        bike.setBoat(List.of(racer(7, 1, 0)));
        bike.setBoat(List.of(racer(900, 1, 0)));
        assertEquals(5, laidOut(bike)); // the own ring, then a trail and an avatar a racer
        TreadmillCompetitionViewGroup treadmill = new TreadmillCompetitionViewGroup(context);
        treadmill.setBoat(List.of(racer(7, 1, 0)));
        treadmill.setBoat(List.of(racer(900, 1, 0)));
        assertEquals(5, laidOut(treadmill));
        EllipticalCompetitionViewGroup elliptical = new EllipticalCompetitionViewGroup(context);
        elliptical.setBoat(List.of(racer(7, 1, 0)));
        elliptical.setBoat(List.of(racer(900, 1, 0)));
        assertEquals(5, laidOut(elliptical));
        RowingCompetitionViewGroup rowing = new RowingCompetitionViewGroup(context, null);
        rowing.setBoat(List.of(racer(7, 1, 0)));
        rowing.setBoat(List.of(racer(900, 1, 0)));
        assertEquals(2, laidOut(rowing)); // a boat a racer
    }

    /** Measures and lays the track out on a 720 x 1280 screen, and gives its number of views. */
    private static int laidOut(ViewGroup track) {
        track.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        track.layout(0, 0, 720, 1280);
        return track.getChildCount();
    }

    private static RoomSync.User racer(int id, int real, float duration) {
        RoomSync.User user = new RoomSync.User();
        user.setMobi_id(id);
        user.setReal(real);
        user.setDuration(duration);
        user.setTotalDistance(1000);
        return user;
    }

    /** The "update" command a racer sends to the room every 2 s, as the race page reads it. */
    private static CUpdateEvent update(int id, int metres) {
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CMD);
        message.setAttribute("cmd", "update");
        message.setAttribute("mobi_id", id);
        message.setAttribute("value", metres);
        message.addBody(new EMCmdMessageBody("match_sync"));
        return CUpdateEvent.Companion.of(message);
    }

    private List<Integer> ranks() {
        List<Integer> ids = new ArrayList<>();
        for (RoomSync.User user : race.getRoomSync().getUser_list()) ids.add(user.getMobi_id());
        return ids;
    }

    private float distance(int id) {
        for (RoomSync.User user : race.getRoomSync().getUser_list()) {
            if (user.getMobi_id() == id) return user.getNextDistance();
        }
        throw new AssertionError("no racer " + id);
    }
}
