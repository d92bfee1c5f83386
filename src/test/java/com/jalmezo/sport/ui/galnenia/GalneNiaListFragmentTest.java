/*
 * Tests the real-scene path from download to playback. With a bike connected, the scene list is
 * added to the main screen through its ARouter path; a tap and the confirm dialog make
 * DownloadService ask DownloadManager for the file. The test then acts as the system download
 * manager: it fetches the requested URI into the requested destination, marks the request done and
 * broadcasts completion, after which the app starts SportActivity on the live-action fragment with
 * the local file. The player's speed must follow the bike's cadence, and a player error must
 * delete the file. The second test checks that a download removed from the system gets a new id.
 */
package com.jalmezo.sport.ui.galnenia;

import static com.jalmezo.sport.ui.SportTestRig.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.galnenia.ui.GalneNiaVideoErrorListener;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garvefen.mobi.motionData.MotionStateMachine;
import com.garvefen.mobi.sportstatemachine.SportStateMachineProvider;
import com.garvefen.mobi.sportstatemachineInterface.SportState;
import com.garvefen.mobifitnessglobal.MainActivity;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.jalmezo.sport.R;
import com.jalmezo.sport.service.DownloadService;
import com.jalmezo.sport.service.PlayService;
import com.jalmezo.sport.ui.SportTestRig;
import com.jalmezo.sport.ui.main.SportActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.ble.V2Machine;

/** Real scene: the scene list downloads a scene and its live-action page plays at the stand-in bike's speed. */
@RunWith(RobolectricTestRunner.class)
public class GalneNiaListFragmentTest {
    private SportTestRig rig;

    @Before
    public void setUp() {
        rig = new SportTestRig("scene@example.com");
        // Runs the provider's onCreate as app start-up would, so the workout engine exists before
        // any screen needs it.
        Robolectric.setupContentProvider(SportStateMachineProvider.class); // the app's start-up hook of the workout engine
        // Granted up front so the media and notification code runs without waiting on a permission
        // prompt.
        shadowOf(rig.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.POST_NOTIFICATIONS);
    }

    @After
    public void tearDown() {
        // MotionStateMachine.INSTANCE is shared, so the workout state is set back to STOP before
        // the rig closes.
        MotionStateMachine.INSTANCE.setSportStatus(SportState.STOP);
        rig.close();
    }

    @Test
    public void aDownloadedSceneOpensLiveActionThatPlaysFasterAsTheBikeSpeedsUp() throws Exception {
        V2Machine bike = rig.connectBike();
        // The starting cadence; the live page must play this faster than normal speed, as the
        // first speed wait checks.
        bike.cadence = 30;
        DownloadService service = Robolectric.setupService(DownloadService.class);
        // Robolectric does not bind a real service, so bindService is made to return this
        // instance's binder; the list and the test then use the same DownloadService.
        shadowOf(rig.app).setComponentNameAndServiceForBindService(new ComponentName(rig.app, DownloadService.class), service.onBind(null));
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // ARouter gives a new fragment for the list's path; commitNow adds it synchronously, so
        // requireView works on the next line.
        Fragment list = (Fragment) ARouter.getInstance().build("/sport/real_scene_list").navigation();
        main.getSupportFragmentManager().beginTransaction().add(R.id.container, list).commitNow();
        RecyclerView rows = list.requireView().findViewById(R.id.recyclerView);
        settle(10000, () -> rows.getChildCount() > 0);

        rows.getChildAt(0).performClick();
        // The tap asks for confirmation first, and only the confirm button starts the download.
        assertTrue(SportTestRig.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), main.getString(R.string.confirm)));
        String url = rig.backend.baseUrl() + "media/scenery/2.mp4"; // the first bike scene
        // DownloadService keeps the DownloadManager id in the default preferences under the file's
        // URL; -1 means no download was recorded.
        long id = PreferenceManager.getDefaultSharedPreferences(service).getLong(url, -1);
        assertTrue(id >= 0);
        // the system's download manager: fetch the file to the place asked for, mark it done and tell the app
        DownloadManager.Request request = shadowOf(rig.app.getSystemService(DownloadManager.class)).getRequest(id);
        File file = new File(shadowOf(request).getDestination().getPath());
        // The app's URI and destination are used as they are, so the file lands where the app will
        // look for it.
        try (InputStream in = new URL(shadowOf(request).getUri().toString()).openStream();
             OutputStream out = new FileOutputStream(file)) {
            in.transferTo(out);
        }
        // Total size and bytes so far both equal the file length, so a query reports the download
        // complete.
        shadowOf(request).setTotalSize(file.length());
        shadowOf(request).setBytesSoFar(file.length());
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        // The completion broadcast is what makes the app open the scene.
        rig.app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        settle(3000, () -> shadowOf(rig.app).peekNextStartedActivity() != null);

        Intent sport = shadowOf(rig.app).getNextStartedActivity();
        assertEquals(SportActivity.class.getName(), sport.getComponent().getClassName());
        // The navigation id and the scene extra together make SportActivity open the live-action
        // fragment on the local file.
        assertEquals(R.id.galneNiaLiveActionFragment, sport.getIntExtra("sport_navigation_id", 0));
        assertEquals(file.getPath(), ((Uri) sport.getParcelableExtra("sport_real_scene_url")).getPath());
        ActivityController<SportActivity> screen = Robolectric.buildActivity(SportActivity.class, sport).setup();
        FragmentActivity page = screen.get();
        // The player is held statically by PlayService, so the test reads the same one the live
        // page drives.
        ExoPlayer player = PlayService.Companion.getExoPlayer();
        settle(10000, () -> player.getPlaybackParameters().speed > 1f);
        float slow = player.getPlaybackParameters().speed;
        bike.cadence = 60;
        // Doubling the cadence from 30 to 60 must raise the speed by more than a whole step over
        // the speed seen at 30.
        settle(10000, () -> player.getPlaybackParameters().speed > slow + 1f);
        assertTrue(player.getPlaybackParameters().speed > slow + 1f);
        assertTrue(player.getPlayWhenReady());

        // a player error drops the cached scene, so the next tap downloads it again
        Fragment host = page.getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
        // The live-action fragment is the first child of the navigation host.
        GalneNiaLiveActionFragment live = (GalneNiaLiveActionFragment) host.getChildFragmentManager().getFragments().get(0);
        // The listener is built directly with the file's URI, so the error path runs without
        // needing a broken file.
        new GalneNiaVideoErrorListener(Uri.fromFile(file), live)
                .onPlayerError(ExoPlaybackException.createForSource(new IOException("unreadable")));
        assertFalse(file.exists());
        // Destroyed here so the page and its player do not outlive the test.
        screen.pause().stop().destroy();
    }

    @Test
    public void aSceneRemovedFromTheSystemDownloadsIsDownloadedAgain() {
        DownloadService service = Robolectric.setupService(DownloadService.class);
        String url = rig.backend.baseUrl() + "media/scenery/2.mp4";
        // Called without any screen; the id lands in the preferences under the URL.
        service.startDownload(url);
        SharedPreferences ids = PreferenceManager.getDefaultSharedPreferences(service);
        long first = ids.getLong(url, -1);
        // Removing the id from DownloadManager is what the user does when clearing the download
        // from the system list.
        rig.app.getSystemService(DownloadManager.class).remove(first); // the user clears it from the system's list
        service.startDownload(url);
        // A second call must see that the stored id is gone from the system and record a new
        // download under the same URL.
        assertNotEquals(first, ids.getLong(url, -1));
    }
}
