/*
 * Draws a robot from four image parts inside a ViewGroup that never lays them out itself. The
 * constructor sets each part's image, drawing order, position and offset, so placement is fixed
 * once the view is built. Getters and setters expose the parts and a time value.
 */
package app.mars.rover;

import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.view.ViewGroupKt;

import com.garvefen.base.ext.ExtKt;
import com.jalmezo.sport.R;

import app.marker.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class RobotView extends ViewGroup {

    public static final int DEFAULT_TIME = 0;

    public ImageView body;

    public ImageView wheel;

    public ImageView head;

    public ImageView hand;

    public int time;

    public RobotView(Context context) {
        super(context);

        this.body = new ImageView(context);
        this.wheel = new ImageView(context);
        this.head = new ImageView(context);
        this.hand = new ImageView(context);

        // Children may draw outside this group's bounds, so parts that are placed or offset beyond
        // its edges are not cut off.
        setClipChildren(false);

        this.body.setImageResource(R.drawable.sport_icon_robot_03);

        this.head.setImageResource(R.drawable.sport_icon_robot_02);


        this.wheel.setImageResource(R.drawable.sport_icon_robot_04);


        this.hand.setImageResource(R.drawable.sport_icon_robot_01);

        // Add order is draw order: the hand is drawn first, behind the body, and the wheel is
        // drawn last, on top.
        addView(this.hand);
        addView(this.body);
        addView(this.head);
        addView(this.wheel);

        // Parts are first placed with the numbers given to layoutView, then every child is shifted
        // by getDp(-819) horizontally and getDp(-204) vertically, so the whole figure moves as
        // one.
        Point translation = new Point(-819, -204);
        AppUtils.layoutView(this.head, 831, 185, 16, 20);
        AppUtils.layoutView(this.body, 811, 204, 56, 70);
        AppUtils.layoutView(this.hand, 826, 206, 14, 40);
        AppUtils.layoutView(this.wheel, 826, 247, 26, 26);
        // Rotation or scaling of the hand turns around the point (30, 8) in its own pixels instead
        // of its centre.
        this.hand.setPivotX(30.0f);
        this.hand.setPivotY(8.0f);

        for (Iterator<View> iterator = ViewGroupKt.getChildren(this).iterator(); iterator.hasNext(); ) {
            View view = iterator.next();
            view.offsetLeftAndRight(ExtKt.getDp(translation.x));
            view.offsetTopAndBottom(ExtKt.getDp(translation.y));
        }


        // Posting defers RoverDrawAttacher until the view's message queue runs it, which is after
        // the constructor has finished.
        post(new RoverDrawAttacher(this));

    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Do nothing
    }

    public final ImageView getBody() {
        return this.body;
    }

    public final ImageView getHand() {
        return this.hand;
    }

    public final ImageView getHead() {
        return this.head;
    }

    public final int getTime() {
        return this.time;
    }

    public final ImageView getWheel() {
        return this.wheel;
    }

    public final void setBody(ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "<set-?>");
        this.body = imageView;
    }

    public final void setHand(ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "<set-?>");
        this.hand = imageView;
    }

    public final void setHead(ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "<set-?>");
        this.head = imageView;
    }

    public final void setTime(int time) {
        this.time = time;
    }

    public final void setWheel(ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "<set-?>");
        this.wheel = imageView;
    }
}
