package app.sport.rowing.widget;

import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.jalmezo.sport.R;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final CreatePlanComponent owner;

    public CheckedChangeListener(CreatePlanComponent owner) {
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        CreatePlanComponent owner = this.owner;
        int defaultValue = CreatePlanComponent.DEFAULT_VALUE;
        AppCompatSeekBar speedSeekBar = (AppCompatSeekBar) owner.findCachedView(R.id.speedSeekBar);
        speedSeekBar.setEnabled(!z);
    }
}
