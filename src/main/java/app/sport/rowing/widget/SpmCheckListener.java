/*
 * Checkbox listener on an OptionPanel that disables the panel's SPM seek bar while the box is
 * checked and enables it again when it is unchecked.
 */
package app.sport.rowing.widget;

import app.sport.main.ui.widget.OptionPanel;

import android.widget.CompoundButton;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.jalmezo.sport.R;

import kotlin.jvm.internal.Intrinsics;

public final class SpmCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final OptionPanel parent ;

    public SpmCheckListener(OptionPanel parent){
        this.parent = parent ;
    }
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Intrinsics.checkNotNullParameter(parent, "this$0");
        // The bar is fetched through the panel's view cache; the check below throws if the layout
        // has no spmSeekBar.
        SeekBar bar = (AppCompatSeekBar) parent.findCachedView(R.id.spmSeekBar);
        Intrinsics.checkNotNullExpressionValue(bar, "spmSeekBar");
        bar.setEnabled(!isChecked);
    }
}
