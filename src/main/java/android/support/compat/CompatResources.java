/*
 * Holds fixed int tables in two nested classes that carry only static data: StyleableRes pairs two
 * six-slot int arrays with constants naming each slot, and IdRes lists standalone int constants.
 * There is no instance state; the arrays are filled once by the static initializer of StyleableRes
 * when that class is first used, while the int constants need no initialization.
 */
package android.support.compat;

/**
 * Final, with no members of its own apart from the two nested classes, so it serves only as a
 * namespace for them.
 */
public final class CompatResources
{
	/**
	 * Attribute arrays paired with index constants. Each X_y constant is the position of attribute
	 * y inside array X, so a constant and its array slot must change together.
	 */
	public static final class StyleableRes
    {
        /**
         * Read through the FontFamily_* constants, 0 to 5; an index of 6 or more throws
         * ArrayIndexOutOfBoundsException.
         */
        public static final int[] FontFamily;
        /**
         * These are declared in name order, not slot order: android_font is 0, android_fontWeight
         * 1, android_fontStyle 2, so find a slot by its value, never by its place in this list.
         */
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_font = 3;
        public static final int FontFamilyFont_fontStyle = 4;
        public static final int FontFamilyFont_fontWeight = 5;
        public static final int[] FontFamilyFont;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        
        /**
         * The arrays are filled here, not at declaration. Unlike the int constants they are not
         * compile-time constants, and they are built when StyleableRes is first initialized.
         * Example: FontFamilyFont_fontStyle = 4 reads FontFamilyFont[4].
         */
        static 
        {
            // Each length of 6 must exceed the highest index constant of its array, 5; a new
            // constant means a longer array and a new assignment here.
            FontFamily = new int [6];
            FontFamily[0] = 2130968741;
            FontFamily[1] = 2130968742;
            FontFamily[2] = 2130968743;
            FontFamily[3] = 2130968744;
            FontFamily[4] = 2130968745;
            FontFamily[5] = 2130968746;
            FontFamilyFont = new int[6];
            FontFamilyFont[0] = 16844082;
            FontFamilyFont[1] = 16844083;
            FontFamilyFont[2] = 16844095;
            FontFamilyFont[3] = 2130968739;
            FontFamilyFont[4] = 2130968747;
            FontFamilyFont[5] = 2130968748;
        }
    }
	
	/**
	 * Compile-time int constants, which Java inlines into any class that references them. Changing
	 * a value here means those classes must be recompiled too.
	 */
	public static final class IdRes
    {
        /**
         * Each name has its own value; nothing groups or checks them, so a value reused by two
         * names would make them indistinguishable to callers.
         */
        public static final int action_container = 2131296270;
        public static final int action_divider = 2131296272;
        public static final int action_image = 2131296273;
        public static final int action_text = 2131296280;
        public static final int actions = 2131296281;
        public static final int async = 2131296293;
        public static final int blocking = 2131296304;
        public static final int chronometer = 2131296335;
        public static final int forever = 2131296373;
        
        public static final int icon = 2131296378;
        public static final int icon_group = 2131296379;
        public static final int info = 2131296402;
        public static final int italic = 2131296404;
        public static final int line1 = 2131296411;
        public static final int line3 = 2131296412;
        public static final int normal = 2131296437;
        public static final int notification_background = 2131296438;
        public static final int notification_main_column = 2131296439;
        public static final int notification_main_column_container = 2131296440;
        
        public static final int right_icon = 2131296460;
        public static final int right_side = 2131296461;
        
        public static final int tag_transition_group = 2131296505;
        public static final int text = 2131296506;
        public static final int text2 = 2131296507;
        public static final int time = 2131296543;
        public static final int title = 2131296544;
    }
}
