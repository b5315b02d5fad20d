/*
 * Binds the views of the league team match card layout to typed fields, so callers can fill a
 * match row without repeated lookups. Callers either inflate the layout through one of the two
 * inflate methods or pass an existing view to bind. Both paths end in bind, which finds each of
 * the 19 child views by id in a fixed order and hands them to the private constructor. The
 * resulting object holds only references to views inside that one inflated hierarchy and keeps no
 * other state.
 */
package by.valrerex.legacy.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.app.R;
import by.valrerex.presentation.common.views.LiveStreamIconView;

import com.google.android.material.card.MaterialCardView;

public final class ItemLeagueTeamMatchBinding implements ViewBinding {
  /**
   * The card returned by getRoot. bind casts whatever root it is given to MaterialCardView, so the
   * layout's top element must be that type.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout additionalScores;

  @NonNull
  public final TextView additionalScoresText;

  @NonNull
  public final FrameLayout coinsBetContainer;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView imgClub1;

  @NonNull
  public final ImageView imgClub2;

  @NonNull
  public final TextView leagueName;

  @NonNull
  public final ImageView liveCircle;

  @NonNull
  public final TextView liveLabel;

  @NonNull
  public final TextView nameClub1;

  @NonNull
  public final TextView nameClub2;

  @NonNull
  public final TextView pointsWin;

  @NonNull
  public final TextView pointsWinHeader;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView scoreDetail;

  @NonNull
  public final ImageView sportIcon;

  @NonNull
  public final ImageButton statistics;

  @NonNull
  public final TextView time;

  @NonNull
  public final LiveStreamIconView translation;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is a
   * non-null view of the expected type found under the same root; the constructor only stores the
   * references.
   */
  private ItemLeagueTeamMatchBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout additionalScores, @NonNull TextView additionalScoresText,
      @NonNull FrameLayout coinsBetContainer, @NonNull TextView date, @NonNull ImageView imgClub1,
      @NonNull ImageView imgClub2, @NonNull TextView leagueName, @NonNull ImageView liveCircle,
      @NonNull TextView liveLabel, @NonNull TextView nameClub1, @NonNull TextView nameClub2,
      @NonNull TextView pointsWin, @NonNull TextView pointsWinHeader, @NonNull TextView score,
      @NonNull TextView scoreDetail, @NonNull ImageView sportIcon,
      @NonNull ImageButton statistics, @NonNull TextView time,
      @NonNull LiveStreamIconView translation) {
    this.rootView = rootView;
    this.additionalScores = additionalScores;
    this.additionalScoresText = additionalScoresText;
    this.coinsBetContainer = coinsBetContainer;
    this.date = date;
    this.imgClub1 = imgClub1;
    this.imgClub2 = imgClub2;
    this.leagueName = leagueName;
    this.liveCircle = liveCircle;
    this.liveLabel = liveLabel;
    this.nameClub1 = nameClub1;
    this.nameClub2 = nameClub2;
    this.pointsWin = pointsWin;
    this.pointsWinHeader = pointsWinHeader;
    this.score = score;
    this.scoreDetail = scoreDetail;
    this.sportIcon = sportIcon;
    this.statistics = statistics;
    this.time = time;
    this.translation = translation;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Returns the card itself, with the return type narrowed from View so callers need no cast to
    // use card-specific methods.
    return rootView;
  }

  @NonNull
  public static ItemLeagueTeamMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent and is not added to any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeagueTeamMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. The parent, when given, is still used to build matching layout params; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.item_league_team_match, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeagueTeamMatchBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a failed lookup it still names the view
    // that was missing when control leaves the block.
    int id;
    // Each lookup that returns null breaks out of this labelled block and skips the constructor
    // call; the method returns normally only when all 19 views are found. The search stops at the
    // first missing view, so only that one is reported even if later ones are also absent.
    missingId: {
      id = R.id.additional_scores;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // id. A view that has the id but a different type fails at this assignment with a
      // ClassCastException instead of the missing-view error.
      LinearLayout additionalScores = ViewBindings.findChildViewById(rootView, id);
      if (additionalScores == null) {
        break missingId;
      }

      id = R.id.additional_scores_text;
      TextView additionalScoresText = ViewBindings.findChildViewById(rootView, id);
      if (additionalScoresText == null) {
        break missingId;
      }

      id = R.id.coins_bet_container;
      FrameLayout coinsBetContainer = ViewBindings.findChildViewById(rootView, id);
      if (coinsBetContainer == null) {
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

      id = R.id.name_club_1;
      TextView nameClub1 = ViewBindings.findChildViewById(rootView, id);
      if (nameClub1 == null) {
        break missingId;
      }

      id = R.id.name_club_2;
      TextView nameClub2 = ViewBindings.findChildViewById(rootView, id);
      if (nameClub2 == null) {
        break missingId;
      }

      id = R.id.points_win;
      TextView pointsWin = ViewBindings.findChildViewById(rootView, id);
      if (pointsWin == null) {
        break missingId;
      }

      id = R.id.points_win_header;
      TextView pointsWinHeader = ViewBindings.findChildViewById(rootView, id);
      if (pointsWinHeader == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.score_detail;
      TextView scoreDetail = ViewBindings.findChildViewById(rootView, id);
      if (scoreDetail == null) {
        break missingId;
      }

      id = R.id.sport_icon;
      ImageView sportIcon = ViewBindings.findChildViewById(rootView, id);
      if (sportIcon == null) {
        break missingId;
      }

      id = R.id.statistics;
      ImageButton statistics = ViewBindings.findChildViewById(rootView, id);
      if (statistics == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.translation;
      LiveStreamIconView translation = ViewBindings.findChildViewById(rootView, id);
      if (translation == null) {
        break missingId;
      }

      // The root's type is first checked here: a root that is not a MaterialCardView throws
      // ClassCastException, even though every child was found.
      return new ItemLeagueTeamMatchBinding((MaterialCardView) rootView, additionalScores,
          additionalScoresText, coinsBetContainer, date, imgClub1, imgClub2, leagueName, liveCircle,
          liveLabel, nameClub1, nameClub2, pointsWin, pointsWinHeader, score, scoreDetail, sportIcon,
          statistics, time, translation);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so a layout lacking the score view, for example, produces a message naming the score
    // id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
