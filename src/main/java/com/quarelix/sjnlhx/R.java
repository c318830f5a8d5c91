package com.quarelix.sjnlhx;

public final class R {
    private R() {}

    public static final class color {
        public static int background_dark = 0x7f050031;
        public static int background_light = 0x7f050034;
        public static int black = 0x7f050037;
        public static int card_background_dark = 0x7f050042;
        public static int card_background_light = 0x7f050043;
        public static int countdown_blue = 0x7f050048;
        public static int countdown_green = 0x7f050049;
        public static int countdown_pink = 0x7f05004a;
        public static int countdown_purple = 0x7f05004b;
        public static int countdown_red = 0x7f05004c;
        public static int countdown_yellow = 0x7f05004d;
        public static int divider_dark = 0x7f05005f;
        public static int divider_light = 0x7f050060;
        public static int error_red = 0x7f050064;
        public static int fab_background = 0x7f050065;
        public static int info_blue = 0x7f05006a;
        public static int primary_purple = 0x7f0500ba;
        public static int primary_variant = 0x7f0500bf;
        public static int purple_200 = 0x7f0500c0;
        public static int purple_500 = 0x7f0500c1;
        public static int purple_700 = 0x7f0500c2;
        public static int secondary_teal = 0x7f0500c5;
        public static int secondary_variant = 0x7f0500ca;
        public static int selected_item_background = 0x7f0500cb;
        public static int splash_background = 0x7f0500cc;
        public static int success_green = 0x7f0500cd;
        public static int surface_dark = 0x7f0500ce;
        public static int surface_light = 0x7f0500cf;
        public static int teal_200 = 0x7f0500e2;
        public static int teal_700 = 0x7f0500e3;
        public static int text_primary_dark = 0x7f0500e4;
        public static int text_primary_light = 0x7f0500e5;
        public static int text_secondary_dark = 0x7f0500e6;
        public static int text_secondary_light = 0x7f0500e7;
        public static int warning_orange = 0x7f0500f4;
        public static int white = 0x7f0500f5;

        private color() {}
    }

    public static final class drawable {
        public static int add = 0x7f07005b;
        public static int bless = 0x7f070135;
        public static int event = 0x7f07013c;
        public static int ic_launcher_background = 0x7f070145;
        public static int ic_launcher_foreground = 0x7f070146;
        public static int setting = 0x7f070252;

        private drawable() {}
    }

    public static final class id {
        public static int layout_ad = 0x7f0804b4;
        public static int webview = 0x7f0805d5;

        private id() {}
    }

    public static final class layout {
        public static int activity_splash = 0x7f0b001c;
        public static int activity_web = 0x7f0b001d;

        private layout() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 0x7f0c0000;
        public static int ic_launcher_round = 0x7f0c0001;
        public static int icon = 0x7f0c0002;

        private mipmap() {}
    }

    public static final class string {
        public static int about_app = 0x7f0e0027;
        public static int about_app_desc = 0x7f0e0028;
        public static int account_and_data = 0x7f0e0029;
        public static int achievement_blessing = 0x7f0e002a;
        public static int add_event = 0x7f0e002b;
        public static int add_event_screen = 0x7f0e002c;
        public static int add_event_title = 0x7f0e002d;
        public static int add_wish = 0x7f0e002e;
        public static int app_icon = 0x7f0e00c8;
        public static int app_name = 0x7f0e00c9;
        public static int app_version = 0x7f0e00ca;
        public static int backup_setting = 0x7f0e00cc;
        public static int backup_setting_desc = 0x7f0e00cd;
        public static int birthday_blessing = 0x7f0e00ce;
        public static int blessing_generation = 0x7f0e00cf;
        public static int blessing_generator_title = 0x7f0e00d0;
        public static int cancel = 0x7f0e00d9;
        public static int completed = 0x7f0e00de;
        public static int confirm = 0x7f0e00df;
        public static int confirm_reset = 0x7f0e00e0;
        public static int copy = 0x7f0e00e1;
        public static int copy_blessing = 0x7f0e0211;
        public static int daily = 0x7f0e00e2;
        public static int data_reset_failed = 0x7f0e00e3;
        public static int data_reset_success = 0x7f0e00e4;
        public static int days_ago = 0x7f0e00e5;
        public static int days_left = 0x7f0e00e6;
        public static int days_overdue = 0x7f0e00e7;
        public static int days_remaining = 0x7f0e00e8;
        public static int delete_event = 0x7f0e00eb;
        public static int edit_event = 0x7f0e00ed;
        public static int edit_event_title = 0x7f0e00ee;
        public static int event_color = 0x7f0e00ef;
        public static int event_color_label = 0x7f0e00f0;
        public static int event_date = 0x7f0e00f1;
        public static int event_date_label = 0x7f0e00f2;
        public static int event_date_required = 0x7f0e00f3;
        public static int event_deleted = 0x7f0e00f4;
        public static int event_description = 0x7f0e00f5;
        public static int event_detail_screen = 0x7f0e00f6;
        public static int event_details = 0x7f0e00f7;
        public static int event_list_title = 0x7f0e00f8;
        public static int event_name_label = 0x7f0e00f9;
        public static int event_name_placeholder = 0x7f0e00fa;
        public static int event_name_required = 0x7f0e00fb;
        public static int event_note = 0x7f0e00fc;
        public static int event_notes_label = 0x7f0e00fd;
        public static int event_notes_placeholder = 0x7f0e00fe;
        public static int event_repeat = 0x7f0e00ff;
        public static int event_saved = 0x7f0e0100;
        public static int event_time = 0x7f0e0101;
        public static int event_title = 0x7f0e0102;
        public static int generate_blessing = 0x7f0e0105;
        public static int graduation_blessing = 0x7f0e0106;
        public static int hours_remaining = 0x7f0e0108;
        public static int legal_info = 0x7f0e0133;
        public static int legal_info_desc = 0x7f0e0134;
        public static int legal_terms = 0x7f0e0135;
        public static int love_blessing = 0x7f0e0138;
        public static int minutes_remaining = 0x7f0e0172;
        public static int monthly = 0x7f0e0173;
        public static int nav_events = 0x7f0e0175;
        public static int nav_settings = 0x7f0e0176;
        public static int nav_wishes = 0x7f0e0177;
        public static int navigate_back = 0x7f0e0178;
        public static int no_events_yet = 0x7f0e017a;
        public static int no_repeat = 0x7f0e017b;
        public static int notification_setting = 0x7f0e017d;
        public static int notification_setting_desc = 0x7f0e017e;
        public static int overdue = 0x7f0e017f;
        public static int privacy_policy = 0x7f0e0185;
        public static int privacy_policy_agree = 0x7f0e0186;
        public static int privacy_policy_and = 0x7f0e0187;
        public static int privacy_policy_continue = 0x7f0e0188;
        public static int privacy_policy_desc = 0x7f0e0189;
        public static int privacy_policy_disagree = 0x7f0e018a;
        public static int privacy_policy_privacy_policy = 0x7f0e018b;
        public static int privacy_policy_quit = 0x7f0e018f;
        public static int privacy_policy_title = 0x7f0e018c;
        public static int privacy_policy_user_agreement = 0x7f0e018d;
        public static int privacy_policy_welcome = 0x7f0e018e;
        public static int refresh = 0x7f0e0191;
        public static int refresh_blessing = 0x7f0e0192;
        public static int repeat_annually = 0x7f0e0193;
        public static int repeat_daily = 0x7f0e0194;
        public static int repeat_monthly = 0x7f0e0195;
        public static int repeat_none = 0x7f0e0196;
        public static int repeat_weekly = 0x7f0e0197;
        public static int repetition_rules_label = 0x7f0e0198;
        public static int reset_data = 0x7f0e0199;
        public static int reset_data_confirmation_message = 0x7f0e019a;
        public static int reset_data_confirmation_title = 0x7f0e019b;
        public static int reset_data_desc = 0x7f0e019c;
        public static int sample_blessing = 0x7f0e019d;
        public static int save_changes = 0x7f0e019e;
        public static int save_event = 0x7f0e019f;
        public static int search_events_placeholder = 0x7f0e01a0;
        public static int select_blessing_type = 0x7f0e01a2;
        public static int settings = 0x7f0e01a4;
        public static int settings_screen = 0x7f0e01a5;
        public static int sort_by = 0x7f0e01a6;
        public static int sort_by_date = 0x7f0e01a7;
        public static int sort_by_name = 0x7f0e01a8;
        public static int statistics = 0x7f0e01ac;
        public static int statistics_screen = 0x7f0e01ad;
        public static int tap_fab_to_add = 0x7f0e01b1;
        public static int tap_to_select_date = 0x7f0e01b2;
        public static int theme_setting = 0x7f0e01d3;
        public static int theme_setting_desc = 0x7f0e01d4;
        public static int travel_blessing = 0x7f0e01d7;
        public static int upcoming_events = 0x7f0e0209;
        public static int user_agreement = 0x7f0e020a;
        public static int user_agreement_desc = 0x7f0e020b;
        public static int weekly = 0x7f0e020c;
        public static int wish_blessing = 0x7f0e020d;
        public static int wishes_description = 0x7f0e020e;
        public static int wishes_title = 0x7f0e020f;
        public static int yearly = 0x7f0e0210;

        private string() {}
    }

    public static final class style {
        public static int Theme_Countdown = 0x7f0f0160;

        private style() {}
    }

    public static final class xml {
        public static int backup_rules = 0x7f110001;
        public static int data_extraction_rules = 0x7f110003;

        private xml() {}
    }
}
