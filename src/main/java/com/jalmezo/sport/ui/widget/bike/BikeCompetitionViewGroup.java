/*
 * Lays out a race view with one circle and one trailing bar per user, arranged in rows, plus a
 * larger circle on this device's own user. setBoat builds users and the parallel userViews and
 * trackViews lists. onLayout turns each user's start and end distance and the shared progress into
 * pixel positions stored on the user, then places the bars and the own-user circle from those
 * stored positions. Every child is shifted right by half the screen width. A runnable posted from
 * the constructor and an animator listener both hold this view; onDetachedFromWindow cancels a
 * running animator.
 */
package com.jalmezo.sport.ui.widget.bike;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import app.marker.AppUtils;
import app.sport.rowing.widget.CircleView;
import app.sport.rowing.widget.StrokeLineView;
import app.sport.ui.bike.CompetitionAnimatorListener;
import app.sport.ui.bike.CompetitionStartRunnable;

import com.garvefen.base.util.ScreenUtils;
import com.garvefen.message.ExtKt;
import com.garvefen.result.data.response.RoomSync;
import com.garvefen.sport.ui.widget.MiniLightningCircleView;
import com.jalmezo.sport.R;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import timber.log.Timber;

public final class BikeCompetitionViewGroup extends ViewGroup {

    public final static int DEFAULT_INDEX = 0;
    public final Interpolator interpolator = new LinearInterpolator();
    public List<RoomSync.User> users = new ArrayList<>();
    public List<View> userViews = new ArrayList<>();
    public List<View> trackViews = new ArrayList<>();
    /**
     * Fraction of each user's distance span covered: 0 puts users at their start distance, 1 at
     * their end distance.
     */
    public float progress;
    public CircleView miniCircleView;
    public ValueAnimator animator;
    /**
     * Pixels per distance unit in onLayout.
     */
    public final int scale = 10;
    public final Animator.AnimatorListener animatorListener;

    public BikeCompetitionViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs, DEFAULT_INDEX);
        Intrinsics.checkNotNullParameter(context, "context");
        // post queues the runnable to run later on the UI thread, so it never runs inside this
        // constructor.
        post(new CompetitionStartRunnable(this));
        this.animatorListener = new CompetitionAnimatorListener(this);
    }

    public final CircleView getMiniCircleView() {
        return this.miniCircleView;
    }

    public final void setMiniCircleView(CircleView v) {
        this.miniCircleView = v;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.animator != null) {
            ValueAnimator animator = this.animator;
            if (animator.isRunning()) {
                ValueAnimator animator1 = this.animator;
                animator1.cancel();
            }
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int index = DEFAULT_INDEX;
        // userViews[i] is paired with users[i], so both lists need the same size and order, which
        // setBoat builds together.
        for (Object item : userViews) {
            int it = index++;
            if (it < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            } else {
                View view = (View) item;
                int h = view.getMeasuredHeight();
                int w = view.getMeasuredWidth();

                double value = (float) ScreenUtils.INSTANCE.screenHeight(this.getContext());
                double offset = h *0.7;
                // Centres the block of rows on the screen height: screen 1920 and view height 150
                // give a row pitch of 105, so 4 users sit at (1920 - 420) / 2 = 750, then 855, 960
                // and 1065.
                double startYOffset = (value - offset * users.size()) / 2;

                RoomSync.User user = users.get(it);
                float startX = user.getStartDistance();
                // Linear interpolation by progress, then scaled: start 10, end 50 and progress 0.5
                // give 30, so positionX is 300.
                float endX = (user.getEndDistance() - user.getStartDistance())*progress + startX ;
                user.setPositionX((int) (endX * scale ));
                user.setPositionY((int) (startYOffset+offset * it));
                // Positions are written back to the user, and the bar and own-circle loops below
                // read them, so this loop must run first.
                view.layout(user.getPositionX() - w / 2, user.getPositionY() - h / 2, user.getPositionX() + w / 2, user.getPositionY() + h / 2);
                view.setTranslationX(ScreenUtils.INSTANCE.screenWidth(this.getContext()) / 2);
            }
        }
        int index1 = DEFAULT_INDEX;
        for (Object item : trackViews) {
            int it = index1++;
            if (it < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            } else {
                View bar = (View) item;
                int barHeight = bar.getMeasuredHeight();
                int barWidth = bar.getMeasuredWidth();
                RoomSync.User user = this.users.get(it);
                // Each bar ends at its user's x and reaches left by its own width, so it trails
                // behind the circle.
                bar.layout(user.getPositionX() - barWidth, user.getPositionY() - barHeight / 2, user.getPositionX(), user.getPositionY() + barHeight / 2);
                bar.setTranslationX(ScreenUtils.INSTANCE.screenWidth(this.getContext()) / 2);
            }
        }
        CircleView circleView = this.miniCircleView;
        // The circle is laid out at this device's own user, as in the treadmill and elliptical races.
        for (RoomSync.User user : this.users) {
            if (circleView != null && user.getMobi_id() == com.jalmezo.base.ext.ExtKt.getPreference().getMobiId()) {
                circleView.layout(user.getPositionX() - circleView.getMeasuredWidth() / 2, user.getPositionY() - circleView.getMeasuredHeight() / 2, user.getPositionX() + circleView.getMeasuredWidth() / 2, user.getPositionY() + circleView.getMeasuredHeight() / 2);
                circleView.setTranslationX(ScreenUtils.INSTANCE.screenWidth(this.getContext()) / 2);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // measureChildren runs first so onLayout can read the children's measured sizes.
        this.measureChildren(widthMeasureSpec, heightMeasureSpec);
        int h = 0;
        int w = 0;
        int widthSpecMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int heightSpecMode = View.MeasureSpec.getMode(heightMeasureSpec);
        int widthSpecSize = View.MeasureSpec.getSize(widthMeasureSpec);
        int widthSize = (widthSpecSize - (this.getPaddingLeft() + this.getPaddingRight()));
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
        // Width is the spec size only in EXACTLY mode and 0 otherwise; height falls back to the
        // vertical padding.
        if (widthSpecMode == View.MeasureSpec.EXACTLY) {
            w = this.getPaddingLeft() + widthSize + this.getPaddingRight();
        }

        if (heightSpecMode == View.MeasureSpec.EXACTLY) {
            h = heightSize;
        } else {
            h = this.getPaddingTop() + this.getPaddingBottom();
        }
        Timber.d(w + "  " + h);
        setMeasuredDimension(w, h);
    }

    public final void setBoat(List<RoomSync.User> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // Adds to users rather than replacing them, then sorts by position when there is more than
        // one, so a later call merges with earlier users.
        this.users.addAll(list);
        List<RoomSync.User> users = this.users;
        if (users.size() > 1) {
            AppUtils.sortWith(users, new UserPositionComparator<>());
        }

        // Every user held gets its views again below, so the views of an earlier call go first.
        removeAllViews();
        this.userViews.clear();
        this.trackViews.clear();
        // Added first, so with the default drawing order it is drawn beneath the tracks and user
        // circles.
        CircleView miniCircle = new CircleView(this.getContext(), (AttributeSet) null, 0, 6);
        miniCircle.setLayoutParams((ViewGroup.LayoutParams) (new ViewGroup.LayoutParams(ExtKt.dip((View) miniCircle, 60), ExtKt.dip((View) miniCircle, 60))));
        this.miniCircleView = miniCircle;
        this.addView((View) this.miniCircleView);

        for (RoomSync.User user : this.users) {
            // Adding a track and then a circle per user keeps trackViews and userViews
            // index-aligned with users and draws each circle over its bar.
            View trackBar = (View) (new StrokeLineView(this.getContext(), (AttributeSet) null, 0, 6));
            trackBar.setLayoutParams((ViewGroup.LayoutParams) (new ViewGroup.LayoutParams(ExtKt.dip((View) trackBar, 10000), ExtKt.dip((View) trackBar, 10))));
            ((StrokeLineView) trackBar).lineColor = user.getMobi_id() == com.jalmezo.base.ext.ExtKt.getPreference().getMobiId() ? trackBar.getContext().getColor(R.color.color_aqua) : trackBar.getContext().getColor(R.color.color_tropaz);
            this.addView(trackBar);
            this.trackViews.add(trackBar);
            MiniLightningCircleView userCircle = new MiniLightningCircleView(this.getContext());
            userCircle.setLayoutParams((ViewGroup.LayoutParams) (new ViewGroup.LayoutParams(ExtKt.dip((View) userCircle, 50), ExtKt.dip((View) userCircle, 50))));
            ((MiniLightningCircleView) userCircle).setUser(user);
            this.addView((View) userCircle);
            this.userViews.add((View) userCircle);
        }

    }
}
