package app.sport.competition;

import com.google.android.material.tabs.TabLayout;

/**
 * Styles tabs from the callbacks: b applies the selected style and c the unselected one.
 */
public final class TabStyleListener implements TabLayout.d_2 {
    public final InviteMemberDialog dialog;

    public TabStyleListener(InviteMemberDialog inviteMemberDialog) {
        this.dialog = inviteMemberDialog;
    }

    @Override
    public void a(TabLayout.g_2 tab) {
        // reselecting a tab keeps its style
    }

    @Override
    public void b(TabLayout.g_2 tab) {
        InviteMemberDialog.updateTabStyle(this.dialog, tab, true);
    }

    @Override
    public void c(TabLayout.g_2 tab) {
        InviteMemberDialog.updateTabStyle(this.dialog, tab, false);
    }
}
