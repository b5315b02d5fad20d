/*
 * Holds typed references to the views of the item_paid_promotion_header layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind, which looks up each required child by id in a
 * fixed order and passes them all to the private constructor, so every instance has all fifteen
 * references set. Two of the references are themselves bindings, built by the nested classes' own
 * bind on the child views found under item_double_tennis and item_player. If any required id has
 * no view under the root, bind throws instead of returning a partial object.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.presentation.R;

import com.google.android.exoplayer2.ui.StyledPlayerView;

public final class ItemPaidPromotionHeaderBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardTeam;

  @NonNull
  public final CardView cardVideoPlayer;

  /**
   * Not a view but the binding built from the child found under item_double_tennis, so its own
   * fields reach into that nested layout.
   */
  @NonNull
  public final LayoutDoubleTennisPromotionBinding itemDoubleTennis;

  /**
   * Likewise a binding, built from the child found under item_player.
   */
  @NonNull
  public final ItemAvatarTextEnd2TextBinding itemPlayer;

  @NonNull
  public final LinearLayout itemTeam;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivHeaderIndicator;

  @NonNull
  public final LinearLayout llHeaderContainer;

  @NonNull
  public final TextView teamFirstText;

  @NonNull
  public final TextView teamSecondText;

  @NonNull
  public final TextView tvCurrentResults;

  @NonNull
  public final TextView tvPromotionTicketHint1;

  @NonNull
  public final TextView tvTeamName;

  /**
   * Player view from the ExoPlayer UI library; bind requires the view under video_view to be of
   * this class.
   */
  @NonNull
  public final StyledPlayerView videoView;

  /**
   * Private so that instances only come from bind, which has already found every argument in the
   * layout.
   */
  private ItemPaidPromotionHeaderBinding(@NonNull LinearLayout rootView, @NonNull CardView cardTeam,
      @NonNull CardView cardVideoPlayer, @NonNull LayoutDoubleTennisPromotionBinding itemDoubleTennis,
      @NonNull ItemAvatarTextEnd2TextBinding itemPlayer, @NonNull LinearLayout itemTeam,
      @NonNull ImageView ivAvatar, @NonNull AppCompatImageView ivHeaderIndicator,
      @NonNull LinearLayout llHeaderContainer, @NonNull TextView teamFirstText,
      @NonNull TextView teamSecondText, @NonNull TextView tvCurrentResults,
      @NonNull TextView tvPromotionTicketHint1, @NonNull TextView tvTeamName,
      @NonNull StyledPlayerView videoView) {
    this.rootView = rootView;
    this.cardTeam = cardTeam;
    this.cardVideoPlayer = cardVideoPlayer;
    this.itemDoubleTennis = itemDoubleTennis;
    this.itemPlayer = itemPlayer;
    this.itemTeam = itemTeam;
    this.ivAvatar = ivAvatar;
    this.ivHeaderIndicator = ivHeaderIndicator;
    this.llHeaderContainer = llHeaderContainer;
    this.teamFirstText = teamFirstText;
    this.teamSecondText = teamSecondText;
    this.tvCurrentResults = tvCurrentResults;
    this.tvPromotionTicketHint1 = tvPromotionTicketHint1;
    this.tvTeamName = tvTeamName;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaidPromotionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  /**
   * The root is always inflated with attachToRoot false; a non-null parent still lets
   * LayoutInflater build the root's layout params from it. When attachToParent is true the root is
   * added by hand, so parent must then be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static ItemPaidPromotionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_paid_promotion_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup's generic result is cast to the declared local type, so a view of another class
   * under a known id fails with a ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public static ItemPaidPromotionHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Any null lookup breaks out of this labelled block with id still holding the id just
    // searched; the return inside the block runs only when every lookup succeeds.
    missingId: {
      id = R.id.card_team;
      CardView cardTeam = ViewBindings.findChildViewById(rootView, id);
      if (cardTeam == null) {
        break missingId;
      }

      id = R.id.card_video_player;
      CardView cardVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (cardVideoPlayer == null) {
        break missingId;
      }

      id = R.id.item_double_tennis;
      View itemDoubleTennis = ViewBindings.findChildViewById(rootView, id);
      if (itemDoubleTennis == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the remaining ids are
      // checked.
      LayoutDoubleTennisPromotionBinding binditemDoubleTennis = LayoutDoubleTennisPromotionBinding.bind(itemDoubleTennis);

      id = R.id.item_player;
      View itemPlayer = ViewBindings.findChildViewById(rootView, id);
      if (itemPlayer == null) {
        break missingId;
      }
      ItemAvatarTextEnd2TextBinding binditemPlayer = ItemAvatarTextEnd2TextBinding.bind(itemPlayer);

      id = R.id.item_team;
      LinearLayout itemTeam = ViewBindings.findChildViewById(rootView, id);
      if (itemTeam == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_header_indicator;
      AppCompatImageView ivHeaderIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderIndicator == null) {
        break missingId;
      }

      id = R.id.ll_header_container;
      LinearLayout llHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderContainer == null) {
        break missingId;
      }

      id = R.id.team_first_text;
      TextView teamFirstText = ViewBindings.findChildViewById(rootView, id);
      if (teamFirstText == null) {
        break missingId;
      }

      id = R.id.team_second_text;
      TextView teamSecondText = ViewBindings.findChildViewById(rootView, id);
      if (teamSecondText == null) {
        break missingId;
      }

      id = R.id.tv_current_results;
      TextView tvCurrentResults = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentResults == null) {
        break missingId;
      }

      id = R.id.tv_promotion_ticket_hint1;
      TextView tvPromotionTicketHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionTicketHint1 == null) {
        break missingId;
      }

      id = R.id.tv_team_name;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      id = R.id.video_view;
      StyledPlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new ItemPaidPromotionHeaderBinding((LinearLayout) rootView, cardTeam, cardVideoPlayer,
          binditemDoubleTennis, binditemPlayer, itemTeam, ivAvatar, ivHeaderIndicator,
          llHeaderContainer, teamFirstText, teamSecondText, tvCurrentResults,
          tvPromotionTicketHint1, tvTeamName, videoView);
    }
    // Reached only through a break. Example: if card_team is found but card_video_player is not,
    // id equals R.id.card_video_player here and its resource name goes into the message, while the
    // later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
