/*
 * Binds item_ladder_coupon_event, whose FrameLayout root holds seventeen required views: a
 * MaterialCardView exposed as card, eight TextViews, five ImageViews and three plain Views.
 * inflate expands the layout and passes the root to bind, which looks up each id from card to
 * translation. bind throws a NullPointerException for the first id it cannot find. Lookups reach
 * any depth below the root, so any view nested inside the card is found the same way as the card
 * itself.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import by.valrerex.legacy.presentation.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds item_ladder_coupon_event: its FrameLayout root and the views the code binds.
 */
public final class ItemLadderCouponEventBinding implements ViewBinding {
  /**
   * Unlike card, this is the root itself and is not located by id; getRoot returns it typed as
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * card is found below the root by R.id.card, so the root and card are two separate views.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView club1Name;

  @NonNull
  public final TextView club2Name;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView imgClub1;

  @NonNull
  public final ImageView imgClub2;

  /**
   * indicator, outcomeSeparator and translation are plain View fields, so bind accepts any view
   * class at their ids.
   */
  @NonNull
  public final View indicator;

  @NonNull
  public final ImageView ivStatistics;

  @NonNull
  public final TextView leagueName;

  @NonNull
  public final ImageView liveCircle;

  @NonNull
  public final TextView liveLabel;

  @NonNull
  public final View outcomeSeparator;

  @NonNull
  public final TextView outcomeText;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView scoreDetails;

  @NonNull
  public final ImageView sportIcon;

  @NonNull
  public final View translation;

  /**
   * Takes the root and seventeen views positionally; eight share the TextView type, so a swapped
   * pair among them would compile and bind the wrong views.
   */
  private ItemLadderCouponEventBinding(@NonNull FrameLayout rootView, @NonNull MaterialCardView card, @NonNull TextView club1Name, @NonNull TextView club2Name, @NonNull TextView date, @NonNull ImageView imgClub1, @NonNull ImageView imgClub2, @NonNull View indicator, @NonNull ImageView ivStatistics, @NonNull TextView leagueName, @NonNull ImageView liveCircle, @NonNull TextView liveLabel, @NonNull View outcomeSeparator, @NonNull TextView outcomeText, @NonNull TextView score, @NonNull TextView scoreDetails, @NonNull ImageView sportIcon, @NonNull View translation) {
    this.rootView = rootView;
    this.card = card;
    this.club1Name = club1Name;
    this.club2Name = club2Name;
    this.date = date;
    this.imgClub1 = imgClub1;
    this.imgClub2 = imgClub2;
    this.indicator = indicator;
    this.ivStatistics = ivStatistics;
    this.leagueName = leagueName;
    this.liveCircle = liveCircle;
    this.liveLabel = liveLabel;
    this.outcomeSeparator = outcomeSeparator;
    this.outcomeText = outcomeText;
    this.score = score;
    this.scoreDetails = scoreDetails;
    this.sportIcon = sportIcon;
    this.translation = translation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLadderCouponEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout_ attributes yield no layout params until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLadderCouponEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, keeping the FrameLayout root as the returned view.
    View root = inflater.inflate(R.layout.item_ladder_coupon_event, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLadderCouponEventBinding bind(@NonNull View rootView) {
    // id holds the id whose lookup is running, so the path after the labelled block can name it.
    int id;
    missingId: {
      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.club_1_name;
      TextView club1Name = ViewBindings.findChildViewById(rootView, id);
      if (club1Name == null) {
        break missingId;
      }

      id = R.id.club_2_name;
      TextView club2Name = ViewBindings.findChildViewById(rootView, id);
      if (club2Name == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.img_club_1;
      ImageView imgClub1 = ViewBindings.findChildViewById(rootView, id);
      if (imgClub1 == null) {
        break missingId;
      }

      id = R.id.img_club_2;
      ImageView imgClub2 = ViewBindings.findChildViewById(rootView, id);
      if (imgClub2 == null) {
        break missingId;
      }

      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_statistics;
      ImageView ivStatistics = ViewBindings.findChildViewById(rootView, id);
      if (ivStatistics == null) {
        break missingId;
      }

      id = R.id.league_name;
      TextView leagueName = ViewBindings.findChildViewById(rootView, id);
      if (leagueName == null) {
        break missingId;
      }

      id = R.id.live_circle;
      ImageView liveCircle = ViewBindings.findChildViewById(rootView, id);
      if (liveCircle == null) {
        break missingId;
      }

      id = R.id.live_label;
      TextView liveLabel = ViewBindings.findChildViewById(rootView, id);
      if (liveLabel == null) {
        break missingId;
      }

      id = R.id.outcome_separator;
      View outcomeSeparator = ViewBindings.findChildViewById(rootView, id);
      if (outcomeSeparator == null) {
        break missingId;
      }

      id = R.id.outcome_text;
      TextView outcomeText = ViewBindings.findChildViewById(rootView, id);
      if (outcomeText == null) {
        break missingId;
      }

      // score is looked up after outcome_text, so with both missing the message names
      // outcome_text.
      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.score_details;
      TextView scoreDetails = ViewBindings.findChildViewById(rootView, id);
      if (scoreDetails == null) {
        break missingId;
      }

      id = R.id.sport_icon;
      ImageView sportIcon = ViewBindings.findChildViewById(rootView, id);
      if (sportIcon == null) {
        break missingId;
      }

      id = R.id.translation;
      View translation = ViewBindings.findChildViewById(rootView, id);
      if (translation == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the root must be a FrameLayout for this
      // cast.
      return new ItemLadderCouponEventBinding((FrameLayout) rootView, card, club1Name, club2Name, date, imgClub1, imgClub2, indicator, ivStatistics, leagueName, liveCircle, liveLabel, outcomeSeparator, outcomeText, score, scoreDetails, sportIcon, translation);
    }
    // Produces a package:id/entry name; for example, the message ends in id/sport_icon when only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is not caught here, so it leaves bind and both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
