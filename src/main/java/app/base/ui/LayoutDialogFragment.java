/*
 * Keeps a layout id and a rootView slot for subclasses, shows the shared fragment_action layout as
 * its dialog view, and empties the view cache when the view is destroyed.
 */
package app.base.ui;

import android.view.View;

import app.inject.screens.SeekBarDialog;

import com.jalmezo.base.R;

import java.util.LinkedHashMap;

public abstract class LayoutDialogFragment extends BaseDialogFragment {
    public final int layoutRes;
    public View rootView;

    public LayoutDialogFragment(int layoutRes) {
        new LinkedHashMap<>();
        this.layoutRes = layoutRes;
    }

    @Override
    public Object getLayoutResOrView() {
        return R.layout.fragment_action;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ((SeekBarDialog) this).viewCache.clear();
    }
}
