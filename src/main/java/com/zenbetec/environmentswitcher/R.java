package com.zenbetec.environmentswitcher;

public final class R {
    private R() {
    }

    public static final class color {

        private color() {
        }

        public static final int environment_switcher_gray = 0x7f06014b;
    }

    public static final class drawable {

        private drawable() {
        }

        public static final int environment_switcher_bg_selector = 0x7f080209;

        public static final int environment_switcher_divider = 0x7f08020a;

        public static final int environment_switcher_ic_arrow = 0x7f08020b;

        public static final int environment_switcher_ic_bookmark = 0x7f08020c;
    }

    public static final class id {

        private id() {
        }

        public static final int bt_back = 0x7f0a009a;

        public static final int iv_mark = 0x7f0a02be;

        public static final int list_view = 0x7f0a0315;

        public static final int tv_name = 0x7f0a0697;

        public static final int tv_url = 0x7f0a06f4;
    }

    public static final class layout {

        private layout() {
        }

        public static final int environment_switcher_activity = 0x7f0d0093;

        public static final int environment_switcher_item_environment = 0x7f0d0094;

        public static final int environment_switcher_item_module = 0x7f0d0095;
    }

    public static final class string {

        private string() {
        }

        public static final int environment_switcher_app_name = 0x7f130105;

        public static final int switch_environment = 0x7f130334;
    }
}
