package com.obbenex.moge;

/** 应用资源索引 R。提供各类资源的 ID（如 R.drawable、R.string）。 */
public final class R {
  private R() {}

  public static final class drawable {
    public static final int db_mine_avatar = 2131230988;

    public static final int db_mine_func_line = 2131230989;

    public static final int ic_launcher_foreground = 2131231522;

    public static final int main_tab_text_color = 2131231806;

    public static final int select_main_home = 2131231960;

    private drawable() {}
  }

  public static final class id {
    public static final int clLogin = 2131296477;

    public static final int img_close_dialog = 2131296664;

    public static final int img_label = 2131296673;

    public static final int img_logo = 2131296675;

    public static final int img_privacy = 2131296677;

    public static final int ivAvatar = 2131296705;

    public static final int ivIcon = 2131296716;

    public static final int layout_bg = 2131297462;

    public static final int layout_bottom = 2131297463;

    public static final int layout_login_btn = 2131297470;

    public static final int layout_title = 2131297483;

    public static final int ll_login = 2131297515;

    public static final int ll_login_qq = 2131297516;

    public static final int progressBar = 2131297679;

    public static final int root = 2131297753;

    public static final int rvComFunc = 2131297770;

    public static final int rvSystemFunc = 2131297779;

    public static final int tabLayout = 2131297896;

    public static final int topView = 2131297943;

    public static final int tvAccountID = 2131297980;

    public static final int tvBindingAccount = 2131297985;

    public static final int tvLxwm = 2131298028;

    public static final int tvName = 2131298030;

    public static final int tvNickname = 2131298031;

    public static final int tvTab = 2131298038;

    public static final int tv_app_name = 2131298072;

    public static final int tv_app_version_name = 2131298073;

    public static final int tv_company_name = 2131298079;

    public static final int tv_content = 2131298081;

    public static final int tv_label = 2131298102;

    public static final int tv_qq_login = 2131298125;

    public static final int tv_tourist_login = 2131298153;

    public static final int tv_wechart_login = 2131298167;

    public static final int viewPager2 = 2131298198;

    private id() {}
  }

  public static final class layout {
    public static final int activity_about = 2131492892;

    public static final int activity_main = 2131492904;

    public static final int activity_splash = 2131492911;

    public static final int dialog_login_layout = 2131492954;

    public static final int fragment_mine = 2131492976;

    public static final int list_item_mine_com_func = 2131493263;

    public static final int list_item_mine_system_func = 2131493264;

    public static final int tab_item_main = 2131493374;

    public static final int view_main_tab = 2131493413;

    private layout() {}
  }

  public static final class mipmap {
    public static final int bg_wel = 2131623936;

    public static final int ic_avatar_def = 2131623959;

    public static final int ic_default_avatar = 2131623979;

    public static final int ic_launch_small = 2131624000;

    public static final int ic_launcher = 2131624001;

    public static final int ic_mine_about_us = 2131624039;

    public static final int ic_mine_add_city = 2131624040;

    public static final int ic_mine_arrow_right = 2131624041;

    public static final int ic_mine_desk_plus = 2131624042;

    public static final int ic_mine_feedback = 2131624043;

    public static final int ic_mine_logoff = 2131624044;

    public static final int ic_mine_logout = 2131624045;

    public static final int ic_mine_privay = 2131624046;

    public static final int ic_mine_sskf = 2131624048;

    public static final int ic_mine_user_url = 2131624050;

    public static final int ic_mine_weather_30_day = 2131624051;

    public static final int ic_mine_weather_fishing = 2131624052;

    public static final int ic_mine_weather_now = 2131624053;

    public static final int ic_mine_weather_today = 2131624054;

    public static final int icon_email_bg = 2131624107;

    private mipmap() {}
  }

  public static final class string {
    public static final int aliyun_key = 2131820574;

    public static final int app_id = 2131820576;

    public static final int app_name = 2131820577;

    public static final int company_name = 2131820597;

    public static final int csj_id = 2131820599;

    public static final int privacy_agreement = 2131820762;

    public static final int qq_app_id = 2131820839;

    public static final int record_number = 2131820840;

    public static final int taku_app_id = 2131820853;

    public static final int taku_app_key = 2131820854;

    public static final int umeng_key = 2131820860;

    public static final int user_agreement = 2131820861;

    public static final int vip_agreement = 2131820862;

    public static final int wx_id = 2131820864;

    public static final int wx_secret = 2131820865;

    private string() {}
  }

  public static final class style {
    public static final int Theme_Jykit = 2131886664;

    public static final int Theme_MogeProject = 2131886739;

    private style() {}
  }
}
