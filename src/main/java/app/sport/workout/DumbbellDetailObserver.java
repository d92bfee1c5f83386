/*
 * Fills the dumbbell workout detail screen each time a DumbbellWorkoutDetailBean is emitted. It
 * builds an ExoPlayer for the bean's video URL, starts it, and sends its events to
 * DumbbellPlayerStateListener before attaching it to the view. It then hides the play button,
 * shows the people count and two avatars, and hands each detail entry to DumbbellDetailRenderer.
 */
package app.sport.workout;

import android.net.Uri;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.garvefen.base.ext.NormalExtendsKt;
import com.garvefen.base.ext.ViewExtendsKt;
import com.garvefen.base.ui.base.BaseApplication;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.material.imageview.ShapeableImageView;
import com.jalmezo.sport.R;
import com.jalmezo.sport.data.bean.DumbbellWorkoutDetailBean;
import com.jalmezo.sport.ui.workout.DumbbellWorkoutDetailActivity;

public final class DumbbellDetailObserver implements Observer {
    public final DumbbellWorkoutDetailActivity activity;

    public DumbbellDetailObserver(DumbbellWorkoutDetailActivity activity2) {
        this.activity = activity2;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        DumbbellWorkoutDetailActivity activity = this.activity;
        DumbbellWorkoutDetailBean bean = (DumbbellWorkoutDetailBean) obj;
        String videoUrl = bean.getVideoUrl();
        PlayerView dumbbellDetailVv = activity.getMBinding().dumbbellDetailVv;
        dumbbellDetailVv.setUseController(false);
        dumbbellDetailVv.setResizeMode(4);
        // Looping preview video without controls, started right away
        SimpleExoPlayer player = common.util.BikeSportHelper.createPlayer(activity);
        player.setRepeatMode(2);
        BaseApplication.Companion companion = BaseApplication.Companion;
        // The data source uses the application instance and a user agent built from the app's
        // package name.
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(companion.instance(),
                Util.getUserAgent(companion.instance(), common.util.BikeSportHelper.getApp().getPackageName()));
        // The progressive media source is built from the parsed videoUrl, which must be non-null
        // for Uri.parse; prepare runs before setPlayWhenReady and setPlayer.
        player.prepare(new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(videoUrl)));
        player.setPlayWhenReady(true);
        player.addListener(new DumbbellPlayerStateListener(activity));
        dumbbellDetailVv.setPlayer(player);
        ImageView dumbbellDetailPlayBtn = activity.getMBinding().dumbbellDetailPlayBtn;
        // The play button is hidden because setPlayWhenReady(true) has already asked the player to
        // start.
        ViewExtendsKt.gone(dumbbellDetailPlayBtn);
        // The people count is passed as an Integer format argument to the
        // sport_dumbbell_detail_people_count string.
        activity.getMBinding().dumbbellDetailSelectedCount
                .setText(activity.getString(R.string.sport_dumbbell_detail_people_count, Integer.valueOf(bean.getPeople())));
        ShapeableImageView dumbbellDetailAvatar1 = activity.getMBinding().dumbbellDetailAvatar1;
        NormalExtendsKt.loadImageUrl(dumbbellDetailAvatar1, bean.getAvatar1(), true);
        ShapeableImageView dumbbellDetailAvatar2 = activity.getMBinding().dumbbellDetailAvatar2;
        NormalExtendsKt.loadImageUrl(dumbbellDetailAvatar2, bean.getAvatar2(), true);
        // One DumbbellDetailRenderer handles each entry of getDetailInfo(); an empty collection
        // renders nothing.
        bean.getDetailInfo().forEach(new DumbbellDetailRenderer(activity));
    }
}
