/*
 * Lays out a round bubble image with a user image on top of it. The constructor creates both
 * ImageViews and adds the bubble first, so the user image is drawn above it. Each gets a default
 * drawable. onLayout makes the bubble fill the whole view and fits the user image into a band
 * worked out from the current height.
 */
package app.sport.rowing.widget;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jalmezo.sport.R;

public final class BubbleUserView extends ViewGroup {
    public ImageView bubble;
    public ImageView userView;

    public final ImageView getBubble() {
        return this.bubble;
    }

    public final void setBubble(ImageView bubble) {
        this.bubble = bubble;
    }

    public final ImageView getUserView() {
        return this.userView;
    }

    public final void setUserView(ImageView userView) {
        this.userView = userView;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        this.bubble.layout(0, 0, this.getWidth(), this.getHeight());
        // The user image runs from 6/107 to 70/107 of the height and spans the full width. The
        // float result is cut down to an int, so a height of 107 gives top 6 and bottom 70, and a
        // height of 214 gives 12 and 140.
        this.userView.layout(0, (int)(this.getHeight() * 6 / (float)107), this.getWidth(), (int)(this.getHeight() * 70 / (float)107));
    }

    public BubbleUserView(Context context) {
        super(context);
        ImageView imageView = new ImageView(context);
        this.bubble = imageView;
        // Children are drawn in the order they are added, so the bubble must go in before the user
        // image to stay behind it.
        this.addView(imageView);
        imageView = this.bubble;
        imageView.setImageResource(R.drawable.sport_ic_ys_home_00_1);
        imageView = new ImageView(context);
        this.userView = imageView;
        this.addView(imageView);
        imageView = this.userView;
        imageView.setImageResource(R.drawable.sport_ic_ys_home_02_1);
    }
}
