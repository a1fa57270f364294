/*
 * Gives each string resource name a fixed int id that the platform's Resources tables use as a
 * lookup key. Code passes a field such as R$string.app_name to Context.getString or
 * Resources.getString and gets back the text for the active configuration. Every field is a static
 * final int set to a literal, so Java treats it as a constant variable. Other classes copy the
 * number into their own class files when they are compiled, so a value changed here reaches them
 * only after they are recompiled. The class has no methods and no mutable state, and its 517 ids
 * rise strictly from top to bottom, so they are distinct and can serve as switch case labels.
 */
package com.lanlelia.circle;

/**
 * Integer ids for the string resources of package com.lanlelia.circle, one field per string name.
 * Each value has the layout 0xPPTTEEEE: PP is the package byte, TT the resource type byte and EEEE
 * the entry index within that type. Every field here has PP = 0x7f and TT = 0x11, so two strings
 * differ only in the low 16 bits. Strings whose names follow other naming schemes, such as the
 * abc_, exo_, mtrl_ and umcsdk_ groups, share the same package and type bytes as the app's own
 * strings, so they all sit in one table. The numbers only mean something to the Resources of the
 * same build. Resolve them through the Context or Resources APIs, and don't match them against
 * values stored outside the running app.
 */
public final class R$string {
    /**
     * Fields are listed in ascending order of name, compared character by character, with '_'
     * (0x5f) and uppercase letters sorting before lowercase ones. The ids rise in that same order,
     * from 0x7f110000 here (entry index 0) to the last field. The abc_ names take indices 0 to 26
     * (0x00 to 0x1a) with no break.
     */
    public static final int abc_action_bar_home_description = 0x7f110000;
    public static final int abc_action_bar_up_description = 0x7f110001;
    public static final int abc_action_menu_overflow_description = 0x7f110002;
    public static final int abc_action_mode_done = 0x7f110003;
    public static final int abc_activity_chooser_view_see_all = 0x7f110004;
    public static final int abc_activitychooserview_choose_application = 0x7f110005;
    public static final int abc_capital_off = 0x7f110006;
    public static final int abc_capital_on = 0x7f110007;
    public static final int abc_menu_alt_shortcut_label = 0x7f110008;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f110009;
    public static final int abc_menu_delete_shortcut_label = 0x7f11000a;
    public static final int abc_menu_enter_shortcut_label = 0x7f11000b;
    public static final int abc_menu_function_shortcut_label = 0x7f11000c;
    public static final int abc_menu_meta_shortcut_label = 0x7f11000d;
    public static final int abc_menu_shift_shortcut_label = 0x7f11000e;
    public static final int abc_menu_space_shortcut_label = 0x7f11000f;
    /**
     * After abc_menu_space_shortcut_label at 0x7f11000f (index 15), the next value is 0x7f110010
     * (index 16). The count carries only into the second hex digit of the entry part, and the 0x11
     * type byte above it does not change.
     */
    public static final int abc_menu_sym_shortcut_label = 0x7f110010;
    public static final int abc_prepend_shortcut_label = 0x7f110011;
    public static final int abc_search_hint = 0x7f110012;
    public static final int abc_searchview_description_clear = 0x7f110013;
    public static final int abc_searchview_description_query = 0x7f110014;
    public static final int abc_searchview_description_search = 0x7f110015;
    public static final int abc_searchview_description_submit = 0x7f110016;
    public static final int abc_searchview_description_voice = 0x7f110017;
    public static final int abc_shareactionprovider_share_with = 0x7f110018;
    public static final int abc_shareactionprovider_share_with_application = 0x7f110019;
    public static final int abc_toolbar_collapse_description = 0x7f11001a;
    /**
     * The apk_update_control_ fields take indices 27 to 30 (0x1b to 0x1e). Nothing in a value
     * marks which naming group a field belongs to; only the name tells them apart from the abc_
     * ids just above.
     */
    public static final int apk_update_control_error = 0x7f11001b;
    public static final int apk_update_control_tip_force_update = 0x7f11001c;
    public static final int apk_update_control_tip_update_source = 0x7f11001d;
    public static final int apk_update_control_update_source = 0x7f11001e;
    /**
     * app_name is 0x7f11001f, entry index 0x001f = 31. Resources.getString with an id that the
     * running Resources does not hold throws Resources.NotFoundException instead of returning
     * null, so pass only these fields, never a number built by hand.
     */
    public static final int app_name = 0x7f11001f;
    public static final int appbar_scrolling_view_behavior = 0x7f110020;
    public static final int bottom_sheet_behavior = 0x7f110021;
    /**
     * The four brvah_ ids are adjacent, indices 34 to 37 (0x22 to 0x25), because their names sort
     * together.
     */
    public static final int brvah_load_complete = 0x7f110022;
    public static final int brvah_load_end = 0x7f110023;
    public static final int brvah_load_failed = 0x7f110024;
    public static final int brvah_loading = 0x7f110025;
    /**
     * The character_counter_ ids are 38 to 40 (0x26 to 0x28). The chat_ ids follow at 41 to 45,
     * because "cha" sorts after "cha" plus 'r' only once the fourth letter is compared: 'r' sorts
     * before 't'.
     */
    public static final int character_counter_content_description = 0x7f110026;
    public static final int character_counter_overflowed_content_description = 0x7f110027;
    public static final int character_counter_pattern = 0x7f110028;
    /**
     * chat_animal through chat_under_catalog take indices 41 to 45 (0x29 to 0x2d). chip_text
     * follows at 46, because "chat" sorts before "chip".
     */
    public static final int chat_animal = 0x7f110029;
    public static final int chat_photo_existed = 0x7f11002a;
    public static final int chat_photo_save_fail = 0x7f11002b;
    public static final int chat_photo_save_to = 0x7f11002c;
    public static final int chat_under_catalog = 0x7f11002d;
    public static final int chip_text = 0x7f11002e;
    public static final int clear_text_end_icon_content_description = 0x7f11002f;
    /**
     * The common_ names form the largest run: common_photo_open_fail at 0x30 (48) through
     * common_title at 0xb7 (183). That is 136 ids with no skipped index. common_title comes after
     * every common_text_ field because "ti" sorts after "te".
     */
    public static final int common_photo_open_fail = 0x7f110030;
    public static final int common_set_avatar = 0x7f110031;
    public static final int common_share_to_friend = 0x7f110032;
    public static final int common_share_to_other_app = 0x7f110033;
    public static final int common_text_all = 0x7f110034;
    public static final int common_text_app_is_newest = 0x7f110035;
    public static final int common_text_app_is_wrong = 0x7f110036;
    public static final int common_text_app_update = 0x7f110037;
    public static final int common_text_back = 0x7f110038;
    public static final int common_text_billion = 0x7f110039;
    public static final int common_text_cancel = 0x7f11003a;
    public static final int common_text_change_pw = 0x7f11003b;
    public static final int common_text_change_pw_success_re_login = 0x7f11003c;
    public static final int common_text_chcek_version_fail = 0x7f11003d;
    public static final int common_text_checking = 0x7f11003e;
    public static final int common_text_click_retry = 0x7f11003f;
    public static final int common_text_comment_failed = 0x7f110040;
    public static final int common_text_comment_success = 0x7f110041;
    public static final int common_text_commit = 0x7f110042;
    public static final int common_text_complete = 0x7f110043;
    public static final int common_text_confirm = 0x7f110044;
    public static final int common_text_confirmed = 0x7f110045;
    public static final int common_text_connect_error = 0x7f110046;
    public static final int common_text_contacts_detail = 0x7f110047;
    public static final int common_text_continue = 0x7f110048;
    public static final int common_text_copy = 0x7f110049;
    public static final int common_text_data_parse_error = 0x7f11004a;
    public static final int common_text_default = 0x7f11004b;
    public static final int common_text_delete = 0x7f11004c;
    public static final int common_text_delete_fails = 0x7f11004d;
    public static final int common_text_delete_success = 0x7f11004e;
    public static final int common_text_down_refresh = 0x7f11004f;
    public static final int common_text_download_failed = 0x7f110050;
    public static final int common_text_download_now = 0x7f110051;
    public static final int common_text_edit = 0x7f110052;
    public static final int common_text_error_retry = 0x7f110053;
    public static final int common_text_exit = 0x7f110054;
    public static final int common_text_exiting = 0x7f110055;
    /**
     * common_text_failed_please_retry (0x56 = 86) precedes common_text_fails (87), because "faile"
     * sorts before "fails". A name that is a prefix of another always comes first. For example,
     * common_text_login_fail is 109 (0x6d) and common_text_login_fail_network is 110.
     */
    public static final int common_text_failed_please_retry = 0x7f110056;
    public static final int common_text_fails = 0x7f110057;
    public static final int common_text_forward = 0x7f110058;
    public static final int common_text_generating_private_key = 0x7f110059;
    public static final int common_text_get_private_key_fail = 0x7f11005a;
    public static final int common_text_hint = 0x7f11005b;
    public static final int common_text_http_request_data_fail = 0x7f11005c;
    public static final int common_text_http_request_fail = 0x7f11005d;
    public static final int common_text_http_request_fail_abnormal = 0x7f11005e;
    public static final int common_text_http_request_success = 0x7f11005f;
    public static final int common_text_http_server_failed = 0x7f110060;
    public static final int common_text_import = 0x7f110061;
    public static final int common_text_import_fail = 0x7f110062;
    public static final int common_text_import_success = 0x7f110063;
    public static final int common_text_input_correct_amount = 0x7f110064;
    public static final int common_text_input_name_and_pw = 0x7f110065;
    public static final int common_text_input_not_null = 0x7f110066;
    public static final int common_text_isdownload = 0x7f110067;
    public static final int common_text_islogining = 0x7f110068;
    public static final int common_text_issaveing = 0x7f110069;
    public static final int common_text_isunziping = 0x7f11006a;
    public static final int common_text_loading = 0x7f11006b;
    public static final int common_text_login = 0x7f11006c;
    public static final int common_text_login_fail = 0x7f11006d;
    public static final int common_text_login_fail_network = 0x7f11006e;
    public static final int common_text_login_fail_please_wait = 0x7f11006f;
    public static final int common_text_login_out_of_date = 0x7f110070;
    public static final int common_text_money_unit = 0x7f110071;
    public static final int common_text_net_not_available = 0x7f110072;
    public static final int common_text_net_restored = 0x7f110073;
    public static final int common_text_network_error = 0x7f110074;
    public static final int common_text_network_error_please_again = 0x7f110075;
    public static final int common_text_next_step = 0x7f110076;
    public static final int common_text_no_data = 0x7f110077;
    public static final int common_text_no_more_data = 0x7f110078;
    public static final int common_text_not_tips = 0x7f110079;
    public static final int common_text_open = 0x7f11007a;
    public static final int common_text_others = 0x7f11007b;
    public static final int common_text_pay_fail = 0x7f11007c;
    public static final int common_text_pay_request_prepayment_failed = 0x7f11007d;
    public static final int common_text_pay_success = 0x7f11007e;
    public static final int common_text_photo_album = 0x7f11007f;
    public static final int common_text_picture = 0x7f110080;
    public static final int common_text_please_check_your_network = 0x7f110081;
    public static final int common_text_please_choose_pic = 0x7f110082;
    public static final int common_text_please_input_number = 0x7f110083;
    public static final int common_text_please_inputpwd = 0x7f110084;
    public static final int common_text_please_wait = 0x7f110085;
    public static final int common_text_pw_change_pw_fail = 0x7f110086;
    public static final int common_text_pw_change_pw_success = 0x7f110087;
    public static final int common_text_pw_changing = 0x7f110088;
    public static final int common_text_pw_length = 0x7f110089;
    public static final int common_text_pw_not_null = 0x7f11008a;
    public static final int common_text_pw_raw_now_pw_same = 0x7f11008b;
    public static final int common_text_pw_repeat_input_not_same = 0x7f11008c;
    /**
     * common_text_pwd_not_be_blanket (0x8d = 141) sorts after every common_text_pw_ name, such as
     * common_text_pw_change_pw_fail at 134, because '_' (0x5f) is lower than 'd' (0x64).
     */
    public static final int common_text_pwd_not_be_blanket = 0x7f11008d;
    public static final int common_text_raw_pic = 0x7f11008e;
    public static final int common_text_raw_pw_not_null = 0x7f11008f;
    public static final int common_text_raw_pw_wrong = 0x7f110090;
    public static final int common_text_refresh_now = 0x7f110091;
    public static final int common_text_refresh_success = 0x7f110092;
    public static final int common_text_refreshing = 0x7f110093;
    public static final int common_text_request_user_info_fail = 0x7f110094;
    public static final int common_text_retry = 0x7f110095;
    public static final int common_text_save = 0x7f110096;
    public static final int common_text_search = 0x7f110097;
    public static final int common_text_send = 0x7f110098;
    public static final int common_text_send_fail = 0x7f110099;
    public static final int common_text_send_success = 0x7f11009a;
    public static final int common_text_set_avatar_fail = 0x7f11009b;
    public static final int common_text_set_avatar_success = 0x7f11009c;
    public static final int common_text_setavataring = 0x7f11009d;
    public static final int common_text_setting = 0x7f11009e;
    public static final int common_text_share = 0x7f11009f;
    public static final int common_text_share_cancle = 0x7f1100a0;
    public static final int common_text_share_failed = 0x7f1100a1;
    public static final int common_text_share_success = 0x7f1100a2;
    public static final int common_text_skip = 0x7f1100a3;
    public static final int common_text_submit = 0x7f1100a4;
    public static final int common_text_success = 0x7f1100a5;
    public static final int common_text_sync_fail = 0x7f1100a6;
    public static final int common_text_sync_success = 0x7f1100a7;
    public static final int common_text_syncing = 0x7f1100a8;
    public static final int common_text_take_picture = 0x7f1100a9;
    public static final int common_text_ten_thousand = 0x7f1100aa;
    public static final int common_text_time_day = 0x7f1100ab;
    public static final int common_text_time_hour = 0x7f1100ac;
    public static final int common_text_time_minute = 0x7f1100ad;
    public static final int common_text_time_second = 0x7f1100ae;
    public static final int common_text_update = 0x7f1100af;
    public static final int common_text_upload = 0x7f1100b0;
    public static final int common_text_upload_fail = 0x7f1100b1;
    public static final int common_text_upload_fail_again = 0x7f1100b2;
    public static final int common_text_upload_fail_please_check_your_network = 0x7f1100b3;
    public static final int common_text_upload_success = 0x7f1100b4;
    public static final int common_text_uploading = 0x7f1100b5;
    public static final int common_text_uploading_avatar = 0x7f1100b6;
    public static final int common_title = 0x7f1100b7;
    /**
     * The cucc_ ids run from 184 to 193 (0xb8 to 0xc1). cucc_service_and_privacy_ctc and
     * cucc_service_name_ctc each sit directly after the name they extend, one id higher: 0xbe then
     * 0xbf, and 0xc0 then 0xc1.
     */
    public static final int cucc_app_name = 0x7f1100b8;
    public static final int cucc_hint_txt = 0x7f1100b9;
    public static final int cucc_loading = 0x7f1100ba;
    public static final int cucc_oauth_login = 0x7f1100bb;
    public static final int cucc_oauth_title = 0x7f1100bc;
    public static final int cucc_other_login = 0x7f1100bd;
    public static final int cucc_service_and_privacy = 0x7f1100be;
    public static final int cucc_service_and_privacy_ctc = 0x7f1100bf;
    public static final int cucc_service_name = 0x7f1100c0;
    public static final int cucc_service_name_ctc = 0x7f1100c1;
    /**
     * The two default_filedownloader_notification_ ids are 194 and 195. _content comes before
     * _title only because 'c' sorts before 't'.
     */
    public static final int default_filedownloader_notification_content = 0x7f1100c2;
    public static final int default_filedownloader_notification_title = 0x7f1100c3;
    public static final int dialog_agreement_content = 0x7f1100c4;
    public static final int error_icon_content_description = 0x7f1100c5;
    /**
     * The exo_ run covers 40 ids, 198 to 237 (0xc6 to 0xed). It holds the controls names first,
     * then download, item and track names, in plain name order rather than by any grouping inside
     * the value.
     */
    public static final int exo_controls_fastforward_description = 0x7f1100c6;
    public static final int exo_controls_fullscreen_description = 0x7f1100c7;
    public static final int exo_controls_hide = 0x7f1100c8;
    public static final int exo_controls_next_description = 0x7f1100c9;
    public static final int exo_controls_pause_description = 0x7f1100ca;
    public static final int exo_controls_play_description = 0x7f1100cb;
    public static final int exo_controls_previous_description = 0x7f1100cc;
    public static final int exo_controls_repeat_all_description = 0x7f1100cd;
    public static final int exo_controls_repeat_off_description = 0x7f1100ce;
    public static final int exo_controls_repeat_one_description = 0x7f1100cf;
    public static final int exo_controls_rewind_description = 0x7f1100d0;
    public static final int exo_controls_show = 0x7f1100d1;
    public static final int exo_controls_shuffle_off_description = 0x7f1100d2;
    public static final int exo_controls_shuffle_on_description = 0x7f1100d3;
    public static final int exo_controls_stop_description = 0x7f1100d4;
    public static final int exo_controls_vr_description = 0x7f1100d5;
    public static final int exo_download_completed = 0x7f1100d6;
    public static final int exo_download_description = 0x7f1100d7;
    public static final int exo_download_downloading = 0x7f1100d8;
    public static final int exo_download_failed = 0x7f1100d9;
    public static final int exo_download_notification_channel_name = 0x7f1100da;
    public static final int exo_download_removing = 0x7f1100db;
    public static final int exo_item_list = 0x7f1100dc;
    public static final int exo_track_bitrate = 0x7f1100dd;
    public static final int exo_track_mono = 0x7f1100de;
    public static final int exo_track_resolution = 0x7f1100df;
    public static final int exo_track_role_alternate = 0x7f1100e0;
    public static final int exo_track_role_closed_captions = 0x7f1100e1;
    public static final int exo_track_role_commentary = 0x7f1100e2;
    public static final int exo_track_role_supplementary = 0x7f1100e3;
    public static final int exo_track_selection_auto = 0x7f1100e4;
    public static final int exo_track_selection_none = 0x7f1100e5;
    public static final int exo_track_selection_title_audio = 0x7f1100e6;
    public static final int exo_track_selection_title_text = 0x7f1100e7;
    public static final int exo_track_selection_title_video = 0x7f1100e8;
    public static final int exo_track_stereo = 0x7f1100e9;
    public static final int exo_track_surround = 0x7f1100ea;
    /**
     * exo_track_surround (0xea = 234) is followed by exo_track_surround_5_point_1 (235) and
     * exo_track_surround_7_point_1 (236). The digits in a name have no arithmetic link to its id.
     */
    public static final int exo_track_surround_5_point_1 = 0x7f1100eb;
    public static final int exo_track_surround_7_point_1 = 0x7f1100ec;
    public static final int exo_track_unknown = 0x7f1100ed;
    /**
     * exposed_dropdown_menu_content_description is 0xee (238). It falls after exo_track_unknown
     * because the third letters compare as 'o' before 'p'.
     */
    public static final int exposed_dropdown_menu_content_description = 0x7f1100ee;
    public static final int fab_transformation_scrim_behavior = 0x7f1100ef;
    public static final int fab_transformation_sheet_behavior = 0x7f1100f0;
    /**
     * guide_dialog__check_baseid_error_hint is 0xf1 (241). The double underscore is part of the
     * name, and code has to use the field exactly as spelled.
     */
    public static final int guide_dialog__check_baseid_error_hint = 0x7f1100f1;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f1100f2;
    public static final int icon_content_description = 0x7f1100f3;
    public static final int im_create_group = 0x7f1100f4;
    public static final int item_view_role_description = 0x7f1100f5;
    public static final int login_agree_user_agreement_privacy_policy = 0x7f1100f6;
    public static final int login_verify_code_send_hint = 0x7f1100f7;
    public static final int mail_good_join_car = 0x7f1100f8;
    public static final int mall_share_error_retry = 0x7f1100f9;
    /**
     * manager_common_host, _path, _port and _scheme are ids 250 to 253 (0xfa to 0xfd). Like every
     * field here they name string resources, so getString returns text even for the port. A caller
     * that needs a number must parse it and handle text that does not parse.
     */
    public static final int manager_common_host = 0x7f1100fa;
    public static final int manager_common_path = 0x7f1100fb;
    public static final int manager_common_port = 0x7f1100fc;
    public static final int manager_common_scheme = 0x7f1100fd;
    /**
     * material_slider_range_end (0xfe = 254) has a lower id than material_slider_range_start (255)
     * because "end" sorts before "start". Id order says nothing about the meaning of a pair.
     */
    public static final int material_slider_range_end = 0x7f1100fe;
    /**
     * Index 0x00ff is 255, the largest value of one byte. The entry part is 16 bits wide, so
     * moving past it does not touch the 0x11 type byte.
     */
    public static final int material_slider_range_start = 0x7f1100ff;
    /**
     * The index jumps from 0x00ff to 0x0109, so no field here holds 0x7f110100 through 0x7f110108,
     * nine values. Neighbouring fields therefore do not always differ by one, and an id cannot be
     * worked out by adding an offset to another field's value.
     */
    public static final int mine_info_feeling_bm = 0x7f110109;
    public static final int mine_info_feeling_ds = 0x7f11010a;
    public static final int mine_info_feeling_rl = 0x7f11010b;
    public static final int mine_info_feeling_yh = 0x7f11010c;
    /**
     * mine_info_sex_man and mine_info_sex_woman are 269 and 270 (0x10d, 0x10e). The four
     * mine_info_feeling_ ids before them run from 265 to 268.
     */
    public static final int mine_info_sex_man = 0x7f11010d;
    public static final int mine_info_sex_woman = 0x7f11010e;
    public static final int mine_info_wz = 0x7f11010f;
    /**
     * This is the second break. mine_info_wz is 0x10f (271) and
     * mtrl_badge_numberless_content_description is 0x11c (284), which leaves twelve indices, 272
     * to 283, that no field here uses.
     */
    public static final int mtrl_badge_numberless_content_description = 0x7f11011c;
    public static final int mtrl_chip_close_icon_content_description = 0x7f11011d;
    public static final int mtrl_exceed_max_badge_number_content_description = 0x7f11011e;
    public static final int mtrl_exceed_max_badge_number_suffix = 0x7f11011f;
    /**
     * The 31 mtrl_picker_ ids run from 0x120 (288) to 0x13e (318). mtrl_picker_a11y_next_month
     * leads because the digit '1' sorts before the 'n' of announce.
     */
    public static final int mtrl_picker_a11y_next_month = 0x7f110120;
    public static final int mtrl_picker_a11y_prev_month = 0x7f110121;
    public static final int mtrl_picker_announce_current_selection = 0x7f110122;
    public static final int mtrl_picker_cancel = 0x7f110123;
    public static final int mtrl_picker_confirm = 0x7f110124;
    public static final int mtrl_picker_date_header_selected = 0x7f110125;
    public static final int mtrl_picker_date_header_title = 0x7f110126;
    public static final int mtrl_picker_date_header_unselected = 0x7f110127;
    public static final int mtrl_picker_day_of_week_column_header = 0x7f110128;
    public static final int mtrl_picker_invalid_format = 0x7f110129;
    public static final int mtrl_picker_invalid_format_example = 0x7f11012a;
    public static final int mtrl_picker_invalid_format_use = 0x7f11012b;
    public static final int mtrl_picker_invalid_range = 0x7f11012c;
    public static final int mtrl_picker_navigate_to_year_description = 0x7f11012d;
    public static final int mtrl_picker_out_of_range = 0x7f11012e;
    public static final int mtrl_picker_range_header_only_end_selected = 0x7f11012f;
    public static final int mtrl_picker_range_header_only_start_selected = 0x7f110130;
    public static final int mtrl_picker_range_header_selected = 0x7f110131;
    public static final int mtrl_picker_range_header_title = 0x7f110132;
    public static final int mtrl_picker_range_header_unselected = 0x7f110133;
    public static final int mtrl_picker_save = 0x7f110134;
    public static final int mtrl_picker_text_input_date_hint = 0x7f110135;
    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f110136;
    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f110137;
    public static final int mtrl_picker_text_input_day_abbr = 0x7f110138;
    public static final int mtrl_picker_text_input_month_abbr = 0x7f110139;
    public static final int mtrl_picker_text_input_year_abbr = 0x7f11013a;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f11013b;
    public static final int mtrl_picker_toggle_to_day_selection = 0x7f11013c;
    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f11013d;
    public static final int mtrl_picker_toggle_to_year_selection = 0x7f11013e;
    /**
     * nav_app_bar_navigate_up_description and nav_app_bar_open_drawer_description are 319 and 320
     * (0x13f, 0x140).
     */
    public static final int nav_app_bar_navigate_up_description = 0x7f11013f;
    public static final int nav_app_bar_open_drawer_description = 0x7f110140;
    public static final int openplanet_title_import_fans = 0x7f110141;
    public static final int password_toggle_content_description = 0x7f110142;
    /**
     * The four path_password_ ids are 323 to 326 (0x143 to 0x146). They directly follow
     * password_toggle_content_description at 322 because 'a' comes before 'e' once "pa" matches.
     */
    public static final int path_password_eye = 0x7f110143;
    public static final int path_password_eye_mask_strike_through = 0x7f110144;
    public static final int path_password_eye_mask_visible = 0x7f110145;
    public static final int path_password_strike_through = 0x7f110146;
    /**
     * The permission_ ids run from 0x147 (327) to 0x150 (336). permissionx_forward and
     * permissionx_title come after all of them, at 337 and 338, because '_' sorts before 'x'.
     */
    public static final int permission_camera = 0x7f110147;
    public static final int permission_install_apk = 0x7f110148;
    public static final int permission_location = 0x7f110149;
    public static final int permission_overlay = 0x7f11014a;
    public static final int permission_read_contact = 0x7f11014b;
    public static final int permission_record_video = 0x7f11014c;
    public static final int permission_record_voice = 0x7f11014d;
    public static final int permission_remind_again = 0x7f11014e;
    public static final int permission_write_stroge = 0x7f11014f;
    public static final int permission_write_stroge_phone_state = 0x7f110150;
    public static final int permissionx_forward = 0x7f110151;
    public static final int permissionx_title = 0x7f110152;
    /**
     * qmui_cancel and qmui_tool_fixellipsize are 339 and 340 (0x153, 0x154). The rationale_ pair
     * follows at 341 and 342.
     */
    public static final int qmui_cancel = 0x7f110153;
    public static final int qmui_tool_fixellipsize = 0x7f110154;
    public static final int rationale_ask = 0x7f110155;
    public static final int rationale_ask_again = 0x7f110156;
    /**
     * recommeneded_attention_jump and recommeneded_attention_title are 343 and 344. The spelling
     * of the names is as it stands, and code must use it exactly.
     */
    public static final int recommeneded_attention_jump = 0x7f110157;
    public static final int recommeneded_attention_title = 0x7f110158;
    public static final int search_menu_title = 0x7f110159;
    /**
     * The 17 srl_ ids run from 346 to 362 (0x15a to 0x16a). The footer names take 348 to 354 and
     * the header names 355 to 362, each group in name order.
     */
    public static final int srl_component_falsify = 0x7f11015a;
    public static final int srl_content_empty = 0x7f11015b;
    public static final int srl_footer_failed = 0x7f11015c;
    public static final int srl_footer_finish = 0x7f11015d;
    public static final int srl_footer_loading = 0x7f11015e;
    public static final int srl_footer_nothing = 0x7f11015f;
    public static final int srl_footer_pulling = 0x7f110160;
    public static final int srl_footer_refreshing = 0x7f110161;
    public static final int srl_footer_release = 0x7f110162;
    public static final int srl_header_failed = 0x7f110163;
    public static final int srl_header_finish = 0x7f110164;
    public static final int srl_header_loading = 0x7f110165;
    public static final int srl_header_pulling = 0x7f110166;
    public static final int srl_header_refreshing = 0x7f110167;
    public static final int srl_header_release = 0x7f110168;
    public static final int srl_header_secondary = 0x7f110169;
    public static final int srl_header_update = 0x7f11016a;
    public static final int status_bar_notification_info_overflow = 0x7f11016b;
    /**
     * The camelCase str names sort among the lowercase ones by their leading letters "str", after
     * status_bar_notification_info_overflow at 363. They take 364 to 387 (0x16c to 0x183).
     */
    public static final int strNetworkTipsCancelBtn = 0x7f11016c;
    public static final int strNetworkTipsConfirmBtn = 0x7f11016d;
    public static final int strNetworkTipsMessage = 0x7f11016e;
    public static final int strNetworkTipsTitle = 0x7f11016f;
    public static final int strNotificationClickToContinue = 0x7f110170;
    public static final int strNotificationClickToInstall = 0x7f110171;
    public static final int strNotificationClickToRetry = 0x7f110172;
    public static final int strNotificationClickToView = 0x7f110173;
    public static final int strNotificationDownloadError = 0x7f110174;
    public static final int strNotificationDownloadSucc = 0x7f110175;
    public static final int strNotificationDownloading = 0x7f110176;
    public static final int strNotificationHaveNewVersion = 0x7f110177;
    /**
     * strToastCheckUpgradeError (0x178) comes before strToastCheckingUpgrade (0x179) because
     * uppercase 'U' (0x55) sorts below lowercase 'i' (0x69). Case affects order here.
     */
    public static final int strToastCheckUpgradeError = 0x7f110178;
    public static final int strToastCheckingUpgrade = 0x7f110179;
    public static final int strToastYourAreTheLatestVersion = 0x7f11017a;
    public static final int strUpgradeDialogCancelBtn = 0x7f11017b;
    public static final int strUpgradeDialogContinueBtn = 0x7f11017c;
    public static final int strUpgradeDialogFeatureLabel = 0x7f11017d;
    public static final int strUpgradeDialogFileSizeLabel = 0x7f11017e;
    public static final int strUpgradeDialogInstallBtn = 0x7f11017f;
    public static final int strUpgradeDialogRetryBtn = 0x7f110180;
    public static final int strUpgradeDialogUpdateTimeLabel = 0x7f110181;
    public static final int strUpgradeDialogUpgradeBtn = 0x7f110182;
    public static final int strUpgradeDialogVersionLabel = 0x7f110183;
    /**
     * title_settings_dialog is 0x187 (391), four past strUpgradeDialogVersionLabel at 0x183 (387).
     * No field here uses 388 to 390.
     */
    public static final int title_settings_dialog = 0x7f110187;
    /**
     * One more index, 0x188 (392), is skipped before umcsdk_account_login at 0x189 (393). The
     * umcsdk_ run then continues to umcsdk_version_name at 0x1b7 (439).
     */
    public static final int umcsdk_account_login = 0x7f110189;
    public static final int umcsdk_account_name = 0x7f11018a;
    public static final int umcsdk_auto_login = 0x7f11018b;
    public static final int umcsdk_auto_login_ing = 0x7f11018c;
    public static final int umcsdk_capability = 0x7f11018d;
    public static final int umcsdk_capaids_text = 0x7f11018e;
    /**
     * umcsdk_capaids_text is 0x18e (398) and umcsdk_cmcc_wap is 0x190 (400), so index 399 has no
     * field. This is the last break: from here the values rise by exactly one per line to the end.
     */
    public static final int umcsdk_cmcc_wap = 0x7f110190;
    public static final int umcsdk_cmcc_wifi = 0x7f110191;
    public static final int umcsdk_get = 0x7f110192;
    public static final int umcsdk_get_sms_code = 0x7f110193;
    public static final int umcsdk_getphonenumber_timeout = 0x7f110194;
    public static final int umcsdk_getsmscode_failure = 0x7f110195;
    public static final int umcsdk_hint_passwd = 0x7f110196;
    public static final int umcsdk_hint_username = 0x7f110197;
    public static final int umcsdk_local_mobile = 0x7f110198;
    public static final int umcsdk_login = 0x7f110199;
    public static final int umcsdk_login_account_info_expire = 0x7f11019a;
    public static final int umcsdk_login_failure = 0x7f11019b;
    public static final int umcsdk_login_ing = 0x7f11019c;
    public static final int umcsdk_login_limit = 0x7f11019d;
    public static final int umcsdk_login_other_number = 0x7f11019e;
    public static final int umcsdk_login_owner_number = 0x7f11019f;
    public static final int umcsdk_login_success = 0x7f1101a0;
    public static final int umcsdk_network_error = 0x7f1101a1;
    public static final int umcsdk_oauth_version_name = 0x7f1101a2;
    public static final int umcsdk_openapi_error = 0x7f1101a3;
    public static final int umcsdk_other_wap = 0x7f1101a4;
    public static final int umcsdk_other_wifi = 0x7f1101a5;
    public static final int umcsdk_permission = 0x7f1101a6;
    public static final int umcsdk_permission_no = 0x7f1101a7;
    public static final int umcsdk_permission_ok = 0x7f1101a8;
    public static final int umcsdk_permission_tips = 0x7f1101a9;
    public static final int umcsdk_phonenumber_failure = 0x7f1101aa;
    public static final int umcsdk_pref_about = 0x7f1101ab;
    public static final int umcsdk_pref_item1 = 0x7f1101ac;
    public static final int umcsdk_pref_item2 = 0x7f1101ad;
    public static final int umcsdk_pref_value1 = 0x7f1101ae;
    public static final int umcsdk_pref_value2 = 0x7f1101af;
    public static final int umcsdk_sms_login = 0x7f1101b0;
    public static final int umcsdk_smscode_error = 0x7f1101b1;
    public static final int umcsdk_smscode_wait_time = 0x7f1101b2;
    public static final int umcsdk_smslogin_failure = 0x7f1101b3;
    public static final int umcsdk_sure = 0x7f1101b4;
    public static final int umcsdk_switch_account = 0x7f1101b5;
    public static final int umcsdk_verify_identity = 0x7f1101b6;
    public static final int umcsdk_version_name = 0x7f1101b7;
    /**
     * video_download is 0x1b8 (440), the first id after the umcsdk_ run.
     */
    public static final int video_download = 0x7f1101b8;
    /**
     * wechat_read_barcode (441) precedes the three wechatview_ ids, 442 to 444, because '_' sorts
     * before 'v'.
     */
    public static final int wechat_read_barcode = 0x7f1101b9;
    public static final int wechatview_access_fail = 0x7f1101ba;
    public static final int wechatview_down_fail = 0x7f1101bb;
    public static final int wechatview_server_error = 0x7f1101bc;
    /**
     * yd_privacy_agree is 0x1bd (445), the last id before the zone_ names.
     */
    public static final int yd_privacy_agree = 0x7f1101bd;
    /**
     * The zone_ names take the final 97 ids, 446 to 542 (0x1be to 0x21e), with no skipped index.
     */
    public static final int zone_album_size = 0x7f1101be;
    public static final int zone_before_yesterday = 0x7f1101bf;
    public static final int zone_blaklist = 0x7f1101c0;
    public static final int zone_cancel_follow_success = 0x7f1101c1;
    public static final int zone_cancel_zan_fail_please_again = 0x7f1101c2;
    public static final int zone_circle_all_comment = 0x7f1101c3;
    public static final int zone_circle_already_follow = 0x7f1101c4;
    public static final int zone_circle_follow = 0x7f1101c5;
    public static final int zone_coin_main = 0x7f1101c6;
    public static final int zone_coin_main_insufficient = 0x7f1101c7;
    public static final int zone_collect = 0x7f1101c8;
    public static final int zone_comment_fail = 0x7f1101c9;
    public static final int zone_comment_hint = 0x7f1101ca;
    public static final int zone_comment_success = 0x7f1101cb;
    public static final int zone_copy_success = 0x7f1101cc;
    public static final int zone_danmu_hint = 0x7f1101cd;
    public static final int zone_delete_fail = 0x7f1101ce;
    public static final int zone_delete_success = 0x7f1101cf;
    public static final int zone_detail = 0x7f1101d0;
    public static final int zone_detail_describe_exit = 0x7f1101d1;
    public static final int zone_detail_describe_jion = 0x7f1101d2;
    public static final int zone_detail_describe_text = 0x7f1101d3;
    public static final int zone_detail_num = 0x7f1101d4;
    public static final int zone_detail_right_text = 0x7f1101d5;
    public static final int zone_detail_tieze = 0x7f1101d6;
    public static final int zone_detail_tiezi_today = 0x7f1101d7;
    /**
     * zone_dialog_hint (0x1d8 = 472), zone_dialog_hint_2 (473) and zone_dialog_hint_not (474)
     * follow one another because '2' sorts before 'n'.
     */
    public static final int zone_dialog_hint = 0x7f1101d8;
    public static final int zone_dialog_hint_2 = 0x7f1101d9;
    public static final int zone_dialog_hint_not = 0x7f1101da;
    public static final int zone_follow_success = 0x7f1101db;
    public static final int zone_get_vip_hint = 0x7f1101dc;
    public static final int zone_get_vip_hint2 = 0x7f1101dd;
    public static final int zone_get_vip_update_hint = 0x7f1101de;
    public static final int zone_hour_before = 0x7f1101df;
    public static final int zone_invite = 0x7f1101e0;
    public static final int zone_just = 0x7f1101e1;
    public static final int zone_layout_speak_some = 0x7f1101e2;
    public static final int zone_minute_before = 0x7f1101e3;
    public static final int zone_no_data = 0x7f1101e4;
    public static final int zone_no_data_more = 0x7f1101e5;
    public static final int zone_no_data_oh = 0x7f1101e6;
    public static final int zone_open_vip = 0x7f1101e7;
    public static final int zone_operation_fail_abnormal = 0x7f1101e8;
    public static final int zone_person_account_id = 0x7f1101e9;
    public static final int zone_person_account_info = 0x7f1101ea;
    public static final int zone_person_account_register_time = 0x7f1101eb;
    public static final int zone_person_active = 0x7f1101ec;
    public static final int zone_person_add_attention = 0x7f1101ed;
    public static final int zone_person_attention = 0x7f1101ee;
    public static final int zone_person_birthday = 0x7f1101ef;
    public static final int zone_person_city = 0x7f1101f0;
    public static final int zone_person_constellation = 0x7f1101f1;
    public static final int zone_person_emotion = 0x7f1101f2;
    public static final int zone_person_fans = 0x7f1101f3;
    public static final int zone_person_gift_list = 0x7f1101f4;
    public static final int zone_person_gift_sum = 0x7f1101f5;
    public static final int zone_person_hot_tag = 0x7f1101f6;
    public static final int zone_person_identity_auth = 0x7f1101f7;
    public static final int zone_person_info = 0x7f1101f8;
    public static final int zone_person_other_info = 0x7f1101f9;
    public static final int zone_person_portray = 0x7f1101fa;
    public static final int zone_person_profession = 0x7f1101fb;
    public static final int zone_person_receive_gift = 0x7f1101fc;
    public static final int zone_person_relation = 0x7f1101fd;
    public static final int zone_person_ta_auth = 0x7f1101fe;
    public static final int zone_person_tootsy = 0x7f1101ff;
    public static final int zone_person_tootsy_list = 0x7f110200;
    public static final int zone_person_wechat_auth = 0x7f110201;
    public static final int zone_personal_data = 0x7f110202;
    public static final int zone_photo = 0x7f110203;
    public static final int zone_profile_black = 0x7f110204;
    public static final int zone_publish_fail = 0x7f110205;
    public static final int zone_read_number = 0x7f110206;
    public static final int zone_ready_to_upload = 0x7f110207;
    public static final int zone_report = 0x7f110208;
    /**
     * The digit in each zone_reward_ name is not derived from its id. zone_reward_1 is index 521
     * (0x209) and zone_reward_4 is 524 (0x20c). The difference of three holds only because the
     * four names sort next to each other.
     */
    public static final int zone_reward_1 = 0x7f110209;
    public static final int zone_reward_2 = 0x7f11020a;
    public static final int zone_reward_3 = 0x7f11020b;
    public static final int zone_reward_4 = 0x7f11020c;
    public static final int zone_second_before = 0x7f11020d;
    public static final int zone_send_not_delete = 0x7f11020e;
    public static final int zone_sending = 0x7f11020f;
    public static final int zone_share_ad_des = 0x7f110210;
    public static final int zone_share_bar_title = 0x7f110211;
    public static final int zone_share_bar_title2 = 0x7f110212;
    public static final int zone_share_card = 0x7f110213;
    public static final int zone_share_des = 0x7f110214;
    public static final int zone_share_qr_hint = 0x7f110215;
    public static final int zone_share_title = 0x7f110216;
    public static final int zone_share_url = 0x7f110217;
    public static final int zone_shot = 0x7f110218;
    public static final int zone_ss_is_empty = 0x7f110219;
    public static final int zone_text_content_place_holder = 0x7f11021a;
    public static final int zone_video = 0x7f11021b;
    public static final int zone_video_large_m_please_select = 0x7f11021c;
    public static final int zone_yesterday = 0x7f11021d;
    /**
     * This is the highest id in the table, 0x7f11021e, entry index 0x021e = 542. Indices 0 to 542
     * give 543 slots. Taking away the 26 skipped ones (9 + 12 + 3 + 1 + 1) leaves exactly the 517
     * fields above.
     */
    public static final int zone_zan_fail_please_again = 0x7f11021e;
}
