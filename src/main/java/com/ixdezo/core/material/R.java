package com.ixdezo.core.material;

public final class R {
    private R() {}

    public static final class attr {
        public static int backgroundAccent = 0x7f030058;
        public static int backgroundAccentContainer = 0x7f030059;
        public static int backgroundAccentSecondary = 0x7f03005a;
        public static int backgroundBase = 0x7f03005b;
        public static int backgroundBlack = 0x7f03005c;
        public static int backgroundContent = 0x7f03005e;
        public static int backgroundDisabled = 0x7f03005f;
        public static int backgroundDivider = 0x7f030060;
        public static int backgroundInverse = 0x7f030065;
        public static int backgroundModal = 0x7f030066;
        public static int backgroundModalLight = 0x7f030067;
        public static int backgroundSecondary = 0x7f030069;
        public static int backgroundWhite = 0x7f03006e;
        public static int body1_Regular = 0x7f030092;
        public static int body1_Semibold = 0x7f030093;
        public static int body2_Regular = 0x7f030094;
        public static int body2_Semibold = 0x7f030095;
        public static int bottomNavGraph = 0x7f03009c;
        public static int buttonDisabledBackground = 0x7f0300b7;
        public static int buttonDisabledForeground = 0x7f0300b8;
        public static int buttonPrimaryAccent = 0x7f0300bf;
        public static int buttonPrimaryBackground = 0x7f0300c0;
        public static int buttonPrimaryForeground = 0x7f0300c1;
        public static int buttonPrimarySecondaryAccent = 0x7f0300c2;
        public static int buttonSecondaryAccent = 0x7f0300c3;
        public static int buttonSecondaryBackground = 0x7f0300c4;
        public static int buttonSecondaryForeground = 0x7f0300c5;
        public static int buttonTertiaryAccent = 0x7f0300c9;
        public static int buttonTertiaryBackground = 0x7f0300ca;
        public static int buttonTertiaryBackgroundInverse = 0x7f0300cb;
        public static int buttonTertiaryForeground = 0x7f0300cc;
        public static int caption_Regular = 0x7f0300cf;
        public static int caption_Semibold = 0x7f0300d0;
        public static int colorBlue = 0x7f03013d;
        public static int colorBlueContainer = 0x7f03013e;
        public static int colorBlueSecondary = 0x7f03013f;
        public static int colorLightBlue = 0x7f030147;
        public static int colorLightBlueContainer = 0x7f030148;
        public static int colorLightBlueSecondary = 0x7f030149;
        public static int colorOrange = 0x7f03015f;
        public static int colorOrangeContainer = 0x7f030160;
        public static int colorOrangeSecondary = 0x7f030161;
        public static int colorPink = 0x7f030164;
        public static int colorPinkContainer = 0x7f030165;
        public static int colorPinkSecondary = 0x7f030166;
        public static int colorPurple = 0x7f03016f;
        public static int colorPurpleContainer = 0x7f030170;
        public static int colorPurpleSecondary = 0x7f030171;
        public static int colorTeal = 0x7f030183;
        public static int colorTealContainer = 0x7f030184;
        public static int colorTealSecondary = 0x7f030185;
        public static int colorYellow = 0x7f03018a;
        public static int colorYellowContainer = 0x7f03018b;
        public static int colorYellowSecondary = 0x7f03018c;
        public static int h1_Bold = 0x7f0302cf;
        public static int h1_Regular = 0x7f0302d0;
        public static int h2_Bold = 0x7f0302d1;
        public static int h2_Regular = 0x7f0302d2;
        public static int h3_Bold = 0x7f0302d3;
        public static int h3_Regular = 0x7f0302d4;
        public static int h4_Bold = 0x7f0302d5;
        public static int h4_Regular = 0x7f0302d6;
        public static int h5_Bold = 0x7f0302d7;
        public static int h5_Regular = 0x7f0302d8;
        public static int h6_Bold = 0x7f0302d9;
        public static int h6_Regular = 0x7f0302da;
        public static int iconAccent = 0x7f0302fa;
        public static int iconBase = 0x7f0302fb;
        public static int iconBlack = 0x7f0302fc;
        public static int iconDisabled = 0x7f0302fd;
        public static int iconInverse = 0x7f030300;
        public static int iconSecondary = 0x7f030302;
        public static int iconWhite = 0x7f030307;
        public static int largeRadius = 0x7f03034a;
        public static int mediumRadius = 0x7f03041a;
        public static int modalAccent = 0x7f03042e;
        public static int modalBackground = 0x7f03042f;
        public static int modalDisabled = 0x7f030430;
        public static int modalPrimary = 0x7f030431;
        public static int modalSecondary = 0x7f030432;
        public static int negativeBackground = 0x7f030469;
        public static int negativeContainer = 0x7f03046a;
        public static int negativeForeground = 0x7f03046b;
        public static int negativeSecondary = 0x7f03046c;
        public static int overline_Regular = 0x7f0304a3;
        public static int overline_Semibold = 0x7f0304a4;
        public static int positiveBackground = 0x7f0304d1;
        public static int positiveContainer = 0x7f0304d2;
        public static int positiveForeground = 0x7f0304d3;
        public static int positiveSecondary = 0x7f0304d4;
        public static int prizeBronze = 0x7f0304df;
        public static int prizeBronzeContainer = 0x7f0304e0;
        public static int prizeBronzeSecondary = 0x7f0304e1;
        public static int prizeGolden = 0x7f0304e2;
        public static int prizeGoldenContainer = 0x7f0304e3;
        public static int prizeGoldenSecondary = 0x7f0304e4;
        public static int prizeSilver = 0x7f0304e5;
        public static int prizeSilverContainer = 0x7f0304e6;
        public static int prizeSilverSecondary = 0x7f0304e7;
        public static int slideZoneHeight = 0x7f030551;
        public static int smallRadius = 0x7f030553;
        public static int subtitle1_Regular = 0x7f03058d;
        public static int subtitle1_Semibold = 0x7f03058e;
        public static int subtitle2_Regular = 0x7f03058f;
        public static int subtitle2_Semibold = 0x7f030590;
        public static int textAccent = 0x7f0305cb;
        public static int textBase = 0x7f0305f7;
        public static int textBlack = 0x7f0305f8;
        public static int textDisabled = 0x7f0305fd;
        public static int textInverse = 0x7f030608;
        public static int textSecondary = 0x7f03060e;
        public static int textWhite = 0x7f030610;
        public static int xLargeRadius = 0x7f030696;
        public static int xSmallRadius = 0x7f030697;
        public static int xxLargeRadius = 0x7f030698;

        private attr() {}
    }

    public static final class color {
        public static int _selector_enable_disable_button_color = 0x7f050000;
        public static int backgroundAccent = 0x7f050020;
        public static int backgroundAccentContainer = 0x7f050021;
        public static int backgroundAccentSecondary = 0x7f050022;
        public static int backgroundBase = 0x7f050023;
        public static int backgroundBlack = 0x7f050024;
        public static int backgroundContent = 0x7f050025;
        public static int backgroundDisabled = 0x7f050026;
        public static int backgroundDivider = 0x7f050027;
        public static int backgroundInverse = 0x7f050028;
        public static int backgroundModal = 0x7f050029;
        public static int backgroundModalLight = 0x7f05002a;
        public static int backgroundSecondary = 0x7f05002b;
        public static int backgroundWhite = 0x7f05002c;
        public static int buttonDisabledBackground = 0x7f050043;
        public static int buttonDisabledForeground = 0x7f050044;
        public static int buttonPrimaryAccent = 0x7f050045;
        public static int buttonPrimaryBackground = 0x7f050046;
        public static int buttonPrimaryForeground = 0x7f050047;
        public static int buttonPrimarySecondaryAccent = 0x7f050048;
        public static int buttonSecondaryAccent = 0x7f050049;
        public static int buttonSecondaryBackground = 0x7f05004a;
        public static int buttonSecondaryForeground = 0x7f05004b;
        public static int buttonTertiaryAccent = 0x7f05004c;
        public static int buttonTertiaryBackground = 0x7f05004d;
        public static int buttonTertiaryBackgroundInverse = 0x7f05004e;
        public static int buttonTertiaryForeground = 0x7f05004f;
        public static int colorBlue = 0x7f050063;
        public static int colorBlueContainer = 0x7f050064;
        public static int colorBlueSecondary = 0x7f050065;
        public static int colorLightBlue = 0x7f050066;
        public static int colorLightBlueContainer = 0x7f050067;
        public static int colorLightBlueSecondary = 0x7f050068;
        public static int colorOrange = 0x7f050069;
        public static int colorOrangeContainer = 0x7f05006a;
        public static int colorOrangeSecondary = 0x7f05006b;
        public static int colorPink = 0x7f05006c;
        public static int colorPinkContainer = 0x7f05006d;
        public static int colorPinkSecondary = 0x7f05006e;
        public static int colorPurple = 0x7f05006f;
        public static int colorPurpleContainer = 0x7f050070;
        public static int colorPurpleSecondary = 0x7f050071;
        public static int colorTeal = 0x7f050072;
        public static int colorTealContainer = 0x7f050073;
        public static int colorTealSecondary = 0x7f050074;
        public static int colorYellow = 0x7f050075;
        public static int colorYellowContainer = 0x7f050076;
        public static int colorYellowSecondary = 0x7f050077;
        public static int iconAccent = 0x7f0500e6;
        public static int iconBase = 0x7f0500e7;
        public static int iconBlack = 0x7f0500e8;
        public static int iconDisabled = 0x7f0500e9;
        public static int iconInverse = 0x7f0500ea;
        public static int iconSecondary = 0x7f0500eb;
        public static int iconWhite = 0x7f0500ec;
        public static int modalAccent = 0x7f050329;
        public static int modalBackground = 0x7f05032a;
        public static int modalDisabled = 0x7f05032b;
        public static int modalPrimary = 0x7f05032c;
        public static int modalSecondary = 0x7f05032d;
        public static int negativeBackground = 0x7f050365;
        public static int negativeContainer = 0x7f050366;
        public static int negativeForeground = 0x7f050367;
        public static int negativeSecondary = 0x7f050368;
        public static int positiveBackground = 0x7f050371;
        public static int positiveContainer = 0x7f050372;
        public static int positiveForeground = 0x7f050373;
        public static int positiveSecondary = 0x7f050374;
        public static int prizeBronze = 0x7f050381;
        public static int prizeBronzeContainer = 0x7f050382;
        public static int prizeBronzeSecondary = 0x7f050383;
        public static int prizeGolden = 0x7f050384;
        public static int prizeGoldenContainer = 0x7f050385;
        public static int prizeGoldenSecondary = 0x7f050386;
        public static int prizeSilver = 0x7f050387;
        public static int prizeSilverContainer = 0x7f050388;
        public static int prizeSilverSecondary = 0x7f050389;
        public static int textAccent = 0x7f0503a7;
        public static int textBase = 0x7f0503a8;
        public static int textBlack = 0x7f0503a9;
        public static int textDisabled = 0x7f0503aa;
        public static int textInverse = 0x7f0503ab;
        public static int textSecondary = 0x7f0503ac;
        public static int textWhite = 0x7f0503ad;

        private color() {}
    }

    public static final class dimen {
        public static int font_letter_spacing = 0x7f0600ce;
        public static int font_line_height_body1 = 0x7f0600cf;
        public static int font_line_height_body2 = 0x7f0600d0;
        public static int font_line_height_caption = 0x7f0600d1;
        public static int font_line_height_counter = 0x7f0600d2;
        public static int font_line_height_h1 = 0x7f0600d3;
        public static int font_line_height_h2 = 0x7f0600d4;
        public static int font_line_height_h3 = 0x7f0600d5;
        public static int font_line_height_h4 = 0x7f0600d6;
        public static int font_line_height_h5 = 0x7f0600d7;
        public static int font_line_height_h6 = 0x7f0600d8;
        public static int font_line_height_overline = 0x7f0600d9;
        public static int font_line_height_subtitle1 = 0x7f0600da;
        public static int font_line_height_subtitle2 = 0x7f0600db;
        public static int font_size_body1 = 0x7f0600e4;
        public static int font_size_body2 = 0x7f0600e5;
        public static int font_size_caption = 0x7f0600e6;
        public static int font_size_counter = 0x7f0600e7;
        public static int font_size_h1 = 0x7f0600e8;
        public static int font_size_h2 = 0x7f0600e9;
        public static int font_size_h3 = 0x7f0600ea;
        public static int font_size_h4 = 0x7f0600eb;
        public static int font_size_h5 = 0x7f0600ec;
        public static int font_size_h6 = 0x7f0600ed;
        public static int font_size_overline = 0x7f0600f4;
        public static int font_size_subtitle1 = 0x7f0600f7;
        public static int font_size_subtitle2 = 0x7f0600f8;
        public static int large_radius = 0x7f06010a;
        public static int medium_radius = 0x7f06029c;
        public static int small_radius = 0x7f060373;
        public static int x_large_radius = 0x7f060384;
        public static int x_small_radius = 0x7f060385;
        public static int x_x_large_radius = 0x7f060386;

        private dimen() {}
    }

    public static final class drawable {
        public static int large_radius_rectangle = 0x7f08051e;
        public static int medium_radius_rectangle = 0x7f080549;
        public static int shape_input_background = 0x7f0805f2;
        public static int sheet_background = 0x7f08062a;
        public static int sheet_top = 0x7f08062b;
        public static int small_radius_rectangle = 0x7f08062c;
        public static int x_large_radius_rectangle = 0x7f080699;
        public static int x_small_radius_rectangle = 0x7f08069a;
        public static int x_x_large_radius_rectangle = 0x7f08069b;

        private drawable() {}
    }

    public static final class id {
        public static int bottom_sheet_fragment_container = 0x7f0a00eb;
        public static int content = 0x7f0a0199;
        public static int error_message = 0x7f0a023e;
        public static int modal_background = 0x7f0a05d2;
        public static int progress = 0x7f0a068c;
        public static int progress_bar = 0x7f0a068e;
        public static int recycler = 0x7f0a06b4;
        public static int refresh = 0x7f0a06b9;
        public static int sheet = 0x7f0a076a;

        private id() {}
    }

    public static final class layout {
        public static int _layout_progress = 0x7f0d0000;
        public static int core_fragment_recycler = 0x7f0d0040;
        public static int core_layout_recycler_with_progress = 0x7f0d0041;
        public static int layout_coordinator_with_bottom_sheet = 0x7f0d01f8;

        private layout() {}
    }

    public static final class style {
        public static int AppTheme = 0x7f150009;
        public static int AppTheme_KeyboardSupport = 0x7f15000a;
        public static int BaseTheme = 0x7f150137;
        public static int Body1_Regular = 0x7f150138;
        public static int Body1_Semibold = 0x7f150139;
        public static int Body2_Regular = 0x7f15013a;
        public static int Body2_Semibold = 0x7f15013b;
        public static int Bold = 0x7f15013c;
        public static int Caption_Regular = 0x7f15014d;
        public static int Caption_Semibold = 0x7f15014e;
        public static int Counter_Semibold = 0x7f150152;
        public static int DrukCyrBold = 0x7f150156;
        public static int DrukCyrBoldItalic = 0x7f150157;
        public static int DrukCyrBoldItalic_Shadow = 0x7f150158;
        public static int DrukCyrHeavyItalic = 0x7f150159;
        public static int DrukCyrMediumItalic = 0x7f15015a;
        public static int H1_Bold = 0x7f150180;
        public static int H1_Regular = 0x7f150181;
        public static int H2_Bold = 0x7f150182;
        public static int H2_Regular = 0x7f150183;
        public static int H3_Bold = 0x7f150184;
        public static int H3_Regular = 0x7f150185;
        public static int H4_Bold = 0x7f150186;
        public static int H4_Regular = 0x7f150187;
        public static int H5_Bold = 0x7f150188;
        public static int H5_Regular = 0x7f150189;
        public static int H6_Bold = 0x7f15018a;
        public static int H6_Regular = 0x7f15018b;
        public static int Matisse_Dracula_Olimp = 0x7f1501c3;
        public static int Matisse_Zhihu_Olimp = 0x7f1501c6;
        public static int Overline_Regular = 0x7f1501dd;
        public static int Overline_Semibold = 0x7f1501de;
        public static int Regular = 0x7f1501ef;
        public static int Semibold = 0x7f150216;
        public static int Subtitle1_Regular = 0x7f150262;
        public static int Subtitle1_Semibold = 0x7f150263;
        public static int Subtitle2_Regular = 0x7f150264;
        public static int Subtitle2_Semibold = 0x7f150265;

        private style() {}
    }

    public static final class styleable {
        public static int CoordinatorLayoutWithNavigationBottomSheet_bottomNavGraph = 0;
        public static int CoordinatorLayoutWithNavigationBottomSheet_slideZoneHeight = 1;
        public static int ThemeAttrs_backgroundAccent = 0;
        public static int ThemeAttrs_backgroundAccentContainer = 1;
        public static int ThemeAttrs_backgroundAccentSecondary = 2;
        public static int ThemeAttrs_backgroundBase = 3;
        public static int ThemeAttrs_backgroundBlack = 4;
        public static int ThemeAttrs_backgroundContent = 5;
        public static int ThemeAttrs_backgroundDisabled = 6;
        public static int ThemeAttrs_backgroundDivider = 7;
        public static int ThemeAttrs_backgroundInverse = 8;
        public static int ThemeAttrs_backgroundModal = 9;
        public static int ThemeAttrs_backgroundModalLight = 10;
        public static int ThemeAttrs_backgroundSecondary = 11;
        public static int ThemeAttrs_backgroundWhite = 12;
        public static int ThemeAttrs_body1_Regular = 13;
        public static int ThemeAttrs_body1_Semibold = 14;
        public static int ThemeAttrs_body2_Regular = 15;
        public static int ThemeAttrs_body2_Semibold = 16;
        public static int ThemeAttrs_buttonDisabledBackground = 17;
        public static int ThemeAttrs_buttonDisabledForeground = 18;
        public static int ThemeAttrs_buttonPrimaryAccent = 19;
        public static int ThemeAttrs_buttonPrimaryBackground = 20;
        public static int ThemeAttrs_buttonPrimaryForeground = 21;
        public static int ThemeAttrs_buttonPrimarySecondaryAccent = 22;
        public static int ThemeAttrs_buttonSecondaryAccent = 23;
        public static int ThemeAttrs_buttonSecondaryBackground = 24;
        public static int ThemeAttrs_buttonSecondaryForeground = 25;
        public static int ThemeAttrs_buttonTertiaryAccent = 26;
        public static int ThemeAttrs_buttonTertiaryBackground = 27;
        public static int ThemeAttrs_buttonTertiaryBackgroundInverse = 28;
        public static int ThemeAttrs_buttonTertiaryForeground = 29;
        public static int ThemeAttrs_caption_Regular = 30;
        public static int ThemeAttrs_caption_Semibold = 31;
        public static int ThemeAttrs_colorBlue = 32;
        public static int ThemeAttrs_colorBlueContainer = 33;
        public static int ThemeAttrs_colorBlueSecondary = 34;
        public static int ThemeAttrs_colorLightBlue = 35;
        public static int ThemeAttrs_colorLightBlueContainer = 36;
        public static int ThemeAttrs_colorLightBlueSecondary = 37;
        public static int ThemeAttrs_colorOrange = 38;
        public static int ThemeAttrs_colorOrangeContainer = 39;
        public static int ThemeAttrs_colorOrangeSecondary = 40;
        public static int ThemeAttrs_colorPink = 41;
        public static int ThemeAttrs_colorPinkContainer = 42;
        public static int ThemeAttrs_colorPinkSecondary = 43;
        public static int ThemeAttrs_colorPurple = 44;
        public static int ThemeAttrs_colorPurpleContainer = 45;
        public static int ThemeAttrs_colorPurpleSecondary = 46;
        public static int ThemeAttrs_colorTeal = 47;
        public static int ThemeAttrs_colorTealContainer = 48;
        public static int ThemeAttrs_colorTealSecondary = 49;
        public static int ThemeAttrs_colorYellow = 50;
        public static int ThemeAttrs_colorYellowContainer = 51;
        public static int ThemeAttrs_colorYellowSecondary = 52;
        public static int ThemeAttrs_h1_Bold = 53;
        public static int ThemeAttrs_h1_Regular = 54;
        public static int ThemeAttrs_h2_Bold = 55;
        public static int ThemeAttrs_h2_Regular = 56;
        public static int ThemeAttrs_h3_Bold = 57;
        public static int ThemeAttrs_h3_Regular = 58;
        public static int ThemeAttrs_h4_Bold = 59;
        public static int ThemeAttrs_h4_Regular = 60;
        public static int ThemeAttrs_h5_Bold = 61;
        public static int ThemeAttrs_h5_Regular = 62;
        public static int ThemeAttrs_h6_Bold = 63;
        public static int ThemeAttrs_h6_Regular = 64;
        public static int ThemeAttrs_iconAccent = 65;
        public static int ThemeAttrs_iconBase = 66;
        public static int ThemeAttrs_iconBlack = 67;
        public static int ThemeAttrs_iconDisabled = 68;
        public static int ThemeAttrs_iconInverse = 69;
        public static int ThemeAttrs_iconSecondary = 70;
        public static int ThemeAttrs_iconWhite = 71;
        public static int ThemeAttrs_largeRadius = 72;
        public static int ThemeAttrs_liveStreamIconView = 73;
        public static int ThemeAttrs_mediumRadius = 74;
        public static int ThemeAttrs_menuButtonViewStyle = 75;
        public static int ThemeAttrs_modalAccent = 76;
        public static int ThemeAttrs_modalBackground = 77;
        public static int ThemeAttrs_modalDisabled = 78;
        public static int ThemeAttrs_modalPrimary = 79;
        public static int ThemeAttrs_modalSecondary = 80;
        public static int ThemeAttrs_negativeBackground = 81;
        public static int ThemeAttrs_negativeContainer = 82;
        public static int ThemeAttrs_negativeForeground = 83;
        public static int ThemeAttrs_negativeSecondary = 84;
        public static int ThemeAttrs_overline_Regular = 85;
        public static int ThemeAttrs_overline_Semibold = 86;
        public static int ThemeAttrs_positiveBackground = 87;
        public static int ThemeAttrs_positiveContainer = 88;
        public static int ThemeAttrs_positiveForeground = 89;
        public static int ThemeAttrs_positiveSecondary = 90;
        public static int ThemeAttrs_prizeBronze = 91;
        public static int ThemeAttrs_prizeBronzeContainer = 92;
        public static int ThemeAttrs_prizeBronzeSecondary = 93;
        public static int ThemeAttrs_prizeGolden = 94;
        public static int ThemeAttrs_prizeGoldenContainer = 95;
        public static int ThemeAttrs_prizeGoldenSecondary = 96;
        public static int ThemeAttrs_prizeSilver = 97;
        public static int ThemeAttrs_prizeSilverContainer = 98;
        public static int ThemeAttrs_prizeSilverSecondary = 99;
        public static int ThemeAttrs_smallRadius = 100;
        public static int ThemeAttrs_subtitle1_Regular = 101;
        public static int ThemeAttrs_subtitle1_Semibold = 102;
        public static int ThemeAttrs_subtitle2_Regular = 103;
        public static int ThemeAttrs_subtitle2_Semibold = 104;
        public static int ThemeAttrs_textAccent = 105;
        public static int ThemeAttrs_textBase = 106;
        public static int ThemeAttrs_textBlack = 107;
        public static int ThemeAttrs_textDisabled = 108;
        public static int ThemeAttrs_textInverse = 109;
        public static int ThemeAttrs_textSecondary = 110;
        public static int ThemeAttrs_textWhite = 111;
        public static int ThemeAttrs_timerViewStyle = 112;
        public static int ThemeAttrs_xLargeRadius = 113;
        public static int ThemeAttrs_xSmallRadius = 114;
        public static int ThemeAttrs_xxLargeRadius = 115;
        public static int[] CoordinatorLayoutWithNavigationBottomSheet = new int[] {
            R.attr.bottomNavGraph,
            R.attr.slideZoneHeight
        };
        public static int[] ThemeAttrs = new int[] {
            R.attr.backgroundAccent,
            R.attr.backgroundAccentContainer,
            R.attr.backgroundAccentSecondary,
            R.attr.backgroundBase,
            R.attr.backgroundBlack,
            R.attr.backgroundContent,
            R.attr.backgroundDisabled,
            R.attr.backgroundDivider,
            R.attr.backgroundInverse,
            R.attr.backgroundModal,
            R.attr.backgroundModalLight,
            R.attr.backgroundSecondary,
            R.attr.backgroundWhite,
            R.attr.body1_Regular,
            R.attr.body1_Semibold,
            R.attr.body2_Regular,
            R.attr.body2_Semibold,
            R.attr.buttonDisabledBackground,
            R.attr.buttonDisabledForeground,
            R.attr.buttonPrimaryAccent,
            R.attr.buttonPrimaryBackground,
            R.attr.buttonPrimaryForeground,
            R.attr.buttonPrimarySecondaryAccent,
            R.attr.buttonSecondaryAccent,
            R.attr.buttonSecondaryBackground,
            R.attr.buttonSecondaryForeground,
            R.attr.buttonTertiaryAccent,
            R.attr.buttonTertiaryBackground,
            R.attr.buttonTertiaryBackgroundInverse,
            R.attr.buttonTertiaryForeground,
            R.attr.caption_Regular,
            R.attr.caption_Semibold,
            R.attr.colorBlue,
            R.attr.colorBlueContainer,
            R.attr.colorBlueSecondary,
            R.attr.colorLightBlue,
            R.attr.colorLightBlueContainer,
            R.attr.colorLightBlueSecondary,
            R.attr.colorOrange,
            R.attr.colorOrangeContainer,
            R.attr.colorOrangeSecondary,
            R.attr.colorPink,
            R.attr.colorPinkContainer,
            R.attr.colorPinkSecondary,
            R.attr.colorPurple,
            R.attr.colorPurpleContainer,
            R.attr.colorPurpleSecondary,
            R.attr.colorTeal,
            R.attr.colorTealContainer,
            R.attr.colorTealSecondary,
            R.attr.colorYellow,
            R.attr.colorYellowContainer,
            R.attr.colorYellowSecondary,
            R.attr.h1_Bold,
            R.attr.h1_Regular,
            R.attr.h2_Bold,
            R.attr.h2_Regular,
            R.attr.h3_Bold,
            R.attr.h3_Regular,
            R.attr.h4_Bold,
            R.attr.h4_Regular,
            R.attr.h5_Bold,
            R.attr.h5_Regular,
            R.attr.h6_Bold,
            R.attr.h6_Regular,
            R.attr.iconAccent,
            R.attr.iconBase,
            R.attr.iconBlack,
            R.attr.iconDisabled,
            R.attr.iconInverse,
            R.attr.iconSecondary,
            R.attr.iconWhite,
            R.attr.largeRadius,
            0x7f0303b4, // liveStreamIconView
            R.attr.mediumRadius,
            0x7f03041d, // menuButtonViewStyle
            R.attr.modalAccent,
            R.attr.modalBackground,
            R.attr.modalDisabled,
            R.attr.modalPrimary,
            R.attr.modalSecondary,
            R.attr.negativeBackground,
            R.attr.negativeContainer,
            R.attr.negativeForeground,
            R.attr.negativeSecondary,
            R.attr.overline_Regular,
            R.attr.overline_Semibold,
            R.attr.positiveBackground,
            R.attr.positiveContainer,
            R.attr.positiveForeground,
            R.attr.positiveSecondary,
            R.attr.prizeBronze,
            R.attr.prizeBronzeContainer,
            R.attr.prizeBronzeSecondary,
            R.attr.prizeGolden,
            R.attr.prizeGoldenContainer,
            R.attr.prizeGoldenSecondary,
            R.attr.prizeSilver,
            R.attr.prizeSilverContainer,
            R.attr.prizeSilverSecondary,
            R.attr.smallRadius,
            R.attr.subtitle1_Regular,
            R.attr.subtitle1_Semibold,
            R.attr.subtitle2_Regular,
            R.attr.subtitle2_Semibold,
            R.attr.textAccent,
            R.attr.textBase,
            R.attr.textBlack,
            R.attr.textDisabled,
            R.attr.textInverse,
            R.attr.textSecondary,
            R.attr.textWhite,
            0x7f03062e, // timerViewStyle
            R.attr.xLargeRadius,
            R.attr.xSmallRadius,
            R.attr.xxLargeRadius
        };

        private styleable() {}
    }
}
