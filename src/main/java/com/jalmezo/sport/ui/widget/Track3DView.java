/*
 * Assembles a ViewGroup from a CameraTrackView that fills the group, a row of semi-transparent
 * line views and a BubbleUserView. They are added in that order, so the bubble is drawn last. The
 * constructor sets the progress and scale defaults, passes the scale to the track view, and posts
 * a Track3DDrawRunnable with this group to run later on the UI thread. autoMoveRange is zeroed
 * unless the motion state reports device type 0 or sport mode 3. easeInOut supplies a quadratic
 * ease-in-out curve for fractions in 0..1.
 */
package com.jalmezo.sport.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import app.sport.rowing.widget.BubbleUserView;
import app.sport.rowing.widget.CameraTrackView;
import app.sport.rowing.widget.Track3DDrawRunnable;

import com.garvefen.base.ext.ExtKt;
import com.garvefen.mobi.motionData.MotionStateMachine;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public class Track3DView extends ViewGroup {
    public float fullDuration;
    public List<View> lines;
    public BubbleUserView bubble;
    public int bubbleWidth;
    public float targetProgress;
    public float initialProgress;
    public CameraTrackView trackView;
    public float progress;
    public float trackScale;
    public float autoMoveRange;

    public static final int INITIAL_VALUE = 0;

    public Track3DView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.lines = new ArrayList<>();
        this.targetProgress = 0.8f;
        this.initialProgress = 0.8f;
        this.autoMoveRange = 0.2f;
        this.trackScale = 3.0f;
        // fullDuration also sets how many line views the loop below creates.
        this.fullDuration = 3.0f * 2.0f;
        this.bubbleWidth = ExtKt.getDp(200);

        this.trackView = new CameraTrackView(context);
        this.trackView.setTrackScale(this.trackScale);
        this.bubble = new BubbleUserView(context);
        addView(this.trackView);

        // A ViewGroup skips its own drawing by default; this turns it back on.
        setWillNotDraw(false);
        post(new Track3DDrawRunnable(this));

        // With fullDuration 6 the bound is (int) 6 × 2 = 12 and inclusive, so 13 line views are
        // created.
        for (int i = 0; i <= ((int) fullDuration) * 2; i++) {
            View lineView = new View(context);
            int lineColor = Color.parseColor("#172331");
            lineView.setBackgroundColor((lineColor & 0xFFFFFF) | 0xB2000000); // 70% alpha
            lines.add(lineView);
            addView(lineView);
        }

        // Added after the lines, so it is drawn over them and over the track view.
        addView(bubble);

        // Device type 0 is the rowing machine, sport mode 3 the competition mode
        if (MotionStateMachine.INSTANCE.getDeviceType() != 0 &&
            MotionStateMachine.INSTANCE.getSportMode() != 3) {
            this.autoMoveRange = 0.0f;
        }
    }

    public final float getAutoMoveRange() {
        return this.autoMoveRange;
    }

    public final BubbleUserView getBubble() {
        return this.bubble;
    }

    public final int getBubbleWidth() {
        return this.bubbleWidth;
    }

    public final CameraTrackView getDdd() {
        return this.trackView;
    }

    public final float getFullDuration() {
        return this.fullDuration;
    }

    public final List<View> getLines() {
        return this.lines;
    }

    public final float getTargetProgress() {
        return this.targetProgress;
    }

    public final float getTrackScale() {
        return this.trackScale;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        this.trackView.layout(0, 0, getWidth(), getHeight());
    }

    public final void setAutoMoveRange(float range) {
        this.autoMoveRange = range;
    }

    public final void setBubble(BubbleUserView bubbleUserView) {
        Intrinsics.checkNotNullParameter(bubbleUserView, "<set-?>");
        this.bubble = bubbleUserView;
    }

    public final void setBubbleWidth(int width) {
        this.bubbleWidth = width;
    }

    public final void setDdd(CameraTrackView cameraTrackView) {
        Intrinsics.checkNotNullParameter(cameraTrackView, "<set-?>");
        this.trackView = cameraTrackView;
    }

    public final void setFullDuration(float duration) {
        this.fullDuration = duration;
    }

    public final void setLines(List<View> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.lines = list;
    }

    public final void setTargetProgress(float progress) {
        this.targetProgress = progress;
    }

    public final void setTrackScale(float scale) {
        this.trackScale = scale;
    }

    /**
     * The first half is 2f², so 0.25 gives 0.125. The second half mirrors it as 1 - (2 - 2f)² / 2,
     * so 0.75 gives 0.875. Both halves give 0.5 at f = 0.5, so the curve is continuous.
     */
    public final float easeInOut(float fraction) {
        return ((double) fraction) < 0.5d ? ((fraction * 2.0f) * (fraction * 2.0f)) / 2.0f : (((1.0f - ((1.0f - ((fraction - 0.5f) * 2.0f)) * (1.0f - ((fraction - 0.5f) * 2.0f)))) / 2.0f) + 0.5f);
    }
}
