package com.jalmezo.sport.ui.widget.rowing;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import app.marker.AppUtils;
import app.widget.anim.rowing.CompetitionAnimatorListener;
import app.widget.anim.rowing.CompetitionStartTask;

import com.airbnb.lottie.LottieAnimationView;
import com.garvefen.base.util.ScreenUtils;
import com.garvefen.message.ExtKt;
import com.garvefen.result.data.response.RoomSync;
import com.jalmezo.sport.ui.widget.bike.UserPositionComparator;

import java.util.ArrayList;
import java.util.List;

/**
 * Rowing race view: one boat per user, stacked in rows. CompetitionStartTask runs a 2 s animator
 * whose progress moves each boat from its start to its end distance (relative to the local user,
 * who stays at the centre); CompetitionAnimatorListener rolls the distances on at every repeat.
 */
public final class RowingCompetitionViewGroup extends ViewGroup {

    public static final int ZERO_VALUE = 0;
    public final Interpolator interpolator = new LinearInterpolator();
    public final List<RoomSync.User> users = new ArrayList<>();
    public final List<LottieAnimationView> lottieViews = new ArrayList<>();
    public float progress;
    public ValueAnimator animator;
    public final Animator.AnimatorListener animatorListener;
    /** Pixels per metre. */
    public final int scale = 10;

    public RowingCompetitionViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs, ZERO_VALUE);
        this.animatorListener = new CompetitionAnimatorListener(this);
        post(new CompetitionStartTask(this));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.animator != null && this.animator.isRunning()) {
            this.animator.cancel();
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < lottieViews.size(); i++) {
            View view = lottieViews.get(i);
            int h = view.getMeasuredHeight();
            int w = view.getMeasuredWidth();
            double rowHeight = h * 0.7;
            double startY = (getMeasuredHeight() - rowHeight * users.size()) / 2 + h / 2.0;
            RoomSync.User user = users.get(i);
            float x = user.getStartDistance() + (user.getEndDistance() - user.getStartDistance()) * progress;
            user.setPositionX((int) (x * scale));
            user.setPositionY((int) (startY + rowHeight * i));
            view.layout(user.getPositionX() - w / 2, user.getPositionY() - h / 2, user.getPositionX() + w / 2, user.getPositionY() + h / 2);
            // Distance 0 (the local user) sits at the horizontal centre.
            view.setTranslationX(ScreenUtils.INSTANCE.screenWidth(getContext()) / 2f);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }

    /**
     * Adds one boat per user, in position order; the boats row only while their user moves
     * (RowingAnimListener).
     */
    public final void setBoat(List<RoomSync.User> list) {
        users.addAll(list);
        if (users.size() > 1) {
            AppUtils.sortWith(users, new UserPositionComparator<>());
        }
        // Every user held gets a boat again below, so the boats of an earlier call go first.
        removeAllViews();
        lottieViews.clear();
        for (RoomSync.User user : users) {
            LottieAnimationView boat = new LottieAnimationView(getContext());
            int size = user.getMobi_id() == com.jalmezo.base.ext.ExtKt.getPreference().getMobiId() ? 120 : 100;
            boat.setLayoutParams(new ViewGroup.LayoutParams(ExtKt.dip(boat, size), ExtKt.dip(boat, size)));
            boat.setAnimation("boat.json");
            boat.setRepeatCount(ValueAnimator.INFINITE);
            addView(boat);
            lottieViews.add(boat);
        }
    }
}
