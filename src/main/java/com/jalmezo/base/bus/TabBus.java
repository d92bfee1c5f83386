/*
 * Singleton bus whose payload is a list of TabItem values. TabItem is a mutable holder of a title
 * and two flags. Its equality, hash code and string form are all derived from those three fields,
 * so two items with the same values count as equal.
 */
package com.jalmezo.base.bus;

import com.garvefen.base.bus.BaseBus;


import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TabBus extends BaseBus<List<? extends TabBus.TabItem>> {
    public static final TabBus INSTANCE = new TabBus();

    private TabBus() {
    }

    /**
     * The fields are public and mutable, so changing one after the item sits in a hash-based
     * collection changes its hash code.
     */
    public static final class TabItem {
        public String title;
        public boolean enabled;
        public boolean show;

        public TabItem(String title, boolean enabled, boolean show) {
            // A null title throws here, before any field is set. hashCode depends on this, since
            // it calls title.hashCode() without its own check.
            Intrinsics.checkNotNullParameter(title, "title");
            this.title = title;
            this.enabled = enabled;
            this.show = show;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TabItem)) {
                return false;
            }
            TabItem tabItem = (TabItem) obj;
            // areEqual is a null-tolerant equals on the two titles.
            if (!Intrinsics.areEqual(this.title, tabItem.title)) {
                return false;
            }
            if (this.enabled != tabItem.enabled) {
                return false;
            }
            return this.show == tabItem.show;
        }

        @Override
        public final int hashCode() {
            // The title hash is combined with each flag counted as 0 or 1, multiplying by 31
            // between steps. For example, title hash 5 with enabled true and show false gives
            // (5*31+1)*31+0 = 4836.
            return ((this.title.hashCode() * 31 + (this.enabled ? 1 : 0)) * 31) + (this.show ? 1 : 0);
        }

        @Override
        public final String toString() {
            // The labels in the text read "Tab" and "enable", which differ from the class and
            // field names.
            StringBuilder builder = new StringBuilder("Tab(title=");
            builder.append(this.title);
            builder.append(", enable=");
            builder.append(this.enabled);
            builder.append(", show=");
            return builder.append(this.show).append(')').toString();
        }
    }

}
