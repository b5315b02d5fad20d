package com.ixdezo.chats;

public final class R {
  private R() {
  }

  public static final class attr {
    public static int civ_clearOnClick = 2130968858;

    public static int civ_inputBackground = 2130968859;

    public static int civ_maxLines = 2130968860;

    public static int civ_sendButtonIcon = 2130968861;

    public static int civ_sendMediaIcon = 2130968862;

    private attr() {
    }
  }

  public static final class drawable {
    public static int shape_asset_message_background = 2131232171;

    public static int shape_background_decorator_date = 2131232188;

    public static int shape_background_decorator_unread = 2131232189;

    public static int shape_media_readability = 2131232246;

    public static int shape_message_background_deleted = 2131232247;

    public static int shape_message_background_dev_group = 2131232248;

    public static int shape_message_background_error = 2131232249;

    public static int shape_message_background_incoming = 2131232250;

    public static int shape_message_background_outgoing = 2131232251;

    private drawable() {
    }
  }

  public static final class id {
    public static int action_archive = 2131361855;

    public static int action_copy = 2131361870;

    public static int action_delete = 2131361872;

    public static int action_done = 2131361874;

    public static int action_edit = 2131361875;

    public static int action_reply = 2131361888;

    public static int action_resend = 2131361889;

    public static int action_resend_all = 2131361890;

    public static int avatar = 2131361966;

    public static int card = 2131362107;

    public static int compose_nav_bar = 2131362187;

    public static int container = 2131362197;

    public static int content = 2131362201;

    public static int date_text = 2131362251;

    public static int edit = 2131362342;

    public static int edit_close = 2131362343;

    public static int edit_text = 2131362346;

    public static int error_message = 2131362366;

    public static int fc_reopen_chat = 2131362441;

    public static int fr_container = 2131362621;

    public static int horizontal_guideline = 2131362790;

    public static int iami_asset = 2131362798;

    public static int iami_time = 2131362799;

    public static int iamo_asset = 2131362800;

    public static int iamo_time = 2131362801;

    public static int ic_avatar = 2131362809;

    public static int ic_date = 2131362810;

    public static int ic_message = 2131362815;

    public static int ic_message_attachment = 2131362816;

    public static int ic_message_user_name = 2131362817;

    public static int ic_name = 2131362818;

    public static int ic_space = 2131362821;

    public static int ic_support_status_text = 2131362822;

    public static int ic_unread_counter = 2131362823;

    public static int ics_first_text = 2131362829;

    public static int ics_photo = 2131362830;

    public static int ics_second_text = 2131362831;

    public static int ics_unread_counter = 2131362832;

    public static int input = 2131362893;

    public static int iv_image = 2131363020;

    public static int message = 2131363271;

    public static int name = 2131363317;

    public static int pager = 2131363380;

    public static int play = 2131363424;

    public static int progress = 2131363468;

    public static int rate_1 = 2131363488;

    public static int rate_2 = 2131363489;

    public static int rate_3 = 2131363490;

    public static int rate_4 = 2131363491;

    public static int rate_5 = 2131363492;

    public static int rate_container = 2131363493;

    public static int recycler = 2131363508;

    public static int scroll_to_bottom = 2131363598;

    public static int separator = 2131363673;

    public static int status = 2131363763;

    public static int time = 2131363956;

    public static int unread_text = 2131364354;

    public static int vertical_guideline = 2131364440;

    private id() {
    }
  }

  public static final class integer {
    public static int emoji_rate_1 = 2131427339;

    public static int emoji_rate_2 = 2131427340;

    public static int emoji_rate_3 = 2131427341;

    public static int emoji_rate_4 = 2131427342;

    public static int emoji_rate_5 = 2131427343;

    private integer() {
    }
  }

  public static final class layout {
    public static int chats_decorator_chat_date = 2131558443;

    public static int chats_decorator_chat_unread = 2131558444;

    public static int chats_fragment_all_chats = 2131558445;

    public static int chats_fragment_chat = 2131558446;

    public static int chats_holder_message_incoming_media = 2131558447;

    public static int chats_holder_message_incoming_text = 2131558448;

    public static int chats_holder_message_outgoing_media = 2131558449;

    public static int chats_holder_message_outgoing_text = 2131558450;

    public static int chats_holder_message_raiting = 2131558451;

    public static int chats_holder_message_rating_question = 2131558452;

    public static int chats_item_asset_message_incoming = 2131558453;

    public static int chats_item_asset_message_media_content = 2131558454;

    public static int chats_item_asset_message_outgoing = 2131558455;

    public static int chats_item_chat = 2131558456;

    public static int chats_item_chat_search = 2131558457;

    private layout() {
    }
  }

  public static final class menu {
    public static int menu_chats_archive = 2131689481;

    public static int menu_chats_support = 2131689482;

    public static int menu_message_copy = 2131689487;

    public static int menu_message_delete = 2131689488;

    public static int menu_message_edit = 2131689489;

    public static int menu_message_reply = 2131689490;

    public static int menu_message_resend = 2131689491;

    public static int menu_message_resend_all = 2131689492;

    private menu() {
    }
  }

  public static final class styleable {
    public static int[] ChatInputView = new int[] {
        android.R.attr.textSize,
        android.R.attr.textColor,
        android.R.attr.textColorHint,
        android.R.attr.text,
        android.R.attr.hint,
        android.R.attr.fontFamily,
        2130968858,
        2130968859,
        2130968860,
        2130968861,
        2130968862
    };

    public static int ChatInputView_android_fontFamily = 5;

    public static int ChatInputView_android_hint = 4;

    public static int ChatInputView_android_text = 3;

    public static int ChatInputView_android_textColor = 1;

    public static int ChatInputView_android_textColorHint = 2;

    public static int ChatInputView_android_textSize = 0;

    public static int ChatInputView_civ_clearOnClick = 6;

    public static int ChatInputView_civ_inputBackground = 7;

    public static int ChatInputView_civ_maxLines = 8;

    public static int ChatInputView_civ_sendButtonIcon = 9;

    public static int ChatInputView_civ_sendMediaIcon = 10;

    private styleable() {
    }
  }
}
