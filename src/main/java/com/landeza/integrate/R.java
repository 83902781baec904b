package com.landeza.integrate;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int colorAccent = 2130837504;
        public static final int colorPrimary = 2130837505;
        public static final int colorPrimaryDark = 2130837506;
        public static final int login_way_txt_black = 2130837507;
        public static final int login_way_txt_gray = 2130837508;
        public static final int login_way_txt_white = 2130837509;
        public static final int trans = 2130837510;

        private color() {
        }
    }

    public static final class drawable {
        public static final int bdp_bg_white_round_border = 2130903041;
        public static final int bdp_bg_white_round_qq = 2130903042;
        public static final int bdp_bg_white_round_wx = 2130903043;
        public static final int choose_dialog = 2130903044;
        public static final int fragment_channel_back = 2130903045;
        public static final int fragment_channel_check = 2130903046;
        public static final int fragment_channel_close = 2130903047;
        public static final int fragment_channel_one = 2130903048;
        public static final int fragment_channel_three = 2130903049;
        public static final int fragment_channel_two = 2130903050;
        public static final int fragment_channel_uncheck = 2130903051;
        public static final int ic_launcher = 2130903052;
        public static final int ic_launcher_1 = 2130903053;
        public static final int qq_btn = 2130903057;
        public static final int weixin_btn = 2130903059;
        public static final int yw_game_float_menu_bg = 2130903060;
        public static final int yw_game_logo = 2130903061;
        public static final int yw_game_menu_black_bg = 2130903062;
        public static final int yw_image_float_logo = 2130903063;
        public static final int yw_menu_account = 2130903064;
        public static final int yw_menu_fb = 2130903065;
        public static final int yw_menu_msg = 2130903066;
        public static final int ywgame_floatmenu_gift = 2130903067;
        public static final int ywgame_floatmenu_user = 2130903068;
        public static final int yyb_qq = 2130903069;
        public static final int yyb_weixin = 2130903070;

        private drawable() {
        }
    }

    public static final class id {
        public static final int account_test = 2130968576;
        public static final int button1 = 2130968577;
        public static final int button2 = 2130968578;
        public static final int button3 = 2130968579;
        public static final int button4 = 2130968580;
        public static final int editText1 = 2130968581;
        public static final int editText2 = 2130968582;
        public static final int editText4 = 2130968583;
        public static final int login_photo_name = 2130968584;
        public static final int login_pic = 2130968585;
        public static final int login_source_lay = 2130968586;
        public static final int login_test = 2130968587;
        public static final int login_way_list = 2130968588;
        public static final int logo = 2130968589;
        public static final int logout_back_cancel = 2130968590;
        public static final int logout_back_config = 2130968591;
        public static final int logout_tips_cancel = 2130968592;
        public static final int logout_tips_config = 2130968593;
        public static final int logout_title = 2130968594;
        public static final int logout_txt = 2130968595;
        public static final int ly_login = 2130968596;
        public static final int ly_pay = 2130968597;
        public static final int password_test = 2130968598;
        public static final int textView1 = 2130968600;
        public static final int textView2 = 2130968601;
        public static final int textView3 = 2130968602;
        public static final int textView4 = 2130968603;
        public static final int textView5 = 2130968604;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_test_login = 2131034112;
        public static final int activity_test_sdk = 2131034113;
        public static final int dialog_choose_login_way = 2131034114;
        public static final int layout_menu_left = 2131034115;
        public static final int layout_menu_logo = 2131034116;
        public static final int layout_menu_right = 2131034117;
        public static final int pack_view = 2131034118;
        public static final int third_login_item = 2131034119;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131165184;
        public static final int back_cancel = 2131165185;
        public static final int back_config = 2131165186;
        public static final int back_content = 2131165187;
        public static final int back_title = 2131165188;
        public static final int qq_login_way = 2131165191;
        public static final int wx_login_way = 2131165192;

        private string() {
        }
    }

    public static final class style {
        public static final int AppBaseTheme = 2131230720;
        public static final int AppTheme = 2131230721;
        public static final int Transparent = 2131230724;

        private style() {
        }
    }
}
