/*
 * Sets up the workout-mode layout when its ViewStub inflates and primes the motion state for a new
 * session. It binds the view into the fragment's mSportBinding and connects the fragment's player
 * and listener to the video view. It then builds one indicator item per action and wires the mode
 * button. Finally it fills the view model's action queue and pushes strokes, training id and
 * weight to the current sport state. Steps after the binding assume mSportBinding stays non-null
 * and throw if it does not.
 */
package app.sport.dumbbell.workout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.exoplayer2.Player;

import app.common.ValueScaler;

import com.garvefen.mobi.motionData.MotionData;
import com.garvefen.mobi.motionData.MotionStateMachine;
import com.garvefen.mobi.motionData.sportState.BaseSportState;
import com.google.android.exoplayer2.ui.PlayerView;
import com.jalmezo.base.ext.ExtKt;
import com.jalmezo.sport.data.bean.DumbbellWorkoutBean;
import com.jalmezo.sport.databinding.SportItemDumbbellWorkoutActionIndicatorBinding;
import com.jalmezo.sport.databinding.SportLayoutDumbbellWorkoutModeSportBinding;
import com.jalmezo.sport.ui.main.dumbbell.workout.DumbbellPlayerService;
import com.jalmezo.sport.ui.main.dumbbell.workout.DumbbellWorkoutFragment;
import com.jalmezo.sport.ui.main.dumbbell.workout.DumbbellWorkoutViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.random.Random;
import kotlin.random.RandomKt;

public final class WorkoutLayoutInflateListener implements ViewStub.OnInflateListener {
    public final DumbbellWorkoutFragment fragment;

    public WorkoutLayoutInflateListener(DumbbellWorkoutFragment dumbbellWorkoutFragment) {
        this.fragment = dumbbellWorkoutFragment;
    }

    @Override
    public final void onInflate(ViewStub viewStub, View view) {
        DumbbellWorkoutFragment dumbbellWorkoutFragment = this.fragment;
        int initialIndex = DumbbellWorkoutFragment.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(dumbbellWorkoutFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(view, "view");
        dumbbellWorkoutFragment.mSportBinding = SportLayoutDumbbellWorkoutModeSportBinding.bind(view);
        SportLayoutDumbbellWorkoutModeSportBinding sportLayoutDumbbellWorkoutModeSportBinding = dumbbellWorkoutFragment.mSportBinding;
        Intrinsics.checkNotNull(sportLayoutDumbbellWorkoutModeSportBinding);


        PlayerView playerView = sportLayoutDumbbellWorkoutModeSportBinding.dumbbellPlayerView;
        playerView.setUseController(false);
        playerView.setResizeMode(4);
        DumbbellPlayerService dumbbellPlayerService = dumbbellWorkoutFragment.playerService;
        // Without a player service the view gets a null player, and both listener steps below are
        // skipped.
        playerView.setPlayer(dumbbellPlayerService != null ? dumbbellPlayerService.getExoPlayer() : null);
        Player player = playerView.getPlayer();
        if (player != null) {
            // Removing the listener before adding it keeps it registered only once on the player,
            // even if this runs again for the same player.
            player.removeListener(dumbbellWorkoutFragment.playerListener);
        }
        Player player2 = playerView.getPlayer();
        if (player2 != null) {
            player2.addListener(dumbbellWorkoutFragment.playerListener);
        }


        View videoSurfaceView = playerView.getVideoSurfaceView();
        if (videoSurfaceView != null) {
            // Tapping the video surface feeds the next test dumbbell sample; this is skipped when
            // no surface view exists.
            videoSurfaceView.setOnClickListener(TestNextClickListener.instance);
        }

        //动作指示器
        for (DumbbellWorkoutBean dumbbellWorkoutBean : dumbbellWorkoutFragment.getActionList()) {
            SportLayoutDumbbellWorkoutModeSportBinding sportLayoutDumbbellWorkoutModeSportBinding2 = dumbbellWorkoutFragment.mSportBinding;
            Intrinsics.checkNotNull(sportLayoutDumbbellWorkoutModeSportBinding2);
            LinearLayout linearLayout = sportLayoutDumbbellWorkoutModeSportBinding2.dumbbellActionIndicator;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "mSportBinding!!.dumbbellActionIndicator");
            String title = dumbbellWorkoutBean.getTitle();
            String id = dumbbellWorkoutBean.getId();
            // The item is inflated with attachToRoot false, so it can be configured before addView
            // places it.
            SportItemDumbbellWorkoutActionIndicatorBinding inflate = SportItemDumbbellWorkoutActionIndicatorBinding.inflate(LayoutInflater.from(linearLayout.getContext()), linearLayout, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f…nt.context),parent,false)");
            ImageView imageView = inflate.sportItemIndicatorBk;
            List<Integer> list = dumbbellWorkoutFragment.iconResIds;
            long currentTimeMillis = System.currentTimeMillis();
            // A new generator seeded with the current time is made for each item, so items built
            // within the same millisecond get the same icon. An empty iconResIds makes nextInt
            // throw.
            Random xorWowRandom = RandomKt.Random(currentTimeMillis);
            imageView.setImageResource(((Number) list.get(xorWowRandom.nextInt(list.size()))).intValue());
            inflate.sportItemIndicatorTv.setText(title);
            // The action id is kept as the text view's tag, alongside the visible title.
            inflate.sportItemIndicatorTv.setTag(id);
            // The child count is checked before this item is added, so the item added while the
            // layout holds exactly one child is drawn at 30% alpha.
            if (linearLayout.getChildCount() == 1) {
                inflate.getRoot().setAlpha(0.3f);
            }

            linearLayout.addView(inflate.getRoot());
        }

        //锻炼模式对应布局
        SportLayoutDumbbellWorkoutModeSportBinding sportLayoutDumbbellWorkoutModeSportBinding3 = dumbbellWorkoutFragment.mSportBinding;
        Intrinsics.checkNotNull(sportLayoutDumbbellWorkoutModeSportBinding3);
        sportLayoutDumbbellWorkoutModeSportBinding3.dumbbellBtn.setOnClickListener(new WorkoutModeClickListener(dumbbellWorkoutFragment));

        MotionData.INSTANCE.testDumbbellInit();
        DumbbellWorkoutViewModel viewModel = dumbbellWorkoutFragment.getViewModel();
        List<DumbbellWorkoutBean> actions = dumbbellWorkoutFragment.getActionList();
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(actions, "list");
        // The queue is replaced rather than appended to, so a repeated inflate does not duplicate
        // actions.
        viewModel.actionQueue.clear();
        viewModel.actionQueue.addAll(actions);
        ArrayList<Integer> strokes = new ArrayList<>();
        for (DumbbellWorkoutBean dumbbellWorkoutBean2 : actions) {
            for (int groupIndex = 0; groupIndex < dumbbellWorkoutBean2.getGroup(); groupIndex++) {
                // There is one entry per group, each holding that action's count: an action with
                // group 3 and count 12 followed by one with group 2 and count 10 gives [12, 12,
                // 12, 10, 10].
                strokes.add(dumbbellWorkoutBean2.getCount());
            }
        }

        MotionStateMachine motionStateMachine = MotionStateMachine.INSTANCE;
        BaseSportState mSportState = motionStateMachine.getMSportState();
        // Each sport-state update is skipped when MotionStateMachine has no current state.
        if (mSportState != null) {
            mSportState.setTrainStrokes(strokes);
        }
        // This is called after the queue is refilled and the strokes are pushed, so both are in
        // place when it runs.
        viewModel.moveToNextAction();

        DumbbellWorkoutViewModel viewModel2 = dumbbellWorkoutFragment.getViewModel();
        int intValue = dumbbellWorkoutFragment.getTrainingId();

        Objects.requireNonNull(viewModel2);
        BaseSportState mSportState2 = motionStateMachine.getMSportState();
        if (mSportState2 != null) {
            mSportState2.setTrainId(intValue);
        }


        BaseSportState mSportState3 = motionStateMachine.getMSportState();
        if (mSportState3 != null) {
            ValueScaler valueScaler = ValueScaler.INSTANCE;
            // The weight comes from the stored dumbbell specification, which is the list position
            // saved by the spec popup, passed through ValueScaler.scale with 2.
            mSportState3.setDeviceWeight(ValueScaler.scale(ExtKt.getPreference().getDumbbellSpecification(), 2));
        }
    }
}
