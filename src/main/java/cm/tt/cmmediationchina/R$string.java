/*
 * Holds integer identifiers for text strings, one public static final int per string name, so
 * other code can name a string by a constant instead of a bare number. The fields fall into runs
 * that share a name prefix, and within each run the values mostly climb by exactly one per line.
 * Across the class the numbers follow the names' character-code order, not the order the lines
 * appear in. Nothing here is computed, and no field reads another. The one exception to plain
 * declaration is app_name, which gets its value in the static initializer at the end, so it is the
 * only field that is not a compile-time constant.
 */
package cm.tt.cmmediationchina;

/**
 * Being final blocks subclassing, but with no constructor written Java still gives it a public
 * no-argument one; an instance carries nothing, since every member is static. Every field except
 * app_name is a constant expression, so a class that reads one has the number copied into it, and
 * a changed value here does not reach that class until it is rebuilt.
 */
public final class R$string {
    /**
     * Listed first, yet its value belongs to the tt_ run further down. It fills the slot between
     * tt_ad_logo_txt at 2131821163 and tt_app_privacy_dialog_title at 2131821165, which matches
     * "tt_app_n" sorting between "tt_ad" and "tt_app_p".
     */
    public static final int tt_app_name = 2131821164;
    /**
     * Three consecutive values, 2131820604 to 2131820606, all below app_name's 2131820631, as
     * "alive" sorts before "app".
     */
    public static final int alive_account_type = 2131820604;
    public static final int alive_authority = 2131820605;
    public static final int alive_task_affinity = 2131820606;
    /**
     * Start of a gapless run from 2131820636 to 2131820677. 2131820677 minus 2131820636 is 41, and
     * adding one for the first gives the 42 lines through appdownloader_wifi_required_title, so no
     * free number lies inside this run.
     */
    public static final int appdownloader_button_cancel_download = 2131820636;
    public static final int appdownloader_button_queue_for_wifi = 2131820637;
    public static final int appdownloader_button_start_now = 2131820638;
    public static final int appdownloader_download_percent = 2131820639;
    public static final int appdownloader_download_remaining = 2131820640;
    public static final int appdownloader_download_unknown_title = 2131820641;
    public static final int appdownloader_duration_hours = 2131820642;
    public static final int appdownloader_duration_minutes = 2131820643;
    public static final int appdownloader_duration_seconds = 2131820644;
    public static final int appdownloader_jump_unknown_source = 2131820645;
    public static final int appdownloader_label_cancel = 2131820646;
    public static final int appdownloader_label_ok = 2131820647;
    public static final int appdownloader_notification_download = 2131820648;
    public static final int appdownloader_notification_download_complete_open = 2131820649;
    public static final int appdownloader_notification_download_complete_with_install = 2131820650;
    public static final int appdownloader_notification_download_complete_without_install = 2131820651;
    public static final int appdownloader_notification_download_delete = 2131820652;
    public static final int appdownloader_notification_download_failed = 2131820653;
    public static final int appdownloader_notification_download_install = 2131820654;
    public static final int appdownloader_notification_download_open = 2131820655;
    public static final int appdownloader_notification_download_pause = 2131820656;
    public static final int appdownloader_notification_download_restart = 2131820657;
    public static final int appdownloader_notification_download_resume = 2131820658;
    public static final int appdownloader_notification_download_space_failed = 2131820659;
    public static final int appdownloader_notification_download_waiting_net = 2131820660;
    public static final int appdownloader_notification_download_waiting_wifi = 2131820661;
    /**
     * One above appdownloader_notification_download_waiting_wifi at 2131820661, because after the
     * shared prefix "notification_download" an underscore sorts before the letter i.
     */
    public static final int appdownloader_notification_downloading = 2131820662;
    public static final int appdownloader_notification_install_finished_open = 2131820663;
    public static final int appdownloader_notification_need_wifi_for_size = 2131820664;
    public static final int appdownloader_notification_paused_in_background = 2131820665;
    public static final int appdownloader_notification_pausing = 2131820666;
    public static final int appdownloader_notification_prepare = 2131820667;
    public static final int appdownloader_notification_request_btn_no = 2131820668;
    public static final int appdownloader_notification_request_btn_yes = 2131820669;
    public static final int appdownloader_notification_request_message = 2131820670;
    public static final int appdownloader_notification_request_title = 2131820671;
    public static final int appdownloader_notification_waiting_download_complete_handler = 2131820672;
    public static final int appdownloader_tip = 2131820673;
    public static final int appdownloader_wifi_recommended_body = 2131820674;
    public static final int appdownloader_wifi_recommended_title = 2131820675;
    public static final int appdownloader_wifi_required_body = 2131820676;
    public static final int appdownloader_wifi_required_title = 2131820677;
    /**
     * The only blank final here: declared without a value and given 2131820631 in the static block
     * below. Because it is not a constant expression, other classes read it at run time, which
     * first triggers this class's initialization. Unlike every other field here, it cannot serve
     * as a case label in a switch or as an annotation element value.
     */
    public static final int app_name;
    /**
     * This run spans 2131820755 to 2131820778 but skips 2131820770, between
     * com_facebook_loginview_logged_in_using_facebook at 2131820769 and
     * com_facebook_send_button_text at 2131820771. It therefore holds 23 fields rather than 24,
     * and no field in this class takes the skipped number.
     */
    public static final int com_facebook_device_auth_instructions = 2131820755;
    public static final int com_facebook_image_download_unknown_error = 2131820756;
    public static final int com_facebook_internet_permission_error_message = 2131820757;
    public static final int com_facebook_internet_permission_error_title = 2131820758;
    public static final int com_facebook_like_button_liked = 2131820759;
    public static final int com_facebook_like_button_not_liked = 2131820760;
    public static final int com_facebook_loading = 2131820761;
    public static final int com_facebook_loginview_cancel_action = 2131820762;
    public static final int com_facebook_loginview_log_in_button = 2131820763;
    public static final int com_facebook_loginview_log_in_button_continue = 2131820764;
    public static final int com_facebook_loginview_log_in_button_long = 2131820765;
    public static final int com_facebook_loginview_log_out_action = 2131820766;
    public static final int com_facebook_loginview_log_out_button = 2131820767;
    public static final int com_facebook_loginview_logged_in_as = 2131820768;
    public static final int com_facebook_loginview_logged_in_using_facebook = 2131820769;
    public static final int com_facebook_send_button_text = 2131820771;
    public static final int com_facebook_share_button_text = 2131820772;
    public static final int com_facebook_smart_device_instructions = 2131820773;
    public static final int com_facebook_smart_device_instructions_or = 2131820774;
    public static final int com_facebook_smart_login_confirmation_cancel = 2131820775;
    public static final int com_facebook_smart_login_confirmation_continue_as = 2131820776;
    public static final int com_facebook_smart_login_confirmation_title = 2131820777;
    public static final int com_facebook_tooltip_default = 2131820778;
    /**
     * Six values from 2131820873 to 2131820879 with 2131820876 unused, so format_setting_error_msg
     * sits two above format_no_ad_error_msg rather than one.
     */
    public static final int format_adapter_name = 2131820873;
    public static final int format_error_msg = 2131820874;
    public static final int format_no_ad_error_msg = 2131820875;
    public static final int format_setting_error_msg = 2131820877;
    public static final int format_show_success_msg = 2131820878;
    public static final int format_success_msg = 2131820879;
    /**
     * From here through status_bar_notification_info_overflow the fields stand alone with wide
     * spacing, for example 2131820904 here and 2131820918 for just_now. Name order still holds:
     * just_now sits one below ksad_ad_default_author at 2131820919.
     */
    public static final int hours_ago = 2131820904;
    public static final int just_now = 2131820918;
    public static final int messenger_send_button_text = 2131820981;
    public static final int minutes_ago = 2131820983;
    public static final int search_menu_title = 2131821088;
    public static final int status_bar_notification_info_overflow = 2131821130;
    /**
     * Together with tt_app_name at the top, this run covers 2131821161 to 2131821209 without a
     * gap, 49 values. The ttdp_ run below carries on at 2131821210, so the two prefixes form one
     * unbroken block of 89 numbers (2131821249 minus 2131821161, plus one).
     */
    public static final int tt_00_00 = 2131821161;
    public static final int tt_ad = 2131821162;
    public static final int tt_ad_logo_txt = 2131821163;
    public static final int tt_app_privacy_dialog_title = 2131821165;
    public static final int tt_auto_play_cancel_text = 2131821166;
    public static final int tt_cancel = 2131821167;
    public static final int tt_comment_num = 2131821168;
    public static final int tt_comment_num_backup = 2131821169;
    public static final int tt_comment_score = 2131821170;
    public static final int tt_common_download_app_detail = 2131821171;
    public static final int tt_common_download_app_privacy = 2131821172;
    public static final int tt_common_download_cancel = 2131821173;
    public static final int tt_confirm_download = 2131821174;
    public static final int tt_confirm_download_have_app_name = 2131821175;
    public static final int tt_dislike_header_tv_back = 2131821176;
    public static final int tt_dislike_header_tv_title = 2131821177;
    public static final int tt_full_screen_skip_tx = 2131821178;
    public static final int tt_label_cancel = 2131821179;
    public static final int tt_label_ok = 2131821180;
    public static final int tt_no_network = 2131821181;
    public static final int tt_open_app_detail_developer = 2131821182;
    public static final int tt_open_app_detail_privacy = 2131821183;
    public static final int tt_open_app_detail_privacy_list = 2131821184;
    public static final int tt_open_app_name = 2131821185;
    public static final int tt_open_app_version = 2131821186;
    public static final int tt_open_landing_page_app_name = 2131821187;
    public static final int tt_permission_denied = 2131821188;
    public static final int tt_playable_btn_play = 2131821189;
    public static final int tt_request_permission_descript_external_storage = 2131821190;
    public static final int tt_request_permission_descript_location = 2131821191;
    public static final int tt_request_permission_descript_read_phone_state = 2131821192;
    public static final int tt_reward_feedback = 2131821193;
    public static final int tt_reward_screen_skip_tx = 2131821194;
    public static final int tt_splash_skip_tv_text = 2131821195;
    public static final int tt_tip = 2131821196;
    public static final int tt_unlike = 2131821197;
    /**
     * The three bytesize entries take 2131821198, 2131821199 and 2131821200, with each shorter
     * name ahead of the longer one that extends it.
     */
    public static final int tt_video_bytesize = 2131821198;
    public static final int tt_video_bytesize_M = 2131821199;
    public static final int tt_video_bytesize_MB = 2131821200;
    public static final int tt_video_continue_play = 2131821201;
    public static final int tt_video_dial_phone = 2131821202;
    public static final int tt_video_dial_replay = 2131821203;
    public static final int tt_video_download_apk = 2131821204;
    public static final int tt_video_mobile_go_detail = 2131821205;
    public static final int tt_video_retry_des_txt = 2131821206;
    public static final int tt_video_without_wifi_tips = 2131821207;
    public static final int tt_web_title_default = 2131821208;
    public static final int tt_will_play = 2131821209;
    /**
     * Forty values, 2131821210 to 2131821249, starting exactly one past tt_will_play. The "ttdp_"
     * prefix sorts after "tt_" because an underscore precedes lowercase d in character code.
     */
    public static final int ttdp_dislike_index_dislike_hint = 2131821210;
    public static final int ttdp_dislike_index_dislike_text = 2131821211;
    public static final int ttdp_dislike_toast = 2131821212;
    public static final int ttdp_news_error_toast_text = 2131821213;
    public static final int ttdp_news_loading_text = 2131821214;
    public static final int ttdp_news_no_network_tip = 2131821215;
    public static final int ttdp_news_no_update_toast_text = 2131821216;
    public static final int ttdp_news_update_toast_text = 2131821217;
    public static final int ttdp_report_fail_tip = 2131821218;
    public static final int ttdp_report_item_select_tip = 2131821219;
    public static final int ttdp_report_no_network_tip = 2131821220;
    public static final int ttdp_report_original_link_tip = 2131821221;
    public static final int ttdp_report_success_tip = 2131821222;
    public static final int ttdp_str_author_page_error = 2131821223;
    public static final int ttdp_str_back = 2131821224;
    public static final int ttdp_str_cancel = 2131821225;
    public static final int ttdp_str_choose = 2131821226;
    public static final int ttdp_str_comment_count = 2131821227;
    /**
     * Sits one above ttdp_str_comment_count, as a name sorts right after its own prefix when a
     * digit is appended.
     */
    public static final int ttdp_str_comment_count2 = 2131821228;
    public static final int ttdp_str_comment_tag1 = 2131821229;
    public static final int ttdp_str_comment_tag2 = 2131821230;
    public static final int ttdp_str_copy_success = 2131821231;
    public static final int ttdp_str_copylink = 2131821232;
    public static final int ttdp_str_draw_comment_error = 2131821233;
    public static final int ttdp_str_draw_guide = 2131821234;
    public static final int ttdp_str_draw_more = 2131821235;
    public static final int ttdp_str_draw_ringtone = 2131821236;
    public static final int ttdp_str_look_more = 2131821237;
    public static final int ttdp_str_no_comment_tip = 2131821238;
    public static final int ttdp_str_no_network_tip = 2131821239;
    public static final int ttdp_str_no_wifi_tip = 2131821240;
    public static final int ttdp_str_report = 2131821241;
    public static final int ttdp_str_retry = 2131821242;
    public static final int ttdp_str_seek_net_tip = 2131821243;
    public static final int ttdp_str_share_tag1 = 2131821244;
    public static final int ttdp_str_video_error = 2131821245;
    public static final int ttdp_str_video_replay = 2131821246;
    public static final int ttdp_video_card_load_text = 2131821247;
    public static final int ttdp_video_card_refresh_text = 2131821248;
    public static final int ttdp_video_card_text = 2131821249;
    /**
     * Although placed near the end, this run holds the smallest numbers in the class: 27 values
     * from 2131820544 to 2131820570. Line position carries no meaning; a field is read by name
     * wherever its line sits.
     */
    public static final int abc_action_bar_home_description = 2131820544;
    public static final int abc_action_bar_up_description = 2131820545;
    public static final int abc_action_menu_overflow_description = 2131820546;
    public static final int abc_action_mode_done = 2131820547;
    public static final int abc_activity_chooser_view_see_all = 2131820548;
    /**
     * At 2131820549, one above abc_activity_chooser_view_see_all, because that name has an
     * underscore where this one has the letter c, and the underscore sorts first.
     */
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
     * Forty-seven values from 2131820919 to 2131820965, beginning one above just_now at
     * 2131820918. The next field by value, messenger_send_button_text, is at 2131820981, so the
     * numbers in between belong to no field here.
     */
    public static final int ksad_ad_default_author = 2131820919;
    public static final int ksad_ad_default_username = 2131820920;
    public static final int ksad_ad_default_username_normal = 2131820921;
    public static final int ksad_ad_function_disable = 2131820922;
    public static final int ksad_click_to_next_video = 2131820923;
    public static final int ksad_data_error_toast = 2131820924;
    public static final int ksad_default_no_more_tip_or_toast_txt = 2131820925;
    public static final int ksad_entry_tab_like_format = 2131820926;
    public static final int ksad_half_page_loading_error_tip = 2131820927;
    public static final int ksad_half_page_loading_no_comment_tip = 2131820928;
    public static final int ksad_half_page_loading_no_related_tip = 2131820929;
    public static final int ksad_look_related_button = 2131820930;
    public static final int ksad_look_related_title = 2131820931;
    public static final int ksad_network_dataFlow_tip = 2131820932;
    public static final int ksad_network_error_toast = 2131820933;
    public static final int ksad_page_load_more_tip = 2131820934;
    public static final int ksad_page_load_no_more_tip = 2131820935;
    public static final int ksad_page_loading_data_error_sub_title = 2131820936;
    public static final int ksad_page_loading_data_error_title = 2131820937;
    public static final int ksad_page_loading_data_limit_error_title = 2131820938;
    public static final int ksad_page_loading_error_retry = 2131820939;
    public static final int ksad_page_loading_network_error_sub_title = 2131820940;
    public static final int ksad_page_loading_network_error_title = 2131820941;
    public static final int ksad_photo_hot_enter_label_text = 2131820942;
    public static final int ksad_photo_hot_enter_watch_count_format = 2131820943;
    public static final int ksad_photo_hot_enter_watch_extra_button_format = 2131820944;
    /**
     * One above the same name without the _v2 suffix, 2131820944, following the rule that a name
     * comes right before its own extensions.
     */
    public static final int ksad_photo_hot_enter_watch_extra_button_format_v2 = 2131820945;
    public static final int ksad_photo_hot_scroll_more_hot_label = 2131820946;
    public static final int ksad_reward_default_tip = 2131820947;
    public static final int ksad_reward_success_tip = 2131820948;
    public static final int ksad_slide_left_tips = 2131820949;
    public static final int ksad_slide_up_tips = 2131820950;
    public static final int ksad_text_placeholder = 2131820951;
    public static final int ksad_trend_is_no_valid = 2131820952;
    public static final int ksad_trend_list_item_photo_count_format = 2131820953;
    public static final int ksad_trend_list_panel_title = 2131820954;
    public static final int ksad_trend_title_info_format = 2131820955;
    public static final int ksad_tube_author_name_label_text = 2131820956;
    public static final int ksad_tube_enter_paly_count = 2131820957;
    public static final int ksad_tube_episode_index = 2131820958;
    public static final int ksad_tube_hot_list_label_string = 2131820959;
    public static final int ksad_tube_more_episode = 2131820960;
    public static final int ksad_tube_update_default = 2131820961;
    public static final int ksad_tube_update_finished_format_text = 2131820962;
    public static final int ksad_tube_update_unfinished_format_text = 2131820963;
    public static final int ksad_video_no_found = 2131820964;
    public static final int ksad_watch_next_video = 2131820965;

    static {
        // Must run exactly once. A blank static final has to be definitely assigned when class
        // initialization ends, so deleting this line stops the class from compiling, and a second
        // assignment is rejected as well. The value 2131820631 falls between alive_task_affinity
        // at 2131820606 and appdownloader_button_cancel_download at 2131820636, matching where
        // "app_name" sorts among those names.
        app_name=2131820631;
    }
}
