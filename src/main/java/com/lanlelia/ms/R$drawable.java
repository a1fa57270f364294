/*
 * Maps each drawable name to a fixed int resource identifier, the kind of value Android resource
 * APIs such as Context.getDrawable(int) take when loading an image, shape, selector or animation.
 * Every field is a public static final int, so the class holds no mutable state and needs no call
 * order; code just reads the constants. All values share the top bytes 0x7f08, and their low 16
 * bits climb by exactly one per line from 0x001d to 0x01f5 while the names run in alphabetical
 * order. Because javac inlines such constants into each class that refers to them, a changed value
 * only reaches callers that are recompiled.
 */
package com.lanlelia.ms;

/**
 * Declared final and holding only static constants, so it is not extended and carries no
 * per-instance data; callers name a value as R$drawable.name. Because each field is a compile-time
 * constant, it can also serve in switch case labels and annotation arguments.
 */
public final class R$drawable {
    /**
     * Lowest value in the class: 0x7f08001d splits into package byte 0x7f, type byte 0x08 and
     * entry 0x001d, which is 29. As a signed int it is 2130706432 + 524288 + 29 = 2131230749,
     * positive because the top byte 0x7f is below 0x80, and the same holds for every value here.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08001d;
    public static final int abc_action_bar_item_background_material = 0x7f08001e;
    public static final int abc_btn_borderless_material = 0x7f08001f;
    /**
     * abc_btn_check_material (0x20, entry 32) sorts before abc_btn_check_material_anim (0x21)
     * because the shorter name is a prefix of the longer one; icon_report and icon_report_select
     * at 0x12b and 0x12c follow the same rule.
     */
    public static final int abc_btn_check_material = 0x7f080020;
    public static final int abc_btn_check_material_anim = 0x7f080021;
    /**
     * The _000 and _015 frames sit at 0x22 and 0x23 (34 and 35), so adding 1 to one gives the
     * other only while nothing sorts between them; a new name ending _010 would take 35 and push
     * _015 to 36.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080022;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080023;
    public static final int abc_btn_colored_material = 0x7f080024;
    public static final int abc_btn_default_mtrl_shape = 0x7f080025;
    public static final int abc_btn_radio_material = 0x7f080026;
    public static final int abc_btn_radio_material_anim = 0x7f080027;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080028;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080029;
    /**
     * The suffixes _00001 and _00012 are kept as they stand; the values 0x2a and 0x2b (42 and 43)
     * do not encode those digits, only each name's place in the sorted sequence.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08002a;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f08002b;
    /**
     * Any value here equals 0x7f080000 plus its entry; for this name the entry is 0x2c, so
     * 2131230720 + 44 = 2131230764.
     */
    public static final int abc_cab_background_internal_bg = 0x7f08002c;
    public static final int abc_cab_background_top_material = 0x7f08002d;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f08002e;
    public static final int abc_control_background_material = 0x7f08002f;
    public static final int abc_dialog_material_background = 0x7f080030;
    public static final int abc_edit_text_material = 0x7f080031;
    /**
     * The abc_ic_ names hold entries 0x32 through 0x44 (50 to 68), nineteen consecutive values;
     * each half-star icon sits three entries after the full star of the same size, e.g. 16dp at
     * 0x3e and 0x41, 48dp at 0x40 and 0x43.
     */
    public static final int abc_ic_ab_back_material = 0x7f080032;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080033;
    public static final int abc_ic_clear_material = 0x7f080034;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080035;
    public static final int abc_ic_go_search_api_material = 0x7f080036;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080037;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080038;
    public static final int abc_ic_menu_overflow_material = 0x7f080039;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08003a;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f08003b;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f08003c;
    public static final int abc_ic_search_api_material = 0x7f08003d;
    public static final int abc_ic_star_black_16dp = 0x7f08003e;
    public static final int abc_ic_star_black_36dp = 0x7f08003f;
    public static final int abc_ic_star_black_48dp = 0x7f080040;
    public static final int abc_ic_star_half_black_16dp = 0x7f080041;
    public static final int abc_ic_star_half_black_36dp = 0x7f080042;
    public static final int abc_ic_star_half_black_48dp = 0x7f080043;
    public static final int abc_ic_voice_search_api_material = 0x7f080044;
    /**
     * abc_item_ follows abc_ic_ because, after the shared "abc_i", 'c' sorts before 't'; in this
     * stretch each holo_dark name sits one below its holo_light partner, as at 0x45 and 0x46 (69
     * and 70).
     */
    public static final int abc_item_background_holo_dark = 0x7f080045;
    public static final int abc_item_background_holo_light = 0x7f080046;
    public static final int abc_list_divider_material = 0x7f080047;
    public static final int abc_list_divider_mtrl_alpha = 0x7f080048;
    public static final int abc_list_focused_holo = 0x7f080049;
    public static final int abc_list_longpressed_holo = 0x7f08004a;
    public static final int abc_list_pressed_holo_dark = 0x7f08004b;
    public static final int abc_list_pressed_holo_light = 0x7f08004c;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f08004d;
    /**
     * Name length plays no part in the value: entry 0x4e equals 29 plus this field's zero-based
     * position in the list, 29 + 49 = 78.
     */
    public static final int abc_list_selector_background_transition_holo_light = 0x7f08004e;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f08004f;
    public static final int abc_list_selector_disabled_holo_light = 0x7f080050;
    public static final int abc_list_selector_holo_dark = 0x7f080051;
    public static final int abc_list_selector_holo_light = 0x7f080052;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080053;
    public static final int abc_popup_background_mtrl_mult = 0x7f080054;
    public static final int abc_ratingbar_indicator_material = 0x7f080055;
    public static final int abc_ratingbar_material = 0x7f080056;
    public static final int abc_ratingbar_small_material = 0x7f080057;
    /**
     * The five abc_scrubber_ names take entries 88 to 92; control_off (0x58) comes before the two
     * to_pressed frames, _000 at 0x59 and _005 at 0x5a, because 'o' sorts before 't'.
     */
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080058;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080059;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08005a;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08005b;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f08005c;
    public static final int abc_seekbar_thumb_material = 0x7f08005d;
    public static final int abc_seekbar_tick_mark_material = 0x7f08005e;
    public static final int abc_seekbar_track_material = 0x7f08005f;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f080060;
    public static final int abc_spinner_textfield_background_material = 0x7f080061;
    public static final int abc_switch_thumb_material = 0x7f080062;
    public static final int abc_switch_track_mtrl_alpha = 0x7f080063;
    public static final int abc_tab_indicator_material = 0x7f080064;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f080065;
    public static final int abc_text_cursor_material = 0x7f080066;
    /**
     * Six text-select handles run 0x67 to 0x6c (103 to 108), ordered left, middle, right by
     * letter, each with dark one below light: left is 103 and 104, middle 105 and 106, right 107
     * and 108.
     */
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080067;
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f080068;
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080069;
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f08006a;
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f08006b;
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f08006c;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f08006d;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f08006e;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08006f;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080070;
    public static final int abc_textfield_search_material = 0x7f080071;
    /**
     * abc_vector_test, 0x72 (114), closes the abc_ run, which spans entries 29 to 114, eighty-six
     * fields; the next name continues at 115 with no gap.
     */
    public static final int abc_vector_test = 0x7f080072;
    /**
     * all_exo_icon_close_barrage (0x73) precedes all_exo_icon_open_barrage (0x74) only because 'c'
     * sorts before 'o'.
     */
    public static final int all_exo_icon_close_barrage = 0x7f080073;
    public static final int all_exo_icon_open_barrage = 0x7f080074;
    public static final int app_launch = 0x7f080075;
    public static final int app_launch_bottom = 0x7f080076;
    public static final int arrow_left = 0x7f080077;
    public static final int arrow_right = 0x7f080078;
    public static final int art_abulous = 0x7f080079;
    public static final int art_abulous_select = 0x7f08007a;
    public static final int art_comment = 0x7f08007b;
    public static final int art_ic_add_picture = 0x7f08007c;
    public static final int art_ic_add_video = 0x7f08007d;
    public static final int art_shape_dptted = 0x7f08007e;
    public static final int art_share = 0x7f08007f;
    /**
     * avd_hide_password (0x80, 128) precedes avd_show_password (0x81, 129) since 'h' sorts before
     * 's'.
     */
    public static final int avd_hide_password = 0x7f080080;
    public static final int avd_show_password = 0x7f080081;
    public static final int bananer_icon_dailytask_home_fragment = 0x7f080082;
    public static final int bananer_icon_jingpinshipin_home_fragment = 0x7f080083;
    public static final int bananer_icon_leaderboard_home_fragment = 0x7f080084;
    public static final int bg_money_bag_top_layout = 0x7f080085;
    public static final int bg_progressbar_loading = 0x7f080086;
    public static final int bg_rank_header1 = 0x7f080087;
    public static final int bg_rank_header2 = 0x7f080088;
    public static final int bg_rank_list_header = 0x7f080089;
    public static final int bg_round_long_btn = 0x7f08008a;
    public static final int bg_round_text = 0x7f08008b;
    public static final int bg_round_text_yellow = 0x7f08008c;
    /**
     * The four bg_task_ names take 141 to 144 in the order can_draw, done, share, undo, which is
     * purely alphabetical.
     */
    public static final int bg_task_can_draw = 0x7f08008d;
    public static final int bg_task_done = 0x7f08008e;
    public static final int bg_task_share = 0x7f08008f;
    public static final int bg_task_undo = 0x7f080090;
    /**
     * bga_ follows bg_task_undo because '_' (0x5F) sorts before 'a' (0x61) at the third character,
     * so all bg_ names precede all bga_ names; this one is 0x91, entry 145.
     */
    public static final int bga_banner_point_disabled = 0x7f080091;
    public static final int bga_banner_point_enabled = 0x7f080092;
    public static final int bga_banner_selector_point_hollow = 0x7f080093;
    public static final int bga_banner_selector_point_solid = 0x7f080094;
    public static final int brvah_sample_footer_loading = 0x7f080095;
    public static final int brvah_sample_footer_loading_progress = 0x7f080096;
    /**
     * The nine btn_ names cover 151 to 159; the checked-to-unchecked animation at 0x98 lies
     * between the checked and unchecked states at 0x97 and 0x99, since "checked_m" sorts before
     * "checked_t" and both before "unchecked".
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f080097;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080098;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f080099;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08009a;
    public static final int btn_delete_img = 0x7f08009b;
    public static final int btn_radio_off_mtrl = 0x7f08009c;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08009d;
    public static final int btn_radio_on_mtrl = 0x7f08009e;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08009f;
    public static final int circle_detail_bg = 0x7f0800a0;
    public static final int common_icon_no_data = 0x7f0800a1;
    public static final int common_title_background_drawable = 0x7f0800a2;
    public static final int cps = 0x7f0800a3;
    /**
     * The eight cucc_ names span 0xa4 to 0xab (164 to 171); cucc_login_bg at 164 precedes its _ctc
     * and _gray forms at 165 and 166.
     */
    public static final int cucc_login_bg = 0x7f0800a4;
    public static final int cucc_login_bg_ctc = 0x7f0800a5;
    public static final int cucc_login_bg_gray = 0x7f0800a6;
    public static final int cucc_oauth_anim_loading_dialog = 0x7f0800a7;
    public static final int cucc_oauth_cursor = 0x7f0800a8;
    public static final int cucc_oauth_loading_bg = 0x7f0800a9;
    public static final int cucc_selector_button_ctc = 0x7f0800aa;
    public static final int cucc_selector_button_cucc = 0x7f0800ab;
    public static final int default_img = 0x7f0800ac;
    public static final int default_useravatar = 0x7f0800ad;
    public static final int design_bottom_navigation_item_background = 0x7f0800ae;
    public static final int design_fab_background = 0x7f0800af;
    public static final int design_ic_visibility = 0x7f0800b0;
    public static final int design_ic_visibility_off = 0x7f0800b1;
    public static final int design_password_eye = 0x7f0800b2;
    public static final int design_snackbar_background = 0x7f0800b3;
    /**
     * devider_line is 0xb4 (180) and sorts after every design_ name since 's' precedes 'v' at the
     * third letter.
     */
    public static final int devider_line = 0x7f0800b4;
    public static final int dialog_loading = 0x7f0800b5;
    public static final int drawable_invite_bg = 0x7f0800b6;
    public static final int ef_title_view_back_normal = 0x7f0800b7;
    public static final int ef_title_view_back_white = 0x7f0800b8;
    /**
     * The exo_ run spans entries 185 to 225, forty-one fields: fourteen exo_controls_ from 185,
     * exo_edit_mode_logo at 199, sixteen exo_icon_ from 200, eight exo_notification_ from 216 and
     * two exo_player_btn_ at 224 and 225.
     */
    public static final int exo_controls_fastforward = 0x7f0800b9;
    public static final int exo_controls_fullscreen_enter = 0x7f0800ba;
    public static final int exo_controls_fullscreen_exit = 0x7f0800bb;
    public static final int exo_controls_next = 0x7f0800bc;
    public static final int exo_controls_pause = 0x7f0800bd;
    public static final int exo_controls_play = 0x7f0800be;
    public static final int exo_controls_previous = 0x7f0800bf;
    public static final int exo_controls_repeat_all = 0x7f0800c0;
    public static final int exo_controls_repeat_off = 0x7f0800c1;
    public static final int exo_controls_repeat_one = 0x7f0800c2;
    public static final int exo_controls_rewind = 0x7f0800c3;
    public static final int exo_controls_shuffle_off = 0x7f0800c4;
    public static final int exo_controls_shuffle_on = 0x7f0800c5;
    public static final int exo_controls_vr = 0x7f0800c6;
    public static final int exo_edit_mode_logo = 0x7f0800c7;
    /**
     * Offsets between matching exo_controls_ and exo_icon_ names are not constant: play goes 190
     * to 206 (+16), but vr goes 198 to 215 (+17) because exo_icon_stop sorts in before
     * exo_icon_vr.
     */
    public static final int exo_icon_circular_play = 0x7f0800c8;
    public static final int exo_icon_fastforward = 0x7f0800c9;
    public static final int exo_icon_fullscreen_enter = 0x7f0800ca;
    public static final int exo_icon_fullscreen_exit = 0x7f0800cb;
    public static final int exo_icon_next = 0x7f0800cc;
    public static final int exo_icon_pause = 0x7f0800cd;
    public static final int exo_icon_play = 0x7f0800ce;
    public static final int exo_icon_previous = 0x7f0800cf;
    public static final int exo_icon_repeat_all = 0x7f0800d0;
    public static final int exo_icon_repeat_off = 0x7f0800d1;
    public static final int exo_icon_repeat_one = 0x7f0800d2;
    public static final int exo_icon_rewind = 0x7f0800d3;
    public static final int exo_icon_shuffle_off = 0x7f0800d4;
    public static final int exo_icon_shuffle_on = 0x7f0800d5;
    public static final int exo_icon_stop = 0x7f0800d6;
    public static final int exo_icon_vr = 0x7f0800d7;
    /**
     * The eight exo_notification_ names run 216 to 223; small_icon lands between rewind and stop
     * by letter order alone.
     */
    public static final int exo_notification_fastforward = 0x7f0800d8;
    public static final int exo_notification_next = 0x7f0800d9;
    public static final int exo_notification_pause = 0x7f0800da;
    public static final int exo_notification_play = 0x7f0800db;
    public static final int exo_notification_previous = 0x7f0800dc;
    public static final int exo_notification_rewind = 0x7f0800dd;
    public static final int exo_notification_small_icon = 0x7f0800de;
    public static final int exo_notification_stop = 0x7f0800df;
    public static final int exo_player_btn_pause = 0x7f0800e0;
    public static final int exo_player_btn_play = 0x7f0800e1;
    public static final int gradiant_trans_bg = 0x7f0800e2;
    /**
     * The ic_ run takes entries 227 to 261, thirty-five fields, from ic_baseline_my_location_24 at
     * 0xe3 to ic_wechat at 0x105.
     */
    public static final int ic_baseline_my_location_24 = 0x7f0800e3;
    public static final int ic_comment = 0x7f0800e4;
    public static final int ic_ctj = 0x7f0800e5;
    public static final int ic_follow = 0x7f0800e6;
    public static final int ic_followed = 0x7f0800e7;
    public static final int ic_friends = 0x7f0800e8;
    public static final int ic_icon_add = 0x7f0800e9;
    public static final int ic_icon_back = 0x7f0800ea;
    public static final int ic_launcher_background = 0x7f0800eb;
    public static final int ic_like = 0x7f0800ec;
    public static final int ic_like_not = 0x7f0800ed;
    public static final int ic_login_phone_edit = 0x7f0800ee;
    public static final int ic_microblog = 0x7f0800ef;
    public static final int ic_mine_ic_invite = 0x7f0800f0;
    public static final int ic_mtrl_checked_circle = 0x7f0800f1;
    public static final int ic_mtrl_chip_checked_black = 0x7f0800f2;
    public static final int ic_mtrl_chip_checked_circle = 0x7f0800f3;
    public static final int ic_mtrl_chip_close_circle = 0x7f0800f4;
    /**
     * The four ic_nav_ names are 245 to 248 in the letter order discover, dynamic, mine, video.
     */
    public static final int ic_nav_discover = 0x7f0800f5;
    public static final int ic_nav_dynamic = 0x7f0800f6;
    public static final int ic_nav_mine = 0x7f0800f7;
    public static final int ic_nav_video = 0x7f0800f8;
    public static final int ic_play = 0x7f0800f9;
    public static final int ic_play_circle_outline_white_48dp = 0x7f0800fa;
    public static final int ic_qianbao_tixian = 0x7f0800fb;
    public static final int ic_qianbao_zuanshizhuanhuan = 0x7f0800fc;
    public static final int ic_qq = 0x7f0800fd;
    public static final int ic_share = 0x7f0800fe;
    public static final int ic_share_label = 0x7f0800ff;
    public static final int ic_statusbar_icon_search = 0x7f080100;
    public static final int ic_user_video_gift = 0x7f080101;
    public static final int ic_vedio_message_chat = 0x7f080102;
    public static final int ic_vol_close = 0x7f080103;
    public static final int ic_vol_open = 0x7f080104;
    public static final int ic_wechat = 0x7f080105;
    /**
     * ico_coin (0x106, 262) lies between ic_wechat and icon_avatar_bg: '_' (0x5F) sorts before 'o'
     * at the third character and before 'n' at the fourth, which also places every ic_ name before
     * every icon_ name.
     */
    public static final int ico_coin = 0x7f080106;
    /**
     * The icon_ run holds fifty-five names from 0x107 to 0x13d (263 to 317); the name at
     * zero-based position k in it has value 263 + k, so icon_member at k = 17 is 280, 0x118.
     */
    public static final int icon_avatar_bg = 0x7f080107;
    public static final int icon_avatar_demo4 = 0x7f080108;
    public static final int icon_blacklist = 0x7f080109;
    public static final int icon_change_screen = 0x7f08010a;
    public static final int icon_close = 0x7f08010b;
    public static final int icon_close_simple = 0x7f08010c;
    public static final int icon_follow = 0x7f08010d;
    public static final int icon_fun_edit = 0x7f08010e;
    public static final int icon_gender_female = 0x7f08010f;
    public static final int icon_gender_male = 0x7f080110;
    public static final int icon_godvip = 0x7f080111;
    public static final int icon_home_like_after = 0x7f080112;
    public static final int icon_home_sign_wanghong = 0x7f080113;
    public static final int icon_imges = 0x7f080114;
    /**
     * Letter order puts icon_invite_fencheng_1 (0x117) after icon_invite_fc_2 and icon_invite_fc_3
     * (0x115, 0x116), since "fc" sorts before "fe"; the trailing digits do not order these values.
     */
    public static final int icon_invite_fc_2 = 0x7f080115;
    public static final int icon_invite_fc_3 = 0x7f080116;
    public static final int icon_invite_fencheng_1 = 0x7f080117;
    public static final int icon_member = 0x7f080118;
    public static final int icon_mine_collect = 0x7f080119;
    public static final int icon_mine_help = 0x7f08011a;
    public static final int icon_mine_permission = 0x7f08011b;
    public static final int icon_mine_setting = 0x7f08011c;
    public static final int icon_mine_share = 0x7f08011d;
    public static final int icon_mine_shopcart = 0x7f08011e;
    public static final int icon_mine_wallet = 0x7f08011f;
    public static final int icon_minis = 0x7f080120;
    public static final int icon_model_v = 0x7f080121;
    public static final int icon_more_white = 0x7f080122;
    public static final int icon_my_center_level_explain = 0x7f080123;
    public static final int icon_my_collection = 0x7f080124;
    public static final int icon_my_dynamic = 0x7f080125;
    public static final int icon_my_level_explain_yinhao = 0x7f080126;
    public static final int icon_photo_num = 0x7f080127;
    public static final int icon_price = 0x7f080128;
    public static final int icon_price_blue_bg = 0x7f080129;
    public static final int icon_rank_top = 0x7f08012a;
    public static final int icon_report = 0x7f08012b;
    public static final int icon_report_select = 0x7f08012c;
    public static final int icon_report_user_reason_select = 0x7f08012d;
    public static final int icon_report_user_reason_unselect = 0x7f08012e;
    /**
     * icon_share_copy (0x130) separates icon_share_checked (0x12f) from icon_share_unchecked
     * (0x131), so the two check states are two apart, not adjacent.
     */
    public static final int icon_share_checked = 0x7f08012f;
    public static final int icon_share_copy = 0x7f080130;
    public static final int icon_share_unchecked = 0x7f080131;
    public static final int icon_task = 0x7f080132;
    public static final int icon_task_reward_expr = 0x7f080133;
    public static final int icon_task_reward_ucoin = 0x7f080134;
    public static final int icon_ug_purse = 0x7f080135;
    public static final int icon_verify_video = 0x7f080136;
    public static final int icon_video_play = 0x7f080137;
    public static final int icon_videos = 0x7f080138;
    /**
     * icon_volume_close and icon_volume_open are 313 and 314, distinct from ic_vol_close and
     * ic_vol_open at 259 and 260.
     */
    public static final int icon_volume_close = 0x7f080139;
    public static final int icon_volume_open = 0x7f08013a;
    public static final int icon_wait_loading = 0x7f08013b;
    public static final int icon_weixinzhifu = 0x7f08013c;
    public static final int icon_zhifubaozhifu = 0x7f08013d;
    public static final int img_share_gif = 0x7f08013e;
    public static final int img_user_center_share_bg = 0x7f08013f;
    public static final int img_user_center_top_bg = 0x7f080140;
    public static final int iv_close = 0x7f080141;
    public static final int lib_update_app_info_bg = 0x7f080142;
    /**
     * loading (0x143, 323) precedes loading_image_background (324), which precedes logo (325),
     * because "loading" is a prefix and "loa" sorts before "log".
     */
    public static final int loading = 0x7f080143;
    public static final int loading_image_background = 0x7f080144;
    public static final int logo = 0x7f080145;
    public static final int material_ic_calendar_black_24dp = 0x7f080146;
    public static final int material_ic_clear_black_24dp = 0x7f080147;
    public static final int material_ic_edit_black_24dp = 0x7f080148;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080149;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f08014a;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f08014b;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f08014c;
    public static final int member_rechrage_select_bg = 0x7f08014d;
    public static final int mine_bg_drawable_invite = 0x7f08014e;
    public static final int mobile_zone_add_image = 0x7f08014f;
    public static final int mobile_zone_fail_alert = 0x7f080150;
    public static final int mobile_zone_success_alert = 0x7f080151;
    public static final int mobile_zone_video_bg_shape = 0x7f080152;
    /**
     * The eleven ms_ names run 339 to 349; ms_icon_vip_1 to _4 take 341 to 344 and the vip_right_
     * forms 345 to 348, so the digit matches order within each group but not the value.
     */
    public static final int ms_bg_giftlayout = 0x7f080153;
    public static final int ms_icon_tx1 = 0x7f080154;
    public static final int ms_icon_vip_1 = 0x7f080155;
    public static final int ms_icon_vip_2 = 0x7f080156;
    public static final int ms_icon_vip_3 = 0x7f080157;
    public static final int ms_icon_vip_4 = 0x7f080158;
    public static final int ms_icon_vip_right_1 = 0x7f080159;
    public static final int ms_icon_vip_right_2 = 0x7f08015a;
    public static final int ms_icon_vip_right_3 = 0x7f08015b;
    public static final int ms_icon_vip_right_4 = 0x7f08015c;
    public static final int ms_icon_zszh2 = 0x7f08015d;
    public static final int mtrl_dialog_background = 0x7f08015e;
    public static final int mtrl_dropdown_arrow = 0x7f08015f;
    public static final int mtrl_ic_arrow_drop_down = 0x7f080160;
    public static final int mtrl_ic_arrow_drop_up = 0x7f080161;
    public static final int mtrl_ic_cancel = 0x7f080162;
    public static final int mtrl_ic_error = 0x7f080163;
    public static final int mtrl_popupmenu_background = 0x7f080164;
    public static final int mtrl_popupmenu_background_dark = 0x7f080165;
    public static final int mtrl_tabs_default_indicator = 0x7f080166;
    public static final int navigation_empty_icon = 0x7f080167;
    public static final int netease_login_chevron_left = 0x7f080168;
    public static final int netease_login_onepass_bg = 0x7f080169;
    public static final int netease_login_onepass_btn = 0x7f08016a;
    /**
     * new_version_bottom_x (0x16b, 363) precedes newversion (0x16c, 364) because '_' sorts before
     * 'v'.
     */
    public static final int new_version_bottom_x = 0x7f08016b;
    public static final int newversion = 0x7f08016c;
    /**
     * The eleven notification_ names span 365 to 375; notification_bg at 366 precedes its _low
     * forms (367 to 369) and _normal forms (370, 371).
     */
    public static final int notification_action_background = 0x7f08016d;
    public static final int notification_bg = 0x7f08016e;
    public static final int notification_bg_low = 0x7f08016f;
    public static final int notification_bg_low_normal = 0x7f080170;
    public static final int notification_bg_low_pressed = 0x7f080171;
    public static final int notification_bg_normal = 0x7f080172;
    public static final int notification_bg_normal_pressed = 0x7f080173;
    public static final int notification_icon_background = 0x7f080174;
    public static final int notification_template_icon_bg = 0x7f080175;
    public static final int notification_template_icon_low_bg = 0x7f080176;
    public static final int notification_tile_bg = 0x7f080177;
    public static final int notify_panel_notification_icon_bg = 0x7f080178;
    public static final int permission_dialog_bg = 0x7f080179;
    public static final int permission_negative_button_bg = 0x7f08017a;
    public static final int permission_positive_button_bg = 0x7f08017b;
    /**
     * permissionx_default_dialog_bg (0x17c, 380) follows the permission_ names because '_' sorts
     * before 'x'.
     */
    public static final int permissionx_default_dialog_bg = 0x7f08017c;
    public static final int progressbar = 0x7f08017d;
    /**
     * The qmui_ run spans 0x17e to 0x19e (382 to 414), thirty-three fields.
     */
    public static final int qmui_divider = 0x7f08017e;
    public static final int qmui_divider_bottom_bitmap = 0x7f08017f;
    public static final int qmui_divider_top_bitmap = 0x7f080180;
    public static final int qmui_icon_checkbox_checked = 0x7f080181;
    public static final int qmui_icon_checkbox_normal = 0x7f080182;
    public static final int qmui_icon_checkmark = 0x7f080183;
    public static final int qmui_icon_chevron = 0x7f080184;
    public static final int qmui_icon_notify_done = 0x7f080185;
    public static final int qmui_icon_notify_error = 0x7f080186;
    public static final int qmui_icon_notify_info = 0x7f080187;
    public static final int qmui_icon_popup_close = 0x7f080188;
    public static final int qmui_icon_popup_close_with_bg = 0x7f080189;
    public static final int qmui_icon_pull_down = 0x7f08018a;
    public static final int qmui_icon_quick_action_more_arrow_left = 0x7f08018b;
    public static final int qmui_icon_quick_action_more_arrow_right = 0x7f08018c;
    public static final int qmui_icon_scroll_bar = 0x7f08018d;
    public static final int qmui_icon_switch_checked = 0x7f08018e;
    public static final int qmui_icon_switch_normal = 0x7f08018f;
    public static final int qmui_icon_tip_new = 0x7f080190;
    public static final int qmui_icon_topbar_back = 0x7f080191;
    public static final int qmui_popup_arrow_down = 0x7f080192;
    public static final int qmui_popup_bg = 0x7f080193;
    /**
     * The qmui_s_ group (404 to 409) sits before qmui_switch_ (410 to 413) because, after
     * "qmui_s", '_' sorts before 'w'.
     */
    public static final int qmui_s_checkbox = 0x7f080194;
    public static final int qmui_s_icon_switch = 0x7f080195;
    public static final int qmui_s_list_item_bg_1 = 0x7f080196;
    public static final int qmui_s_list_item_bg_2 = 0x7f080197;
    public static final int qmui_s_switch_thumb = 0x7f080198;
    public static final int qmui_s_switch_track = 0x7f080199;
    public static final int qmui_switch_thumb = 0x7f08019a;
    public static final int qmui_switch_thumb_checked = 0x7f08019b;
    public static final int qmui_switch_track = 0x7f08019c;
    public static final int qmui_switch_track_checked = 0x7f08019d;
    public static final int qmui_tips_point = 0x7f08019e;
    public static final int ranking_item_diamond = 0x7f08019f;
    public static final int right_top_import_menu = 0x7f0801a0;
    public static final int ripple_circle = 0x7f0801a1;
    /**
     * These banner-point names (418 to 420) have values separate from the similarly named
     * bga_banner_ entries at 145 to 148.
     */
    public static final int selector_banner_point_hollow = 0x7f0801a2;
    public static final int shape_banner_point_disabled = 0x7f0801a3;
    public static final int shape_banner_point_enabled = 0x7f0801a4;
    public static final int shape_item_chongzhi_coin_bg = 0x7f0801a5;
    public static final int shape_item_lable_bg = 0x7f0801a6;
    public static final int shape_tablayout_center_line = 0x7f0801a7;
    public static final int shape_zone_mine_details_header_bottom_bg = 0x7f0801a8;
    public static final int share_select_rb = 0x7f0801a9;
    public static final int splash = 0x7f0801aa;
    /**
     * temp (0x1ab, 427) precedes test_custom_background (428) since 'm' sorts before 's'.
     */
    public static final int temp = 0x7f0801ab;
    public static final int test_custom_background = 0x7f0801ac;
    public static final int tooltip_frame_dark = 0x7f0801ad;
    public static final int tooltip_frame_light = 0x7f0801ae;
    /**
     * The eighteen umcsdk_ names run 0x1af to 0x1c0 (431 to 448); umcsdk_check_image opens the run
     * and umcsdk_uncheck_image closes it, seventeen entries apart.
     */
    public static final int umcsdk_check_image = 0x7f0801af;
    public static final int umcsdk_exception_bg = 0x7f0801b0;
    public static final int umcsdk_exception_icon = 0x7f0801b1;
    public static final int umcsdk_get_smscode_btn_bg = 0x7f0801b2;
    public static final int umcsdk_load_complete_w = 0x7f0801b3;
    public static final int umcsdk_load_dot_white = 0x7f0801b4;
    public static final int umcsdk_login_btn_bg = 0x7f0801b5;
    public static final int umcsdk_login_btn_normal = 0x7f0801b6;
    public static final int umcsdk_login_btn_press = 0x7f0801b7;
    public static final int umcsdk_login_btn_unable = 0x7f0801b8;
    public static final int umcsdk_mobile_logo = 0x7f0801b9;
    public static final int umcsdk_return_bg = 0x7f0801ba;
    public static final int umcsdk_shape_input = 0x7f0801bb;
    public static final int umcsdk_sms_normal = 0x7f0801bc;
    public static final int umcsdk_sms_press = 0x7f0801bd;
    public static final int umcsdk_sms_unable = 0x7f0801be;
    public static final int umcsdk_toast_bg = 0x7f0801bf;
    public static final int umcsdk_uncheck_image = 0x7f0801c0;
    /**
     * umeng_socialize_wechat is 449, a value separate from ic_wechat at 261.
     */
    public static final int umeng_socialize_wechat = 0x7f0801c1;
    /**
     * vedio_bg (0x1c2, 450) precedes video_trans_bg (451) since 'e' sorts before 'i'.
     */
    public static final int vedio_bg = 0x7f0801c2;
    public static final int video_trans_bg = 0x7f0801c3;
    /**
     * vip_1 to vip_4 are 452 to 455, each 111 above ms_icon_vip_1 to _4 at 341 to 344.
     */
    public static final int vip_1 = 0x7f0801c4;
    public static final int vip_2 = 0x7f0801c5;
    public static final int vip_3 = 0x7f0801c6;
    public static final int vip_4 = 0x7f0801c7;
    public static final int yd_checkbox_checked = 0x7f0801c8;
    public static final int yd_checkbox_unchecked = 0x7f0801c9;
    public static final int yd_left = 0x7f0801ca;
    /**
     * The zone_ run spans 0x1cb to 0x1f5 (459 to 501), forty-three fields.
     */
    public static final int zone_danmu_bg = 0x7f0801cb;
    public static final int zone_ic_already_buy = 0x7f0801cc;
    public static final int zone_ic_cake = 0x7f0801cd;
    public static final int zone_ic_collect_n = 0x7f0801ce;
    public static final int zone_ic_collect_y = 0x7f0801cf;
    /**
     * The ten zone_ic_gift_ names take 464 to 473 alphabetically; zone_ic_gift_cake (466) differs
     * from zone_ic_cake (461), and zone_ic_gift_rose (472) from zone_ic_rose (477).
     */
    public static final int zone_ic_gift_airplane = 0x7f0801d0;
    public static final int zone_ic_gift_balloon = 0x7f0801d1;
    public static final int zone_ic_gift_cake = 0x7f0801d2;
    public static final int zone_ic_gift_car = 0x7f0801d3;
    public static final int zone_ic_gift_lollipop = 0x7f0801d4;
    public static final int zone_ic_gift_makeup = 0x7f0801d5;
    public static final int zone_ic_gift_ring = 0x7f0801d6;
    public static final int zone_ic_gift_rocket = 0x7f0801d7;
    public static final int zone_ic_gift_rose = 0x7f0801d8;
    public static final int zone_ic_gift_yacht = 0x7f0801d9;
    public static final int zone_ic_heart = 0x7f0801da;
    public static final int zone_ic_my_close_people_love = 0x7f0801db;
    public static final int zone_ic_ring = 0x7f0801dc;
    public static final int zone_ic_rose = 0x7f0801dd;
    public static final int zone_ic_share_earn_money = 0x7f0801de;
    public static final int zone_ic_user_center_permission = 0x7f0801df;
    public static final int zone_ic_user_info_follow = 0x7f0801e0;
    public static final int zone_ic_usercenter_dailytask = 0x7f0801e1;
    public static final int zone_icon_category_image = 0x7f0801e2;
    public static final int zone_icon_category_moment = 0x7f0801e3;
    public static final int zone_icon_category_video = 0x7f0801e4;
    public static final int zone_icon_dialog_bug_cube_content_top = 0x7f0801e5;
    public static final int zone_icon_gold = 0x7f0801e6;
    public static final int zone_icon_real_name = 0x7f0801e7;
    /**
     * The five zone_level_tag_ backgrounds are 488 to 492 in the order plain, blue, green, red,
     * white.
     */
    public static final int zone_level_tag_bg = 0x7f0801e8;
    public static final int zone_level_tag_blue_bg = 0x7f0801e9;
    public static final int zone_level_tag_green_bg = 0x7f0801ea;
    public static final int zone_level_tag_red_bg = 0x7f0801eb;
    public static final int zone_level_tag_white_bg = 0x7f0801ec;
    public static final int zone_media_tag_bg = 0x7f0801ed;
    public static final int zone_media_tag_left_bg = 0x7f0801ee;
    public static final int zone_media_tag_left_yellow_bg = 0x7f0801ef;
    public static final int zone_picture_preview_bottom_bg = 0x7f0801f0;
    public static final int zone_picture_preview_follow_n_bg = 0x7f0801f1;
    public static final int zone_picture_preview_follow_y_bg = 0x7f0801f2;
    public static final int zone_reward_bg = 0x7f0801f3;
    public static final int zone_transparent_mask = 0x7f0801f4;
    /**
     * Highest value: entry 0x1f5, 501, giving 2131230720 + 501 = 2131231221; from 29 to 501 there
     * are 473 consecutive entries, one per field.
     */
    public static final int zone_unlock_vip_bg = 0x7f0801f5;
}
