/*
 * Shared click handler that asks MotionData to feed the next test dumbbell data sample on each
 * click; its single static instance can be attached to any view.
 */
package app.sport.dumbbell.ease;

import android.view.View;

import com.garvefen.mobi.motionData.MotionData;
import com.jalmezo.sport.ui.main.dumbbell.ease.DumbbellEaseFragment;

public final class TestDataClickListener implements View.OnClickListener {
    public static final TestDataClickListener instance = new TestDataClickListener();

    @Override
    public final void onClick(View view) {
        int i = DumbbellEaseFragment.START_STATE;
        MotionData.INSTANCE.testNextDumbbellData();
    }
}
