/*
 * Runnable whose run only checks that progressBar is non-null and throws NullPointerException if
 * it is null.
 */
package app.sport.rowing.widget;

import com.jalmezo.sport.ui.widget.CustomProgressBar;

import java.util.Objects;

public final class ProgressBarRunnable implements Runnable {
	public final CustomProgressBar progressBar;
	
	public ProgressBarRunnable(CustomProgressBar customProgressBar) {
		this.progressBar = customProgressBar;
	}
	
	public final void run() {
		Objects.requireNonNull(this.progressBar);
	}
}
