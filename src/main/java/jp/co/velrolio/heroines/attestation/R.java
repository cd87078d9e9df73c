package jp.co.velrolio.heroines.attestation;

public final class R {

    public static final class attr {

        public static final int buttonSize = 2130771980;
        public static final int circleCrop = 2130771979;
        public static final int colorScheme = 2130771981;
        public static final int font = 2130771975;
        public static final int fontProviderAuthority = 2130771968;
        public static final int fontProviderCerts = 2130771971;
        public static final int fontProviderFetchStrategy = 2130771972;
        public static final int fontProviderFetchTimeout = 2130771973;
        public static final int fontProviderPackage = 2130771969;
        public static final int fontProviderQuery = 2130771970;
        public static final int fontStyle = 2130771974;
        public static final int fontWeight = 2130771976;
        public static final int imageAspectRatio = 2130771978;
        public static final int imageAspectRatioAdjust = 2130771977;
        public static final int scopeUris = 2130771982;
    }

    public static final class bool {

        public static final int abc_action_bar_embed_tabs = 2131099648;
    }

    public static final class color {

        public static final int common_google_signin_btn_text_dark = 2131296272;
        public static final int common_google_signin_btn_text_dark_default = 2131296258;
        public static final int common_google_signin_btn_text_dark_disabled = 2131296259;
        public static final int common_google_signin_btn_text_dark_focused = 2131296260;
        public static final int common_google_signin_btn_text_dark_pressed = 2131296261;
        public static final int common_google_signin_btn_text_light = 2131296273;
        public static final int common_google_signin_btn_text_light_default = 2131296262;
        public static final int common_google_signin_btn_text_light_disabled = 2131296263;
        public static final int common_google_signin_btn_text_light_focused = 2131296264;
        public static final int common_google_signin_btn_text_light_pressed = 2131296265;
        public static final int common_google_signin_btn_tint = 2131296274;
        public static final int notification_action_color_filter = 2131296256;
        public static final int notification_icon_bg_color = 2131296266;
        public static final int notification_material_background_media_default_color = 2131296267;
        public static final int primary_text_default_material_dark = 2131296268;
        public static final int ripple_material_light = 2131296269;
        public static final int secondary_text_default_material_dark = 2131296270;
        public static final int secondary_text_default_material_light = 2131296271;
    }

    public static final class dimen {

        public static final int compat_button_inset_horizontal_material = 2131230724;
        public static final int compat_button_inset_vertical_material = 2131230725;
        public static final int compat_button_padding_horizontal_material = 2131230726;
        public static final int compat_button_padding_vertical_material = 2131230727;
        public static final int compat_control_corner_material = 2131230728;
        public static final int notification_action_icon_size = 2131230729;
        public static final int notification_action_text_size = 2131230730;
        public static final int notification_big_circle_margin = 2131230731;
        public static final int notification_content_margin_start = 2131230721;
        public static final int notification_large_icon_height = 2131230732;
        public static final int notification_large_icon_width = 2131230733;
        public static final int notification_main_column_padding_top = 2131230722;
        public static final int notification_media_narrow_margin = 2131230723;
        public static final int notification_right_icon_size = 2131230734;
        public static final int notification_right_side_padding_top = 2131230720;
        public static final int notification_small_icon_background_padding = 2131230735;
        public static final int notification_small_icon_size_as_large = 2131230736;
        public static final int notification_subtext_size = 2131230737;
        public static final int notification_top_pad = 2131230738;
        public static final int notification_top_pad_large_text = 2131230739;
    }

    public static final class drawable {

        public static final int common_full_open_on_phone = 2130837506;
        public static final int common_google_signin_btn_icon_dark = 2130837507;
        public static final int common_google_signin_btn_icon_dark_focused = 2130837508;
        public static final int common_google_signin_btn_icon_dark_normal = 2130837509;
        public static final int common_google_signin_btn_icon_dark_normal_background = 2130837510;
        public static final int common_google_signin_btn_icon_disabled = 2130837511;
        public static final int common_google_signin_btn_icon_light = 2130837512;
        public static final int common_google_signin_btn_icon_light_focused = 2130837513;
        public static final int common_google_signin_btn_icon_light_normal = 2130837514;
        public static final int common_google_signin_btn_icon_light_normal_background = 2130837515;
        public static final int common_google_signin_btn_text_dark = 2130837516;
        public static final int common_google_signin_btn_text_dark_focused = 2130837517;
        public static final int common_google_signin_btn_text_dark_normal = 2130837518;
        public static final int common_google_signin_btn_text_dark_normal_background = 2130837519;
        public static final int common_google_signin_btn_text_disabled = 2130837520;
        public static final int common_google_signin_btn_text_light = 2130837521;
        public static final int common_google_signin_btn_text_light_focused = 2130837522;
        public static final int common_google_signin_btn_text_light_normal = 2130837523;
        public static final int common_google_signin_btn_text_light_normal_background = 2130837524;
        public static final int googleg_disabled_color_18 = 2130837525;
        public static final int googleg_standard_color_18 = 2130837526;
        public static final int notification_action_background = 2130837530;
        public static final int notification_bg = 2130837531;
        public static final int notification_bg_low = 2130837532;
        public static final int notification_bg_low_normal = 2130837533;
        public static final int notification_bg_low_pressed = 2130837534;
        public static final int notification_bg_normal = 2130837535;
        public static final int notification_bg_normal_pressed = 2130837536;
        public static final int notification_icon_background = 2130837537;
        public static final int notification_template_icon_bg = 2130837541;
        public static final int notification_template_icon_low_bg = 2130837542;
        public static final int notification_tile_bg = 2130837538;
        public static final int notify_panel_notification_icon_bg = 2130837539;
    }

    public static final class id {

        public static final int action0 = 2131361814;
        public static final int action_container = 2131361811;
        public static final int action_divider = 2131361818;
        public static final int action_image = 2131361812;
        public static final int action_text = 2131361813;
        public static final int actions = 2131361827;
        public static final int adjust_height = 2131361802;
        public static final int adjust_width = 2131361803;
        public static final int async = 2131361797;
        public static final int auto = 2131361808;
        public static final int blocking = 2131361798;
        public static final int cancel_action = 2131361815;
        public static final int chronometer = 2131361823;
        public static final int dark = 2131361809;
        public static final int end_padder = 2131361830;
        public static final int forever = 2131361799;
        public static final int icon = 2131361825;
        public static final int icon_group = 2131361828;
        public static final int icon_only = 2131361805;
        public static final int info = 2131361824;
        public static final int italic = 2131361800;
        public static final int light = 2131361810;
        public static final int line1 = 2131361792;
        public static final int line3 = 2131361793;
        public static final int media_actions = 2131361817;
        public static final int none = 2131361804;
        public static final int normal = 2131361801;
        public static final int notification_background = 2131361826;
        public static final int notification_main_column = 2131361820;
        public static final int notification_main_column_container = 2131361819;
        public static final int right_icon = 2131361829;
        public static final int right_side = 2131361821;
        public static final int standard = 2131361806;
        public static final int status_bar_latest_event_content = 2131361816;
        public static final int text = 2131361794;
        public static final int text2 = 2131361795;
        public static final int time = 2131361822;
        public static final int title = 2131361796;
        public static final int wide = 2131361807;
    }

    public static final class integer {

        public static final int cancel_button_image_alpha = 2131427328;
        public static final int google_play_services_version = 2131427329;
        public static final int status_bar_notification_info_maxnum = 2131427330;
    }

    public static final class layout {

        public static final int notification_action = 2130903040;
        public static final int notification_action_tombstone = 2130903041;
        public static final int notification_media_action = 2130903042;
        public static final int notification_media_cancel_action = 2130903043;
        public static final int notification_template_big_media = 2130903044;
        public static final int notification_template_big_media_custom = 2130903045;
        public static final int notification_template_big_media_narrow = 2130903046;
        public static final int notification_template_big_media_narrow_custom = 2130903047;
        public static final int notification_template_custom_big = 2130903048;
        public static final int notification_template_icon_group = 2130903049;
        public static final int notification_template_lines_media = 2130903050;
        public static final int notification_template_media = 2130903051;
        public static final int notification_template_media_custom = 2130903052;
        public static final int notification_template_part_chronometer = 2130903053;
        public static final int notification_template_part_time = 2130903054;
    }

    public static final class string {

        public static final int app_name = 2131034132;
        public static final int common_google_play_services_enable_button = 2131034112;
        public static final int common_google_play_services_enable_text = 2131034113;
        public static final int common_google_play_services_enable_title = 2131034114;
        public static final int common_google_play_services_install_button = 2131034115;
        public static final int common_google_play_services_install_text = 2131034116;
        public static final int common_google_play_services_install_title = 2131034117;
        public static final int common_google_play_services_notification_channel_name = 2131034118;
        public static final int common_google_play_services_notification_ticker = 2131034119;
        public static final int common_google_play_services_unknown_issue = 2131034120;
        public static final int common_google_play_services_unsupported_text = 2131034121;
        public static final int common_google_play_services_update_button = 2131034122;
        public static final int common_google_play_services_update_text = 2131034123;
        public static final int common_google_play_services_update_title = 2131034124;
        public static final int common_google_play_services_updating_text = 2131034125;
        public static final int common_google_play_services_wear_update_text = 2131034126;
        public static final int common_open_on_phone = 2131034127;
        public static final int common_signin_button_text = 2131034128;
        public static final int common_signin_button_text_long = 2131034129;
        public static final int status_bar_notification_info_overflow = 2131034131;
    }

    public static final class styleable {

        public static final int[] FontFamily = { 2130771968, 2130771969, 2130771970, 2130771971, 2130771972, 2130771973 };
        public static final int FontFamilyFont_font = 1;
        public static final int FontFamilyFont_fontStyle = 0;
        public static final int FontFamilyFont_fontWeight = 2;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 3;
        public static final int FontFamily_fontProviderFetchStrategy = 4;
        public static final int FontFamily_fontProviderFetchTimeout = 5;
        public static final int FontFamily_fontProviderPackage = 1;
        public static final int FontFamily_fontProviderQuery = 2;
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;

        public static final int[] FontFamilyFont = { 2130771974, 2130771975, 2130771976 };
        public static final int[] LoadingImageView = { 2130771977, 2130771978, 2130771979 };
        public static final int[] SignInButton = { 2130771980, 2130771981, 2130771982 };
    }

    public static final class style {

        public static final int TextAppearance_Compat_Notification = 2131165186;
        public static final int TextAppearance_Compat_Notification_Info = 2131165187;
        public static final int TextAppearance_Compat_Notification_Info_Media = 2131165188;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131165196;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2131165197;
        public static final int TextAppearance_Compat_Notification_Media = 2131165189;
        public static final int TextAppearance_Compat_Notification_Time = 2131165190;
        public static final int TextAppearance_Compat_Notification_Time_Media = 2131165191;
        public static final int TextAppearance_Compat_Notification_Title = 2131165192;
        public static final int TextAppearance_Compat_Notification_Title_Media = 2131165193;
        public static final int Widget_Compat_NotificationActionContainer = 2131165194;
        public static final int Widget_Compat_NotificationActionText = 2131165195;
    }
}
