package com.jalmezo.sport.ui.widget;

/**
 * Runnable posted by {@link CustomProgressBar} while its progress changes.
 */
public final class ProgressBarRunnable implements Runnable {
    private final CustomProgressBar progressBar;

    public ProgressBarRunnable(CustomProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public void run() {
        progressBar.invalidate();
    }
}
