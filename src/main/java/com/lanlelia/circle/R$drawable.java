/*
 * Defines the integer identifiers that the app's code uses to name each drawable image, shape,
 * selector and animation it can load. Every member is a public static final int with a literal
 * value. There is no state, no method and no required call order: a caller passes a field such as
 * logo to a resource lookup and gets the matching drawable. In this class the values rise strictly
 * as the names rise in character order, so all values are distinct. The sequence has gaps, and a
 * number means nothing beyond its identity.
 */
package com.lanlelia.circle;

/**
 * Only static constants live here, so callers read fields directly and never need an instance.
 * Each field has a constant initializer, so Java copies its value into every class that reads it
 * at compile time. A changed number only reaches callers once they are rebuilt.
 */
public final class R$drawable {
    /**
     * The abc_ entries come first because of name order. The run starts at 2131230749 and goes up
     * by one per entry through abc_vector_test at 2131230834.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230749;
    public static final int abc_action_bar_item_background_material = 2131230750;
    public static final int abc_btn_borderless_material = 2131230751;
    public static final int abc_btn_check_material = 2131230752;
    /**
     * The _anim entry and the _000 and _015 entries below it are three separate identifiers
     * (2131230753, 2131230754, 2131230755). The numeric suffix in a name is not an offset to add
     * to a base value.
     */
    public static final int abc_btn_check_material_anim = 2131230753;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230754;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230755;
    public static final int abc_btn_colored_material = 2131230756;
    public static final int abc_btn_default_mtrl_shape = 2131230757;
    public static final int abc_btn_radio_material = 2131230758;
    public static final int abc_btn_radio_material_anim = 2131230759;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230760;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230761;
    /**
     * The suffixes 00001 and 00012 differ by eleven, but the identifiers 2131230762 and 2131230763
     * differ by one. Name each frame's field rather than computing it.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230762;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230763;
    public static final int abc_cab_background_internal_bg = 2131230764;
    public static final int abc_cab_background_top_material = 2131230765;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230766;
    public static final int abc_control_background_material = 2131230767;
    public static final int abc_dialog_material_background = 2131230768;
    public static final int abc_edit_text_material = 2131230769;
    public static final int abc_ic_ab_back_material = 2131230770;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230771;
    public static final int abc_ic_clear_material = 2131230772;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230773;
    public static final int abc_ic_go_search_api_material = 2131230774;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230775;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230776;
    public static final int abc_ic_menu_overflow_material = 2131230777;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230778;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230779;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230780;
    public static final int abc_ic_search_api_material = 2131230781;
    public static final int abc_ic_star_black_16dp = 2131230782;
    public static final int abc_ic_star_black_36dp = 2131230783;
    public static final int abc_ic_star_black_48dp = 2131230784;
    public static final int abc_ic_star_half_black_16dp = 2131230785;
    public static final int abc_ic_star_half_black_36dp = 2131230786;
    public static final int abc_ic_star_half_black_48dp = 2131230787;
    public static final int abc_ic_voice_search_api_material = 2131230788;
    /**
     * Dark and light variants are neighbours only because "dark" sorts before "light", as in
     * 2131230789 and 2131230790. Nothing in the table makes light equal dark plus one as a rule,
     * so pick variants by field name.
     */
    public static final int abc_item_background_holo_dark = 2131230789;
    public static final int abc_item_background_holo_light = 2131230790;
    public static final int abc_list_divider_material = 2131230791;
    public static final int abc_list_divider_mtrl_alpha = 2131230792;
    public static final int abc_list_focused_holo = 2131230793;
    public static final int abc_list_longpressed_holo = 2131230794;
    public static final int abc_list_pressed_holo_dark = 2131230795;
    public static final int abc_list_pressed_holo_light = 2131230796;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230797;
    public static final int abc_list_selector_background_transition_holo_light = 2131230798;
    public static final int abc_list_selector_disabled_holo_dark = 2131230799;
    public static final int abc_list_selector_disabled_holo_light = 2131230800;
    public static final int abc_list_selector_holo_dark = 2131230801;
    public static final int abc_list_selector_holo_light = 2131230802;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230803;
    public static final int abc_popup_background_mtrl_mult = 2131230804;
    public static final int abc_ratingbar_indicator_material = 2131230805;
    public static final int abc_ratingbar_material = 2131230806;
    public static final int abc_ratingbar_small_material = 2131230807;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230808;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230809;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230810;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230811;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230812;
    public static final int abc_seekbar_thumb_material = 2131230813;
    public static final int abc_seekbar_tick_mark_material = 2131230814;
    public static final int abc_seekbar_track_material = 2131230815;
    public static final int abc_spinner_mtrl_am_alpha = 2131230816;
    public static final int abc_spinner_textfield_background_material = 2131230817;
    public static final int abc_switch_thumb_material = 2131230818;
    public static final int abc_switch_track_mtrl_alpha = 2131230819;
    public static final int abc_tab_indicator_material = 2131230820;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230821;
    public static final int abc_text_cursor_material = 2131230822;
    /**
     * Six handle entries: left, middle and right, each in dark and light, numbered 2131230823
     * through 2131230828 in that name order.
     */
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230823;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230824;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230825;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230826;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230827;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230828;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230829;
    public static final int abc_textfield_default_mtrl_alpha = 2131230830;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230831;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230832;
    public static final int abc_textfield_search_material = 2131230833;
    public static final int abc_vector_test = 2131230834;
    /**
     * Close sorts before open, so the close barrage icon is 2131230835 and the open one is
     * 2131230836. A toggle must reference both fields explicitly.
     */
    public static final int all_exo_icon_close_barrage = 2131230835;
    public static final int all_exo_icon_open_barrage = 2131230836;
    /**
     * The next value is 2131230839, not 2131230838, so counting names from a known entry does not
     * give a correct identifier.
     */
    public static final int app_launch = 2131230837;
    public static final int arrow_left = 2131230839;
    public static final int arrow_right = 2131230840;
    /**
     * art_abulous at 2131230841 and art_abulous_select at 2131230842 form a plain and selected
     * pair. art_share at 2131230847 is distinct from ic_share and icon_mine_share further down.
     */
    public static final int art_abulous = 2131230841;
    public static final int art_abulous_select = 2131230842;
    public static final int art_comment = 2131230843;
    public static final int art_ic_add_picture = 2131230844;
    public static final int art_ic_add_video = 2131230845;
    public static final int art_shape_dptted = 2131230846;
    public static final int art_share = 2131230847;
    /**
     * Hide sorts before show, giving 2131230848 and 2131230849 for the two password visibility
     * animations.
     */
    public static final int avd_hide_password = 2131230848;
    public static final int avd_show_password = 2131230849;
    public static final int bananer_icon_dailytask_home_fragment = 2131230850;
    public static final int bananer_icon_jingpinshipin_home_fragment = 2131230851;
    public static final int bananer_icon_leaderboard_home_fragment = 2131230852;
    /**
     * bg_ entries sort before bga_ ones because an underscore has a lower character code than a
     * lowercase letter. After bg_round_long_btn at 2131230858 the numbering jumps seven to
     * 2131230865.
     */
    public static final int bg_progressbar_loading = 2131230854;
    public static final int bg_rank_header1 = 2131230855;
    public static final int bg_rank_header2 = 2131230856;
    public static final int bg_rank_list_header = 2131230857;
    public static final int bg_round_long_btn = 2131230858;
    public static final int bga_banner_point_disabled = 2131230865;
    public static final int bga_banner_point_enabled = 2131230866;
    public static final int bga_banner_selector_point_hollow = 2131230867;
    public static final int bga_banner_selector_point_solid = 2131230868;
    public static final int brvah_sample_footer_loading = 2131230869;
    public static final int brvah_sample_footer_loading_progress = 2131230870;
    /**
     * Checkbox and radio entries interleave static states with transitions by name: checked,
     * checked_to_unchecked, unchecked, unchecked_to_checked. The same holds for radio off and on.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230871;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230872;
    public static final int btn_checkbox_unchecked_mtrl = 2131230873;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230874;
    public static final int btn_delete_img = 2131230875;
    public static final int btn_radio_off_mtrl = 2131230876;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230877;
    public static final int btn_radio_on_mtrl = 2131230878;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230879;
    public static final int circle_detail_bg = 2131230880;
    public static final int common_icon_no_data = 2131230881;
    public static final int common_title_background_drawable = 2131230882;
    public static final int cps = 2131230883;
    /**
     * The _ctc and _gray backgrounds follow the base background at 2131230884. The two button
     * selectors, 2131230890 and 2131230891, are separate fields.
     */
    public static final int cucc_login_bg = 2131230884;
    public static final int cucc_login_bg_ctc = 2131230885;
    public static final int cucc_login_bg_gray = 2131230886;
    public static final int cucc_oauth_anim_loading_dialog = 2131230887;
    public static final int cucc_oauth_cursor = 2131230888;
    public static final int cucc_oauth_loading_bg = 2131230889;
    public static final int cucc_selector_button_ctc = 2131230890;
    public static final int cucc_selector_button_cucc = 2131230891;
    public static final int default_img = 2131230892;
    public static final int default_useravatar = 2131230893;
    /**
     * design_ic_visibility, design_ic_visibility_off and design_password_eye are three distinct
     * identifiers. A password toggle has to pick among them by field.
     */
    public static final int design_bottom_navigation_item_background = 2131230894;
    public static final int design_fab_background = 2131230895;
    public static final int design_ic_visibility = 2131230896;
    public static final int design_ic_visibility_off = 2131230897;
    public static final int design_password_eye = 2131230898;
    public static final int design_snackbar_background = 2131230899;
    /**
     * Several loading-related drawables coexist with different values: dialog_loading 2131230901,
     * icon_wait_loading 2131231035 and loading 2131231043. They are not interchangeable.
     */
    public static final int dialog_loading = 2131230901;
    public static final int ef_title_view_back_normal = 2131230903;
    public static final int ef_title_view_back_white = 2131230904;
    /**
     * The exo_controls_, exo_icon_, exo_notification_ and exo_player_btn_ sets reuse action names
     * with different values. Play, for example, is 2131230910, 2131230926, 2131230939 and
     * 2131230945 respectively.
     */
    public static final int exo_controls_fastforward = 2131230905;
    public static final int exo_controls_fullscreen_enter = 2131230906;
    public static final int exo_controls_fullscreen_exit = 2131230907;
    public static final int exo_controls_next = 2131230908;
    public static final int exo_controls_pause = 2131230909;
    public static final int exo_controls_play = 2131230910;
    public static final int exo_controls_previous = 2131230911;
    public static final int exo_controls_repeat_all = 2131230912;
    public static final int exo_controls_repeat_off = 2131230913;
    public static final int exo_controls_repeat_one = 2131230914;
    public static final int exo_controls_rewind = 2131230915;
    public static final int exo_controls_shuffle_off = 2131230916;
    public static final int exo_controls_shuffle_on = 2131230917;
    public static final int exo_controls_vr = 2131230918;
    public static final int exo_edit_mode_logo = 2131230919;
    /**
     * The exo_icon_ set has circular_play and stop, which have no exo_controls_ counterpart.
     * Mapping one set to another by swapping the prefix finds no field for those names.
     */
    public static final int exo_icon_circular_play = 2131230920;
    public static final int exo_icon_fastforward = 2131230921;
    public static final int exo_icon_fullscreen_enter = 2131230922;
    public static final int exo_icon_fullscreen_exit = 2131230923;
    public static final int exo_icon_next = 2131230924;
    public static final int exo_icon_pause = 2131230925;
    public static final int exo_icon_play = 2131230926;
    public static final int exo_icon_previous = 2131230927;
    public static final int exo_icon_repeat_all = 2131230928;
    public static final int exo_icon_repeat_off = 2131230929;
    public static final int exo_icon_repeat_one = 2131230930;
    public static final int exo_icon_rewind = 2131230931;
    public static final int exo_icon_shuffle_off = 2131230932;
    public static final int exo_icon_shuffle_on = 2131230933;
    public static final int exo_icon_stop = 2131230934;
    public static final int exo_icon_vr = 2131230935;
    /**
     * The notification set has eight entries, including small_icon, and none for fullscreen,
     * repeat, shuffle or vr.
     */
    public static final int exo_notification_fastforward = 2131230936;
    public static final int exo_notification_next = 2131230937;
    public static final int exo_notification_pause = 2131230938;
    public static final int exo_notification_play = 2131230939;
    public static final int exo_notification_previous = 2131230940;
    public static final int exo_notification_rewind = 2131230941;
    public static final int exo_notification_small_icon = 2131230942;
    public static final int exo_notification_stop = 2131230943;
    /**
     * Only pause and play have exo_player_btn_ variants, at 2131230944 and 2131230945.
     */
    public static final int exo_player_btn_pause = 2131230944;
    public static final int exo_player_btn_play = 2131230945;
    public static final int gradiant_trans_bg = 2131230946;
    /**
     * The ic_ group runs from 2131230948 to 2131230981 with gaps. For example, ic_friends is
     * 2131230952 and the next entry, ic_like, is 2131230956.
     */
    public static final int ic_comment = 2131230948;
    public static final int ic_ctj = 2131230949;
    /**
     * ic_follow at 2131230950 and ic_followed at 2131230951 are the two states of one icon.
     * icon_follow at 2131230989 is a different resource.
     */
    public static final int ic_follow = 2131230950;
    public static final int ic_followed = 2131230951;
    public static final int ic_friends = 2131230952;
    /**
     * ic_like sorts before ic_like_not, so the negated state is 2131230957, one above 2131230956.
     */
    public static final int ic_like = 2131230956;
    public static final int ic_like_not = 2131230957;
    public static final int ic_login_phone_edit = 2131230958;
    public static final int ic_microblog = 2131230959;
    public static final int ic_mine_ic_invite = 2131230960;
    public static final int ic_mtrl_checked_circle = 2131230961;
    public static final int ic_mtrl_chip_checked_black = 2131230962;
    public static final int ic_mtrl_chip_checked_circle = 2131230963;
    public static final int ic_mtrl_chip_close_circle = 2131230964;
    public static final int ic_play = 2131230969;
    public static final int ic_play_circle_outline_white_48dp = 2131230970;
    public static final int ic_qq = 2131230973;
    public static final int ic_share = 2131230974;
    public static final int ic_share_label = 2131230975;
    public static final int ic_statusbar_icon_search = 2131230976;
    public static final int ic_user_video_gift = 2131230977;
    public static final int ic_vedio_message_chat = 2131230978;
    /**
     * ic_vol_close and ic_vol_open (2131230979, 2131230980) are separate from icon_volume_close
     * and icon_volume_open (2131231033, 2131231034).
     */
    public static final int ic_vol_close = 2131230979;
    public static final int ic_vol_open = 2131230980;
    public static final int ic_wechat = 2131230981;
    /**
     * icon_ entries follow all ic_ entries because "ic_" sorts before "ico". The first icon_
     * value, 2131230984, comes three above ic_wechat's 2131230981.
     */
    public static final int icon_avatar_demo4 = 2131230984;
    public static final int icon_blacklist = 2131230985;
    public static final int icon_change_screen = 2131230986;
    public static final int icon_close_simple = 2131230988;
    public static final int icon_follow = 2131230989;
    public static final int icon_fun_edit = 2131230990;
    /**
     * Female sorts before male, giving 2131230991 and 2131230992. A gender value must be matched
     * to a field explicitly.
     */
    public static final int icon_gender_female = 2131230991;
    public static final int icon_gender_male = 2131230992;
    public static final int icon_godvip = 2131230993;
    public static final int icon_home_like_after = 2131230994;
    public static final int icon_home_sign_wanghong = 2131230995;
    /**
     * The seven icon_mine_ entries are consecutive, 2131231001 through 2131231007, in name order:
     * collect, help, permission, setting, share, shopcart, wallet.
     */
    public static final int icon_mine_collect = 2131231001;
    public static final int icon_mine_help = 2131231002;
    public static final int icon_mine_permission = 2131231003;
    public static final int icon_mine_setting = 2131231004;
    public static final int icon_mine_share = 2131231005;
    public static final int icon_mine_shopcart = 2131231006;
    public static final int icon_mine_wallet = 2131231007;
    public static final int icon_model_v = 2131231009;
    public static final int icon_more_white = 2131231010;
    public static final int icon_photo_num = 2131231015;
    public static final int icon_price_blue_bg = 2131231017;
    public static final int icon_rank_top = 2131231018;
    /**
     * icon_report_select at 2131231020 is adjacent to icon_report_user_reason_select at
     * 2131231021, but they belong to different pairs. The reason pair is 2131231021 and
     * 2131231022.
     */
    public static final int icon_report = 2131231019;
    public static final int icon_report_select = 2131231020;
    public static final int icon_report_user_reason_select = 2131231021;
    public static final int icon_report_user_reason_unselect = 2131231022;
    /**
     * The copy icon sorts between checked and unchecked. So unchecked is checked plus two
     * (2131231023, 2131231025), and adding one would yield 2131231024, the copy icon.
     */
    public static final int icon_share_checked = 2131231023;
    public static final int icon_share_copy = 2131231024;
    public static final int icon_share_unchecked = 2131231025;
    public static final int icon_task = 2131231026;
    /**
     * The two reward entries, expr and ucoin, are 2131231027 and 2131231028, just after icon_task
     * at 2131231026.
     */
    public static final int icon_task_reward_expr = 2131231027;
    public static final int icon_task_reward_ucoin = 2131231028;
    public static final int icon_verify_video = 2131231030;
    public static final int icon_video_play = 2131231031;
    /**
     * icon_volume_close and icon_volume_open come right after icon_video_play at 2131231031 with a
     * one-step gap.
     */
    public static final int icon_volume_close = 2131231033;
    public static final int icon_volume_open = 2131231034;
    public static final int icon_wait_loading = 2131231035;
    public static final int iv_close = 2131231041;
    public static final int lib_update_app_info_bg = 2131231042;
    public static final int loading = 2131231043;
    public static final int loading_image_background = 2131231044;
    public static final int logo = 2131231045;
    /**
     * Seven material_ 24dp icons run consecutively from 2131231046 to 2131231052.
     */
    public static final int material_ic_calendar_black_24dp = 2131231046;
    public static final int material_ic_clear_black_24dp = 2131231047;
    public static final int material_ic_edit_black_24dp = 2131231048;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231049;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231050;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231051;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231052;
    /**
     * Four mobile_zone_ entries: add image, fail and success alerts, and a video background shape,
     * numbered 2131231055 through 2131231058.
     */
    public static final int mobile_zone_add_image = 2131231055;
    public static final int mobile_zone_fail_alert = 2131231056;
    public static final int mobile_zone_success_alert = 2131231057;
    public static final int mobile_zone_video_bg_shape = 2131231058;
    public static final int ms_bg_giftlayout = 2131231059;
    /**
     * The mtrl_ run starts at 2131231070 after ms_bg_giftlayout at 2131231059, a gap of eleven.
     * Drop down and drop up are 2131231072 and 2131231073.
     */
    public static final int mtrl_dialog_background = 2131231070;
    public static final int mtrl_dropdown_arrow = 2131231071;
    public static final int mtrl_ic_arrow_drop_down = 2131231072;
    public static final int mtrl_ic_arrow_drop_up = 2131231073;
    public static final int mtrl_ic_cancel = 2131231074;
    public static final int mtrl_ic_error = 2131231075;
    public static final int mtrl_popupmenu_background = 2131231076;
    public static final int mtrl_popupmenu_background_dark = 2131231077;
    public static final int mtrl_tabs_default_indicator = 2131231078;
    public static final int navigation_empty_icon = 2131231079;
    public static final int netease_login_chevron_left = 2131231080;
    public static final int netease_login_onepass_bg = 2131231081;
    public static final int netease_login_onepass_btn = 2131231082;
    /**
     * new_version_bottom_x sorts before newversion because of the underscore, giving 2131231083
     * and 2131231084.
     */
    public static final int new_version_bottom_x = 2131231083;
    public static final int newversion = 2131231084;
    /**
     * The notification background entries pair normal and pressed or low variants by name only.
     * Each has its own value from 2131231085 to 2131231099.
     */
    public static final int notification_action_background = 2131231085;
    public static final int notification_bg = 2131231086;
    public static final int notification_bg_low = 2131231087;
    public static final int notification_bg_low_normal = 2131231088;
    public static final int notification_bg_low_pressed = 2131231089;
    public static final int notification_bg_normal = 2131231090;
    public static final int notification_bg_normal_pressed = 2131231091;
    public static final int notification_icon_background = 2131231092;
    public static final int notification_template_icon_bg = 2131231093;
    public static final int notification_template_icon_low_bg = 2131231094;
    public static final int notification_tile_bg = 2131231095;
    public static final int notify_panel_notification_icon_bg = 2131231096;
    public static final int permission_dialog_bg = 2131231097;
    public static final int permission_negative_button_bg = 2131231098;
    public static final int permission_positive_button_bg = 2131231099;
    /**
     * permissionx_default_dialog_bg at 2131231100 follows the three permission_ entries, because
     * "_" sorts before "x".
     */
    public static final int permissionx_default_dialog_bg = 2131231100;
    public static final int progressbar = 2131231101;
    /**
     * The qmui_ run is 33 consecutive values, from 2131231102 to 2131231134, with no gaps.
     */
    public static final int qmui_divider = 2131231102;
    public static final int qmui_divider_bottom_bitmap = 2131231103;
    public static final int qmui_divider_top_bitmap = 2131231104;
    public static final int qmui_icon_checkbox_checked = 2131231105;
    public static final int qmui_icon_checkbox_normal = 2131231106;
    public static final int qmui_icon_checkmark = 2131231107;
    public static final int qmui_icon_chevron = 2131231108;
    public static final int qmui_icon_notify_done = 2131231109;
    public static final int qmui_icon_notify_error = 2131231110;
    public static final int qmui_icon_notify_info = 2131231111;
    public static final int qmui_icon_popup_close = 2131231112;
    public static final int qmui_icon_popup_close_with_bg = 2131231113;
    public static final int qmui_icon_pull_down = 2131231114;
    public static final int qmui_icon_quick_action_more_arrow_left = 2131231115;
    public static final int qmui_icon_quick_action_more_arrow_right = 2131231116;
    public static final int qmui_icon_scroll_bar = 2131231117;
    /**
     * qmui_icon_switch_checked and qmui_icon_switch_normal (2131231118, 2131231119) are separate
     * from the qmui_switch_thumb and qmui_switch_track entries and their _checked variants at
     * 2131231130 through 2131231133.
     */
    public static final int qmui_icon_switch_checked = 2131231118;
    public static final int qmui_icon_switch_normal = 2131231119;
    public static final int qmui_icon_tip_new = 2131231120;
    public static final int qmui_icon_topbar_back = 2131231121;
    public static final int qmui_popup_arrow_down = 2131231122;
    public static final int qmui_popup_bg = 2131231123;
    /**
     * The qmui_s_ entries sort after qmui_popup_ and before qmui_switch_, because "s_" sorts
     * before "sw".
     */
    public static final int qmui_s_checkbox = 2131231124;
    public static final int qmui_s_icon_switch = 2131231125;
    public static final int qmui_s_list_item_bg_1 = 2131231126;
    public static final int qmui_s_list_item_bg_2 = 2131231127;
    public static final int qmui_s_switch_thumb = 2131231128;
    public static final int qmui_s_switch_track = 2131231129;
    public static final int qmui_switch_thumb = 2131231130;
    public static final int qmui_switch_thumb_checked = 2131231131;
    public static final int qmui_switch_track = 2131231132;
    public static final int qmui_switch_track_checked = 2131231133;
    public static final int qmui_tips_point = 2131231134;
    public static final int ranking_item_diamond = 2131231135;
    public static final int right_top_import_menu = 2131231136;
    public static final int ripple_circle = 2131231137;
    /**
     * These banner point entries share suffixes with the bga_banner_point_ ones but have their own
     * values. For example, shape_banner_point_disabled is 2131231139 while
     * bga_banner_point_disabled is 2131230865.
     */
    public static final int selector_banner_point_hollow = 2131231138;
    public static final int shape_banner_point_disabled = 2131231139;
    public static final int shape_banner_point_enabled = 2131231140;
    public static final int shape_item_lable_bg = 2131231142;
    public static final int shape_tablayout_center_line = 2131231143;
    public static final int shape_zone_mine_details_header_bottom_bg = 2131231144;
    public static final int share_select_rb = 2131231145;
    public static final int temp = 2131231147;
    public static final int test_custom_background = 2131231148;
    /**
     * Tooltip frames come in dark and light at 2131231149 and 2131231150.
     */
    public static final int tooltip_frame_dark = 2131231149;
    public static final int tooltip_frame_light = 2131231150;
    /**
     * The next eighteen entries share one prefix and run from 2131231151 to 2131231168. Because of
     * name order, the check and uncheck images sit at opposite ends of the run.
     */
    public static final int umcsdk_check_image = 2131231151;
    public static final int umcsdk_exception_bg = 2131231152;
    public static final int umcsdk_exception_icon = 2131231153;
    public static final int umcsdk_get_smscode_btn_bg = 2131231154;
    public static final int umcsdk_load_complete_w = 2131231155;
    public static final int umcsdk_load_dot_white = 2131231156;
    public static final int umcsdk_login_btn_bg = 2131231157;
    /**
     * Login button normal, press and unable, and later sms normal, press and unable, are each
     * three consecutive values in that name order.
     */
    public static final int umcsdk_login_btn_normal = 2131231158;
    public static final int umcsdk_login_btn_press = 2131231159;
    public static final int umcsdk_login_btn_unable = 2131231160;
    public static final int umcsdk_mobile_logo = 2131231161;
    public static final int umcsdk_return_bg = 2131231162;
    public static final int umcsdk_shape_input = 2131231163;
    public static final int umcsdk_sms_normal = 2131231164;
    public static final int umcsdk_sms_press = 2131231165;
    public static final int umcsdk_sms_unable = 2131231166;
    public static final int umcsdk_toast_bg = 2131231167;
    public static final int umcsdk_uncheck_image = 2131231168;
    public static final int umeng_socialize_wechat = 2131231169;
    /**
     * vedio_bg and video_trans_bg are distinct identifiers, 2131231170 and 2131231171, spelled
     * exactly as they stand.
     */
    public static final int vedio_bg = 2131231170;
    public static final int video_trans_bg = 2131231171;
    /**
     * vip_1 to vip_4 are 2131231172 to 2131231175. Picking by level should reference a field, and
     * no field exists for a level outside one to four.
     */
    public static final int vip_1 = 2131231172;
    public static final int vip_2 = 2131231173;
    public static final int vip_3 = 2131231174;
    public static final int vip_4 = 2131231175;
    /**
     * yd_checkbox_checked and yd_checkbox_unchecked are 2131231176 and 2131231177, followed by
     * yd_left.
     */
    public static final int yd_checkbox_checked = 2131231176;
    public static final int yd_checkbox_unchecked = 2131231177;
    public static final int yd_left = 2131231178;
    /**
     * The zone_ group closes the table, from 2131231179 to 2131231221.
     */
    public static final int zone_danmu_bg = 2131231179;
    public static final int zone_ic_already_buy = 2131231180;
    /**
     * zone_ic_cake, zone_ic_ring and zone_ic_rose have different values from their zone_ic_gift_
     * namesakes. For example, the cake entries are 2131231181 and 2131231186.
     */
    public static final int zone_ic_cake = 2131231181;
    public static final int zone_ic_collect_n = 2131231182;
    public static final int zone_ic_collect_y = 2131231183;
    /**
     * The ten gift icons are consecutive, 2131231184 through 2131231193, in alphabetical order
     * from airplane to yacht.
     */
    public static final int zone_ic_gift_airplane = 2131231184;
    public static final int zone_ic_gift_balloon = 2131231185;
    public static final int zone_ic_gift_cake = 2131231186;
    public static final int zone_ic_gift_car = 2131231187;
    public static final int zone_ic_gift_lollipop = 2131231188;
    public static final int zone_ic_gift_makeup = 2131231189;
    public static final int zone_ic_gift_ring = 2131231190;
    public static final int zone_ic_gift_rocket = 2131231191;
    public static final int zone_ic_gift_rose = 2131231192;
    public static final int zone_ic_gift_yacht = 2131231193;
    public static final int zone_ic_heart = 2131231194;
    public static final int zone_ic_my_close_people_love = 2131231195;
    public static final int zone_ic_ring = 2131231196;
    public static final int zone_ic_rose = 2131231197;
    public static final int zone_ic_user_info_follow = 2131231200;
    /**
     * The numbering jumps two from zone_ic_user_info_follow at 2131231200 to this entry at
     * 2131231202. The three category icons that follow are consecutive.
     */
    public static final int zone_icon_category_image = 2131231202;
    public static final int zone_icon_category_moment = 2131231203;
    public static final int zone_icon_category_video = 2131231204;
    public static final int zone_icon_dialog_bug_cube_content_top = 2131231205;
    public static final int zone_icon_gold = 2131231206;
    public static final int zone_icon_real_name = 2131231207;
    /**
     * The base level tag background and its blue, green, red and white variants are five
     * consecutive values, 2131231208 to 2131231212.
     */
    public static final int zone_level_tag_bg = 2131231208;
    public static final int zone_level_tag_blue_bg = 2131231209;
    public static final int zone_level_tag_green_bg = 2131231210;
    public static final int zone_level_tag_red_bg = 2131231211;
    public static final int zone_level_tag_white_bg = 2131231212;
    public static final int zone_media_tag_bg = 2131231213;
    public static final int zone_media_tag_left_bg = 2131231214;
    public static final int zone_media_tag_left_yellow_bg = 2131231215;
    public static final int zone_picture_preview_bottom_bg = 2131231216;
    /**
     * The _n variant sorts before _y, so the follow backgrounds are 2131231217 and 2131231218.
     */
    public static final int zone_picture_preview_follow_n_bg = 2131231217;
    public static final int zone_picture_preview_follow_y_bg = 2131231218;
    public static final int zone_reward_bg = 2131231219;
    public static final int zone_transparent_mask = 2131231220;
    /**
     * The last and largest value, 2131231221, is positive and below Integer.MAX_VALUE. No value in
     * the table is zero, so a field left at 0 matches no constant here.
     */
    public static final int zone_unlock_vip_bg = 2131231221;
}
