/*
 * Rx error consumer that prints the stack trace of each error it receives.
 */
package app.sport.rowing.widget;

import com.jalmezo.sport.ui.widget.LinearProgressView;

import io.reactivex.functions.Consumer;

public final class ErrorLogConsumer implements Consumer<Throwable> {
	/**
	 * Holds no state, so one shared instance serves every subscriber.
	 */
	public static final ErrorLogConsumer instance = new ErrorLogConsumer();
	
	public final void accept(Throwable th) {
		int defaultFlags = LinearProgressView.DEFAULT_FLAGS;
		th.printStackTrace();
	}
}
