/*
 * Runnable that registers a TrackDrawListener on the Track3DView's view-tree observer, so every
 * later draw pass of that tree notifies the listener; each run adds one more listener.
 */
package app.sport.rowing.widget;

import com.jalmezo.sport.ui.widget.Track3DView;

import kotlin.jvm.internal.Intrinsics;

public final class Track3DDrawRunnable implements Runnable {

    public final Track3DView track ;

    public Track3DDrawRunnable(Track3DView track){
        this.track = track ;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(track, "this$0");
        track.getViewTreeObserver().addOnDrawListener(new TrackDrawListener(track));
    }
}
