package com.syvino.android;

public final class R {
  private R() {}

  public static final class anim {
    public static final int base_loading_large_anim = 0x7F010000;

    private anim() {}
  }
  public static final class color {
    public static final int colorAccent = 0x7F020000;
    public static final int colorPrimary = 0x7F020001;
    public static final int colorPrimaryDark = 0x7F020002;
    public static final int login_way_txt_black = 0x7F020003;
    public static final int login_way_txt_gray = 0x7F020004;
    public static final int login_way_txt_white = 0x7F020005;
    public static final int trans = 0x7F020006;

    private color() {}
  }
  public static final class drawable {
    public static final int bdp_bg_white_round_border = 0x7F030001;
    public static final int bdp_bg_white_round_qq = 0x7F030002;
    public static final int bdp_bg_white_round_wx = 0x7F030003;
    public static final int choose_dialog = 0x7F030004;
    public static final int fragment_channel_back = 0x7F030005;
    public static final int fragment_channel_check = 0x7F030006;
    public static final int fragment_channel_close = 0x7F030007;
    public static final int fragment_channel_one = 0x7F030008;
    public static final int fragment_channel_three = 0x7F030009;
    public static final int fragment_channel_two = 0x7F03000A;
    public static final int fragment_channel_uncheck = 0x7F03000B;
    public static final int ic_launcher = 0x7F03000C;
    public static final int ic_launcher_1 = 0x7F03000D;
    public static final int ic_launcher_background = 0x7F03000E;
    public static final int ic_launcher_foreground = 0x7F03000F;
    public static final int loading = 0x7F030010;
    public static final int qq_btn = 0x7F030011;
    public static final int shape_dialog_bg = 0x7F030012;
    public static final int weixin_btn = 0x7F030013;
    public static final int yw_game_float_menu_bg = 0x7F030014;
    public static final int yw_game_logo = 0x7F030015;
    public static final int yw_game_menu_black_bg = 0x7F030016;
    public static final int yw_image_float_logo = 0x7F030017;
    public static final int yw_menu_account = 0x7F030018;
    public static final int yw_menu_fb = 0x7F030019;
    public static final int yw_menu_msg = 0x7F03001A;
    public static final int ywgame_floatmenu_gift = 0x7F03001B;
    public static final int ywgame_floatmenu_user = 0x7F03001C;
    public static final int yyb_qq = 0x7F03001D;
    public static final int yyb_weixin = 0x7F03001E;

    private drawable() {}
  }
  public static final class id {
    public static final int account_test = 0x7F040000;
    public static final int button1 = 0x7F040001;
    public static final int button2 = 0x7F040002;
    public static final int button3 = 0x7F040003;
    public static final int button4 = 0x7F040004;
    public static final int editText1 = 0x7F040005;
    public static final int editText2 = 0x7F040006;
    public static final int editText4 = 0x7F040007;
    public static final int login_photo_name = 0x7F040008;
    public static final int login_pic = 0x7F040009;
    public static final int login_source_lay = 0x7F04000A;
    public static final int login_test = 0x7F04000B;
    public static final int login_way_list = 0x7F04000C;
    public static final int logo = 0x7F04000D;
    public static final int logout_back_cancel = 0x7F04000E;
    public static final int logout_back_config = 0x7F04000F;
    public static final int logout_tips_cancel = 0x7F040010;
    public static final int logout_tips_config = 0x7F040011;
    public static final int logout_title = 0x7F040012;
    public static final int logout_txt = 0x7F040013;
    public static final int ly_login = 0x7F040014;
    public static final int ly_pay = 0x7F040015;
    public static final int password_test = 0x7F040016;
    public static final int pb_load = 0x7F040017;
    public static final int textView1 = 0x7F040018;
    public static final int textView2 = 0x7F040019;
    public static final int textView3 = 0x7F04001A;
    public static final int textView4 = 0x7F04001B;
    public static final int textView5 = 0x7F04001C;
    public static final int tv_load_dialog = 0x7F04001D;
    public static final int unitySurfaceView = 0x7F04001E;

    private id() {}
  }
  public static final class layout {
    public static final int activity_test_login = 0x7F050000;
    public static final int activity_test_sdk = 0x7F050001;
    public static final int dialog_choose_login_way = 0x7F050002;
    public static final int layout_menu_left = 0x7F050003;
    public static final int layout_menu_logo = 0x7F050004;
    public static final int layout_menu_right = 0x7F050005;
    public static final int pack_view = 0x7F050006;
    public static final int third_login_item = 0x7F050007;
    public static final int view_loding = 0x7F050008;

    private layout() {}
  }
  public static final class mipmap {
    public static final int app_icon = 0x7F060000;
    public static final int app_icon_round = 0x7F060001;
    public static final int ic_launcher = 0x7F060002;
    public static final int ic_launcher_round = 0x7F060003;

    private mipmap() {}
  }
  public static final class string {
    public static final int app_name = 0x7F070000;
    public static final int back_cancel = 0x7F070001;
    public static final int back_config = 0x7F070002;
    public static final int back_content = 0x7F070003;
    public static final int back_title = 0x7F070004;
    public static final int game_view_content_description = 0x7F070005;
    public static final int loading = 0x7F070006;
    public static final int qq_login_way = 0x7F070007;
    public static final int wx_login_way = 0x7F070008;

    private string() {}
  }
  public static final class style {
    public static final int AppBaseTheme = 0x7F080000;
    public static final int AppTheme = 0x7F080001;
    public static final int BaseUnityTheme = 0x7F080002;
    public static final int CustomDialog = 0x7F080003;
    public static final int Transparent = 0x7F080004;
    public static final int UnityThemeSelector = 0x7F080005;
    public static final int UnityThemeSelector_Translucent = 0x7F080006;

    private style() {}
  }
}
