/*
 * Holds fixed int constants grouped into two nested holder classes by kind, each referenced by
 * field name from other code; nothing here runs at runtime beyond holding the values.
 */
package com.google.android.gms.resources;

/**
 * Only the nested classes carry data; the outer class declares no fields or methods of its own.
 */
public final class GmsResources {

    /**
     * Every field here is a static final int initialized with a literal, so it is a compile-time
     * constant that javac copies into each class that reads it; changing a value takes effect in a
     * caller only after that caller is recompiled.
     */
    public static final class StringRes {

        /**
         * Values in this group rise by one per field in declaration order, except that no field
         * holds the value between the notification ticker and the unsupported text entries.
         */
        public static final int common_google_play_services_enable_button = 2131689507;
        public static final int common_google_play_services_enable_text = 2131689508;
        public static final int common_google_play_services_enable_title = 2131689509;
        public static final int common_google_play_services_install_button = 2131689510;
        public static final int common_google_play_services_install_text = 2131689511;
        public static final int common_google_play_services_install_title = 2131689512;
        public static final int common_google_play_services_notification_channel_name = 2131689513;
        public static final int common_google_play_services_notification_ticker = 2131689514;
        public static final int common_google_play_services_unsupported_text = 2131689516;
        public static final int common_google_play_services_update_button = 2131689517;
        public static final int common_google_play_services_update_text = 2131689518;
        public static final int common_google_play_services_update_title = 2131689519;
        public static final int common_google_play_services_updating_text = 2131689520;
        public static final int common_google_play_services_wear_update_text = 2131689521;
        public static final int common_open_on_phone = 2131689522;
        public static final int common_signin_button_text = 2131689523;
        public static final int common_signin_button_text_long = 2131689524;
    }

    /**
     * Values in this group sit in a different numeric range from StringRes, so the two groups do
     * not share any value.
     */
    public static final class MiscRes {

        /**
         * Constants from 29 through 47 run consecutively; the last two fields jump ahead in value
         * rather than continuing the sequence.
         */
        public static final int common_full_open_on_phone = 2131230836;
        public static final int common_google_signin_btn_icon_dark = 2131230837;
        public static final int common_google_signin_btn_icon_dark_focused = 2131230838;
        public static final int common_google_signin_btn_icon_dark_normal = 2131230839;
        public static final int common_google_signin_btn_icon_dark_normal_background = 2131230840;
        public static final int common_google_signin_btn_icon_disabled = 2131230841;
        public static final int common_google_signin_btn_icon_light = 2131230842;
        public static final int common_google_signin_btn_icon_light_focused = 2131230843;
        public static final int common_google_signin_btn_icon_light_normal = 2131230844;
        public static final int common_google_signin_btn_icon_light_normal_background = 2131230845;
        public static final int common_google_signin_btn_text_dark = 2131230846;
        public static final int common_google_signin_btn_text_dark_focused = 2131230847;
        public static final int common_google_signin_btn_text_dark_normal = 2131230848;
        public static final int common_google_signin_btn_text_dark_normal_background = 2131230849;
        public static final int common_google_signin_btn_text_disabled = 2131230850;
        public static final int common_google_signin_btn_text_light = 2131230851;
        public static final int common_google_signin_btn_text_light_focused = 2131230852;
        public static final int common_google_signin_btn_text_light_normal = 2131230853;
        public static final int common_google_signin_btn_text_light_normal_background = 2131230854;
        public static final int googleg_disabled_color_18 = 2131230865;
        public static final int googleg_standard_color_18 = 2131230866;
    }
}
