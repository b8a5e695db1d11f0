package com.android.test;

public final class R {

    public static final class array {

        public static final int account_detail_settings = 0x7f010000;

        public static final int alphabet_keys = 0x7f010001;

        public static final int ampm = 0x7f010002;

        public static final int animator_duration_scale_entries = 0x7f010003;

        public static final int animator_duration_scale_values = 0x7f010004;

        public static final int app_process_limit_entries = 0x7f010005;

        public static final int app_process_limit_values = 0x7f010006;

        public static final int captioning_color_selector_ids = 0x7f010007;

        public static final int captioning_color_selector_titles = 0x7f010008;

        public static final int captioning_edge_type_selector_titles = 0x7f010009;

        public static final int captioning_edge_type_selector_values = 0x7f01000a;

        public static final int captioning_font_size_selector_titles = 0x7f01000b;

        public static final int captioning_font_size_selector_values = 0x7f01000c;

        public static final int captioning_opacity_selector_titles = 0x7f01000d;

        public static final int captioning_opacity_selector_values = 0x7f01000e;

        public static final int captioning_preset_selector_titles = 0x7f01000f;

        public static final int captioning_preset_selector_values = 0x7f010010;

        public static final int captioning_typeface_selector_titles = 0x7f010011;

        public static final int captioning_typeface_selector_values = 0x7f010012;

        public static final int captions_display_zoom_percent = 0x7f010013;

        public static final int captions_picture_in_picture_position_array = 0x7f010014;

        public static final int captions_picture_in_picture_size_array = 0x7f010015;

        public static final int debug_hw_overdraw_entries = 0x7f010016;

        public static final int debug_hw_overdraw_values = 0x7f010017;

        public static final int enable_opengl_traces_entries = 0x7f010018;

        public static final int enable_opengl_traces_values = 0x7f010019;

        public static final int hdcp_checking_summaries = 0x7f01001a;

        public static final int hdcp_checking_values = 0x7f01001b;

        public static final int hdmi_optimization_entries = 0x7f01001c;

        public static final int hdmi_optimization_values = 0x7f01001d;

        public static final int hdmi_output_mode_entries = 0x7f01001e;

        public static final int hdmi_output_mode_values = 0x7f01001f;

        public static final int number_keys = 0x7f010020;

        public static final int playback_rate = 0x7f010021;

        public static final int screen_off_timeout_entries = 0x7f010022;

        public static final int screen_off_timeout_values = 0x7f010023;

        public static final int sleep_timeout_entries = 0x7f010024;

        public static final int sleep_timeout_values = 0x7f010025;

        public static final int track_frame_time_entries = 0x7f010026;

        public static final int track_frame_time_values = 0x7f010027;

        public static final int transition_animation_scale_entries = 0x7f010028;

        public static final int transition_animation_scale_values = 0x7f010029;

        public static final int tts_demo_string_langs = 0x7f01002a;

        public static final int tts_demo_strings = 0x7f01002b;

        public static final int tts_rate_entries = 0x7f01002c;

        public static final int tts_rate_values = 0x7f01002d;

        public static final int wifi_signal_strength = 0x7f01002e;

        public static final int wifi_status = 0x7f01002f;

        public static final int wifi_status_with_ssid = 0x7f010030;

        public static final int window_animation_scale_entries = 0x7f010031;

        public static final int window_animation_scale_values = 0x7f010032;
    }

    public static final class attr {

        public static final int autoUnrefOnDetach = 0x7f020000;

        public static final int defaultShadow = 0x7f020001;

        public static final int drawableBottom = 0x7f020002;

        public static final int emptyColor = 0x7f020003;

        public static final int expandedItemInAnim = 0x7f020004;

        public static final int expandedItemOutAnim = 0x7f020005;

        public static final int gridSetting = 0x7f020006;

        public static final int highItemTransform = 0x7f020007;

        public static final int itemFocusable = 0x7f020008;

        public static final int lerperDivisor = 0x7f020009;

        public static final int lowItemTransform = 0x7f02000a;

        public static final int minTickWidth = 0x7f02000b;

        public static final int navigateInAnimationAllowed = 0x7f02000c;

        public static final int navigateOutAllowed = 0x7f02000d;

        public static final int navigateOutOfOffAxisAllowed = 0x7f02000e;

        public static final int orientation = 0x7f02000f;

        public static final int preference = 0x7f020010;

        public static final int scrollCenterOffset = 0x7f020011;

        public static final int scrollCenterOffsetPercent = 0x7f020012;

        public static final int scrollCenterStrategy = 0x7f020013;

        public static final int scrollItemAlign = 0x7f020014;

        public static final int selectedSize = 0x7f020015;

        public static final int selectedTakesMoreSpace = 0x7f020016;

        public static final int space = 0x7f020017;

        public static final int state_encrypted = 0x7f020018;
    }

    public static final class color {

        public static final int action_fragment_background = 0x7f030000;

        public static final int add_accessory_hint_text_color = 0x7f030001;

        public static final int aw_action_fragment_background_color = 0x7f030002;

        public static final int aw_content_fragment_background_color = 0x7f030003;

        public static final int aw_list_item_selected_description_text_color = 0x7f030004;

        public static final int aw_list_item_selected_title_text_color = 0x7f030005;

        public static final int aw_list_item_unselected_text_color = 0x7f030006;

        public static final int background = 0x7f030007;

        public static final int captioning_color_000000 = 0x7f030008;

        public static final int captioning_color_000055 = 0x7f030009;

        public static final int captioning_color_0000AA = 0x7f03000a;

        public static final int captioning_color_0000FF = 0x7f03000b;

        public static final int captioning_color_005500 = 0x7f03000c;

        public static final int captioning_color_005555 = 0x7f03000d;

        public static final int captioning_color_0055AA = 0x7f03000e;

        public static final int captioning_color_0055FF = 0x7f03000f;

        public static final int captioning_color_00AA00 = 0x7f030010;

        public static final int captioning_color_00AA55 = 0x7f030011;

        public static final int captioning_color_00AAAA = 0x7f030012;

        public static final int captioning_color_00AAFF = 0x7f030013;

        public static final int captioning_color_00FF00 = 0x7f030014;

        public static final int captioning_color_00FF55 = 0x7f030015;

        public static final int captioning_color_00FFAA = 0x7f030016;

        public static final int captioning_color_00FFFF = 0x7f030017;

        public static final int captioning_color_550000 = 0x7f030018;

        public static final int captioning_color_550055 = 0x7f030019;

        public static final int captioning_color_5500AA = 0x7f03001a;

        public static final int captioning_color_5500FF = 0x7f03001b;

        public static final int captioning_color_555500 = 0x7f03001c;

        public static final int captioning_color_555555 = 0x7f03001d;

        public static final int captioning_color_5555AA = 0x7f03001e;

        public static final int captioning_color_5555FF = 0x7f03001f;

        public static final int captioning_color_55AA00 = 0x7f030020;

        public static final int captioning_color_55AA55 = 0x7f030021;

        public static final int captioning_color_55AAAA = 0x7f030022;

        public static final int captioning_color_55AAFF = 0x7f030023;

        public static final int captioning_color_55FF00 = 0x7f030024;

        public static final int captioning_color_55FF55 = 0x7f030025;

        public static final int captioning_color_55FFAA = 0x7f030026;

        public static final int captioning_color_55FFFF = 0x7f030027;

        public static final int captioning_color_AA0000 = 0x7f030028;

        public static final int captioning_color_AA0055 = 0x7f030029;

        public static final int captioning_color_AA00AA = 0x7f03002a;

        public static final int captioning_color_AA00FF = 0x7f03002b;

        public static final int captioning_color_AA5500 = 0x7f03002c;

        public static final int captioning_color_AA5555 = 0x7f03002d;

        public static final int captioning_color_AA55AA = 0x7f03002e;

        public static final int captioning_color_AA55FF = 0x7f03002f;

        public static final int captioning_color_AAAA00 = 0x7f030030;

        public static final int captioning_color_AAAA55 = 0x7f030031;

        public static final int captioning_color_AAAAAA = 0x7f030032;

        public static final int captioning_color_AAAAFF = 0x7f030033;

        public static final int captioning_color_AAFF00 = 0x7f030034;

        public static final int captioning_color_AAFF55 = 0x7f030035;

        public static final int captioning_color_AAFFAA = 0x7f030036;

        public static final int captioning_color_AAFFFF = 0x7f030037;

        public static final int captioning_color_FF0000 = 0x7f030038;

        public static final int captioning_color_FF0055 = 0x7f030039;

        public static final int captioning_color_FF00AA = 0x7f03003a;

        public static final int captioning_color_FF00FF = 0x7f03003b;

        public static final int captioning_color_FF5500 = 0x7f03003c;

        public static final int captioning_color_FF5555 = 0x7f03003d;

        public static final int captioning_color_FF55AA = 0x7f03003e;

        public static final int captioning_color_FF55FF = 0x7f03003f;

        public static final int captioning_color_FFAA00 = 0x7f030040;

        public static final int captioning_color_FFAA55 = 0x7f030041;

        public static final int captioning_color_FFAAAA = 0x7f030042;

        public static final int captioning_color_FFAAFF = 0x7f030043;

        public static final int captioning_color_FFFF00 = 0x7f030044;

        public static final int captioning_color_FFFF55 = 0x7f030045;

        public static final int captioning_color_FFFFAA = 0x7f030046;

        public static final int captioning_color_FFFFFF = 0x7f030047;

        public static final int content_breadcrumb_text_color = 0x7f030048;

        public static final int content_description_text_color = 0x7f030049;

        public static final int content_fragment_default_icon_color = 0x7f03004a;

        public static final int content_title_text_color = 0x7f03004b;

        public static final int dialog_activity_background = 0x7f03004c;

        public static final int icon_background = 0x7f03004d;

        public static final int indigo_500 = 0x7f03004e;

        public static final int lb_action_fragment_background = 0x7f03004f;

        public static final int lb_content_breadcrumb_text_color = 0x7f030050;

        public static final int lb_content_description_text_color = 0x7f030051;

        public static final int lb_content_title_text_color = 0x7f030052;

        public static final int lb_dialog_activity_background = 0x7f030053;

        public static final int lb_dialog_list_item_unselected_text_color = 0x7f030054;

        public static final int lb_dialog_selector_color = 0x7f030055;

        public static final int lb_tv_white = 0x7f030056;

        public static final int legacy_app_item_background = 0x7f030057;

        public static final int list_item_selected_description_text_color = 0x7f030058;

        public static final int list_item_selected_summary_text_color = 0x7f030059;

        public static final int list_item_selected_title_text_color = 0x7f03005a;

        public static final int list_item_unselected_text_color = 0x7f03005b;

        public static final int new_quiet = 0x7f03005c;

        public static final int normal = 0x7f03005d;

        public static final int overlay_blended_light_primary = 0x7f03005e;

        public static final int overlay_blended_light_secondary = 0x7f03005f;

        public static final int pin_dialog_background = 0x7f030060;

        public static final int pin_dialog_text_color = 0x7f030061;

        public static final int pin_dialog_text_color_disabled = 0x7f030062;

        public static final int pin_dialog_text_color_enabled = 0x7f030063;

        public static final int pin_number_picker_focused_background = 0x7f030064;

        public static final int quiet = 0x7f030065;

        public static final int selector_color = 0x7f030066;

        public static final int settings_background = 0x7f030067;

        public static final int storage_apps_usage = 0x7f030068;

        public static final int storage_avail = 0x7f030069;

        public static final int storage_cache = 0x7f03006a;

        public static final int storage_dcim = 0x7f03006b;

        public static final int storage_downloads = 0x7f03006c;

        public static final int storage_misc = 0x7f03006d;

        public static final int storage_music = 0x7f03006e;

        public static final int storage_used = 0x7f03006f;

        public static final int text_focused_bright = 0x7f030070;

        public static final int toast_notification_background = 0x7f030071;

        public static final int toast_notification_text_color = 0x7f030072;

        public static final int transparent = 0x7f030073;

        public static final int tv_white = 0x7f030074;
    }

    public static final class dimen {

        public static final int account_content_text_bottom_margin = 0x7f040000;

        public static final int account_content_text_top_margin = 0x7f040001;

        public static final int action_fragment_selector_min_height = 0x7f040002;

        public static final int action_min_height = 0x7f040003;

        public static final int add_accessory_padding_start = 0x7f040004;

        public static final int alpha_activity_in_bkg_end = 0x7f040005;

        public static final int alpha_activity_in_bkg_start = 0x7f040006;

        public static final int alpha_activity_out_bkg_end = 0x7f040007;

        public static final int alpha_activity_out_bkg_start = 0x7f040008;

        public static final int alpha_animiation_max_opacity = 0x7f040009;

        public static final int alpha_animiation_min_opacity = 0x7f04000a;

        public static final int app_icon_list_margin_bottom = 0x7f04000b;

        public static final int app_icon_margin_end = 0x7f04000c;

        public static final int app_icon_margin_start = 0x7f04000d;

        public static final int app_icon_size = 0x7f04000e;

        public static final int app_icon_size_minus_margin = 0x7f04000f;

        public static final int app_info_size = 0x7f040010;

        public static final int app_management_content_select_padding = 0x7f040011;

        public static final int aw_content_fragment_icon_padding_left = 0x7f040012;

        public static final int browse_item_bottom_padding = 0x7f040013;

        public static final int browse_item_description_font_size = 0x7f040014;

        public static final int browse_item_description_marginBottom = 0x7f040015;

        public static final int browse_item_height = 0x7f040016;

        public static final int browse_item_icon_height = 0x7f040017;

        public static final int browse_item_icon_width = 0x7f040018;

        public static final int browse_item_text_marginHor = 0x7f040019;

        public static final int browse_item_title_font_size = 0x7f04001a;

        public static final int browse_item_title_font_size_small = 0x7f04001b;

        public static final int browse_item_title_marginBottom = 0x7f04001c;

        public static final int browse_item_title_marginTop = 0x7f04001d;

        public static final int browse_item_unfocused_alpha = 0x7f04001e;

        public static final int browse_item_unfocused_satuation = 0x7f04001f;

        public static final int browse_item_width = 0x7f040020;

        public static final int bt_secure_pair_hint_start_margin = 0x7f040021;

        public static final int bt_secure_pair_hint_top_margin = 0x7f040022;

        public static final int content_fragment_badge_icon_height = 0x7f040023;

        public static final int content_fragment_badge_icon_width = 0x7f040024;

        public static final int content_fragment_breadcrumb_text_size = 0x7f040025;

        public static final int content_fragment_caption_text_size = 0x7f040026;

        public static final int content_fragment_default_icon_height = 0x7f040027;

        public static final int content_fragment_default_icon_width = 0x7f040028;

        public static final int content_fragment_delimiter_padding = 0x7f040029;

        public static final int content_fragment_description_text_size = 0x7f04002a;

        public static final int content_fragment_icon_height = 0x7f04002b;

        public static final int content_fragment_icon_width = 0x7f04002c;

        public static final int content_fragment_max_icon_height = 0x7f04002d;

        public static final int content_fragment_start_padding = 0x7f04002e;

        public static final int content_fragment_text_padding = 0x7f04002f;

        public static final int content_fragment_text_size = 0x7f040030;

        public static final int content_fragment_title_text_bottom_padding = 0x7f040031;

        public static final int content_fragment_title_text_size = 0x7f040032;

        public static final int content_fragment_title_text_top_padding = 0x7f040033;

        public static final int device_storage_usage_indicator_height = 0x7f040034;

        public static final int device_storage_usage_indicator_width = 0x7f040035;

        public static final int edit_text_width_default = 0x7f040036;

        public static final int edit_text_width_small = 0x7f040037;

        public static final int icon_padding = 0x7f040038;

        public static final int indeterminate_bottom_padding = 0x7f040039;

        public static final int lb_action_fragment_selector_min_height = 0x7f04003a;

        public static final int lb_action_section_width = 0x7f04003b;

        public static final int lb_action_text_width = 0x7f04003c;

        public static final int lb_action_text_width_no_icon = 0x7f04003d;

        public static final int lb_content_fragment_breadcrumb_text_size = 0x7f04003e;

        public static final int lb_content_fragment_delimiter_padding = 0x7f04003f;

        public static final int lb_content_fragment_description_text_size = 0x7f040040;

        public static final int lb_content_fragment_icon_width = 0x7f040041;

        public static final int lb_content_fragment_max_icon_height = 0x7f040042;

        public static final int lb_content_fragment_start_padding = 0x7f040043;

        public static final int lb_content_fragment_title_text_bottom_padding = 0x7f040044;

        public static final int lb_content_fragment_title_text_size = 0x7f040045;

        public static final int lb_content_fragment_title_text_top_padding = 0x7f040046;

        public static final int lb_content_section_width = 0x7f040047;

        public static final int lb_dialog_list_item_checkmark_diameter = 0x7f040048;

        public static final int lb_dialog_list_item_delimiter_padding = 0x7f040049;

        public static final int lb_dialog_list_item_description_font_size = 0x7f04004a;

        public static final int lb_dialog_list_item_end_padding = 0x7f04004b;

        public static final int lb_dialog_list_item_icon_height = 0x7f04004c;

        public static final int lb_dialog_list_item_icon_width = 0x7f04004d;

        public static final int lb_dialog_list_item_min_height = 0x7f04004e;

        public static final int lb_dialog_list_item_start_padding = 0x7f04004f;

        public static final int lb_dialog_list_item_title_font_size = 0x7f040050;

        public static final int lb_dialog_list_item_vertical_padding = 0x7f040051;

        public static final int lb_material_shadow_focused_z = 0x7f040052;

        public static final int legacy_app_item_unfocused_alpha = 0x7f040053;

        public static final int list_header_height = 0x7f040054;

        public static final int list_item_badge_icon_height = 0x7f040055;

        public static final int list_item_badge_icon_margin_start = 0x7f040056;

        public static final int list_item_badge_icon_width = 0x7f040057;

        public static final int list_item_checkmark_diameter = 0x7f040058;

        public static final int list_item_delimiter_padding = 0x7f040059;

        public static final int list_item_description_font_size = 0x7f04005a;

        public static final int list_item_disabled_chevron_background_alpha = 0x7f04005b;

        public static final int list_item_disabled_description_text_alpha = 0x7f04005c;

        public static final int list_item_disabled_title_text_alpha = 0x7f04005d;

        public static final int list_item_end_padding = 0x7f04005e;

        public static final int list_item_height = 0x7f04005f;

        public static final int list_item_icon_big_height = 0x7f040060;

        public static final int list_item_icon_big_margin_end = 0x7f040061;

        public static final int list_item_icon_big_width = 0x7f040062;

        public static final int list_item_icon_height = 0x7f040063;

        public static final int list_item_icon_size = 0x7f040064;

        public static final int list_item_icon_small_height = 0x7f040065;

        public static final int list_item_icon_small_width = 0x7f040066;

        public static final int list_item_icon_width = 0x7f040067;

        public static final int list_item_min_height = 0x7f040068;

        public static final int list_item_selected_chevron_background_alpha = 0x7f040069;

        public static final int list_item_selected_description_text_alpha = 0x7f04006a;

        public static final int list_item_selected_title_text_alpha = 0x7f04006b;

        public static final int list_item_start_padding = 0x7f04006c;

        public static final int list_item_timestamp_font_size = 0x7f04006d;

        public static final int list_item_title_font_size = 0x7f04006e;

        public static final int list_item_unselected_description_text_alpha = 0x7f04006f;

        public static final int list_item_unselected_text_alpha = 0x7f040070;

        public static final int list_item_vertical_padding = 0x7f040071;

        public static final int network_list_height = 0x7f040072;

        public static final int network_list_margin = 0x7f040073;

        public static final int network_list_width = 0x7f040074;

        public static final int pad_end_unsafe_action = 0x7f040075;

        public static final int pad_start_unsafe_action = 0x7f040076;

        public static final int pad_start_unsafe_description = 0x7f040077;

        public static final int pad_top_unsafe_progress = 0x7f040078;

        public static final int padding_remote_enable_list = 0x7f040079;

        public static final int padding_wifi_network_list = 0x7f04007a;

        public static final int picker_column_height = 0x7f04007b;

        public static final int picker_column_horizontal_padding = 0x7f04007c;

        public static final int picker_item_height = 0x7f04007d;

        public static final int picker_item_invisible_column_item_alpha = 0x7f04007e;

        public static final int picker_item_separator_alpha = 0x7f04007f;

        public static final int picker_item_visible_column_item_alpha = 0x7f040080;

        public static final int picker_separator_horizontal_padding = 0x7f040081;

        public static final int picker_start_padding = 0x7f040082;

        public static final int pin_alpha_for_adjacent_number = 0x7f040083;

        public static final int pin_alpha_for_focused_number = 0x7f040084;

        public static final int pin_dialog_bottom_padding = 0x7f040085;

        public static final int pin_dialog_elevation = 0x7f040086;

        public static final int pin_dialog_height = 0x7f040087;

        public static final int pin_dialog_horizontal_padding = 0x7f040088;

        public static final int pin_dialog_pin_number_spacing = 0x7f040089;

        public static final int pin_dialog_pin_numbers_height = 0x7f04008a;

        public static final int pin_dialog_pin_numbers_horizontal_padding = 0x7f04008b;

        public static final int pin_dialog_pin_numbers_width = 0x7f04008c;

        public static final int pin_dialog_title_bottom_margin = 0x7f04008d;

        public static final int pin_dialog_title_height = 0x7f04008e;

        public static final int pin_dialog_title_text_size = 0x7f04008f;

        public static final int pin_dialog_title_width = 0x7f040090;

        public static final int pin_dialog_top_padding = 0x7f040091;

        public static final int pin_dialog_width = 0x7f040092;

        public static final int pin_dialog_wrong_pin_text_size = 0x7f040093;

        public static final int pin_number_picker_height = 0x7f040094;

        public static final int pin_number_picker_text_size = 0x7f040095;

        public static final int pin_number_picker_text_view_height = 0x7f040096;

        public static final int pin_number_picker_text_view_width = 0x7f040097;

        public static final int pin_number_picker_width = 0x7f040098;

        public static final int progress_bar_horizontal_padding = 0x7f040099;

        public static final int progress_bar_horizontal_width = 0x7f04009a;

        public static final int progress_bar_vertical_padding = 0x7f04009b;

        public static final int remote_settings_pane_padding = 0x7f04009c;

        public static final int settings_list_app_contents_padding = 0x7f04009d;

        public static final int settings_list_app_padding = 0x7f04009e;

        public static final int settings_list_fade_length = 0x7f04009f;

        public static final int settings_list_padding_vertical = 0x7f0400a0;

        public static final int settings_list_text_padding_vertical = 0x7f0400a1;

        public static final int setup_activity_overscan_margin = 0x7f0400a2;

        public static final int setup_list_item_icon_margin_end = 0x7f0400a3;

        public static final int setup_scroll_list_top_padding = 0x7f0400a4;

        public static final int setup_title_height = 0x7f0400a5;

        public static final int storage_bar_min_tick_width = 0x7f0400a6;

        public static final int text_padding_vertical = 0x7f0400a7;

        public static final int text_size_description = 0x7f0400a8;

        public static final int text_size_heading = 0x7f0400a9;

        public static final int text_size_heading2 = 0x7f0400aa;

        public static final int text_size_hint = 0x7f0400ab;

        public static final int text_size_scroll_list_focused = 0x7f0400ac;

        public static final int text_size_scroll_list_header_focused = 0x7f0400ad;

        public static final int text_size_scroll_list_unfocused = 0x7f0400ae;

        public static final int tos_webview_padding_with_progress_bar = 0x7f0400af;

        public static final int tos_webview_padding_without_progress_bar = 0x7f0400b0;

        public static final int width_action = 0x7f0400b1;

        public static final int width_description = 0x7f0400b2;

        public static final int width_remote_enable_list = 0x7f0400b3;

        public static final int width_setup_max = 0x7f0400b4;

        public static final int width_wifi_network_list = 0x7f0400b5;
    }

    public static final class drawable {

        public static final int apps = 0x7f050000;

        public static final int art_frame_shadow = 0x7f050001;

        public static final int aw_about_icon = 0x7f050002;

        public static final int aw_address_icon = 0x7f050003;

        public static final int aw_apps_icon = 0x7f050004;

        public static final int aw_bluetooth_icon = 0x7f050005;

        public static final int aw_card_icon = 0x7f050006;

        public static final int aw_clock_icon = 0x7f050007;

        public static final int aw_file_icon = 0x7f050008;

        public static final int aw_icon_airplay = 0x7f050009;

        public static final int aw_icon_background = 0x7f05000a;

        public static final int aw_icon_camera = 0x7f05000b;

        public static final int aw_icon_gallery = 0x7f05000c;

        public static final int aw_icon_miracast = 0x7f05000d;

        public static final int aw_icon_music = 0x7f05000e;

        public static final int aw_icon_panoplayer = 0x7f05000f;

        public static final int aw_icon_tvdfilemanager = 0x7f050010;

        public static final int aw_language_icon = 0x7f050011;

        public static final int aw_logo = 0x7f050012;

        public static final int aw_music_icon = 0x7f050013;

        public static final int aw_pic_icon = 0x7f050014;

        public static final int aw_safe_icon = 0x7f050015;

        public static final int aw_setting_icon = 0x7f050016;

        public static final int aw_settings_developeroptions = 0x7f050017;

        public static final int aw_show_icon = 0x7f050018;

        public static final int aw_time_icon = 0x7f050019;

        public static final int aw_usb_icon = 0x7f05001a;

        public static final int aw_wifi_icon = 0x7f05001b;

        public static final int caption_background = 0x7f05001c;

        public static final int devices = 0x7f05001d;

        public static final int ellipsis_light_00 = 0x7f05001e;

        public static final int ellipsis_light_01 = 0x7f05001f;

        public static final int ellipsis_light_02 = 0x7f050020;

        public static final int ellipsis_light_03 = 0x7f050021;

        public static final int ellipsis_light_04 = 0x7f050022;

        public static final int ellipsis_light_05 = 0x7f050023;

        public static final int ellipsis_light_06 = 0x7f050024;

        public static final int ellipsis_light_07 = 0x7f050025;

        public static final int ellipsis_light_08 = 0x7f050026;

        public static final int ellipsis_light_09 = 0x7f050027;

        public static final int ellipsis_light_10 = 0x7f050028;

        public static final int ellipsis_light_11 = 0x7f050029;

        public static final int ellipsis_light_12 = 0x7f05002a;

        public static final int ellipsis_light_13 = 0x7f05002b;

        public static final int ellipsis_light_14 = 0x7f05002c;

        public static final int ellipsis_light_15 = 0x7f05002d;

        public static final int ellipsis_light_16 = 0x7f05002e;

        public static final int ellipsis_light_17 = 0x7f05002f;

        public static final int ellipsis_light_18 = 0x7f050030;

        public static final int ellipsis_light_19 = 0x7f050031;

        public static final int ellipsis_light_20 = 0x7f050032;

        public static final int ellipsis_light_21 = 0x7f050033;

        public static final int ellipsis_light_22 = 0x7f050034;

        public static final int ellipsis_light_23 = 0x7f050035;

        public static final int ellipsis_light_24 = 0x7f050036;

        public static final int ellipsis_light_25 = 0x7f050037;

        public static final int ellipsis_light_26 = 0x7f050038;

        public static final int ellipsis_light_27 = 0x7f050039;

        public static final int ellipsis_light_28 = 0x7f05003a;

        public static final int ellipsis_light_29 = 0x7f05003b;

        public static final int ellipsis_light_30 = 0x7f05003c;

        public static final int ellipsis_light_31 = 0x7f05003d;

        public static final int ellipsis_light_32 = 0x7f05003e;

        public static final int ellipsis_light_33 = 0x7f05003f;

        public static final int ellipsis_light_34 = 0x7f050040;

        public static final int ellipsis_light_35 = 0x7f050041;

        public static final int ellipsis_light_36 = 0x7f050042;

        public static final int ellipsis_light_37 = 0x7f050043;

        public static final int ellipsis_light_38 = 0x7f050044;

        public static final int ellipsis_light_39 = 0x7f050045;

        public static final int ellipsis_light_40 = 0x7f050046;

        public static final int ellipsis_light_41 = 0x7f050047;

        public static final int ellipsis_light_42 = 0x7f050048;

        public static final int ellipsis_light_43 = 0x7f050049;

        public static final int ellipsis_light_44 = 0x7f05004a;

        public static final int ellipsis_light_45 = 0x7f05004b;

        public static final int ellipsis_light_46 = 0x7f05004c;

        public static final int ellipsis_light_47 = 0x7f05004d;

        public static final int ellipsis_light_48 = 0x7f05004e;

        public static final int ic_browse_search = 0x7f05004f;

        public static final int ic_bt_cellphone = 0x7f050050;

        public static final int ic_bt_headphones_a2dp = 0x7f050051;

        public static final int ic_bt_headset_hfp = 0x7f050052;

        public static final int ic_bt_imaging = 0x7f050053;

        public static final int ic_bt_laptop = 0x7f050054;

        public static final int ic_bt_misc_hid = 0x7f050055;

        public static final int ic_bt_pointing_hid = 0x7f050056;

        public static final int ic_launcher_banner_settings = 0x7f050057;

        public static final int ic_launcher_settings = 0x7f050058;

        public static final int ic_list_chevron = 0x7f050059;

        public static final int ic_lockscreen_ime = 0x7f05005a;

        public static final int ic_menu_add = 0x7f05005b;

        public static final int ic_notification_launcher_icon = 0x7f05005c;

        public static final int ic_person_white = 0x7f05005d;

        public static final int ic_qs_bluetooth_not_connected = 0x7f05005e;

        public static final int ic_qs_bluetooth_off = 0x7f05005f;

        public static final int ic_settings_about = 0x7f050060;

        public static final int ic_settings_accessibility = 0x7f050061;

        public static final int ic_settings_add = 0x7f050062;

        public static final int ic_settings_addaccount = 0x7f050063;

        public static final int ic_settings_app_icon = 0x7f050064;

        public static final int ic_settings_apps = 0x7f050065;

        public static final int ic_settings_backuprestore = 0x7f050066;

        public static final int ic_settings_bluetooth = 0x7f050067;

        public static final int ic_settings_bt_cellphone = 0x7f050068;

        public static final int ic_settings_bt_keyboard_hid = 0x7f050069;

        public static final int ic_settings_bt_misc_hid = 0x7f05006a;

        public static final int ic_settings_bt_pointing_hid = 0x7f05006b;

        public static final int ic_settings_camera = 0x7f05006c;

        public static final int ic_settings_cast = 0x7f05006d;

        public static final int ic_settings_computer = 0x7f05006e;

        public static final int ic_settings_connection_status = 0x7f05006f;

        public static final int ic_settings_datetime = 0x7f050070;

        public static final int ic_settings_daydream = 0x7f050071;

        public static final int ic_settings_developeroptions = 0x7f050072;

        public static final int ic_settings_display = 0x7f050073;

        public static final int ic_settings_dock = 0x7f050074;

        public static final int ic_settings_ethernet = 0x7f050075;

        public static final int ic_settings_ethernet_active = 0x7f050076;

        public static final int ic_settings_ethernet_active_launcher = 0x7f050077;

        public static final int ic_settings_ethernet_no_internet = 0x7f050078;

        public static final int ic_settings_ethernet_no_internet_launcher = 0x7f050079;

        public static final int ic_settings_gamepad = 0x7f05007a;

        public static final int ic_settings_google_account = 0x7f05007b;

        public static final int ic_settings_googleplus = 0x7f05007c;

        public static final int ic_settings_headphones = 0x7f05007d;

        public static final int ic_settings_headset = 0x7f05007e;

        public static final int ic_settings_inputs = 0x7f05007f;

        public static final int ic_settings_keyboard = 0x7f050080;

        public static final int ic_settings_language = 0x7f050081;

        public static final int ic_settings_launcher_icon = 0x7f050082;

        public static final int ic_settings_location = 0x7f050083;

        public static final int ic_settings_mouse = 0x7f050084;

        public static final int ic_settings_notification = 0x7f050085;

        public static final int ic_settings_now_events = 0x7f050086;

        public static final int ic_settings_now_generic = 0x7f050087;

        public static final int ic_settings_now_movies = 0x7f050088;

        public static final int ic_settings_now_sports = 0x7f050089;

        public static final int ic_settings_now_stock = 0x7f05008a;

        public static final int ic_settings_now_weather = 0x7f05008b;

        public static final int ic_settings_overscan = 0x7f05008c;

        public static final int ic_settings_phone = 0x7f05008d;

        public static final int ic_settings_remote = 0x7f05008e;

        public static final int ic_settings_remove = 0x7f05008f;

        public static final int ic_settings_request = 0x7f050090;

        public static final int ic_settings_restricted_profile = 0x7f050091;

        public static final int ic_settings_restricted_profile_launcher = 0x7f050092;

        public static final int ic_settings_search = 0x7f050093;

        public static final int ic_settings_security = 0x7f050094;

        public static final int ic_settings_sound_off = 0x7f050095;

        public static final int ic_settings_sound_on = 0x7f050096;

        public static final int ic_settings_storage = 0x7f050097;

        public static final int ic_settings_sync = 0x7f050098;

        public static final int ic_settings_sync_error = 0x7f050099;

        public static final int ic_settings_systemupdate = 0x7f05009a;

        public static final int ic_settings_texttospeach = 0x7f05009b;

        public static final int ic_settings_widi = 0x7f05009c;

        public static final int ic_settings_wifi_0 = 0x7f05009d;

        public static final int ic_settings_wifi_1 = 0x7f05009e;

        public static final int ic_settings_wifi_2 = 0x7f05009f;

        public static final int ic_settings_wifi_3 = 0x7f0500a0;

        public static final int ic_settings_wifi_4 = 0x7f0500a1;

        public static final int ic_settings_wifi_active_0 = 0x7f0500a2;

        public static final int ic_settings_wifi_active_0_launcher = 0x7f0500a3;

        public static final int ic_settings_wifi_active_1 = 0x7f0500a4;

        public static final int ic_settings_wifi_active_1_launcher = 0x7f0500a5;

        public static final int ic_settings_wifi_active_2 = 0x7f0500a6;

        public static final int ic_settings_wifi_active_2_launcher = 0x7f0500a7;

        public static final int ic_settings_wifi_active_3 = 0x7f0500a8;

        public static final int ic_settings_wifi_active_3_launcher = 0x7f0500a9;

        public static final int ic_settings_wifi_active_4 = 0x7f0500aa;

        public static final int ic_settings_wifi_active_4_launcher = 0x7f0500ab;

        public static final int ic_settings_wifi_no_internet = 0x7f0500ac;

        public static final int ic_settings_wifi_no_internet_launcher = 0x7f0500ad;

        public static final int ic_settings_wifi_not_connected = 0x7f0500ae;

        public static final int ic_settings_wifi_not_connected_launcher = 0x7f0500af;

        public static final int ic_settings_wifi_open_active_0 = 0x7f0500b0;

        public static final int ic_settings_wifi_open_active_1 = 0x7f0500b1;

        public static final int ic_settings_wifi_open_active_2 = 0x7f0500b2;

        public static final int ic_settings_wifi_open_active_3 = 0x7f0500b3;

        public static final int ic_settings_wifi_open_active_4 = 0x7f0500b4;

        public static final int ic_settings_wifi_scan = 0x7f0500b5;

        public static final int ic_settings_wifi_secure_0 = 0x7f0500b6;

        public static final int ic_settings_wifi_secure_1 = 0x7f0500b7;

        public static final int ic_settings_wifi_secure_2 = 0x7f0500b8;

        public static final int ic_settings_wifi_secure_3 = 0x7f0500b9;

        public static final int ic_settings_wifi_secure_4 = 0x7f0500ba;

        public static final int ic_settings_wifi_secure_active_0 = 0x7f0500bb;

        public static final int ic_settings_wifi_secure_active_1 = 0x7f0500bc;

        public static final int ic_settings_wifi_secure_active_2 = 0x7f0500bd;

        public static final int ic_settings_wifi_secure_active_3 = 0x7f0500be;

        public static final int ic_settings_wifi_secure_active_4 = 0x7f0500bf;

        public static final int ic_settings_wifi_wps = 0x7f0500c0;

        public static final int ic_setup_bubble_down = 0x7f0500c1;

        public static final int ic_setup_bubble_left = 0x7f0500c2;

        public static final int ic_setup_bubble_right = 0x7f0500c3;

        public static final int ic_setup_input = 0x7f0500c4;

        public static final int ic_setup_power = 0x7f0500c5;

        public static final int ic_setup_volume = 0x7f0500c6;

        public static final int ic_setup_wifi_lock_signal_1 = 0x7f0500c7;

        public static final int ic_setup_wifi_lock_signal_2 = 0x7f0500c8;

        public static final int ic_setup_wifi_lock_signal_3 = 0x7f0500c9;

        public static final int ic_setup_wifi_lock_signal_4 = 0x7f0500ca;

        public static final int ic_setup_wifi_signal_1 = 0x7f0500cb;

        public static final int ic_setup_wifi_signal_2 = 0x7f0500cc;

        public static final int ic_setup_wifi_signal_3 = 0x7f0500cd;

        public static final int ic_setup_wifi_signal_4 = 0x7f0500ce;

        public static final int ic_setup_wps = 0x7f0500cf;

        public static final int ic_wifi_lock_signal_1 = 0x7f0500d0;

        public static final int ic_wifi_lock_signal_2 = 0x7f0500d1;

        public static final int ic_wifi_lock_signal_3 = 0x7f0500d2;

        public static final int ic_wifi_lock_signal_4 = 0x7f0500d3;

        public static final int ic_wifi_signal_1 = 0x7f0500d4;

        public static final int ic_wifi_signal_2 = 0x7f0500d5;

        public static final int ic_wifi_signal_3 = 0x7f0500d6;

        public static final int ic_wifi_signal_4 = 0x7f0500d7;

        public static final int ic_wps = 0x7f0500d8;

        public static final int icon_camera = 0x7f0500d9;

        public static final int icon_picture = 0x7f0500da;

        public static final int lb_ic_list_chevron = 0x7f0500db;

        public static final int livewallpaper_placeholder = 0x7f0500dc;

        public static final int navigation_next_item = 0x7f0500dd;

        public static final int navigation_next_item_unfocused = 0x7f0500de;

        public static final int network_item = 0x7f0500df;

        public static final int network_item_focus = 0x7f0500e0;

        public static final int pairing_normal = 0x7f0500e1;

        public static final int pairing_press = 0x7f0500e2;

        public static final int personal = 0x7f0500e3;

        public static final int preferences = 0x7f0500e4;

        public static final int settings_item_bg_disabled = 0x7f0500e5;

        public static final int settings_item_bg_normal = 0x7f0500e6;

        public static final int settings_item_bg_pressed = 0x7f0500e7;

        public static final int stat_sys_adb = 0x7f0500e8;
    }

    public static final class fraction {

        public static final int lb_view_dimmed_level = 0x7f060000;
    }

    public static final class id {

        public static final int ControllerTagId = 0x7f070000;

        public static final int LoaderTagId = 0x7f070001;

        public static final int ScrollAdapterViewChild = 0x7f070002;

        public static final int ShadowView = 0x7f070003;

        public static final int ShadowedView = 0x7f070004;

        public static final int accessories = 0x7f070005;

        public static final int center = 0x7f070006;

        public static final int device = 0x7f070007;

        public static final int fixed = 0x7f070008;

        public static final int fixedPercent = 0x7f070009;

        public static final int fixedToEnd = 0x7f07000a;

        public static final int high = 0x7f07000b;

        public static final int horizontal = 0x7f07000c;

        public static final int imageDownloadTask = 0x7f07000d;

        public static final int keepCenter = 0x7f07000e;

        public static final int love = 0x7f07000f;

        public static final int low = 0x7f070010;

        public static final int preferences = 0x7f070011;

        public static final int vertical = 0x7f070012;
    }

    public static final class integer {

        public static final int action_description_min_lines = 0x7f080000;

        public static final int action_title_max_lines = 0x7f080001;

        public static final int action_title_min_lines = 0x7f080002;

        public static final int alpha_activity_in_bkg_delay = 0x7f080003;

        public static final int alpha_activity_in_bkg_duration = 0x7f080004;

        public static final int alpha_activity_out_bkg_delay = 0x7f080005;

        public static final int alpha_activity_out_bkg_duration = 0x7f080006;

        public static final int animate_delay = 0x7f080007;

        public static final int animate_in_duration = 0x7f080008;

        public static final int base_animation_duration = 0x7f080009;

        public static final int captioning_preview_default_font_size = 0x7f08000a;

        public static final int default_menuitem_height = 0x7f08000b;

        public static final int default_menuitem_width = 0x7f08000c;

        public static final int dialog_animation_duration = 0x7f08000d;

        public static final int indeterminate_frame_duration = 0x7f08000e;

        public static final int lb_dialog_action_description_min_lines = 0x7f08000f;

        public static final int lb_dialog_action_title_max_lines = 0x7f080010;

        public static final int lb_dialog_action_title_min_lines = 0x7f080011;

        public static final int lb_dialog_animation_duration = 0x7f080012;

        public static final int lb_dialog_fade_out_duration = 0x7f080013;

        public static final int pin_dialog_anim_duration = 0x7f080014;

        public static final int pin_dialog_enter_offset_y = 0x7f080015;

        public static final int pin_dialog_exit_offset_y = 0x7f080016;

        public static final int pin_number_scroll_anim_duration = 0x7f080017;

        public static final int pin_number_scroll_duration = 0x7f080018;

        public static final int secondary_animate_delay = 0x7f080019;

        public static final int settings_fade_in_duration = 0x7f08001a;

        public static final int settings_fade_out_duration = 0x7f08001b;

        public static final int slide_in_distance = 0x7f08001c;

        public static final int slide_in_stagger = 0x7f08001d;
    }

    public static final class plurals {

        public static final int inputs_header_connected_input = 0x7f090000;

        public static final int inputs_header_disconnected_input = 0x7f090001;

        public static final int inputs_header_standby_input = 0x7f090002;

        public static final int restricted_profile_configure_apps_description = 0x7f090003;

        public static final int show_dev_countdown = 0x7f090004;
    }

    public static final class string {

        public static final int about_ads = 0x7f0a0000;

        public static final int about_build = 0x7f0a0001;

        public static final int about_legal_info = 0x7f0a0002;

        public static final int about_legal_license = 0x7f0a0003;

        public static final int about_license_activity_unavailable = 0x7f0a0004;

        public static final int about_model = 0x7f0a0005;

        public static final int about_preference = 0x7f0a0006;

        public static final int about_serial = 0x7f0a0007;

        public static final int about_system_update = 0x7f0a0008;

        public static final int about_terms_of_service = 0x7f0a0009;

        public static final int about_version = 0x7f0a000a;

        public static final int about_warranty = 0x7f0a000b;

        public static final int accessibility_captions = 0x7f0a000c;

        public static final int accessibility_captions_description = 0x7f0a000d;

        public static final int accessibility_none = 0x7f0a000e;

        public static final int accessibility_service_settings = 0x7f0a000f;

        public static final int accessories_add = 0x7f0a0010;

        public static final int accessories_add_bluetooth_inst = 0x7f0a0011;

        public static final int accessories_add_multiple = 0x7f0a0012;

        public static final int accessories_add_multiple_select = 0x7f0a0013;

        public static final int accessories_add_title = 0x7f0a0014;

        public static final int accessories_add_title_multiple = 0x7f0a0015;

        public static final int accessories_autopair_msg = 0x7f0a0016;

        public static final int accessories_camera = 0x7f0a0017;

        public static final int accessories_remote = 0x7f0a0018;

        public static final int accessories_remote_list_title = 0x7f0a0019;

        public static final int accessories_wifi_display = 0x7f0a001a;

        public static final int accessories_wifi_display_enable = 0x7f0a001b;

        public static final int accessories_wifi_display_pin_required = 0x7f0a001c;

        public static final int accessories_wifi_display_rename_device = 0x7f0a001d;

        public static final int accessory_bluetooth = 0x7f0a001e;

        public static final int accessory_bluetooth_device_avaliable = 0x7f0a001f;

        public static final int accessory_bluetooth_device_connected = 0x7f0a0020;

        public static final int accessory_bluetooth_device_list_tip = 0x7f0a0021;

        public static final int accessory_bluetooth_device_paired = 0x7f0a0022;

        public static final int accessory_bluetooth_devices_list = 0x7f0a0023;

        public static final int accessory_bluetooth_discoverying = 0x7f0a0024;

        public static final int accessory_bluetooth_discoverying_end = 0x7f0a0025;

        public static final int accessory_bluetooth_not_support = 0x7f0a0026;

        public static final int accessory_bluetooth_open_search = 0x7f0a0027;

        public static final int accessory_bluetooth_open_search_off = 0x7f0a0028;

        public static final int accessory_bluetooth_open_search_on = 0x7f0a0029;

        public static final int accessory_bluetooth_rename_tip = 0x7f0a002a;

        public static final int accessory_bluetooth_status = 0x7f0a002b;

        public static final int accessory_bluetooth_status_off = 0x7f0a002c;

        public static final int accessory_bluetooth_status_offing = 0x7f0a002d;

        public static final int accessory_bluetooth_status_on = 0x7f0a002e;

        public static final int accessory_bluetooth_status_oning = 0x7f0a002f;

        public static final int accessory_bluetooth_tether = 0x7f0a0030;

        public static final int accessory_bluetooth_unsave_no = 0x7f0a0031;

        public static final int accessory_bluetooth_unsave_tip = 0x7f0a0032;

        public static final int accessory_bluetooth_unsave_yes = 0x7f0a0033;

        public static final int accessory_connected = 0x7f0a0034;

        public static final int accessory_options = 0x7f0a0035;

        public static final int accessory_rename = 0x7f0a0036;

        public static final int accessory_state_canceled = 0x7f0a0037;

        public static final int accessory_state_connecting = 0x7f0a0038;

        public static final int accessory_state_error = 0x7f0a0039;

        public static final int accessory_state_paired = 0x7f0a003a;

        public static final int accessory_state_pairing = 0x7f0a003b;

        public static final int accessory_unpair = 0x7f0a003c;

        public static final int accessory_unpairing = 0x7f0a003d;

        public static final int account_header_remove_account = 0x7f0a003e;

        public static final int account_header_sync = 0x7f0a003f;

        public static final int account_remove = 0x7f0a0040;

        public static final int account_remove_failed = 0x7f0a0041;

        public static final int account_sync = 0x7f0a0042;

        public static final int action_off_description = 0x7f0a0043;

        public static final int action_off_title = 0x7f0a0044;

        public static final int action_on_description = 0x7f0a0045;

        public static final int action_on_title = 0x7f0a0046;

        public static final int add_account = 0x7f0a0047;

        public static final int add_account_button_label = 0x7f0a0048;

        public static final int add_network = 0x7f0a0049;

        public static final int agree = 0x7f0a004a;

        public static final int alwaysUseOption = 0x7f0a004b;

        public static final int alwaysUseQuestion = 0x7f0a004c;

        public static final int app_not_supported_in_limited = 0x7f0a004d;

        public static final int app_sees_restricted_accounts = 0x7f0a004e;

        public static final int apps_downloaded = 0x7f0a004f;

        public static final int apps_running = 0x7f0a0050;

        public static final int apps_system = 0x7f0a0051;

        public static final int aw_sdcard_eject_toast_string = 0x7f0a0052;

        public static final int aw_sdcard_icon_string = 0x7f0a0053;

        public static final int aw_sdcard_mounted_toast_string = 0x7f0a0054;

        public static final int aw_usb_eject_toast_string = 0x7f0a0055;

        public static final int aw_usb_icon_string = 0x7f0a0056;

        public static final int aw_usb_mounted_toast_string = 0x7f0a0057;

        public static final int bluetooth_cancel = 0x7f0a0058;

        public static final int bluetooth_confirm_passkey_msg = 0x7f0a0059;

        public static final int bluetooth_display_passkey_pin_msg = 0x7f0a005a;

        public static final int bluetooth_enter_passkey_msg = 0x7f0a005b;

        public static final int bluetooth_enter_pin_msg = 0x7f0a005c;

        public static final int bluetooth_incoming_pairing_msg = 0x7f0a005d;

        public static final int bluetooth_pair = 0x7f0a005e;

        public static final int bluetooth_pairing_request = 0x7f0a005f;

        public static final int bluetooth_pin_values_hint = 0x7f0a0060;

        public static final int browse_scale_anim_factor = 0x7f0a0061;

        public static final int btn_done = 0x7f0a0062;

        public static final int btn_mode_alphabet = 0x7f0a0063;

        public static final int btn_mode_number = 0x7f0a0064;

        public static final int captioning_preview_text = 0x7f0a0065;

        public static final int captions_backgroundcolor = 0x7f0a0066;

        public static final int captions_backgroundopacity = 0x7f0a0067;

        public static final int captions_captionstyle = 0x7f0a0068;

        public static final int captions_configure = 0x7f0a0069;

        public static final int captions_customoptions = 0x7f0a006a;

        public static final int captions_display = 0x7f0a006b;

        public static final int captions_display_off = 0x7f0a006c;

        public static final int captions_display_on = 0x7f0a006d;

        public static final int captions_display_resolution = 0x7f0a006e;

        public static final int captions_display_wallpaper = 0x7f0a006f;

        public static final int captions_display_zoom = 0x7f0a0070;

        public static final int captions_edgecolor = 0x7f0a0071;

        public static final int captions_edgetype = 0x7f0a0072;

        public static final int captions_fontfamily = 0x7f0a0073;

        public static final int captions_lanaguage = 0x7f0a0074;

        public static final int captions_picture_in_picture = 0x7f0a0075;

        public static final int captions_picture_in_picture_position = 0x7f0a0076;

        public static final int captions_picture_in_picture_size = 0x7f0a0077;

        public static final int captions_textcolor = 0x7f0a0078;

        public static final int captions_textopacity = 0x7f0a0079;

        public static final int captions_textsize = 0x7f0a007a;

        public static final int captions_windowcolor = 0x7f0a007b;

        public static final int captions_windowopacity = 0x7f0a007c;

        public static final int choose_account_title = 0x7f0a007d;

        public static final int choose_account_type_title = 0x7f0a007e;

        public static final int color_black = 0x7f0a007f;

        public static final int color_blue = 0x7f0a0080;

        public static final int color_custom = 0x7f0a0081;

        public static final int color_cyan = 0x7f0a0082;

        public static final int color_gray = 0x7f0a0083;

        public static final int color_green = 0x7f0a0084;

        public static final int color_magenta = 0x7f0a0085;

        public static final int color_none = 0x7f0a0086;

        public static final int color_red = 0x7f0a0087;

        public static final int color_white = 0x7f0a0088;

        public static final int color_yellow = 0x7f0a0089;

        public static final int com_android_camera2 = 0x7f0a008a;

        public static final int com_android_deskclock = 0x7f0a008b;

        public static final int com_android_gallery3d = 0x7f0a008c;

        public static final int com_android_music = 0x7f0a008d;

        public static final int com_hpplay_happyplay_aw = 0x7f0a008e;

        public static final int com_meltelin_TvdFileManager = 0x7f0a008f;

        public static final int com_meltelin_miracast = 0x7f0a0090;

        public static final int computing_size = 0x7f0a0091;

        public static final int connected = 0x7f0a0092;

        public static final int connectivity_advanced_options = 0x7f0a0093;

        public static final int connectivity_advanced_options_description = 0x7f0a0094;

        public static final int connectivity_ethernet = 0x7f0a0095;

        public static final int connectivity_network = 0x7f0a0096;

        public static final int connectivity_wifi = 0x7f0a0097;

        public static final int content_description_backspace = 0x7f0a0098;

        public static final int content_description_btn_mode_alphabet = 0x7f0a0099;

        public static final int content_description_btn_mode_number = 0x7f0a009a;

        public static final int content_description_colon = 0x7f0a009b;

        public static final int content_description_comma = 0x7f0a009c;

        public static final int content_description_exclamation_mark = 0x7f0a009d;

        public static final int content_description_period = 0x7f0a009e;

        public static final int content_description_question_mark = 0x7f0a009f;

        public static final int content_description_space = 0x7f0a00a0;

        public static final int date_separator = 0x7f0a00a1;

        public static final int delete_location_history_desc = 0x7f0a00a2;

        public static final int delete_location_history_title = 0x7f0a00a3;

        public static final int desc_auto_date_time = 0x7f0a00a4;

        public static final int desc_configure_keyboard = 0x7f0a00a5;

        public static final int device_apps = 0x7f0a00a6;

        public static final int device_backup_restore = 0x7f0a00a7;

        public static final int device_calibration = 0x7f0a00a8;

        public static final int device_daydream = 0x7f0a00a9;

        public static final int device_display = 0x7f0a00aa;

        public static final int device_name = 0x7f0a00ab;

        public static final int device_reset = 0x7f0a00ac;

        public static final int device_sound_effects = 0x7f0a00ad;

        public static final int device_storage = 0x7f0a00ae;

        public static final int device_storage_clear_cache_message = 0x7f0a00af;

        public static final int device_storage_clear_cache_title = 0x7f0a00b0;

        public static final int device_storage_reset = 0x7f0a00b1;

        public static final int dhcp = 0x7f0a00b2;

        public static final int disagree = 0x7f0a00b3;

        public static final int display_options = 0x7f0a00b4;

        public static final int error_action_not_supported = 0x7f0a00b5;

        public static final int font = 0x7f0a00b6;

        public static final int gateway = 0x7f0a00b7;

        public static final int google_location_services_title = 0x7f0a00b8;

        public static final int header_category_accessories = 0x7f0a00b9;

        public static final int header_category_device = 0x7f0a00ba;

        public static final int header_category_personal = 0x7f0a00bb;

        public static final int header_category_preferences = 0x7f0a00bc;

        public static final int header_category_system = 0x7f0a00bd;

        public static final int inputs_aux = 0x7f0a00be;

        public static final int inputs_blu_ray = 0x7f0a00bf;

        public static final int inputs_cable = 0x7f0a00c0;

        public static final int inputs_cec_settings = 0x7f0a00c1;

        public static final int inputs_custom_name = 0x7f0a00c2;

        public static final int inputs_custom_title = 0x7f0a00c3;

        public static final int inputs_device_auto_off = 0x7f0a00c4;

        public static final int inputs_device_auto_off_desc = 0x7f0a00c5;

        public static final int inputs_dvd = 0x7f0a00c6;

        public static final int inputs_game = 0x7f0a00c7;

        public static final int inputs_hdmi_control = 0x7f0a00c8;

        public static final int inputs_hdmi_control_desc = 0x7f0a00c9;

        public static final int inputs_header_cec = 0x7f0a00ca;

        public static final int inputs_hide = 0x7f0a00cb;

        public static final int inputs_hide_desc = 0x7f0a00cc;

        public static final int inputs_inputs = 0x7f0a00cd;

        public static final int inputs_state_connected = 0x7f0a00ce;

        public static final int inputs_state_connected_standby = 0x7f0a00cf;

        public static final int inputs_state_disconnected = 0x7f0a00d0;

        public static final int inputs_tv_auto_on = 0x7f0a00d1;

        public static final int inputs_tv_auto_on_desc = 0x7f0a00d2;

        public static final int justOnceOption = 0x7f0a00d3;

        public static final int last_synced = 0x7f0a00d4;

        public static final int launcher_network_app_name = 0x7f0a00d5;

        public static final int launcher_restricted_profile_app_name = 0x7f0a00d6;

        public static final int launcher_settings_app_name = 0x7f0a00d7;

        public static final int lb_dialog_list_item_disabled_chevron_background_alpha = 0x7f0a00d8;

        public static final int lb_dialog_list_item_disabled_description_text_alpha = 0x7f0a00d9;

        public static final int lb_dialog_list_item_disabled_title_text_alpha = 0x7f0a00da;

        public static final int lb_dialog_list_item_selected_chevron_background_alpha = 0x7f0a00db;

        public static final int lb_dialog_list_item_selected_description_text_alpha = 0x7f0a00dc;

        public static final int lb_dialog_list_item_selected_title_text_alpha = 0x7f0a00dd;

        public static final int lb_dialog_list_item_unselected_description_text_alpha = 0x7f0a00de;

        public static final int lb_dialog_list_item_unselected_text_alpha = 0x7f0a00df;

        public static final int light_font = 0x7f0a00e0;

        public static final int location_category_recent_location_requests = 0x7f0a00e1;

        public static final int location_high_battery_use = 0x7f0a00e2;

        public static final int location_history = 0x7f0a00e3;

        public static final int location_history_desc = 0x7f0a00e4;

        public static final int location_low_battery_use = 0x7f0a00e5;

        public static final int location_mode_title = 0x7f0a00e6;

        public static final int location_mode_wifi_description = 0x7f0a00e7;

        public static final int location_no_recent_apps = 0x7f0a00e8;

        public static final int location_reporting = 0x7f0a00e9;

        public static final int location_reporting_desc = 0x7f0a00ea;

        public static final int location_services = 0x7f0a00eb;

        public static final int location_status = 0x7f0a00ec;

        public static final int location_title = 0x7f0a00ed;

        public static final int network_ssid = 0x7f0a00ee;

        public static final int noApplications = 0x7f0a00ef;

        public static final int noAppsGoBack = 0x7f0a00f0;

        public static final int no_application = 0x7f0a00f1;

        public static final int normal_date_format = 0x7f0a00f2;

        public static final int not_connected = 0x7f0a00f3;

        public static final int off = 0x7f0a00f4;

        public static final int on = 0x7f0a00f5;

        public static final int other_network = 0x7f0a00f6;

        public static final int password = 0x7f0a00f7;

        public static final int pin_button_cancel = 0x7f0a00f8;

        public static final int pin_button_done = 0x7f0a00f9;

        public static final int pin_enter_again = 0x7f0a00fa;

        public static final int pin_enter_new_pin = 0x7f0a00fb;

        public static final int pin_enter_old_pin = 0x7f0a00fc;

        public static final int pin_enter_pin = 0x7f0a00fd;

        public static final int pin_enter_unlock_channel = 0x7f0a00fe;

        public static final int pin_enter_unlock_program = 0x7f0a00ff;

        public static final int pin_enter_wrong = 0x7f0a0100;

        public static final int pin_toast_not_match = 0x7f0a0101;

        public static final int pin_toast_wrong = 0x7f0a0102;

        public static final int proxy_error_empty_host_set_port = 0x7f0a0103;

        public static final int proxy_error_empty_port = 0x7f0a0104;

        public static final int proxy_error_invalid_exclusion_list = 0x7f0a0105;

        public static final int proxy_error_invalid_host = 0x7f0a0106;

        public static final int proxy_error_invalid_port = 0x7f0a0107;

        public static final int proxy_exclusionlist_hint = 0x7f0a0108;

        public static final int proxy_hostname_hint = 0x7f0a0109;

        public static final int proxy_port_hint = 0x7f0a010a;

        public static final int proxy_warning_limited_support = 0x7f0a010b;

        public static final int rename_device = 0x7f0a010c;

        public static final int restart_button_label = 0x7f0a010d;

        public static final int restricted_profile_allowed = 0x7f0a010e;

        public static final int restricted_profile_change_password_title = 0x7f0a010f;

        public static final int restricted_profile_configure_apps_description_loading = 0x7f0a0110;

        public static final int restricted_profile_configure_apps_title = 0x7f0a0111;

        public static final int restricted_profile_configure_title = 0x7f0a0112;

        public static final int restricted_profile_confirm_password = 0x7f0a0113;

        public static final int restricted_profile_create = 0x7f0a0114;

        public static final int restricted_profile_customize_restrictions = 0x7f0a0115;

        public static final int restricted_profile_delete_description = 0x7f0a0116;

        public static final int restricted_profile_delete_dialog_title = 0x7f0a0117;

        public static final int restricted_profile_delete_title = 0x7f0a0118;

        public static final int restricted_profile_enter_password = 0x7f0a0119;

        public static final int restricted_profile_not_allowed = 0x7f0a011a;

        public static final int restricted_profile_set_password = 0x7f0a011b;

        public static final int restricted_profile_switch_out = 0x7f0a011c;

        public static final int restricted_profile_switch_to = 0x7f0a011d;

        public static final int restriction_description = 0x7f0a011e;

        public static final int restriction_location_enable_summary = 0x7f0a011f;

        public static final int restriction_location_enable_title = 0x7f0a0120;

        public static final int search_title = 0x7f0a0121;

        public static final int security_type = 0x7f0a0122;

        public static final int security_unknown_sources_confirm_desc = 0x7f0a0123;

        public static final int security_unknown_sources_desc = 0x7f0a0124;

        public static final int security_unknown_sources_title = 0x7f0a0125;

        public static final int security_verify_apps_desc = 0x7f0a0126;

        public static final int security_verify_apps_title = 0x7f0a0127;

        public static final int settings_app_name = 0x7f0a0128;

        public static final int show_dev_already = 0x7f0a0129;

        public static final int show_dev_on = 0x7f0a012a;

        public static final int skip_network = 0x7f0a012b;

        public static final int storage_apps_usage = 0x7f0a012c;

        public static final int storage_available = 0x7f0a012d;

        public static final int storage_calculating_size = 0x7f0a012e;

        public static final int storage_dcim_usage = 0x7f0a012f;

        public static final int storage_downloads_usage = 0x7f0a0130;

        public static final int storage_media_cache_usage = 0x7f0a0131;

        public static final int storage_media_misc_usage = 0x7f0a0132;

        public static final int storage_music_usage = 0x7f0a0133;

        public static final int storage_size = 0x7f0a0134;

        public static final int storage_title = 0x7f0a0135;

        public static final int sync_cancel = 0x7f0a0136;

        public static final int sync_disabled = 0x7f0a0137;

        public static final int sync_in_progress = 0x7f0a0138;

        public static final int sync_is_failing = 0x7f0a0139;

        public static final int sync_now = 0x7f0a013a;

        public static final int system_accessibility = 0x7f0a013b;

        public static final int system_accessibility_config = 0x7f0a013c;

        public static final int system_accessibility_service_off_confirm_desc = 0x7f0a013d;

        public static final int system_accessibility_service_off_confirm_title = 0x7f0a013e;

        public static final int system_accessibility_service_on_confirm_desc = 0x7f0a013f;

        public static final int system_accessibility_service_on_confirm_title = 0x7f0a0140;

        public static final int system_accessibility_status = 0x7f0a0141;

        public static final int system_accessibility_tts_output = 0x7f0a0142;

        public static final int system_allow_mock_locations = 0x7f0a0143;

        public static final int system_always_check = 0x7f0a0144;

        public static final int system_animator_duration_scale = 0x7f0a0145;

        public static final int system_apps = 0x7f0a0146;

        public static final int system_auto_date_time = 0x7f0a0147;

        public static final int system_background_process_limit = 0x7f0a0148;

        public static final int system_backup_password = 0x7f0a0149;

        public static final int system_bt_hci_log = 0x7f0a014a;

        public static final int system_cast = 0x7f0a014b;

        public static final int system_check_for_drm_content_only = 0x7f0a014c;

        public static final int system_collecting_bug_report = 0x7f0a014d;

        public static final int system_collecting_bug_report_error = 0x7f0a014e;

        public static final int system_date = 0x7f0a014f;

        public static final int system_date_time = 0x7f0a0150;

        public static final int system_debugging = 0x7f0a0151;

        public static final int system_desc_backup_password = 0x7f0a0152;

        public static final int system_desc_bt_hci_log = 0x7f0a0153;

        public static final int system_desc_hdcp_checking = 0x7f0a0154;

        public static final int system_desc_hdmi_optimization = 0x7f0a0155;

        public static final int system_desc_location = 0x7f0a0156;

        public static final int system_desc_network_location = 0x7f0a0157;

        public static final int system_desc_network_location_confirm = 0x7f0a0158;

        public static final int system_desc_profile_gpu_rendering = 0x7f0a0159;

        public static final int system_desc_reboot_confirm = 0x7f0a015a;

        public static final int system_desc_show_cpu_usage = 0x7f0a015b;

        public static final int system_desc_show_gpu_overdraw = 0x7f0a015c;

        public static final int system_desc_show_gpu_view_updates = 0x7f0a015d;

        public static final int system_desc_show_hardware_layer = 0x7f0a015e;

        public static final int system_desc_show_layout_bounds = 0x7f0a015f;

        public static final int system_desc_show_surface_updates = 0x7f0a0160;

        public static final int system_desc_stay_awake = 0x7f0a0161;

        public static final int system_desc_strict_mode_enabled = 0x7f0a0162;

        public static final int system_desc_take_bug_report = 0x7f0a0163;

        public static final int system_desc_usb_debugging = 0x7f0a0164;

        public static final int system_desc_verify_apps_over_usb = 0x7f0a0165;

        public static final int system_desc_wait_for_debugger = 0x7f0a0166;

        public static final int system_desc_wifi_verbose_logging = 0x7f0a0167;

        public static final int system_developer_options = 0x7f0a0168;

        public static final int system_dont_keep_activities = 0x7f0a0169;

        public static final int system_drawing = 0x7f0a016a;

        public static final int system_email_address = 0x7f0a016b;

        public static final int system_enable_traces = 0x7f0a016c;

        public static final int system_general = 0x7f0a016d;

        public static final int system_hdcp_checking = 0x7f0a016e;

        public static final int system_hdmi_optimization = 0x7f0a016f;

        public static final int system_input = 0x7f0a0170;

        public static final int system_inputs = 0x7f0a0171;

        public static final int system_install_voice_data = 0x7f0a0172;

        public static final int system_keyboard = 0x7f0a0173;

        public static final int system_language = 0x7f0a0174;

        public static final int system_location = 0x7f0a0175;

        public static final int system_monitoring = 0x7f0a0176;

        public static final int system_network_location = 0x7f0a0177;

        public static final int system_network_location_confirm = 0x7f0a0178;

        public static final int system_never_check = 0x7f0a0179;

        public static final int system_play_sample = 0x7f0a017a;

        public static final int system_pointer_location = 0x7f0a017b;

        public static final int system_preferred_engine = 0x7f0a017c;

        public static final int system_profile_gpu_rendering = 0x7f0a017d;

        public static final int system_reboot_confirm = 0x7f0a017e;

        public static final int system_search = 0x7f0a017f;

        public static final int system_security = 0x7f0a0180;

        public static final int system_select_debug_app = 0x7f0a0181;

        public static final int system_services = 0x7f0a0182;

        public static final int system_set_date = 0x7f0a0183;

        public static final int system_set_time = 0x7f0a0184;

        public static final int system_set_time_format = 0x7f0a0185;

        public static final int system_set_time_zone = 0x7f0a0186;

        public static final int system_show_all_anrs = 0x7f0a0187;

        public static final int system_show_cpu_usage = 0x7f0a0188;

        public static final int system_show_gpu_overdraw = 0x7f0a0189;

        public static final int system_show_gpu_view_updates = 0x7f0a018a;

        public static final int system_show_hardware_layer = 0x7f0a018b;

        public static final int system_show_layout_bounds = 0x7f0a018c;

        public static final int system_show_surface_updates = 0x7f0a018d;

        public static final int system_show_touches = 0x7f0a018e;

        public static final int system_speak_passwords = 0x7f0a018f;

        public static final int system_speech = 0x7f0a0190;

        public static final int system_speech_rate = 0x7f0a0191;

        public static final int system_stay_awake = 0x7f0a0192;

        public static final int system_strict_mode_enabled = 0x7f0a0193;

        public static final int system_take_bug_report = 0x7f0a0194;

        public static final int system_time = 0x7f0a0195;

        public static final int system_transition_animation_scale = 0x7f0a0196;

        public static final int system_usb_debugging = 0x7f0a0197;

        public static final int system_verify_apps_over_usb = 0x7f0a0198;

        public static final int system_wait_for_debugger = 0x7f0a0199;

        public static final int system_wifi_verbose_logging = 0x7f0a019a;

        public static final int system_window_animation_scale = 0x7f0a019b;

        public static final int text_obfuscation_toggle_caption = 0x7f0a019c;

        public static final int third_party_location_services_title = 0x7f0a019d;

        public static final int time_separator = 0x7f0a019e;

        public static final int title_cancel = 0x7f0a019f;

        public static final int title_configure = 0x7f0a01a0;

        public static final int title_current_keyboard = 0x7f0a01a1;

        public static final int title_dns_1 = 0x7f0a01a2;

        public static final int title_dns_2 = 0x7f0a01a3;

        public static final int title_internet_connection = 0x7f0a01a4;

        public static final int title_ip_address = 0x7f0a01a5;

        public static final int title_ip_settings = 0x7f0a01a6;

        public static final int title_mac_address = 0x7f0a01a7;

        public static final int title_network_prefix_length = 0x7f0a01a8;

        public static final int title_ok = 0x7f0a01a9;

        public static final int title_select_wifi_network = 0x7f0a01aa;

        public static final int title_signal_strength = 0x7f0a01ab;

        public static final int title_ssid = 0x7f0a01ac;

        public static final int title_static = 0x7f0a01ad;

        public static final int title_test_connection = 0x7f0a01ae;

        public static final int title_wifi_advanced_options = 0x7f0a01af;

        public static final int title_wifi_could_not_connect = 0x7f0a01b0;

        public static final int title_wifi_could_not_connect_ap_reject = 0x7f0a01b1;

        public static final int title_wifi_could_not_connect_authentication_failure = 0x7f0a01b2;

        public static final int title_wifi_could_not_connect_timeout = 0x7f0a01b3;

        public static final int title_wifi_could_not_save = 0x7f0a01b4;

        public static final int title_wifi_dns1 = 0x7f0a01b5;

        public static final int title_wifi_dns2 = 0x7f0a01b6;

        public static final int title_wifi_gateway = 0x7f0a01b7;

        public static final int title_wifi_ip_address = 0x7f0a01b8;

        public static final int title_wifi_ip_settings = 0x7f0a01b9;

        public static final int title_wifi_ip_settings_invalid = 0x7f0a01ba;

        public static final int title_wifi_known_network = 0x7f0a01bb;

        public static final int title_wifi_network_prefix_length = 0x7f0a01bc;

        public static final int title_wifi_no_networks_available = 0x7f0a01bd;

        public static final int title_wifi_proxy_bypass = 0x7f0a01be;

        public static final int title_wifi_proxy_hostname = 0x7f0a01bf;

        public static final int title_wifi_proxy_port = 0x7f0a01c0;

        public static final int title_wifi_proxy_settings = 0x7f0a01c1;

        public static final int title_wifi_proxy_settings_invalid = 0x7f0a01c2;

        public static final int tts_rate_default_value = 0x7f0a01c3;

        public static final int user_add_profile_item_summary = 0x7f0a01c4;

        public static final int user_new_profile_name = 0x7f0a01c5;

        public static final int user_restrictions_controlled_by = 0x7f0a01c6;

        public static final int user_restrictions_title = 0x7f0a01c7;

        public static final int whichApplication = 0x7f0a01c8;

        public static final int wifi_action_advanced_no = 0x7f0a01c9;

        public static final int wifi_action_advanced_options_description = 0x7f0a01ca;

        public static final int wifi_action_advanced_options_title = 0x7f0a01cb;

        public static final int wifi_action_advanced_yes = 0x7f0a01cc;

        public static final int wifi_action_change_network = 0x7f0a01cd;

        public static final int wifi_action_dhcp = 0x7f0a01ce;

        public static final int wifi_action_dont_change_network = 0x7f0a01cf;

        public static final int wifi_action_ok = 0x7f0a01d0;

        public static final int wifi_action_proxy_manual = 0x7f0a01d1;

        public static final int wifi_action_proxy_none = 0x7f0a01d2;

        public static final int wifi_action_save = 0x7f0a01d3;

        public static final int wifi_action_static = 0x7f0a01d4;

        public static final int wifi_action_status_info = 0x7f0a01d5;

        public static final int wifi_action_try_again = 0x7f0a01d6;

        public static final int wifi_action_view_available_networks = 0x7f0a01d7;

        public static final int wifi_connect = 0x7f0a01d8;

        public static final int wifi_connecting = 0x7f0a01d9;

        public static final int wifi_disabled_generic = 0x7f0a01da;

        public static final int wifi_disabled_network_failure = 0x7f0a01db;

        public static final int wifi_disabled_password_failure = 0x7f0a01dc;

        public static final int wifi_dns1_hint = 0x7f0a01dd;

        public static final int wifi_dns2_hint = 0x7f0a01de;

        public static final int wifi_forget_network = 0x7f0a01df;

        public static final int wifi_forget_network_description = 0x7f0a01e0;

        public static final int wifi_gateway_hint = 0x7f0a01e1;

        public static final int wifi_ip_address_hint = 0x7f0a01e2;

        public static final int wifi_ip_settings_invalid_dns = 0x7f0a01e3;

        public static final int wifi_ip_settings_invalid_gateway = 0x7f0a01e4;

        public static final int wifi_ip_settings_invalid_ip_address = 0x7f0a01e5;

        public static final int wifi_ip_settings_invalid_network_prefix_length = 0x7f0a01e6;

        public static final int wifi_network_prefix_length_hint = 0x7f0a01e7;

        public static final int wifi_not_in_range = 0x7f0a01e8;

        public static final int wifi_remembered = 0x7f0a01e9;

        public static final int wifi_saving = 0x7f0a01ea;

        public static final int wifi_secured_first_item = 0x7f0a01eb;

        public static final int wifi_secured_second_item = 0x7f0a01ec;

        public static final int wifi_security_eap = 0x7f0a01ed;

        public static final int wifi_security_none = 0x7f0a01ee;

        public static final int wifi_security_psk_generic = 0x7f0a01ef;

        public static final int wifi_security_short_eap = 0x7f0a01f0;

        public static final int wifi_security_short_psk_generic = 0x7f0a01f1;

        public static final int wifi_security_short_wep = 0x7f0a01f2;

        public static final int wifi_security_short_wpa = 0x7f0a01f3;

        public static final int wifi_security_short_wpa2 = 0x7f0a01f4;

        public static final int wifi_security_short_wpa_wpa2 = 0x7f0a01f5;

        public static final int wifi_security_type_eap = 0x7f0a01f6;

        public static final int wifi_security_type_none = 0x7f0a01f7;

        public static final int wifi_security_type_wep = 0x7f0a01f8;

        public static final int wifi_security_type_wpa = 0x7f0a01f9;

        public static final int wifi_security_wep = 0x7f0a01fa;

        public static final int wifi_security_wpa = 0x7f0a01fb;

        public static final int wifi_security_wpa2 = 0x7f0a01fc;

        public static final int wifi_security_wpa_wpa2 = 0x7f0a01fd;

        public static final int wifi_setting_available_networks = 0x7f0a01fe;

        public static final int wifi_setting_header_available_networks = 0x7f0a01ff;

        public static final int wifi_setting_header_other_options = 0x7f0a0200;

        public static final int wifi_setting_other_options_add_network = 0x7f0a0201;

        public static final int wifi_setting_other_options_wps = 0x7f0a0202;

        public static final int wifi_setting_see_all = 0x7f0a0203;

        public static final int wifi_summary_description_connected_to_wifi_network = 0x7f0a0204;

        public static final int wifi_summary_title_connected = 0x7f0a0205;

        public static final int wifi_summary_title_not_connected = 0x7f0a0206;

        public static final int wifi_summary_unknown_network = 0x7f0a0207;

        public static final int wifi_wps_available_first_item = 0x7f0a0208;

        public static final int wifi_wps_available_second_item = 0x7f0a0209;

        public static final int wifi_wps_cancel_scan = 0x7f0a020a;

        public static final int wifi_wps_failed_generic = 0x7f0a020b;

        public static final int wifi_wps_failed_overlap = 0x7f0a020c;

        public static final int wifi_wps_failed_tkip = 0x7f0a020d;

        public static final int wifi_wps_failed_wep = 0x7f0a020e;

        public static final int wifi_wps_in_progress = 0x7f0a020f;

        public static final int wifi_wps_instructions = 0x7f0a0210;

        public static final int wifi_wps_onstart_pin = 0x7f0a0211;

        public static final int wifi_wps_onstart_pin_description = 0x7f0a0212;

        public static final int wifi_wps_retry_scan = 0x7f0a0213;

        public static final int wifi_wps_title = 0x7f0a0214;

        public static final int wps_network = 0x7f0a0215;
    }

    public static final class styleable {

        public static final int[] CanvasSettings = {
                0x7f020010
        };

        public static final int CanvasSettings_preference = 0;

        public static final int[] FrameLayoutWithShadows = {
                0x7f020001, 0x7f020002
        };

        public static final int FrameLayoutWithShadows_defaultShadow = 0;

        public static final int FrameLayoutWithShadows_drawableBottom = 1;

        public static final int[] PercentageBarChart = {
                0x7f020003, 0x7f02000b
        };

        public static final int PercentageBarChart_emptyColor = 0;

        public static final int PercentageBarChart_minTickWidth = 1;

        public static final int[] RefcountImageView = {
                0x7f020000
        };

        public static final int RefcountImageView_autoUnrefOnDetach = 0;

        public static final int[] ScrollAdapterView = {
                0x7f020004, 0x7f020005, 0x7f020006, 0x7f020007, 0x7f020008, 0x7f020009, 0x7f02000a, 0x7f02000c,
                0x7f02000d, 0x7f02000e, 0x7f02000f, 0x7f020011, 0x7f020012, 0x7f020013, 0x7f020014, 0x7f020015,
                0x7f020016, 0x7f020017
        };

        public static final int ScrollAdapterView_expandedItemInAnim = 0;

        public static final int ScrollAdapterView_expandedItemOutAnim = 1;

        public static final int ScrollAdapterView_gridSetting = 2;

        public static final int ScrollAdapterView_highItemTransform = 3;

        public static final int ScrollAdapterView_itemFocusable = 4;

        public static final int ScrollAdapterView_lerperDivisor = 5;

        public static final int ScrollAdapterView_lowItemTransform = 6;

        public static final int ScrollAdapterView_navigateInAnimationAllowed = 7;

        public static final int ScrollAdapterView_navigateOutAllowed = 8;

        public static final int ScrollAdapterView_navigateOutOfOffAxisAllowed = 9;

        public static final int ScrollAdapterView_orientation = 10;

        public static final int ScrollAdapterView_scrollCenterOffset = 11;

        public static final int ScrollAdapterView_scrollCenterOffsetPercent = 12;

        public static final int ScrollAdapterView_scrollCenterStrategy = 13;

        public static final int ScrollAdapterView_scrollItemAlign = 14;

        public static final int ScrollAdapterView_selectedSize = 15;

        public static final int ScrollAdapterView_selectedTakesMoreSpace = 16;

        public static final int ScrollAdapterView_space = 17;

        public static final int[] WifiEncryptionState = {
                0x7f020018
        };

        public static final int WifiEncryptionState_state_encrypted = 0;
    }

    public static final class xml {

        public static final int apps = 0x7f0c0000;

        public static final int canvas_info = 0x7f0c0001;

        public static final int device = 0x7f0c0002;

        public static final int love = 0x7f0c0003;

        public static final int main = 0x7f0c0004;

        public static final int personal = 0x7f0c0005;

        public static final int preferences = 0x7f0c0006;

        public static final int restricted_device = 0x7f0c0007;

        public static final int restricted_main = 0x7f0c0008;

        public static final int restricted_preferences = 0x7f0c0009;

        public static final int timezones = 0x7f0c000a;
    }
}
