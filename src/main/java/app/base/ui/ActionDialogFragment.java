/*
 * Builds an action dialog from two layouts: the shared fragment_action shell becomes the dialog's
 * view, and the subclass's own layout is inflated into that shell's fl_content frame. The base
 * class calls setupViews once the dialog window is set up. setupViews then finds the cancel, done
 * and action text views and wires the first two to listeners that dismiss the dialog before
 * calling onCancelClicked or onDoneClicked.
 */
package app.base.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jalmezo.base.R;

import java.util.LinkedHashMap;

public abstract class ActionDialogFragment extends BaseDialogFragment {
    public View contentView;
    public final int layoutRes;
    public TextView cancelView;
    public TextView doneView;
    public TextView actionView;

    public abstract void initView();

    public abstract void onCancelClicked();

    public abstract void onDoneClicked();

    public ActionDialogFragment(int layoutRes) {
        new LinkedHashMap<>();
        this.layoutRes = layoutRes;
    }

    @Override
    public Object getLayoutResOrView() {
        return R.layout.fragment_action;
    }

    @Override
    public void setupViews() {
        View inflate = LayoutInflater.from(getContext()).inflate(this.layoutRes, (ViewGroup) null);
        this.contentView = inflate;
        FrameLayout frameLayout = (FrameLayout) findDialogViewById(R.id.fl_content);
        if (frameLayout != null) {
            frameLayout.addView(inflate);
        }
        this.cancelView = (TextView) findDialogViewById(R.id.tvCancel);
        this.doneView = (TextView) findDialogViewById(R.id.tvDone);
        this.actionView = (TextView) findDialogViewById(R.id.tv_action);
        TextView textView = this.cancelView;
        if (textView != null) {
            textView.setOnClickListener(new CancelClickListener(this));
        }
        TextView doneTextView = this.doneView;
        if (doneTextView != null) {
            doneTextView.setOnClickListener(new DoneClickListener(this));
        }
        // initView runs last, so subclasses can rely on contentView and the three text view fields
        // having been looked up.
        initView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }
}
