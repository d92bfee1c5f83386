/*
 * Shows a competition prompt whose icon, message and buttons depend on dialogType, with nickname
 * filling the removal message. A caller sets the type, nickname and the onConfirmAction and
 * onKnowAction callbacks before the view is built, because setupViews reads them only once.
 * setupViews wires the cancel, confirm and know buttons to listeners that run the matching
 * callback, if any, and then dismiss. Views are fetched through an id-keyed cache that is cleared
 * when the view is destroyed.
 */
package app.sport.competition;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalmezo.sport.R;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import app.base.ui.BaseDialogFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CompetitionDialog extends BaseDialogFragment {
    public static final int defaultDialogType = 0;
    public int dialogType;
    public String nickname = "";
    public Function0<Unit> onConfirmAction;
    public Function0<Unit> onKnowAction;
    public Map<Integer, View> viewCache2 = new LinkedHashMap<>();

    public CompetitionDialog() {
    }

    /**
     * Applies the default-argument mask: when bit 2 is set the passed nickname becomes "", so
     * setParams(1) leaves nickname empty rather than null. Throws NullPointerException if the
     * dialog is null.
     */
    public static void setParams$default(CompetitionDialog competitionDialog, int type, String nickname, int mask) {
        if ((mask & 2) != 0) {
            nickname = "";
        }
        Objects.requireNonNull(competitionDialog);
        competitionDialog.nickname = nickname;
        competitionDialog.dialogType = type;
    }

    /** The call form without a nickname (it becomes ""). */
    public final void setParams(int type) {
        setParams$default(this, type, null, 2);
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        this.viewCache2.clear();
    }

    @Override
    public Object getLayoutResOrView() {
        return Integer.valueOf(R.layout.sport_competition_dialog);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops cached views so a later view hierarchy is never served views from the destroyed
        // one.
        this.viewCache2.clear();
    }

    @Override
    public void setupViews() {
        // Type 2 is the only type that swaps the buttons: know becomes visible (0), and confirm
        // and cancel become gone (8). Other types keep the layout's own visibility.
        if (this.dialogType == 2) {
            ((TextView) _$_findCachedViewById(R.id.tv_know)).setVisibility(0);
            ((TextView) _$_findCachedViewById(R.id.tv_confirm)).setVisibility(8);
            ((TextView) _$_findCachedViewById(R.id.tv_cancel)).setVisibility(8);
        }
        int type = this.dialogType;
        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    if (type != 3) {
                        // Any type outside 0 to 3 dismisses at once, but the listeners below are
                        // still attached.
                        dismissAllowingStateLoss();
                    } else {
                        ((ImageView) _$_findCachedViewById(R.id.top_iv)).setImageResource(R.drawable.sport_competition_message_icon);
                        ((TextView) _$_findCachedViewById(R.id.tv_info)).setText(getString(R.string.people_unready));
                    }
                } else {
                    ((ImageView) _$_findCachedViewById(R.id.top_iv)).setImageResource(R.drawable.sport_competition_message_icon);
                    ((TextView) _$_findCachedViewById(R.id.tv_info)).setText(getString(R.string.become_owner));
                }
            } else {
                ((ImageView) _$_findCachedViewById(R.id.top_iv)).setImageResource(R.drawable.sport_exit_competition_icon);
                ((TextView) _$_findCachedViewById(R.id.tv_info)).setText(getString(R.string.confirm_exit));
            }
        } else {
            ((ImageView) _$_findCachedViewById(R.id.top_iv)).setImageResource(R.drawable.sport_competition_message_icon);
            TextView textView = (TextView) _$_findCachedViewById(R.id.tv_info);
            String string = getString(R.string.confirm_remove);
            // Type 0 formats confirm_remove with the nickname as its only argument, for example an
            // empty nickname after setParams(type).
            textView.setText(String.format(string, Arrays.copyOf(new Object[]{this.nickname}, 1)));
        }
        ((TextView) _$_findCachedViewById(R.id.tv_cancel)).setOnClickListener(new CancelButtonClickListener(this));
        ((TextView) _$_findCachedViewById(R.id.tv_confirm)).setOnClickListener(new ConfirmButtonClickListener(this));
        ((TextView) _$_findCachedViewById(R.id.tv_know)).setOnClickListener(new KnowButtonClickListener(this));
    }

    /**
     * Returns the cached view for an id. Otherwise it searches under getView() and caches only
     * non-null results, returning null when there is no view yet or the id is absent.
     */
    public View _$_findCachedViewById(int id) {
        Object obj;
        Map<Integer, View> map = this.viewCache2;
        Object cached = map.get(Integer.valueOf(id));
        if (cached != null) {
            obj = cached;
        } else {
            View view = getView();
            if (view == null) {
                obj = null;
            } else {
                View found = view.findViewById(id);
                if (found == null) {
                    obj = null;
                } else {
                    map.put(Integer.valueOf(id), found);
                    obj = found;
                }
            }
        }
        return (View) obj;
    }
}
