package com.ixdezo.missions;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        public static int day_cup_0 = 2131231232;

        public static int day_cup_100 = 2131231233;

        public static int day_cup_16 = 2131231234;

        public static int day_cup_33 = 2131231235;

        public static int day_cup_49 = 2131231236;

        public static int day_cup_66 = 2131231237;

        public static int day_cup_83 = 2131231238;

        public static int month_cup_0 = 2131232074;

        public static int month_cup_100 = 2131232075;

        public static int month_cup_16 = 2131232076;

        public static int month_cup_33 = 2131232077;

        public static int month_cup_49 = 2131232078;

        public static int month_cup_66 = 2131232079;

        public static int month_cup_83 = 2131232080;

        public static int week_cup_0 = 2131232399;

        public static int week_cup_100 = 2131232400;

        public static int week_cup_16 = 2131232401;

        public static int week_cup_33 = 2131232402;

        public static int week_cup_49 = 2131232403;

        public static int week_cup_66 = 2131232404;

        public static int week_cup_83 = 2131232405;
    }
}
