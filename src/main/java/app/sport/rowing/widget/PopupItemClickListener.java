/*
 * Handles a click on a row of the speed popup list. It looks up the clicked bean in the adapter's
 * data by position, and for type 1 rows passes the position to the host's clickHandler onSelect
 * callback. It then dismisses the host popup. The host's clickHandler must be set before a type 1
 * row is clicked.
 */
package app.sport.rowing.widget;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalmezo.sport.data.api.response.TopPopupItemBean;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PopupItemClickListener implements OnItemClickListener {
    public final SpeedPopupAdapter adapter;

    public final OptionPopupHost host;

    public PopupItemClickListener(SpeedPopupAdapter speedPopupAdapter, OptionPopupHost optionPopupHost) {
        this.adapter = speedPopupAdapter;
        this.host = optionPopupHost;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        SpeedPopupAdapter speedPopupAdapter = this.adapter;
        OptionPopupHost optionPopupHost = this.host;
        // Only items of type 1 notify the listener; any click closes the popup
        if (((TopPopupItemBean) speedPopupAdapter.getData().get(i)).getType() == 1) {
            // An unset clickHandler throws here, so the popup is not dismissed.
            OptionPopupHost.ClickHandler itemSelectListener = optionPopupHost.clickHandler;
            if (itemSelectListener != null) {
                Function1 function1 = itemSelectListener.onSelect;
                // A null onSelect is skipped, so the popup still closes without notifying anyone.
                if (function1 != null) {
                    // The callback receives the row position, not the bean itself.
                    function1.invoke(Integer.valueOf(i));
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("clickHandler");
                throw null;
            }
        }
        optionPopupHost.dismiss();
    }
}
