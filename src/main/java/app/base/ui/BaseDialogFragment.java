/*
 * Gives the app's dialog fragments their shared lifecycle. onCreateView turns whatever
 * getLayoutResOrView returns into the content view. onActivityCreated then centres the dialog
 * window, makes it transparent, sizes it to its content and calls setupViews. Subclasses look up
 * views through findDialogViewById, which searches the dialog rather than the fragment view.
 */
package app.base.ui;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;


import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class BaseDialogFragment extends DialogFragment {
    public Map<Integer, View> viewCache = new LinkedHashMap();

    /** Returns either a layout resource id or a ready view. */
    public abstract Object getLayoutResOrView();

    public abstract void setupViews();

    public BaseDialogFragment() {
        super();
    }

    /**
     * Returns null while the fragment has no dialog, and the cast to T is unchecked, so a wrong
     * type fails only at the caller.
     */
    public final <T extends View> T findDialogViewById(int id) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            return (T) dialog.findViewById(id);
        }
        return null;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        setCancelable(true);
        Dialog dialog = getDialog();
        Intrinsics.checkNotNull(dialog);
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        // 17 is Gravity.CENTER, colour 0 is fully transparent, and -2 is WRAP_CONTENT for both
        // width and height.
        window.setGravity(17);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setLayout(-2, -2);
        setupViews();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Object layoutResOrView = getLayoutResOrView();
        // An Integer is inflated as a layout id without attaching, a View is used as it is, and
        // anything else, null included, throws.
        if (layoutResOrView instanceof Integer) {
            view = layoutInflater.inflate(((Number) layoutResOrView).intValue(), viewGroup, false);
        } else if (layoutResOrView instanceof View) {
            view = (View) layoutResOrView;
        } else {
            throw new IllegalArgumentException("getLayoutResOrView() only return view/LayoutRes");
        }
        return view;
    }

    @Override
    public void showNow(FragmentManager fragmentManager, String str) {
        Intrinsics.checkNotNullParameter(fragmentManager, "manager");
        // Commits are skipped once state is saved, since they would throw then; removing first
        // lets show add this fragment again, and any exception is printed and swallowed.
        if (!fragmentManager.isStateSaved()) {
            // Runs a transaction on this fragment before showing it
            try {
                fragmentManager.beginTransaction().remove(this).commitNow();
                super.showNow(fragmentManager, str);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void _$_clearFindViewByIdCache() {
        this.viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }
}
