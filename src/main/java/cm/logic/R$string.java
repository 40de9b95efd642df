/*
 * Holds one int constant per named string resource, so code can pass a compile-time ID to
 * Android's Context or Resources lookups and get back the text for the current configuration.
 * Every field is static final with a literal value, so the class keeps no mutable state, needs no
 * instance and imposes no call order. All IDs share the upper bits 0x7f11 and differ only in their
 * low 16 bits. As listed here, ascending values follow ascending field-name order.
 */
package cm.logic;

/**
 * The dollar sign is part of this top-level class's name, so other sources refer to it as R$string
 * and import cm.logic.R$string. It is final and declares no constructor, so the compiler supplies
 * a public no-argument one. Nothing needs an instance, because every member is static and
 * immutable and can be read from any thread without synchronization.
 */
public final class R$string {
	/**
	 * Worked decode of the lowest ID: 0x7f110000 is 2131820544 in decimal. In Android's package,
	 * type and entry layout, 0x7f is the package byte, 0x11 the type byte and 0x0000 the entry
	 * index. The field is static final with a constant initializer, so javac copies the number
	 * into every class that reads it. A changed value therefore reaches a caller only after that
	 * caller is recompiled, and it must still match the packaged resource table.
	 */
	public static final int abc_action_bar_home_description=0x7f110000;
	public static final int abc_action_bar_up_description=0x7f110001;
	public static final int abc_action_menu_overflow_description=0x7f110002;
	public static final int abc_action_mode_done=0x7f110003;
	public static final int abc_activity_chooser_view_see_all=0x7f110004;
	public static final int abc_activitychooserview_choose_application=0x7f110005;
	public static final int abc_capital_off=0x7f110006;
	public static final int abc_capital_on=0x7f110007;
	/**
	 * An ID is only a key. The text it resolves to comes from the packaged resources for the
	 * active locale and configuration, so the same constant can yield different strings on
	 * different devices or after a configuration change. Text already shown stays as it was until
	 * the ID is resolved again.
	 */
	public static final int abc_menu_alt_shortcut_label=0x7f110008;
	public static final int abc_menu_ctrl_shortcut_label=0x7f110009;
	public static final int abc_menu_delete_shortcut_label=0x7f11000a;
	public static final int abc_menu_enter_shortcut_label=0x7f11000b;
	public static final int abc_menu_function_shortcut_label=0x7f11000c;
	public static final int abc_menu_meta_shortcut_label=0x7f11000d;
	public static final int abc_menu_shift_shortcut_label=0x7f11000e;
	public static final int abc_menu_space_shortcut_label=0x7f11000f;
	public static final int abc_menu_sym_shortcut_label=0x7f110010;
	/**
	 * Every value in this class is distinct and a compile-time constant, so these fields can serve
	 * as case labels in one switch without a duplicate-label error. A new field that reused an
	 * existing value would break any switch that lists both.
	 */
	public static final int abc_prepend_shortcut_label=0x7f110011;
	public static final int abc_search_hint=0x7f110012;
	public static final int abc_searchview_description_clear=0x7f110013;
	public static final int abc_searchview_description_query=0x7f110014;
	public static final int abc_searchview_description_search=0x7f110015;
	public static final int abc_searchview_description_submit=0x7f110016;
	public static final int abc_searchview_description_voice=0x7f110017;
	public static final int abc_shareactionprovider_share_with=0x7f110018;
	public static final int abc_shareactionprovider_share_with_application=0x7f110019;
	public static final int abc_toolbar_collapse_description=0x7f11001a;
	/**
	 * Values are not consecutive. abc_toolbar_collapse_description is entry 0x1a (26) and this
	 * field is 0x1c (28), and no field here holds entry 27. Code must never derive one ID by
	 * adding an offset to another.
	 */
	public static final int accele_content=0x7f11001c;
	/**
	 * The accele, battery, clear, cooling and wifi names each come as a _content, _result and
	 * _title triple, but the spacing differs. accele uses entries 28, 29 and 30, while battery
	 * uses 135, 136 and 138, so each member of a triple has to be named directly.
	 */
	public static final int accele_result=0x7f11001d;
	public static final int accele_title=0x7f11001e;
	public static final int activity_name=0x7f110022;
	public static final int alias_hint=0x7f11002c;
	public static final int alive_account_type=0x7f11003c;
	public static final int alive_authority=0x7f11003d;
	public static final int alive_task_affinity=0x7f11003e;
	/**
	 * app_name is entry 0x57 (87). Passing an ID to Resources.getString on a Resources object that
	 * has no entry for it throws Resources.NotFoundException rather than returning null, so an int
	 * that did not come from this table fails at lookup time. Zero never appears here, because
	 * every value is at least 0x7f110000.
	 */
	public static final int app_name=0x7f110057;
	public static final int appbar_scrolling_view_behavior=0x7f11005b;
	public static final int appdownloader_button_cancel_download=0x7f11005c;
	public static final int appdownloader_button_queue_for_wifi=0x7f11005d;
	public static final int appdownloader_button_start_now=0x7f11005e;
	/**
	 * If the stored text for an ID holds format specifiers, callers supply the values through
	 * getString(int, Object...), which formats them using the resource text as the pattern. Too
	 * few arguments, or a type that does not fit a specifier, throws a formatting exception at run
	 * time, not at compile time.
	 */
	public static final int appdownloader_download_percent=0x7f11005f;
	public static final int appdownloader_download_remaining=0x7f110060;
	public static final int appdownloader_download_unknown_title=0x7f110061;
	/**
	 * The three duration IDs sit at consecutive entries 0x62, 0x63 and 0x64 (98 to 100). That
	 * adjacency is only a fact of this table, not a rule the values promise to keep.
	 */
	public static final int appdownloader_duration_hours=0x7f110062;
	public static final int appdownloader_duration_minutes=0x7f110063;
	public static final int appdownloader_duration_seconds=0x7f110064;
	public static final int appdownloader_jump_unknown_source=0x7f110065;
	public static final int appdownloader_label_cancel=0x7f110066;
	public static final int appdownloader_label_ok=0x7f110067;
	/**
	 * The appdownloader_notification_ names run without a break from entry 0x68 to 0x80 (104 to
	 * 128): 25 fields for 25 values, with no other name interleaved.
	 */
	public static final int appdownloader_notification_download=0x7f110068;
	public static final int appdownloader_notification_download_complete_open=0x7f110069;
	public static final int appdownloader_notification_download_complete_with_install=0x7f11006a;
	public static final int appdownloader_notification_download_complete_without_install=0x7f11006b;
	public static final int appdownloader_notification_download_delete=0x7f11006c;
	public static final int appdownloader_notification_download_failed=0x7f11006d;
	public static final int appdownloader_notification_download_install=0x7f11006e;
	public static final int appdownloader_notification_download_open=0x7f11006f;
	public static final int appdownloader_notification_download_pause=0x7f110070;
	public static final int appdownloader_notification_download_restart=0x7f110071;
	public static final int appdownloader_notification_download_resume=0x7f110072;
	public static final int appdownloader_notification_download_space_failed=0x7f110073;
	public static final int appdownloader_notification_download_waiting_net=0x7f110074;
	public static final int appdownloader_notification_download_waiting_wifi=0x7f110075;
	public static final int appdownloader_notification_downloading=0x7f110076;
	public static final int appdownloader_notification_install_finished_open=0x7f110077;
	public static final int appdownloader_notification_need_wifi_for_size=0x7f110078;
	public static final int appdownloader_notification_paused_in_background=0x7f110079;
	public static final int appdownloader_notification_pausing=0x7f11007a;
	public static final int appdownloader_notification_prepare=0x7f11007b;
	public static final int appdownloader_notification_request_btn_no=0x7f11007c;
	public static final int appdownloader_notification_request_btn_yes=0x7f11007d;
	public static final int appdownloader_notification_request_message=0x7f11007e;
	public static final int appdownloader_notification_request_title=0x7f11007f;
	public static final int appdownloader_notification_waiting_download_complete_handler=0x7f110080;
	public static final int appdownloader_tip=0x7f110081;
	public static final int appdownloader_wifi_recommended_body=0x7f110082;
	public static final int appdownloader_wifi_recommended_title=0x7f110083;
	public static final int appdownloader_wifi_required_body=0x7f110084;
	public static final int appdownloader_wifi_required_title=0x7f110085;
	public static final int battery_content=0x7f110087;
	public static final int battery_result=0x7f110088;
	public static final int battery_title=0x7f11008a;
	public static final int bottom_sheet_behavior=0x7f110090;
	/**
	 * Lookups by ID never depend on the order of the fields; the ascending name order only helps a
	 * reader find an entry.
	 */
	public static final int character_counter_content_description=0x7f1100a9;
	public static final int character_counter_overflowed_content_description=0x7f1100aa;
	public static final int character_counter_pattern=0x7f1100ab;
	public static final int charged=0x7f1100ac;
	public static final int chip_text=0x7f1100b3;
	public static final int clear_content=0x7f1100cb;
	public static final int clear_result=0x7f1100cc;
	public static final int clear_text_end_icon_content_description=0x7f1100cd;
	public static final int clear_title=0x7f1100ce;
	/**
	 * The com_-prefixed names hold 23 fields over entries 0xd3 to 0xea (211 to 234). Entry 0xe2
	 * (226), which lies between the fields for 0xe1 and 0xe3, is held by no field here.
	 */
	public static final int com_facebook_device_auth_instructions=0x7f1100d3;
	public static final int com_facebook_image_download_unknown_error=0x7f1100d4;
	public static final int com_facebook_internet_permission_error_message=0x7f1100d5;
	public static final int com_facebook_internet_permission_error_title=0x7f1100d6;
	public static final int com_facebook_like_button_liked=0x7f1100d7;
	public static final int com_facebook_like_button_not_liked=0x7f1100d8;
	public static final int com_facebook_loading=0x7f1100d9;
	public static final int com_facebook_loginview_cancel_action=0x7f1100da;
	public static final int com_facebook_loginview_log_in_button=0x7f1100db;
	public static final int com_facebook_loginview_log_in_button_continue=0x7f1100dc;
	public static final int com_facebook_loginview_log_in_button_long=0x7f1100dd;
	public static final int com_facebook_loginview_log_out_action=0x7f1100de;
	public static final int com_facebook_loginview_log_out_button=0x7f1100df;
	public static final int com_facebook_loginview_logged_in_as=0x7f1100e0;
	public static final int com_facebook_loginview_logged_in_using_facebook=0x7f1100e1;
	public static final int com_facebook_send_button_text=0x7f1100e3;
	public static final int com_facebook_share_button_text=0x7f1100e4;
	public static final int com_facebook_smart_device_instructions=0x7f1100e5;
	public static final int com_facebook_smart_device_instructions_or=0x7f1100e6;
	public static final int com_facebook_smart_login_confirmation_cancel=0x7f1100e7;
	public static final int com_facebook_smart_login_confirmation_continue_as=0x7f1100e8;
	public static final int com_facebook_smart_login_confirmation_title=0x7f1100e9;
	public static final int com_facebook_tooltip_default=0x7f1100ea;
	public static final int cooling_content=0x7f1100fc;
	public static final int cooling_result=0x7f1100fd;
	public static final int cooling_title=0x7f1100fe;
	public static final int download_success=0x7f110116;
	/**
	 * An ID is a plain int, so showing it with setText(String.valueOf(error_alias_empty)) would
	 * display 2131820825 (0x7f110119) rather than words. TextView.setText(int) or getString is
	 * what turns the ID into text.
	 */
	public static final int error_alias_empty=0x7f110119;
	public static final int error_icon_content_description=0x7f11011a;
	public static final int error_network=0x7f11011b;
	public static final int error_style_empty=0x7f11011c;
	public static final int error_tag_empty=0x7f11011d;
	public static final int error_tag_gs_empty=0x7f11011e;
	public static final int exposed_dropdown_menu_content_description=0x7f110121;
	public static final int fab_transformation_scrim_behavior=0x7f110122;
	public static final int fab_transformation_sheet_behavior=0x7f110123;
	public static final int fast_charge=0x7f110125;
	public static final int find_new_version=0x7f11012e;
	/**
	 * The format_ names are six fields over entries 0x149 to 0x14f (329 to 335). Entry 0x14c (332)
	 * is held by no field here.
	 */
	public static final int format_adapter_name=0x7f110149;
	public static final int format_error_msg=0x7f11014a;
	public static final int format_no_ad_error_msg=0x7f11014b;
	public static final int format_setting_error_msg=0x7f11014d;
	public static final int format_show_success_msg=0x7f11014e;
	public static final int format_success_msg=0x7f11014f;
	public static final int hello=0x7f110164;
	public static final int hello_blank_fragment=0x7f110165;
	public static final int hide_bottom_view_on_scroll_behavior=0x7f110167;
	/**
	 * hours_ago, just_now and minutes_ago land at entries 0x168, 0x176 and 0x1b7 (360, 374 and
	 * 439). Position follows name order, not related meaning, so any grouping by purpose has to be
	 * done by the caller.
	 */
	public static final int hours_ago=0x7f110168;
	public static final int icon_content_description=0x7f110169;
	/**
	 * The four jg_channel_name_ fields take consecutive entries 0x16e to 0x171 (366 to 369).
	 */
	public static final int jg_channel_name_p_default=0x7f11016e;
	public static final int jg_channel_name_p_high=0x7f11016f;
	public static final int jg_channel_name_p_low=0x7f110170;
	public static final int jg_channel_name_p_min=0x7f110171;
	public static final int just_now=0x7f110176;
	/**
	 * The ksad_ names fill 47 consecutive entries, 0x177 to 0x1a5 (375 to 421), with no other
	 * field in between.
	 */
	public static final int ksad_ad_default_author=0x7f110177;
	public static final int ksad_ad_default_username=0x7f110178;
	public static final int ksad_ad_default_username_normal=0x7f110179;
	public static final int ksad_ad_function_disable=0x7f11017a;
	public static final int ksad_click_to_next_video=0x7f11017b;
	public static final int ksad_data_error_toast=0x7f11017c;
	public static final int ksad_default_no_more_tip_or_toast_txt=0x7f11017d;
	public static final int ksad_entry_tab_like_format=0x7f11017e;
	public static final int ksad_half_page_loading_error_tip=0x7f11017f;
	public static final int ksad_half_page_loading_no_comment_tip=0x7f110180;
	public static final int ksad_half_page_loading_no_related_tip=0x7f110181;
	public static final int ksad_look_related_button=0x7f110182;
	public static final int ksad_look_related_title=0x7f110183;
	public static final int ksad_network_dataFlow_tip=0x7f110184;
	public static final int ksad_network_error_toast=0x7f110185;
	public static final int ksad_page_load_more_tip=0x7f110186;
	public static final int ksad_page_load_no_more_tip=0x7f110187;
	public static final int ksad_page_loading_data_error_sub_title=0x7f110188;
	public static final int ksad_page_loading_data_error_title=0x7f110189;
	public static final int ksad_page_loading_data_limit_error_title=0x7f11018a;
	public static final int ksad_page_loading_error_retry=0x7f11018b;
	public static final int ksad_page_loading_network_error_sub_title=0x7f11018c;
	public static final int ksad_page_loading_network_error_title=0x7f11018d;
	public static final int ksad_photo_hot_enter_label_text=0x7f11018e;
	public static final int ksad_photo_hot_enter_watch_count_format=0x7f11018f;
	public static final int ksad_photo_hot_enter_watch_extra_button_format=0x7f110190;
	public static final int ksad_photo_hot_enter_watch_extra_button_format_v2=0x7f110191;
	public static final int ksad_photo_hot_scroll_more_hot_label=0x7f110192;
	public static final int ksad_reward_default_tip=0x7f110193;
	public static final int ksad_reward_success_tip=0x7f110194;
	public static final int ksad_slide_left_tips=0x7f110195;
	public static final int ksad_slide_up_tips=0x7f110196;
	public static final int ksad_text_placeholder=0x7f110197;
	public static final int ksad_trend_is_no_valid=0x7f110198;
	public static final int ksad_trend_list_item_photo_count_format=0x7f110199;
	public static final int ksad_trend_list_panel_title=0x7f11019a;
	public static final int ksad_trend_title_info_format=0x7f11019b;
	public static final int ksad_tube_author_name_label_text=0x7f11019c;
	public static final int ksad_tube_enter_paly_count=0x7f11019d;
	public static final int ksad_tube_episode_index=0x7f11019e;
	public static final int ksad_tube_hot_list_label_string=0x7f11019f;
	public static final int ksad_tube_more_episode=0x7f1101a0;
	public static final int ksad_tube_update_default=0x7f1101a1;
	public static final int ksad_tube_update_finished_format_text=0x7f1101a2;
	public static final int ksad_tube_update_unfinished_format_text=0x7f1101a3;
	public static final int ksad_video_no_found=0x7f1101a4;
	public static final int ksad_watch_next_video=0x7f1101a5;
	/**
	 * lock_clean, lock_memory and lock_temperature are entries 0x1a8 to 0x1aa (424 to 426).
	 * Between them and ksad_watch_next_video at 0x1a5 (421), two entries have no field here.
	 */
	public static final int lock_clean=0x7f1101a8;
	public static final int lock_memory=0x7f1101a9;
	public static final int lock_temperature=0x7f1101aa;
	public static final int logining=0x7f1101ab;
	public static final int messenger_send_button_text=0x7f1101b5;
	public static final int minutes_ago=0x7f1101b7;
	public static final int mobilenumber_empty_guide=0x7f1101b8;
	public static final int mobilenumber_hint=0x7f1101b9;
	/**
	 * The mtrl_ names take 34 consecutive entries, 0x1c3 to 0x1e4 (451 to 484).
	 */
	public static final int mtrl_badge_numberless_content_description=0x7f1101c3;
	public static final int mtrl_chip_close_icon_content_description=0x7f1101c4;
	public static final int mtrl_exceed_max_badge_number_suffix=0x7f1101c5;
	public static final int mtrl_picker_a11y_next_month=0x7f1101c6;
	public static final int mtrl_picker_a11y_prev_month=0x7f1101c7;
	public static final int mtrl_picker_announce_current_selection=0x7f1101c8;
	public static final int mtrl_picker_cancel=0x7f1101c9;
	public static final int mtrl_picker_confirm=0x7f1101ca;
	public static final int mtrl_picker_date_header_selected=0x7f1101cb;
	public static final int mtrl_picker_date_header_title=0x7f1101cc;
	public static final int mtrl_picker_date_header_unselected=0x7f1101cd;
	public static final int mtrl_picker_day_of_week_column_header=0x7f1101ce;
	public static final int mtrl_picker_invalid_format=0x7f1101cf;
	public static final int mtrl_picker_invalid_format_example=0x7f1101d0;
	public static final int mtrl_picker_invalid_format_use=0x7f1101d1;
	public static final int mtrl_picker_invalid_range=0x7f1101d2;
	public static final int mtrl_picker_navigate_to_year_description=0x7f1101d3;
	public static final int mtrl_picker_out_of_range=0x7f1101d4;
	public static final int mtrl_picker_range_header_only_end_selected=0x7f1101d5;
	public static final int mtrl_picker_range_header_only_start_selected=0x7f1101d6;
	public static final int mtrl_picker_range_header_selected=0x7f1101d7;
	public static final int mtrl_picker_range_header_title=0x7f1101d8;
	public static final int mtrl_picker_range_header_unselected=0x7f1101d9;
	public static final int mtrl_picker_save=0x7f1101da;
	public static final int mtrl_picker_text_input_date_hint=0x7f1101db;
	public static final int mtrl_picker_text_input_date_range_end_hint=0x7f1101dc;
	public static final int mtrl_picker_text_input_date_range_start_hint=0x7f1101dd;
	public static final int mtrl_picker_text_input_day_abbr=0x7f1101de;
	public static final int mtrl_picker_text_input_month_abbr=0x7f1101df;
	public static final int mtrl_picker_text_input_year_abbr=0x7f1101e0;
	public static final int mtrl_picker_toggle_to_calendar_input_mode=0x7f1101e1;
	public static final int mtrl_picker_toggle_to_day_selection=0x7f1101e2;
	public static final int mtrl_picker_toggle_to_text_input_mode=0x7f1101e3;
	public static final int mtrl_picker_toggle_to_year_selection=0x7f1101e4;
	public static final int not_updated=0x7f1101e8;
	/**
	 * The notification_text_ fields take entries 0x1ed, 0x1ee, 0x1ef and 0x1f1 (493, 494, 495 and
	 * 497). No field here holds entry 496, so these four cannot be walked as a contiguous range.
	 */
	public static final int notification_text_booster=0x7f1101ed;
	public static final int notification_text_clean=0x7f1101ee;
	public static final int notification_text_cool=0x7f1101ef;
	public static final int notification_text_saver=0x7f1101f1;
	public static final int page_install_content_more=0x7f1101f4;
	public static final int page_uninstall_content_more=0x7f1101f5;
	public static final int password_toggle_content_description=0x7f1101f7;
	public static final int path_password_eye=0x7f1101f8;
	public static final int path_password_eye_mask_strike_through=0x7f1101f9;
	public static final int path_password_eye_mask_visible=0x7f1101fa;
	public static final int path_password_strike_through=0x7f1101fb;
	public static final int pull_install_title_more=0x7f11020b;
	public static final int pull_uninstall_title_more=0x7f11020c;
	public static final int residual_electricity=0x7f110210;
	public static final int search_menu_title=0x7f110220;
	public static final int setting_su=0x7f11022d;
	/**
	 * The srl_ names fill 17 consecutive entries, 0x239 to 0x249 (569 to 585). The footer names
	 * come before the header names only because the order is alphabetical.
	 */
	public static final int srl_component_falsify=0x7f110239;
	public static final int srl_content_empty=0x7f11023a;
	public static final int srl_footer_failed=0x7f11023b;
	public static final int srl_footer_finish=0x7f11023c;
	public static final int srl_footer_loading=0x7f11023d;
	public static final int srl_footer_nothing=0x7f11023e;
	public static final int srl_footer_pulling=0x7f11023f;
	public static final int srl_footer_refreshing=0x7f110240;
	public static final int srl_footer_release=0x7f110241;
	public static final int srl_header_failed=0x7f110242;
	public static final int srl_header_finish=0x7f110243;
	public static final int srl_header_loading=0x7f110244;
	public static final int srl_header_pulling=0x7f110245;
	public static final int srl_header_refreshing=0x7f110246;
	public static final int srl_header_release=0x7f110247;
	public static final int srl_header_secondary=0x7f110248;
	public static final int srl_header_update=0x7f110249;
	public static final int status_bar_notification_info_overflow=0x7f11024a;
	public static final int style_hint=0x7f11024b;
	public static final int tag_hint=0x7f11024e;
	/**
	 * Together the tt_ and ttdp_ names fill 89 consecutive entries, 0x269 to 0x2c1 (617 to 705):
	 * 49 tt_ fields followed by 40 ttdp_ fields.
	 */
	public static final int tt_00_00=0x7f110269;
	public static final int tt_ad=0x7f11026a;
	public static final int tt_ad_logo_txt=0x7f11026b;
	public static final int tt_app_name=0x7f11026c;
	public static final int tt_app_privacy_dialog_title=0x7f11026d;
	public static final int tt_auto_play_cancel_text=0x7f11026e;
	public static final int tt_cancel=0x7f11026f;
	public static final int tt_comment_num=0x7f110270;
	public static final int tt_comment_num_backup=0x7f110271;
	public static final int tt_comment_score=0x7f110272;
	public static final int tt_common_download_app_detail=0x7f110273;
	public static final int tt_common_download_app_privacy=0x7f110274;
	public static final int tt_common_download_cancel=0x7f110275;
	public static final int tt_confirm_download=0x7f110276;
	public static final int tt_confirm_download_have_app_name=0x7f110277;
	public static final int tt_dislike_header_tv_back=0x7f110278;
	public static final int tt_dislike_header_tv_title=0x7f110279;
	public static final int tt_full_screen_skip_tx=0x7f11027a;
	public static final int tt_label_cancel=0x7f11027b;
	public static final int tt_label_ok=0x7f11027c;
	public static final int tt_no_network=0x7f11027d;
	public static final int tt_open_app_detail_developer=0x7f11027e;
	public static final int tt_open_app_detail_privacy=0x7f11027f;
	public static final int tt_open_app_detail_privacy_list=0x7f110280;
	public static final int tt_open_app_name=0x7f110281;
	public static final int tt_open_app_version=0x7f110282;
	public static final int tt_open_landing_page_app_name=0x7f110283;
	public static final int tt_permission_denied=0x7f110284;
	public static final int tt_playable_btn_play=0x7f110285;
	public static final int tt_request_permission_descript_external_storage=0x7f110286;
	public static final int tt_request_permission_descript_location=0x7f110287;
	public static final int tt_request_permission_descript_read_phone_state=0x7f110288;
	public static final int tt_reward_feedback=0x7f110289;
	public static final int tt_reward_screen_skip_tx=0x7f11028a;
	public static final int tt_splash_skip_tv_text=0x7f11028b;
	public static final int tt_tip=0x7f11028c;
	public static final int tt_unlike=0x7f11028d;
	public static final int tt_video_bytesize=0x7f11028e;
	/**
	 * tt_video_bytesize, tt_video_bytesize_M and tt_video_bytesize_MB are three separate fields at
	 * entries 0x28e, 0x28f and 0x290 (654, 655 and 656). Picking the wrong suffix still compiles
	 * without any warning and only shows different text.
	 */
	public static final int tt_video_bytesize_M=0x7f11028f;
	public static final int tt_video_bytesize_MB=0x7f110290;
	public static final int tt_video_continue_play=0x7f110291;
	public static final int tt_video_dial_phone=0x7f110292;
	public static final int tt_video_dial_replay=0x7f110293;
	public static final int tt_video_download_apk=0x7f110294;
	public static final int tt_video_mobile_go_detail=0x7f110295;
	public static final int tt_video_retry_des_txt=0x7f110296;
	public static final int tt_video_without_wifi_tips=0x7f110297;
	public static final int tt_web_title_default=0x7f110298;
	public static final int tt_will_play=0x7f110299;
	public static final int ttdp_dislike_index_dislike_hint=0x7f11029a;
	public static final int ttdp_dislike_index_dislike_text=0x7f11029b;
	public static final int ttdp_dislike_toast=0x7f11029c;
	public static final int ttdp_news_error_toast_text=0x7f11029d;
	public static final int ttdp_news_loading_text=0x7f11029e;
	public static final int ttdp_news_no_network_tip=0x7f11029f;
	public static final int ttdp_news_no_update_toast_text=0x7f1102a0;
	public static final int ttdp_news_update_toast_text=0x7f1102a1;
	public static final int ttdp_report_fail_tip=0x7f1102a2;
	public static final int ttdp_report_item_select_tip=0x7f1102a3;
	public static final int ttdp_report_no_network_tip=0x7f1102a4;
	public static final int ttdp_report_original_link_tip=0x7f1102a5;
	public static final int ttdp_report_success_tip=0x7f1102a6;
	public static final int ttdp_str_author_page_error=0x7f1102a7;
	public static final int ttdp_str_back=0x7f1102a8;
	public static final int ttdp_str_cancel=0x7f1102a9;
	public static final int ttdp_str_choose=0x7f1102aa;
	/**
	 * ttdp_str_comment_count and ttdp_str_comment_count2 are separate entries, 0x2ab and 0x2ac
	 * (683 and 684). Each resolves on its own, and neither is derived from the other.
	 */
	public static final int ttdp_str_comment_count=0x7f1102ab;
	public static final int ttdp_str_comment_count2=0x7f1102ac;
	public static final int ttdp_str_comment_tag1=0x7f1102ad;
	public static final int ttdp_str_comment_tag2=0x7f1102ae;
	public static final int ttdp_str_copy_success=0x7f1102af;
	public static final int ttdp_str_copylink=0x7f1102b0;
	public static final int ttdp_str_draw_comment_error=0x7f1102b1;
	public static final int ttdp_str_draw_guide=0x7f1102b2;
	public static final int ttdp_str_draw_more=0x7f1102b3;
	public static final int ttdp_str_draw_ringtone=0x7f1102b4;
	public static final int ttdp_str_look_more=0x7f1102b5;
	public static final int ttdp_str_no_comment_tip=0x7f1102b6;
	public static final int ttdp_str_no_network_tip=0x7f1102b7;
	public static final int ttdp_str_no_wifi_tip=0x7f1102b8;
	public static final int ttdp_str_report=0x7f1102b9;
	public static final int ttdp_str_retry=0x7f1102ba;
	public static final int ttdp_str_seek_net_tip=0x7f1102bb;
	public static final int ttdp_str_share_tag1=0x7f1102bc;
	public static final int ttdp_str_video_error=0x7f1102bd;
	public static final int ttdp_str_video_replay=0x7f1102be;
	public static final int ttdp_video_card_load_text=0x7f1102bf;
	public static final int ttdp_video_card_refresh_text=0x7f1102c0;
	public static final int ttdp_video_card_text=0x7f1102c1;
	public static final int unlock=0x7f1102cc;
	public static final int update_app_error=0x7f1102cd;
	public static final int update_now=0x7f1102ce;
	public static final int update_prepare=0x7f1102cf;
	/**
	 * Renaming any field, this one included, breaks every source that refers to it by name. Its
	 * value would still have to match the packaged resource table.
	 */
	public static final int updateing=0x7f1102d0;
	public static final int version=0x7f1102d1;
	public static final int wifi_content=0x7f1102df;
	public static final int wifi_result=0x7f1102e0;
	/**
	 * wifi_title holds the highest value, 0x7f1102e1 (2131821281, entry 737), yet the class has
	 * only 370 fields. An entry index is therefore not a position in this list and cannot size an
	 * array indexed by ID; per-ID data needs a map keyed by the int.
	 */
	public static final int wifi_title=0x7f1102e1;
}
