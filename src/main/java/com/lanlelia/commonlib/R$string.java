/*
 * Maps each named text resource to a fixed int id, so other code can name a text by a Java
 * identifier and hand the id to a resource lookup that returns the text. Every member is a public
 * static final int set from a literal, so the class keeps no state, and no call order is needed:
 * readers just name a field. Java treats these fields as constant variables, so a class that reads
 * one gets the value copied in when that class is built, and the fields can serve as switch case
 * labels. The fields run in rising id order except the final group, whose ids fill holes left in
 * the earlier run.
 */
package com.lanlelia.commonlib;

/**
 * Final and made only of static constants, so nothing needs an instance and no subclass can add or
 * shadow ids; all ids here are distinct, so a value found at run time matches exactly one field.
 */
public final class R$string {
    /**
     * Smallest id in the class. From here each field is one above the field before it, up to
     * 2131820570 at abc_toolbar_collapse_description, so a search by value can walk the list in
     * order until the final group.
     */
    public static final int abc_action_bar_home_description = 2131820544;
    public static final int abc_action_bar_up_description = 2131820545;
    public static final int abc_action_menu_overflow_description = 2131820546;
    public static final int abc_action_mode_done = 2131820547;
    public static final int abc_activity_chooser_view_see_all = 2131820548;
    public static final int abc_activitychooserview_choose_application = 2131820549;
    public static final int abc_capital_off = 2131820550;
    public static final int abc_capital_on = 2131820551;
    public static final int abc_menu_alt_shortcut_label = 2131820552;
    public static final int abc_menu_ctrl_shortcut_label = 2131820553;
    public static final int abc_menu_delete_shortcut_label = 2131820554;
    public static final int abc_menu_enter_shortcut_label = 2131820555;
    public static final int abc_menu_function_shortcut_label = 2131820556;
    public static final int abc_menu_meta_shortcut_label = 2131820557;
    public static final int abc_menu_shift_shortcut_label = 2131820558;
    public static final int abc_menu_space_shortcut_label = 2131820559;
    public static final int abc_menu_sym_shortcut_label = 2131820560;
    public static final int abc_prepend_shortcut_label = 2131820561;
    public static final int abc_search_hint = 2131820562;
    public static final int abc_searchview_description_clear = 2131820563;
    public static final int abc_searchview_description_query = 2131820564;
    public static final int abc_searchview_description_search = 2131820565;
    public static final int abc_searchview_description_submit = 2131820566;
    public static final int abc_searchview_description_voice = 2131820567;
    public static final int abc_shareactionprovider_share_with = 2131820568;
    public static final int abc_shareactionprovider_share_with_application = 2131820569;
    public static final int abc_toolbar_collapse_description = 2131820570;
    /**
     * The run continues by one per field, 2131820571 to 2131820574; the next value, 2131820575, is
     * not here but in the final group as app_name.
     */
    public static final int apk_update_control_error = 2131820571;
    public static final int apk_update_control_tip_force_update = 2131820572;
    public static final int apk_update_control_tip_update_source = 2131820573;
    public static final int apk_update_control_update_source = 2131820574;
    /**
     * Skips 2131820575, which belongs to app_name in the final group; a new field given that value
     * would clash with it.
     */
    public static final int appbar_scrolling_view_behavior = 2131820576;
    public static final int bottom_sheet_behavior = 2131820577;
    public static final int brvah_load_complete = 2131820578;
    public static final int brvah_load_end = 2131820579;
    public static final int brvah_load_failed = 2131820580;
    public static final int brvah_loading = 2131820581;
    public static final int character_counter_content_description = 2131820582;
    public static final int character_counter_overflowed_content_description = 2131820583;
    public static final int character_counter_pattern = 2131820584;
    /**
     * Jumps from 2131820584 to 2131820586; 2131820585 is held by no field in this class.
     */
    public static final int chat_photo_existed = 2131820586;
    public static final int chat_photo_save_fail = 2131820587;
    public static final int chat_photo_save_to = 2131820588;
    public static final int chat_under_catalog = 2131820589;
    public static final int chip_text = 2131820590;
    public static final int clear_text_end_icon_content_description = 2131820591;
    /**
     * Skips 2131820592, which belongs to common_photo_open_fail in the final group.
     */
    public static final int common_set_avatar = 2131820593;
    public static final int common_share_to_friend = 2131820594;
    public static final int common_share_to_other_app = 2131820595;
    public static final int common_text_all = 2131820596;
    public static final int common_text_app_is_newest = 2131820597;
    public static final int common_text_app_is_wrong = 2131820598;
    public static final int common_text_app_update = 2131820599;
    public static final int common_text_back = 2131820600;
    public static final int common_text_billion = 2131820601;
    /**
     * Skips 2131820602, which belongs to common_text_cancel in the final group.
     */
    public static final int common_text_change_pw = 2131820603;
    public static final int common_text_change_pw_success_re_login = 2131820604;
    public static final int common_text_chcek_version_fail = 2131820605;
    public static final int common_text_checking = 2131820606;
    public static final int common_text_click_retry = 2131820607;
    public static final int common_text_comment_failed = 2131820608;
    public static final int common_text_comment_success = 2131820609;
    public static final int common_text_commit = 2131820610;
    public static final int common_text_complete = 2131820611;
    /**
     * Skips 2131820612, which belongs to common_text_confirm in the final group.
     */
    public static final int common_text_confirmed = 2131820613;
    public static final int common_text_connect_error = 2131820614;
    public static final int common_text_contacts_detail = 2131820615;
    public static final int common_text_continue = 2131820616;
    public static final int common_text_copy = 2131820617;
    public static final int common_text_data_parse_error = 2131820618;
    public static final int common_text_default = 2131820619;
    public static final int common_text_delete = 2131820620;
    public static final int common_text_delete_fails = 2131820621;
    public static final int common_text_delete_success = 2131820622;
    public static final int common_text_down_refresh = 2131820623;
    public static final int common_text_download_failed = 2131820624;
    public static final int common_text_download_now = 2131820625;
    public static final int common_text_edit = 2131820626;
    public static final int common_text_error_retry = 2131820627;
    public static final int common_text_exit = 2131820628;
    public static final int common_text_exiting = 2131820629;
    public static final int common_text_failed_please_retry = 2131820630;
    public static final int common_text_fails = 2131820631;
    public static final int common_text_forward = 2131820632;
    public static final int common_text_generating_private_key = 2131820633;
    public static final int common_text_get_private_key_fail = 2131820634;
    public static final int common_text_hint = 2131820635;
    public static final int common_text_http_request_data_fail = 2131820636;
    public static final int common_text_http_request_fail = 2131820637;
    /**
     * Skips 2131820638, which belongs to common_text_http_request_fail_abnormal in the final
     * group.
     */
    public static final int common_text_http_request_success = 2131820639;
    public static final int common_text_http_server_failed = 2131820640;
    public static final int common_text_import = 2131820641;
    public static final int common_text_import_fail = 2131820642;
    public static final int common_text_import_success = 2131820643;
    public static final int common_text_input_correct_amount = 2131820644;
    public static final int common_text_input_name_and_pw = 2131820645;
    public static final int common_text_input_not_null = 2131820646;
    public static final int common_text_isdownload = 2131820647;
    public static final int common_text_islogining = 2131820648;
    public static final int common_text_issaveing = 2131820649;
    public static final int common_text_isunziping = 2131820650;
    public static final int common_text_loading = 2131820651;
    public static final int common_text_login = 2131820652;
    public static final int common_text_login_fail = 2131820653;
    public static final int common_text_login_fail_network = 2131820654;
    public static final int common_text_login_fail_please_wait = 2131820655;
    public static final int common_text_login_out_of_date = 2131820656;
    public static final int common_text_money_unit = 2131820657;
    /**
     * Skips 2131820658, which belongs to common_text_net_not_available in the final group.
     */
    public static final int common_text_net_restored = 2131820659;
    public static final int common_text_network_error = 2131820660;
    public static final int common_text_network_error_please_again = 2131820661;
    public static final int common_text_next_step = 2131820662;
    /**
     * Skips 2131820663, which belongs to common_text_no_data in the final group.
     */
    public static final int common_text_no_more_data = 2131820664;
    public static final int common_text_not_tips = 2131820665;
    public static final int common_text_open = 2131820666;
    public static final int common_text_others = 2131820667;
    public static final int common_text_pay_fail = 2131820668;
    public static final int common_text_pay_request_prepayment_failed = 2131820669;
    public static final int common_text_pay_success = 2131820670;
    public static final int common_text_photo_album = 2131820671;
    public static final int common_text_picture = 2131820672;
    public static final int common_text_please_check_your_network = 2131820673;
    public static final int common_text_please_choose_pic = 2131820674;
    public static final int common_text_please_input_number = 2131820675;
    public static final int common_text_please_inputpwd = 2131820676;
    /**
     * Skips 2131820677, which belongs to common_text_please_wait in the final group; from here the
     * ids again rise by one per field up to 2131820727.
     */
    public static final int common_text_pw_change_pw_fail = 2131820678;
    public static final int common_text_pw_change_pw_success = 2131820679;
    public static final int common_text_pw_changing = 2131820680;
    public static final int common_text_pw_length = 2131820681;
    public static final int common_text_pw_not_null = 2131820682;
    public static final int common_text_pw_raw_now_pw_same = 2131820683;
    public static final int common_text_pw_repeat_input_not_same = 2131820684;
    public static final int common_text_pwd_not_be_blanket = 2131820685;
    public static final int common_text_raw_pic = 2131820686;
    public static final int common_text_raw_pw_not_null = 2131820687;
    public static final int common_text_raw_pw_wrong = 2131820688;
    public static final int common_text_refresh_now = 2131820689;
    public static final int common_text_refresh_success = 2131820690;
    public static final int common_text_refreshing = 2131820691;
    public static final int common_text_request_user_info_fail = 2131820692;
    public static final int common_text_retry = 2131820693;
    public static final int common_text_save = 2131820694;
    public static final int common_text_search = 2131820695;
    public static final int common_text_send = 2131820696;
    public static final int common_text_send_fail = 2131820697;
    public static final int common_text_send_success = 2131820698;
    public static final int common_text_set_avatar_fail = 2131820699;
    public static final int common_text_set_avatar_success = 2131820700;
    public static final int common_text_setavataring = 2131820701;
    public static final int common_text_setting = 2131820702;
    public static final int common_text_share = 2131820703;
    public static final int common_text_share_cancle = 2131820704;
    public static final int common_text_share_failed = 2131820705;
    public static final int common_text_share_success = 2131820706;
    public static final int common_text_skip = 2131820707;
    public static final int common_text_submit = 2131820708;
    public static final int common_text_success = 2131820709;
    public static final int common_text_sync_fail = 2131820710;
    public static final int common_text_sync_success = 2131820711;
    public static final int common_text_syncing = 2131820712;
    public static final int common_text_take_picture = 2131820713;
    public static final int common_text_ten_thousand = 2131820714;
    public static final int common_text_time_day = 2131820715;
    public static final int common_text_time_hour = 2131820716;
    public static final int common_text_time_minute = 2131820717;
    public static final int common_text_time_second = 2131820718;
    public static final int common_text_update = 2131820719;
    public static final int common_text_upload = 2131820720;
    public static final int common_text_upload_fail = 2131820721;
    public static final int common_text_upload_fail_again = 2131820722;
    public static final int common_text_upload_fail_please_check_your_network = 2131820723;
    public static final int common_text_upload_success = 2131820724;
    public static final int common_text_uploading = 2131820725;
    public static final int common_text_uploading_avatar = 2131820726;
    public static final int common_title = 2131820727;
    /**
     * Jumps from 2131820727 to 2131820738; the ten values between them are held by no field in
     * this class.
     */
    public static final int default_filedownloader_notification_content = 2131820738;
    public static final int default_filedownloader_notification_title = 2131820739;
    public static final int dialog_agreement_content = 2131820740;
    public static final int error_icon_content_description = 2131820741;
    public static final int exo_controls_fastforward_description = 2131820742;
    public static final int exo_controls_fullscreen_description = 2131820743;
    public static final int exo_controls_hide = 2131820744;
    public static final int exo_controls_next_description = 2131820745;
    public static final int exo_controls_pause_description = 2131820746;
    public static final int exo_controls_play_description = 2131820747;
    public static final int exo_controls_previous_description = 2131820748;
    public static final int exo_controls_repeat_all_description = 2131820749;
    public static final int exo_controls_repeat_off_description = 2131820750;
    public static final int exo_controls_repeat_one_description = 2131820751;
    public static final int exo_controls_rewind_description = 2131820752;
    public static final int exo_controls_show = 2131820753;
    public static final int exo_controls_shuffle_off_description = 2131820754;
    public static final int exo_controls_shuffle_on_description = 2131820755;
    public static final int exo_controls_stop_description = 2131820756;
    public static final int exo_controls_vr_description = 2131820757;
    public static final int exo_download_completed = 2131820758;
    public static final int exo_download_description = 2131820759;
    public static final int exo_download_downloading = 2131820760;
    public static final int exo_download_failed = 2131820761;
    public static final int exo_download_notification_channel_name = 2131820762;
    public static final int exo_download_removing = 2131820763;
    public static final int exo_item_list = 2131820764;
    public static final int exo_track_bitrate = 2131820765;
    public static final int exo_track_mono = 2131820766;
    public static final int exo_track_resolution = 2131820767;
    public static final int exo_track_role_alternate = 2131820768;
    public static final int exo_track_role_closed_captions = 2131820769;
    public static final int exo_track_role_commentary = 2131820770;
    public static final int exo_track_role_supplementary = 2131820771;
    public static final int exo_track_selection_auto = 2131820772;
    public static final int exo_track_selection_none = 2131820773;
    public static final int exo_track_selection_title_audio = 2131820774;
    public static final int exo_track_selection_title_text = 2131820775;
    public static final int exo_track_selection_title_video = 2131820776;
    public static final int exo_track_stereo = 2131820777;
    public static final int exo_track_surround = 2131820778;
    public static final int exo_track_surround_5_point_1 = 2131820779;
    public static final int exo_track_surround_7_point_1 = 2131820780;
    public static final int exo_track_unknown = 2131820781;
    public static final int exposed_dropdown_menu_content_description = 2131820782;
    public static final int fab_transformation_scrim_behavior = 2131820783;
    public static final int fab_transformation_sheet_behavior = 2131820784;
    public static final int guide_dialog__check_baseid_error_hint = 2131820785;
    public static final int hide_bottom_view_on_scroll_behavior = 2131820786;
    public static final int icon_content_description = 2131820787;
    public static final int im_create_group = 2131820788;
    public static final int item_view_role_description = 2131820789;
    /**
     * Jumps from 2131820789 to 2131820792; 2131820790 and 2131820791 are held by no field in this
     * class.
     */
    public static final int mail_good_join_car = 2131820792;
    public static final int mall_share_error_retry = 2131820793;
    public static final int manager_common_host = 2131820794;
    public static final int manager_common_path = 2131820795;
    public static final int manager_common_port = 2131820796;
    public static final int manager_common_scheme = 2131820797;
    public static final int material_slider_range_end = 2131820798;
    public static final int material_slider_range_start = 2131820799;
    /**
     * Jumps from 2131820799 to 2131820828. Of the 28 values between them, 2131820809 to 2131820815
     * belong to the mine_info fields in the final group, and the other 21 are held by no field.
     */
    public static final int mtrl_badge_numberless_content_description = 2131820828;
    public static final int mtrl_chip_close_icon_content_description = 2131820829;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131820830;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131820831;
    public static final int mtrl_picker_a11y_next_month = 2131820832;
    public static final int mtrl_picker_a11y_prev_month = 2131820833;
    public static final int mtrl_picker_announce_current_selection = 2131820834;
    public static final int mtrl_picker_cancel = 2131820835;
    public static final int mtrl_picker_confirm = 2131820836;
    public static final int mtrl_picker_date_header_selected = 2131820837;
    public static final int mtrl_picker_date_header_title = 2131820838;
    public static final int mtrl_picker_date_header_unselected = 2131820839;
    public static final int mtrl_picker_day_of_week_column_header = 2131820840;
    public static final int mtrl_picker_invalid_format = 2131820841;
    public static final int mtrl_picker_invalid_format_example = 2131820842;
    public static final int mtrl_picker_invalid_format_use = 2131820843;
    public static final int mtrl_picker_invalid_range = 2131820844;
    public static final int mtrl_picker_navigate_to_year_description = 2131820845;
    public static final int mtrl_picker_out_of_range = 2131820846;
    public static final int mtrl_picker_range_header_only_end_selected = 2131820847;
    public static final int mtrl_picker_range_header_only_start_selected = 2131820848;
    public static final int mtrl_picker_range_header_selected = 2131820849;
    public static final int mtrl_picker_range_header_title = 2131820850;
    public static final int mtrl_picker_range_header_unselected = 2131820851;
    public static final int mtrl_picker_save = 2131820852;
    public static final int mtrl_picker_text_input_date_hint = 2131820853;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131820854;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131820855;
    public static final int mtrl_picker_text_input_day_abbr = 2131820856;
    public static final int mtrl_picker_text_input_month_abbr = 2131820857;
    public static final int mtrl_picker_text_input_year_abbr = 2131820858;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131820859;
    public static final int mtrl_picker_toggle_to_day_selection = 2131820860;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131820861;
    public static final int mtrl_picker_toggle_to_year_selection = 2131820862;
    public static final int nav_app_bar_navigate_up_description = 2131820863;
    public static final int nav_app_bar_open_drawer_description = 2131820864;
    public static final int openplanet_title_import_fans = 2131820865;
    public static final int password_toggle_content_description = 2131820866;
    public static final int path_password_eye = 2131820867;
    public static final int path_password_eye_mask_strike_through = 2131820868;
    public static final int path_password_eye_mask_visible = 2131820869;
    public static final int path_password_strike_through = 2131820870;
    public static final int permission_camera = 2131820871;
    public static final int permission_install_apk = 2131820872;
    public static final int permission_location = 2131820873;
    public static final int permission_overlay = 2131820874;
    public static final int permission_read_contact = 2131820875;
    public static final int permission_record_video = 2131820876;
    public static final int permission_record_voice = 2131820877;
    public static final int permission_remind_again = 2131820878;
    public static final int permission_write_stroge = 2131820879;
    public static final int permission_write_stroge_phone_state = 2131820880;
    /**
     * Skips 2131820881 and 2131820882, which belong to the permissionx fields in the final group.
     */
    public static final int qmui_cancel = 2131820883;
    public static final int qmui_tool_fixellipsize = 2131820884;
    public static final int rationale_ask = 2131820885;
    public static final int rationale_ask_again = 2131820886;
    /**
     * Jumps from 2131820886 to 2131820889; 2131820887 and 2131820888 are held by no field in this
     * class.
     */
    public static final int search_menu_title = 2131820889;
    public static final int srl_component_falsify = 2131820890;
    public static final int srl_content_empty = 2131820891;
    /**
     * Skips 2131820892, which belongs to srl_footer_failed in the final group.
     */
    public static final int srl_footer_finish = 2131820893;
    public static final int srl_footer_loading = 2131820894;
    public static final int srl_footer_nothing = 2131820895;
    public static final int srl_footer_pulling = 2131820896;
    public static final int srl_footer_refreshing = 2131820897;
    public static final int srl_footer_release = 2131820898;
    public static final int srl_header_failed = 2131820899;
    public static final int srl_header_finish = 2131820900;
    public static final int srl_header_loading = 2131820901;
    public static final int srl_header_pulling = 2131820902;
    public static final int srl_header_refreshing = 2131820903;
    public static final int srl_header_release = 2131820904;
    public static final int srl_header_secondary = 2131820905;
    public static final int srl_header_update = 2131820906;
    /**
     * From here the ids rise by one per field up to 2131820931, with no gaps.
     */
    public static final int status_bar_notification_info_overflow = 2131820907;
    public static final int strNetworkTipsCancelBtn = 2131820908;
    public static final int strNetworkTipsConfirmBtn = 2131820909;
    public static final int strNetworkTipsMessage = 2131820910;
    public static final int strNetworkTipsTitle = 2131820911;
    public static final int strNotificationClickToContinue = 2131820912;
    public static final int strNotificationClickToInstall = 2131820913;
    public static final int strNotificationClickToRetry = 2131820914;
    public static final int strNotificationClickToView = 2131820915;
    public static final int strNotificationDownloadError = 2131820916;
    public static final int strNotificationDownloadSucc = 2131820917;
    public static final int strNotificationDownloading = 2131820918;
    public static final int strNotificationHaveNewVersion = 2131820919;
    public static final int strToastCheckUpgradeError = 2131820920;
    public static final int strToastCheckingUpgrade = 2131820921;
    public static final int strToastYourAreTheLatestVersion = 2131820922;
    public static final int strUpgradeDialogCancelBtn = 2131820923;
    public static final int strUpgradeDialogContinueBtn = 2131820924;
    public static final int strUpgradeDialogFeatureLabel = 2131820925;
    public static final int strUpgradeDialogFileSizeLabel = 2131820926;
    public static final int strUpgradeDialogInstallBtn = 2131820927;
    public static final int strUpgradeDialogRetryBtn = 2131820928;
    public static final int strUpgradeDialogUpdateTimeLabel = 2131820929;
    public static final int strUpgradeDialogUpgradeBtn = 2131820930;
    public static final int strUpgradeDialogVersionLabel = 2131820931;
    /**
     * Jumps from 2131820931 to 2131820935; 2131820932 to 2131820934 are held by no field in this
     * class.
     */
    public static final int title_settings_dialog = 2131820935;
    /**
     * Jumps from 2131820935 to 2131820985; the 49 values between them are held by no field in this
     * class.
     */
    public static final int wechat_read_barcode = 2131820985;
    public static final int wechatview_access_fail = 2131820986;
    public static final int wechatview_down_fail = 2131820987;
    /**
     * Largest id in the class. The ids span 2131820544 to 2131820988, which is 445 values; 357
     * fields use 357 of them, and 88 are used by no field.
     */
    public static final int wechatview_server_error = 2131820988;
    /**
     * The ascending run ends here. The fields that follow rise among themselves, and each takes a
     * value the run above leaves out. For example, 2131820575 sits between 2131820574 and
     * 2131820576 above. A value search that stops at the end of the run misses these fields, so
     * both parts must be checked before a value is reused.
     */
    public static final int app_name = 2131820575;
    public static final int common_photo_open_fail = 2131820592;
    public static final int common_text_cancel = 2131820602;
    public static final int common_text_confirm = 2131820612;
    public static final int common_text_http_request_fail_abnormal = 2131820638;
    public static final int common_text_net_not_available = 2131820658;
    public static final int common_text_no_data = 2131820663;
    public static final int common_text_please_wait = 2131820677;
    /**
     * These seven fields take 2131820809 to 2131820815 in order, inside the wider hole between
     * 2131820799 and 2131820828 in the run above.
     */
    public static final int mine_info_feeling_bm = 2131820809;
    public static final int mine_info_feeling_ds = 2131820810;
    public static final int mine_info_feeling_rl = 2131820811;
    public static final int mine_info_feeling_yh = 2131820812;
    public static final int mine_info_sex_man = 2131820813;
    public static final int mine_info_sex_woman = 2131820814;
    public static final int mine_info_wz = 2131820815;
    /**
     * These two take 2131820881 and 2131820882, between 2131820880 and 2131820883 in the run
     * above.
     */
    public static final int permissionx_forward = 2131820881;
    public static final int permissionx_title = 2131820882;
    /**
     * Takes 2131820892, between srl_content_empty at 2131820891 and srl_footer_finish at
     * 2131820893.
     */
    public static final int srl_footer_failed = 2131820892;
}
