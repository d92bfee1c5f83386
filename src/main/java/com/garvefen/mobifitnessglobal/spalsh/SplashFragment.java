/*
 * Splash fragment that shows a background image matched to the orientation. For users whose stored
 * area is among the first four entries of ExtKt.areaList, it also loops a bundled video over that
 * image. onCreateView picks the first background, onConfigurationChanged swaps it on rotation, and
 * onViewCreated decides whether playVideo runs. The player made in playVideo is kept in mPlayer
 * and released in onDestroyView, and a view cache backs _$_findCachedViewById until the view is
 * destroyed.
 */
package com.garvefen.mobifitnessglobal.spalsh;

import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Log;
import com.google.android.exoplayer2.util.Util;

import common.util.BikeSportHelper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garvefen.base.ui.base.BaseFragment;
import com.garvefen.base.util.LOG;
import com.garvefen.base.ext.ViewExtendsKt;
import com.garvefen.mobifitnessglobal.R;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;
import com.jalmezo.base.ext.ExtKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/app/splash/fgt")
public final class SplashFragment extends BaseFragment {
    /**
     * Null until onCreateView runs, or when the layout has no ivBackground; every use checks for
     * null.
     */
    private ImageView mBkImage;
    /**
     * Created in playVideo and released in onDestroyView.
     */
    private SimpleExoPlayer mPlayer;
    /**
     * Views found by id under the current root view, filled by _$_findCachedViewById and emptied
     * in onDestroyView.
     */
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();

    /**
     * Does nothing when there is no view or the view has no playerView, so it must run after
     * onCreateView; onViewCreated calls it.
     */
    private final void playVideo() {
        // This is a static setting, so it silences ExoPlayer's logging for the whole process, not
        // only for this player.
        Log.setLogLevel(Log.LOG_LEVEL_OFF);
        View view = getView();
        if (!(view == null || ((PlayerView) view.findViewById(R.id.playerView)) == null)) {
            PlayerView playerView = (PlayerView) view.findViewById(R.id.playerView);
            playerView.setUseController(false);
            // Resize mode 4 is ExoPlayer's zoom mode: the video fills the view and crops its edges
            // instead of letterboxing.
            playerView.setResizeMode(4);
            SimpleExoPlayer player = BikeSportHelper.createPlayer(requireContext());
            this.mPlayer = player;
            // Repeat mode 2 repeats the whole playlist, here the single splash clip, so it keeps
            // looping.
            player.setRepeatMode(2);
            String userAgent = Util.getUserAgent(requireContext(), requireContext().getString(R.string.app_name));
            ProgressiveMediaSource.Factory factory = new ProgressiveMediaSource.Factory(new DefaultDataSourceFactory(requireContext(), userAgent));
            // The clip is read from the app's raw resources through a URI, even though the data
            // source factory carries a user agent.
            Uri uri = RawResourceDataSource.buildRawResourceUri(R.raw.splash);
            ProgressiveMediaSource videoSource = factory.createMediaSource(MediaItem.fromUri(uri));
            player.setMediaSource(videoSource);
            player.setPlayWhenReady(true);
            player.addListener(new Player.EventListener() {
                public void onExperimentalOffloadSchedulingEnabledChanged(boolean enabled) {
                }

                // Forwards to the deprecated loading callback; both are empty here.
                @Override
                public void onIsLoadingChanged(boolean isLoading) {
                    onLoadingChanged(isLoading);
                }

                @Override
                public void onIsPlayingChanged(boolean isPlaying) {
                }

                @Override
                @Deprecated
                public void onLoadingChanged(boolean isLoading) {
                }

                @Override
                public void onMediaItemTransition(MediaItem mediaItem, int reason) {
                }

                @Override
                public void onPlaybackParametersChanged(PlaybackParameters parameters) {
                }

                @Override
                public void onPlaybackStateChanged(int state) {
                }

                // State 3 is Player.STATE_READY, so buffering and ended states leave the view as
                // the layout set it.
                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int state) {
                    // Show the player once it is ready and playing
                    if (playWhenReady && state == 3) {
                        ViewExtendsKt.visible(playerView);
                    }
                }

                @Override
                public void onPlaybackSuppressionReasonChanged(int reason) {
                }

                @Override
                public void onPlayerError(ExoPlaybackException error) {
                }

                @Override
                public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
                }

                @Override
                public void onPositionDiscontinuity(int reason) {
                }

                @Override
                public void onRepeatModeChanged(int repeatMode) {
                }

                @Override
                @Deprecated
                public void onSeekProcessed() {
                }

                @Override
                public void onShuffleModeEnabledChanged(boolean enabled) {
                }

                @Override
                @Deprecated
                public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
                }

                @Override
                public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
                }
            });
            // The player is attached only after its media source and listener are set.
            playerView.setPlayer(player);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LOG log = LOG.INSTANCE;
        log.I("123", "onConfigurationChanged   " + newConfig.orientation);
        // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE, the same test onCreateView uses;
        // every other value, including undefined, gets the portrait image.
        if (newConfig.orientation == 2) {
            ImageView imageView = this.mBkImage;
            if (imageView != null) {
                imageView.setImageResource(R.drawable.ic_window_background_land);
            }
        } else {
            ImageView imageView = this.mBkImage;
            if (imageView != null) {
                imageView.setImageResource(R.drawable.ic_window_background);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_splash, container, false);
        this.mBkImage = (ImageView) view.findViewById(R.id.ivBackground);
        LOG.INSTANCE.I("123", "mBkImage setImageResource");
        ImageView imageView = this.mBkImage;
        if (imageView != null) {
            imageView.setImageResource(Configuration.ORIENTATION_LANDSCAPE == getResources().getConfiguration().orientation ? R.drawable.ic_window_background_land : R.drawable.ic_window_background);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String area = ExtKt.getPreference().getArea();
        // areaList must hold at least four entries, or get throws IndexOutOfBoundsException; a
        // null or unmatched area skips the video and shows only the background.
        List<String> areaList = ExtKt.areaList;
        // The video is only played for the first four areas of the list
        if (Intrinsics.areEqual(area, areaList.get(0))
                || Intrinsics.areEqual(area, areaList.get(1))
                || Intrinsics.areEqual(area, areaList.get(2))
                || Intrinsics.areEqual(area, areaList.get(3))) {
            playVideo();
        }
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }

    /**
     * Looks in the cache first, then under the current root view. Only non-null results are
     * cached, and null comes back when the fragment has no view.
     */
    @Override
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> map = this._$_findViewCache;
        View view = map.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            if (view != null) {
                map.put(id, view);
            }
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // Releasing frees the player's resources, and nulling the field keeps a released player
        // from being reused; a recreated view builds a new one in playVideo.
        if (this.mPlayer != null) {
            this.mPlayer.release();
            this.mPlayer = null;
        }
        super.onDestroyView();
        // Emptying the cache after the view is gone keeps views of the old hierarchy from being
        // returned for a new one.
        _$_clearFindViewByIdCache();
    }
}
