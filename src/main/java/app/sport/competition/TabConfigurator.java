/*
 * Gives each tab of InviteMemberDialog's TabLayout a custom view inflated from
 * sport_invite_text_style_dialog, titled from dialog.tabTitles at the tab's position.
 */
package app.sport.competition;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayoutMediator;

import com.google.android.material.tabs.TabLayout;
import com.jalmezo.sport.R;

public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final InviteMemberDialog dialog;

    public TabConfigurator(InviteMemberDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // Inflated with a null parent, so layout parameters on the layout's root are not applied.
        // tabTitles needs an entry for every position the mediator configures.
        View customView = LayoutInflater.from(dialog.getActivity()).inflate(R.layout.sport_invite_text_style_dialog, null);
        View tabText = customView.findViewById(R.id.tabText);
        ((TextView) tabText).setText(dialog.tabTitles.get(position));
        tab.setCustomView(customView);
    }
}
