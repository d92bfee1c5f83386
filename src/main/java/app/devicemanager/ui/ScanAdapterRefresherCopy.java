/*
 * Runnable with the same behaviour as ScanAdapterRefresher: when run it reads the activity's
 * scanBleAdapter and, if one is set, calls notifyDataSetChanged on it.
 */
package app.devicemanager.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.garvefen.devicemanager.ui.main.ManagerBleActivity;

public final class ScanAdapterRefresherCopy implements Runnable {
    public final ManagerBleActivity activity;

    public ScanAdapterRefresherCopy(ManagerBleActivity managerBleActivity) {
        this.activity = managerBleActivity;
    }

    @Override
    public final void run() {
        RecyclerView.Adapter adapter = this.activity.scanBleAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
