package com.rentano.game.easycommon;

public final class R {
    private R() {}

    public static final class anim {
        public static final int base_loading_large_anim = 2130771968;

        private anim() {}
    }

    public static final class drawable {
        public static final int loading = 2130903056;
        public static final int shape_dialog_bg = 2130903058;

        private drawable() {}
    }

    public static final class id {
        public static final int pb_load = 2130968599;
        public static final int tv_load_dialog = 2130968605;

        private id() {}
    }

    public static final class layout {
        public static final int view_loding = 2131034120;

        private layout() {}
    }

    public static final class string {
        public static final int app_name = 2131165184;
        public static final int loading = 2131165190;

        private string() {}
    }

    public static final class style {
        public static final int CustomDialog = 2131230723;

        private style() {}
    }
}
