package com.ixdezo.core.resources.common;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int loader_animation = 2130772002;

        private anim() {
        }
    }

    public static final class drawable {
        public static int badge_avatar_lfp = 2131230906;
        public static int badge_avatar_lft = 2131230907;
        public static int ic_alliance_cup = 2131231346;
        public static int ic_assist = 2131231365;
        public static int ic_assist_filled = 2131231366;
        public static int ic_eye_locked = 2131231657;
        public static int ic_eye_looking = 2131231658;
        public static int ic_eye_show = 2131231659;
        public static int ic_goal = 2131231673;
        public static int ic_goal_filled = 2131231674;
        public static int ic_hockey_assist = 2131231685;
        public static int ic_hockey_assist_filled = 2131231686;
        public static int ic_hockey_goal = 2131231687;
        public static int ic_hockey_goal_filled = 2131231688;
        public static int ic_penalty = 2131231758;
        public static int ic_penalty_filled = 2131231761;
        public static int ic_penalty_miss_filled = 2131231763;
        public static int ic_penalty_missed = 2131231765;
        public static int ic_save = 2131231831;
        public static int ic_save_filled = 2131231832;
        public static int ic_save_miss_filled = 2131231833;
        public static int ic_save_missed = 2131231834;
        public static int ic_substitution = 2131231872;
        public static int ic_substitution_filled = 2131231873;
        public static int icon_base_placeholder = 2131231956;
        public static int icon_team_placeholder = 2131231958;
        public static int icon_tournament_placeholder = 2131231959;
        public static int icon_user_placeholder = 2131231960;
        public static int img_penalty_background = 2131231988;
        public static int loader_ball = 2131232047;
        public static int themed_penalty_miss = 2131232390;

        private drawable() {
        }
    }

    public static final class string {
        public static int common_support_email = 2132018129;
        public static int common_support_subject = 2132018130;
        public static int faq_url = 2132018452;
        public static int privacy_policy_url = 2132019169;
        public static int terms_condition_url = 2132019916;

        private string() {
        }
    }
}
