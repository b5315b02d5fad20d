package com.ixdezo.navigation;

public final class R {
    private R() {}

    public static final class id {
        private id() {}

        public static int auth_nav_graph = 2131361957;

        public static int home_nav_graph = 2131362785;

        public static int leaderboard_nav_graph = 2131363110;

        public static int main_nav_graph = 2131363224;

        public static int news_nav_graph = 2131363341;

        public static int profile_nav_graph = 2131363466;

        public static int search_nav_graph = 2131363610;

        public static int settings_nav_graph = 2131363683;

        public static int tournaments_nav_graph = 2131364006;
    }
}
