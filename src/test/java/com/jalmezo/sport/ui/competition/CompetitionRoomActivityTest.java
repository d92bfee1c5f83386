/*
 * Exercises competition rooms under Robolectric with a rider signed up by SportTestRig on the
 * LocalBackend and logged into MobiIM. ImHub also stands in for the other riders' phones. The
 * tests send group command messages through it (join, ready) and read its per-user received lists
 * to check what the owner broadcast (synced, kick, start). Rooms are always made through
 * CreateRoomActivity by createRoom. Every screen is built by open, which records its controller so
 * tearDown can destroy it before the rig closes. newRider and signIn switch the signed-in user by
 * rewriting the e-mail preference and signing in again, so the token used by post belongs to
 * whoever signed in last.
 */
package com.jalmezo.sport.ui.competition;

import static com.jalmezo.sport.ui.SportTestRig.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.env.EnvironmentConfig;
import app.route.DeepLinkHandler;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garvefen.im.MobiIM;
import com.garvefen.mobi.motionData.MotionData;
import com.garvefen.mobi.motionData.MotionStateMachine;
import com.garvefen.mobi.sportstatemachine.SportStateMachineProvider;
import com.garvefen.mobi.sportstatemachineInterface.SportState;
import com.garvefen.result.ui.ResultActivity;
import com.garvefen.result.utils.CalculateSportData;
import com.garvefen.mobifitnessglobal.MainActivity;
import com.garvefen.mobifitnessglobal.di.module.ApplicationModule;
import com.garvefen.user.data.repository.UserRepository;
import com.garvefen.user.di.module.UserModule;
import com.garvefen.user.ui.login.LoginViewModel;
import com.google.android.material.tabs.TabLayout;
import com.hyphenate.EMError;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.jalmezo.base.data.request.LoginRequest;
import com.jalmezo.base.ext.ExtKt;
import com.jalmezo.sport.R;
import com.jalmezo.sport.ui.SportTestRig;
import com.jalmezo.sport.ui.main.SportActivity;

import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.im.ImHub;

/** Competition rooms: creating a room, the room list, and the lobby kept in step by the IM group's commands. */
@RunWith(RobolectricTestRunner.class)
public class CompetitionRoomActivityTest {
    /**
     * Built fresh for each test in setUp; it owns the back end and the device layer.
     */
    private SportTestRig rig;
    /**
     * Controllers of the screens this test opened, destroyed in tearDown in the order they were
     * opened.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        // Cleared before the rig signs up, so no group or login from another test is seen.
        ImHub.reset();
        rig = new SportTestRig("rooms@example.com");
        // the sign-in page's view model keeps the user's mobi id, which the rooms and the IM name go by
        signIn("rooms@example.com");
        // The IM name is "mobi_id_" plus the mobi id that signIn just stored; the success callback
        // returns Unit and the other two are null.
        MobiIM.INSTANCE.login("mobi_id_" + ExtKt.getPreference().getMobiId(), "secret1", () -> Unit.INSTANCE, null, null);
        // A fixed 2 s of looper and real time: the condition is never true, so the loop runs to
        // its limit.
        settle(2000, () -> false);
    }

    @After
    public void tearDown() {
        // Destroying the screens first unregisters their receivers before the rig and ImHub are
        // reset.
        for (ActivityController<?> screen : opened) screen.pause().stop().destroy();
        RxJavaPlugins.reset();
        // Puts the shared workout state back to STOP and finishes the sport-data calculator, so
        // the next test's race starts clean.
        MotionStateMachine.INSTANCE.setSportStatus(SportState.STOP);
        CalculateSportData.Companion.get().finish();
        rig.close();
        ImHub.reset();
    }

    @Test
    public void aRoomTheUserCreatesShowsInTheCompetitionTab() {
        CompetitionRoomActivity room = createRoom();
        // A room has five seats, and the creator takes the first one.
        assertEquals(5, room.userList.size());
        int me = ExtKt.getPreference().getMobiId();
        assertEquals(me, room.userList.get(0).getMobi_id());
        // The IM group created for the room is owned by the creator's IM name.
        assertEquals("mobi_id_" + ExtKt.getPreference().getMobiId(), ImHub.owner(room.groupId));

        // the home tab's competition page, as the device home screen builds it
        MainActivity main = open(MainActivity.class, null);
        // The list fragment comes from ARouter's route path and is added directly to
        // MainActivity's content view.
        Fragment list = (Fragment) ARouter.getInstance().build("/sport/competition_list").navigation();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        RecyclerView rooms = list.requireView().findViewById(R.id.rv_room_list);
        // The rows come from the back end, so the test waits until at least one row is laid out.
        settle(10000, () -> rooms.getChildCount() > 0);
        assertEquals(1, ((CompetitionListFragment) list).allRooms.size());
        assertEquals(room.groupId, ((CompetitionListFragment) list).allRooms.get(0).getId());
        // "1/5" means one seat taken out of five.
        assertEquals("1/5", ((TextView) rooms.getChildAt(0).findViewById(R.id.tv_current_member)).getText().toString());

        // a random join picks an open room, here the user's own, and opens its lobby
        shadowOf(rig.app).clearNextStartedActivities();
        list.requireView().findViewById(R.id.tv_random).performClick();
        Intent[] started = new Intent[1];
        // A one-element array lets the lambda keep the intent that the poll takes off the queue.
        settle(5000, () -> (started[0] = shadowOf(rig.app).getNextStartedActivity()) != null);
        assertEquals(CompetitionRoomActivity.class.getName(), started[0].getComponent().getClassName());
        assertEquals(room.groupId, started[0].getStringExtra("groupId"));
    }

    @Test
    public void aSecondRacerJoinsTheLobbyAndTheOwnerKicksThemOut() throws Exception {
        CompetitionRoomActivity room = createRoom();
        String group = room.groupId;
        // The second rider's IM name follows the same "mobi_id_" pattern, with mobi id 900.
        String bea = "mobi_id_900";
        ImHub.login(bea, "pw");
        assertEquals(EMError.EM_NO_ERROR, ImHub.joinGroup(group, bea));
        EMMessage join = command(group, "join");
        // real is 1 here, against 0 for the robot seated in a later test.
        join.setAttribute("info", "{\"mobi_id\":900,\"nickname\":\"Bea\",\"real\":1}");
        assertEquals(EMError.EM_NO_ERROR, ImHub.send(bea, join));

        RecyclerView lanes = room.findViewById(R.id.rv_competition_list);
        // The owner's room seats the joiner in the second lane, index 1.
        settle(10000, () -> room.userList.get(1).getMobi_id() == 900);
        // a lane is taller than the list shows at once: scroll to the second one as a user would
        lanes.scrollToPosition(1);
        settle(2000, () -> lanes.findViewHolderForAdapterPosition(1) != null);
        View lane = lanes.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Bea", ((TextView) lane.findViewById(R.id.tv_nick_name)).getText().toString());
        // the owner seats the newcomer and sends the room to everyone
        assertTrue(lastCommand(bea, "synced").getStringAttribute("info").contains("\"nickname\":\"Bea\""));

        // Kicking goes through the confirmation dialog; the wait covers the dialog's view being
        // created.
        lane.findViewById(R.id.tv_kick_out_member).performClick();
        settle(1000, () -> room.getTipDialog().getView() != null);
        room.getTipDialog().requireView().findViewById(R.id.tv_confirm).performClick();
        // The kicked rider leaves the IM group, receives a kick command carrying their id, and
        // their lane's id returns to 0.
        settle(5000, () -> !ImHub.members(group).contains(bea));
        assertFalse(ImHub.members(group).contains(bea));
        assertEquals(900, lastCommand(bea, "kick").getIntAttribute("mobi_id", 0));
        assertEquals(0, room.userList.get(1).getMobi_id());
    }

    @Test
    public void theOwnerStartsTheRaceOnceTheOthersAreReady() throws Exception {
        CompetitionRoomActivity room = createRoom();
        String bea = "mobi_id_900";
        ImHub.login(bea, "pw");
        ImHub.joinGroup(room.groupId, bea);
        EMMessage join = command(room.groupId, "join");
        join.setAttribute("info", "{\"mobi_id\":900,\"nickname\":\"Bea\",\"real\":1}");
        ImHub.send(bea, join);
        settle(10000, () -> room.userList.get(1).getMobi_id() == 900);
        EMMessage ready = command(room.groupId, "ready");
        // The ready command carries the rider's id and is_ready 1; the owner must record it before
        // starting.
        ready.setAttribute("info", "{\"mobi_id\":900,\"is_ready\":1}");
        ImHub.send(bea, ready);
        settle(10000, () -> room.userList.get(1).is_ready() == 1);
        // The owner broadcasts the changed room, with the rider ready and not the owner.
        assertTrue(lastCommand(bea, "synced").getStringAttribute("info").contains("\"is_ready\":1,\"is_owner\":0"));

        shadowOf(rig.app).clearNextStartedActivities();
        // Whole seconds, to match start_time in the start command.
        long now = System.currentTimeMillis() / 1000;
        room.findViewById(R.id.tv_start_competition).performClick();
        Intent[] started = new Intent[1];
        settle(10000, () -> (started[0] = shadowOf(rig.app).getNextStartedActivity()) != null);
        // everyone is told to start five seconds on; the owner's own race page opens in race mode
        long startAt = new org.json.JSONObject(lastCommand(bea, "start").getStringAttribute("info")).getLong("start_time");
        // The start time is checked to fall between 5 and 7 seconds after now, leaving 2 s of
        // slack for the click and polling.
        assertTrue(startAt >= now + 5 && startAt <= now + 7);
        assertEquals("com.jalmezo.sport.ui.main.SportActivity", started[0].getComponent().getClassName());
        assertEquals(3, started[0].getIntExtra("extra_sport_mode", 0));
        assertTrue(started[0].getStringExtra("extra_competition_room_str").contains("\"mobi_id\":900"));
        // Starting the race closes the lobby.
        assertTrue(room.isFinishing());
    }

    @Test
    public void theOwnerSeatsARandomShadowPlayerFromTheInviteDialog() throws Exception {
        CompetitionRoomActivity room = createRoom();
        // another rider raced this type before, so the server offers their best as a shadow player
        newRider("bea@example.com");
        ExtKt.getPreference().setEmail("bea@example.com");
        signIn("bea@example.com");
        // One 300-second split over 2000 m in this room's race type, posted with the second
        // rider's token.
        post("nyx/competition/competition_upload/", "{\"section\":[\"300.0\"],\"competition_type\":"
                + room.getCompetitionType() + ",\"duration\":300,\"distance\":2000}");
        // Back to the creator before using the room's invite dialog.
        ExtKt.getPreference().setEmail("rooms@example.com");
        signIn("rooms@example.com");

        room.findViewById(R.id.tv_invite).performClick();
        // The invite dialog's page fragments exist only after it opens; the first page is the
        // shadow-player list.
        settle(5000, () -> !room.getInviteDialog().pageFragments.isEmpty());
        ShadowPlayerFragment robots = (ShadowPlayerFragment) room.getInviteDialog().pageFragments.get(0);
        settle(10000, () -> robots.getView() != null && !robots.users.isEmpty());
        robots.requireView().findViewById(R.id.tv_random_join).performClick();
        // A random join fills the second lane once its id is no longer 0.
        settle(5000, () -> room.userList.get(1).getMobi_id() != 0);
        // a robot from the server's list takes the next lane, ready and not real
        int robot = room.userList.get(1).getMobi_id();
        assertTrue(robots.users.stream().anyMatch(u -> u.getMobi_id() == robot));
        assertEquals(0, room.userList.get(1).getReal());
        assertEquals(1, room.userList.get(1).is_ready());
        // fetched again, the list still counts the seated robot as invited, so a second random join can't pick it
        robots.users.clear();
        robots.requireView().findViewById(R.id.tv_refresh).performClick();
        settle(10000, () -> !robots.users.isEmpty());
        assertFalse(robots.users.isEmpty());
        assertTrue(robots.getUninvitedUsers().stream().noneMatch(u -> u.getMobi_id() == robot));
    }

    @Test
    public void aFriendInvitedFromTheRoomGetsALinkThatJoinsThemToIt() throws Exception {
        // The new rider logs into ImHub so they can receive the invite message.
        int bea = newRider("bea@example.com");
        ImHub.login("mobi_id_" + bea, "pw");
        // Posted with the creator's token, since newRider signs the creator back in, so the new
        // rider shows in the creator's friends tab.
        post("themis/user/add_following/", "{\"id\":\"" + bea + "\"}");
        CompetitionRoomActivity room = createRoom();

        // the owner opens the invite dialog's friends tab and invites Bea
        room.findViewById(R.id.tv_invite).performClick();
        // The friends page is the second of the two pages; selecting its tab lets its view be
        // built.
        settle(5000, () -> room.getInviteDialog().pageFragments.size() == 2);
        ((TabLayout) room.getInviteDialog().requireView().findViewById(R.id.tabLayout)).getTabAt(1).select();
        BuddyFragment friends = (BuddyFragment) room.getInviteDialog().pageFragments.get(1);
        settle(10000, () -> friends.getView() != null
                && ((RecyclerView) friends.requireView().findViewById(R.id.rv_buddy)).getChildCount() > 0);
        ((RecyclerView) friends.requireView().findViewById(R.id.rv_buddy)).getChildAt(0).findViewById(R.id.tv_invite).performClick();
        // The invite is the last message the invited rider received: a text message whose
        // redirection_url names the group.
        EMMessage invite = ImHub.received("mobi_id_" + bea).get(ImHub.received("mobi_id_" + bea).size() - 1);
        assertTrue(invite.getBody() instanceof EMTextMessageBody);
        String link = invite.getStringAttribute("redirection_url");
        assertTrue(link, link.contains("groupId=" + room.groupId));

        // Bea, signed in on her phone, opens the link: the room's lobby opens and she joins its group
        ExtKt.getPreference().setEmail("bea@example.com");
        signIn("bea@example.com");
        MobiIM.INSTANCE.login("mobi_id_" + bea, "secret1", () -> Unit.INSTANCE, null, null);
        shadowOf(rig.app).clearNextStartedActivities();
        // handle returns true once it takes the link, and it starts the lobby instead of opening
        // it directly.
        assertTrue(DeepLinkHandler.handle(rig.app, Uri.parse(link)));
        Intent[] started = new Intent[1];
        settle(5000, () -> (started[0] = shadowOf(rig.app).getNextStartedActivity()) != null);
        assertEquals(CompetitionRoomActivity.class.getName(), started[0].getComponent().getClassName());
        CompetitionRoomActivity lobby = open(CompetitionRoomActivity.class, started[0]);
        // Opening the lobby from the link is what adds the rider to the room's IM group.
        settle(10000, () -> ImHub.members(room.groupId).contains("mobi_id_" + bea));
        assertEquals(room.groupId, lobby.groupId);
        assertTrue(ImHub.members(room.groupId).contains("mobi_id_" + bea));
    }

    @Test
    public void theRaceEndsByUploadingTheSplitsClosingTheRoomAndShowingTheResult() throws Exception {
        Robolectric.setupContentProvider(SportStateMachineProvider.class); // the workout engine, as the app starts it
        // Resistance and the bike are set before the room, so the race page has a connected
        // machine to read.
        MotionData.INSTANCE.setResistance(1);
        rig.connectBike();
        CompetitionRoomActivity room = createRoom();
        shadowOf(rig.app).clearNextStartedActivities();
        room.findViewById(R.id.tv_start_competition).performClick();
        Intent[] started = new Intent[1];
        settle(10000, () -> (started[0] = shadowOf(rig.app).getNextStartedActivity()) != null);

        // the race's 2 s updates and its timers keep to a clock moved on with the looper's, so the ride takes no real minutes
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        // Must run before SportActivity starts, so that looping animations don't keep the looper
        // busy forever.
        SportTestRig.framesFollowTheClock();
        SportActivity race = open(SportActivity.class, started[0]);
        // alone in the room, the owner rides the race's distance: its 20th split uploads the splits and stops the race
        for (int t = 0; t < 400_000 && !race.isFinishing(); t += 100) {
            clock.advanceTimeBy(100, TimeUnit.MILLISECONDS);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(1);
        }
        assertTrue(race.isFinishing());
        // Finishing the race starts the result page.
        Intent result = shadowOf(rig.app).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        int me = ExtKt.getPreference().getMobiId();
        // The back end now holds a score for this user in the room's race type.
        assertTrue(post("nyx/competition/user_score/", "{\"competition_type\":" + room.getCompetitionType()
                + ",\"user_ids\":[\"" + me + "\"]}").contains("\"user_id\":\"" + me + "\""));
        // the last one out closes the room on the server and ends its IM group
        settle(5000, () -> ImHub.owner(room.groupId) == null);
        assertNull(ImHub.owner(room.groupId));
        assertFalse(post("nyx/competition/competition_room_list/", "{}").contains(room.groupId));
    }

    /** Creates a room of the first race type through the create-room page. */
    private CompetitionRoomActivity createRoom() {
        CreateRoomActivity create = open(CreateRoomActivity.class, null);
        RecyclerView types = create.findViewById(R.id.rv_game_type);
        // The three race types come from the back end; creating the room before they load could
        // pick none.
        settle(10000, () -> types.getChildCount() == 3);
        create.findViewById(R.id.tv_create_room).performClick();
        // ARouter runs its interceptors on its own thread before it starts the room
        Intent[] started = new Intent[1];
        // The activity is started from another thread, so the test polls the started queue instead
        // of reading it once.
        settle(5000, () -> (started[0] = shadowOf(rig.app).getNextStartedActivity()) != null);
        Intent intent = started[0];
        assertEquals(CompetitionRoomActivity.class.getName(), intent.getComponent().getClassName());
        CompetitionRoomActivity room = open(CompetitionRoomActivity.class, intent);
        // The room is ready once it has an IM group id and the server's room with its five seats.
        settle(10000, () -> !room.groupId.isEmpty() && room.roomBean.getUser_list().size() == 5);
        return room;
    }

    /** Signs another rider up (the signed-in user stays) and gives their mobi id. */
    private int newRider(String email) {
        UserRepository users = repository();
        // Sends a code for the new address; regist then uses that code with the password the rig
        // already stored.
        TestObserver<?> code = users.sendCode(email).test();
        settle(10000, () -> code.valueCount() > 0);
        ExtKt.getPreference().setEmail(email);
        TestObserver<?> made = users.regist(rig.backend.lastCode(email)).test();
        settle(10000, () -> made.valueCount() > 0);
        // Signing in stores the new rider's mobi id, which is read before the creator signs in
        // again and overwrites it.
        signIn(email);
        int id = ExtKt.getPreference().getMobiId();
        ExtKt.getPreference().setEmail("rooms@example.com");
        signIn("rooms@example.com");
        return id;
    }

    /** Posts JSON to the back end as the signed-in user and gives the answer (an error answer throws). */
    private static String post(String path, String json) throws Exception {
        // The path is added to the base URL, and the bearer token is whichever user signed in
        // last.
        HttpURLConnection call = (HttpURLConnection) new URL(System.getProperty(EnvironmentConfig.BASE_URL_PROPERTY) + path).openConnection();
        call.setDoOutput(true);
        call.setRequestProperty("Content-Type", "application/json");
        call.setRequestProperty("Authorization", "Bearer " + ExtKt.getPreference().getToken());
        // setDoOutput makes HttpURLConnection send a POST, and getInputStream throws an
        // IOException for an error status.
        call.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        return new String(call.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static UserRepository repository() {
        return new UserRepository(new UserModule().provideUserService(new ApplicationModule().provideRetrofit()));
    }

    private static void signIn(String email) {
        // LoginViewModel is used rather than the repository alone, so the sign-in also stores the
        // mobi id.
        TestObserver<?> in = new LoginViewModel(repository())
                .getUserInfo(new LoginRequest(email, "secret1", null, null, null, null, null, null, null)).test();
        settle(10000, () -> in.valueCount() > 0);
    }

    private static EMMessage command(String group, String cmd) {
        // The same command layout the lobby handles: a group CMD message with cmd and groupID
        // attributes and a match_sync action.
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CMD);
        message.setChatType(EMMessage.ChatType.GroupChat);
        message.setAttribute("cmd", cmd);
        message.setAttribute("groupID", group);
        message.setTo(group);
        message.addBody(new EMCmdMessageBody("match_sync"));
        return message;
    }

    private static EMMessage lastCommand(String user, String cmd) {
        EMMessage last = null;
        for (EMMessage message : ImHub.received(user)) {
            // The last match wins; messages without a cmd attribute give null and are skipped.
            if (cmd.equals(message.getStringAttribute("cmd", null))) last = message;
        }
        // Fails the test with the command and user named when none arrived.
        if (last == null) throw new AssertionError("no " + cmd + " for " + user);
        return last;
    }

    /** Builds, starts and keeps the screen, so that tearDown closes it and its bus receivers. */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup takes the activity through create, start and resume and makes it visible before it
        // is kept for tearDown.
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        opened.add(screen);
        return screen.get();
    }
}
