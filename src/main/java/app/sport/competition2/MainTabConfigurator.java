/*
 * Builds each tab's custom view for a TabLayoutMediator by inflating item_main_tab and labelling
 * it from the fragment's per-device tab title lists.
 */
package app.sport.competition2;

import com.jalmezo.sport.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.garvefen.base.ext.ExtKt;
import com.garvefen.mobi.motionData.MotionStateMachine;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.jalmezo.sport.ui.main.MainFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MainTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final MainFragment fragment;

    public MainTabConfigurator(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        View inflate = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.item_main_tab, null);
        Intrinsics.checkNotNull(inflate);
        View castToTextView = inflate.findViewById(R.id.tabText);
        TextView textView = (TextView) castToTextView;
        StringBuilder sb = new StringBuilder();
        // The title list is picked by the device type currently held by MotionStateMachine, and
        // position indexes into it, so the list needs at least as many entries as there are tabs.
        List<String> list = fragment.getMDeviceTabMap().get(MotionStateMachine.INSTANCE.getDeviceType());
        // If no list exists for that device type, the label becomes the text "null " because
        // StringBuilder appends null that way; every label gets a trailing space.
        textView.setText(sb.append(list != null ? list.get(position) : null).append(' ').toString());
        textView.setTextColor(ExtKt.getColor(R.color.black_03));
        tab.setCustomView(inflate);
    }
}
