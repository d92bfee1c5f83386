package app.sport.competition;

import com.google.android.material.tabs.TabLayout;

/**
 * Styles tabs from the callbacks: selected and unselected tabs get their styles.
 */
public final class TabStyleListener implements TabLayout.OnTabSelectedListener {
    public final InviteMemberDialog dialog;

    public TabStyleListener(InviteMemberDialog inviteMemberDialog) {
        this.dialog = inviteMemberDialog;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // reselecting a tab keeps its style
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        InviteMemberDialog.updateTabStyle(this.dialog, tab, true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        InviteMemberDialog.updateTabStyle(this.dialog, tab, false);
    }
}
