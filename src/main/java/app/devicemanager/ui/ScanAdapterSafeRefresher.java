/*
 * Runnable that refreshes the activity's scanBleAdapter when run. Unlike its sibling refreshers,
 * it first checks the activity reference for null, then notifies the adapter only if the field is
 * set.
 */
package app.devicemanager.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.garvefen.devicemanager.ui.main.ManagerBleActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ScanAdapterSafeRefresher implements Runnable {
    public final ManagerBleActivity activity;

    public ScanAdapterSafeRefresher(ManagerBleActivity managerBleActivity) {
        this.activity = managerBleActivity;
    }

    @Override
    public final void run() {
        ManagerBleActivity managerBleActivity = this.activity;
        // A null activity throws here, before the adapter field is read, rather than failing with
        // a plain field access.
        Intrinsics.checkNotNullParameter(managerBleActivity, "this$0");
        RecyclerView.Adapter adapter = managerBleActivity.scanBleAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
