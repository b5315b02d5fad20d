/*
 * Wraps the item_predicted_match layout in one object whose public final fields hold its
 * thirty-two child views, including a LiveStreamIconView and an ImageButton, with a
 * MaterialCardView as the private root. Calls flow inflate, then bind, then the private
 * constructor. bind checks each child in a fixed order and aborts with a NullPointerException
 * naming the first absent id, so a caller either gets every field filled or gets no instance at
 * all. The fields are final and set only in the constructor.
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

public final class ItemPredictedMatchBinding implements ViewBinding {
  /**
   * Reachable only through getRoot. Its MaterialCardView type comes from the cast in bind, so a
   * layout whose root is another view type fails there with a ClassCastException.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout additionalScores;

  @NonNull
  public final TextView additionalScoresText;

  @NonNull
  public final TextView coinsBet;

  @NonNull
  public final FrameLayout coinsBetContainer;

  @NonNull
  public final TextView coinsWin;

  @NonNull
  public final FrameLayout coinsWinContainer;

  @NonNull
  public final TextView coinsWinTitle;

  @NonNull
  public final TextView date;

  /**
   * imgClub1 and imgClub2 share a type, as do nameClub1 and nameClub2. Swapping either pair in the
   * constructor call would still compile but show each club's view in the other's place, so the
   * argument order in bind must keep 1 before 2.
   */
  @NonNull
  public final ImageView imgClub1;

  @NonNull
  public final ImageView imgClub2;

  /**
   * bind requires a LiveStreamIconView under it_live. Because findChildViewById is generic, a view
   * of another type there fails the implicit cast at assignment with a ClassCastException rather
   * than yielding null.
   */
  @NonNull
  public final LiveStreamIconView itLive;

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
  public final FrameLayout pointsContainer;

  @NonNull
  public final FrameLayout pointsStatistics;

  @NonNull
  public final TextView pointsStatisticsTitle;

  @NonNull
  public final TextView pointsStatisticsWin;

  @NonNull
  public final TextView pointsWin;

  @NonNull
  public final TextView pointsWinTitle;

  @NonNull
  public final TextView score;

  @NonNull
  public final FrameLayout scoreContainer;

  @NonNull
  public final TextView scoreDetail;

  @NonNull
  public final TextView scoreHeader;

  @NonNull
  public final ImageView sportIcon;

  /**
   * Typed as ImageButton, so the view under the statistics id must be an ImageButton or a
   * subclass. A plain ImageView there would make the assignment in bind throw a
   * ClassCastException.
   */
  @NonNull
  public final ImageButton statistics;

  @NonNull
  public final FrameLayout statusInfo;

  @NonNull
  public final TextView statusInfoCounter;

  @NonNull
  public final TextView statusInfoTitle;

  @NonNull
  public final TextView time;

  /**
   * Private, so bind is the only caller, and each argument has already been checked for null
   * there. The parameter order must stay identical to the argument order in bind's constructor
   * call.
   */
  private ItemPredictedMatchBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout additionalScores, @NonNull TextView additionalScoresText,
      @NonNull TextView coinsBet, @NonNull FrameLayout coinsBetContainer,
      @NonNull TextView coinsWin, @NonNull FrameLayout coinsWinContainer,
      @NonNull TextView coinsWinTitle, @NonNull TextView date, @NonNull ImageView imgClub1,
      @NonNull ImageView imgClub2, @NonNull LiveStreamIconView itLive,
      @NonNull TextView leagueName, @NonNull ImageView liveCircle, @NonNull TextView liveLabel,
      @NonNull TextView nameClub1, @NonNull TextView nameClub2,
      @NonNull FrameLayout pointsContainer, @NonNull FrameLayout pointsStatistics,
      @NonNull TextView pointsStatisticsTitle, @NonNull TextView pointsStatisticsWin,
      @NonNull TextView pointsWin, @NonNull TextView pointsWinTitle, @NonNull TextView score,
      @NonNull FrameLayout scoreContainer, @NonNull TextView scoreDetail,
      @NonNull TextView scoreHeader, @NonNull ImageView sportIcon, @NonNull ImageButton statistics,
      @NonNull FrameLayout statusInfo, @NonNull TextView statusInfoCounter,
      @NonNull TextView statusInfoTitle, @NonNull TextView time) {
    this.rootView = rootView;
    this.additionalScores = additionalScores;
    this.additionalScoresText = additionalScoresText;
    this.coinsBet = coinsBet;
    this.coinsBetContainer = coinsBetContainer;
    this.coinsWin = coinsWin;
    this.coinsWinContainer = coinsWinContainer;
    this.coinsWinTitle = coinsWinTitle;
    this.date = date;
    this.imgClub1 = imgClub1;
    this.imgClub2 = imgClub2;
    this.itLive = itLive;
    this.leagueName = leagueName;
    this.liveCircle = liveCircle;
    this.liveLabel = liveLabel;
    this.nameClub1 = nameClub1;
    this.nameClub2 = nameClub2;
    this.pointsContainer = pointsContainer;
    this.pointsStatistics = pointsStatistics;
    this.pointsStatisticsTitle = pointsStatisticsTitle;
    this.pointsStatisticsWin = pointsStatisticsWin;
    this.pointsWin = pointsWin;
    this.pointsWinTitle = pointsWinTitle;
    this.score = score;
    this.scoreContainer = scoreContainer;
    this.scoreDetail = scoreDetail;
    this.scoreHeader = scoreHeader;
    this.sportIcon = sportIcon;
    this.statistics = statistics;
    this.statusInfo = statusInfo;
    this.statusInfoCounter = statusInfoCounter;
    this.statusInfoTitle = statusInfoTitle;
    this.time = time;
  }

  /**
   * Returns the root given to bind, already narrowed to MaterialCardView, so callers can use
   * card-specific methods without casting.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_* attributes on the card root are not turned into LayoutParams. The
   * returned card is attached to nothing until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static ItemPredictedMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPredictedMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here because, with true, LayoutInflater would return the parent and
    // bind would search the wrong subtree. The parent is still passed so that its LayoutParams
    // type is used for the card.
    View root = inflater.inflate(R.layout.item_predicted_match, parent, false);
    // A true attachToParent with a null parent reaches addView on null. Callers that attach must
    // therefore supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any MaterialCardView whose subtree holds all thirty-two ids. Lookups follow the
   * alphabetical order of the field names, so if several views are absent only the earliest of
   * them in that order is named.
   */
  @NonNull
  public static ItemPredictedMatchBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its id.
    int id;
    // A failed check breaks out of this labelled block with id still set to the failed lookup; the
    // block's only normal exit is the return. So the code after it runs only for a missing view
    // and always has the right id to report.
    missingId: {
      id = R.id.additional_scores;
      LinearLayout additionalScores = ViewBindings.findChildViewById(rootView, id);
      if (additionalScores == null) {
        break missingId;
      }

      id = R.id.additional_scores_text;
      TextView additionalScoresText = ViewBindings.findChildViewById(rootView, id);
      if (additionalScoresText == null) {
        break missingId;
      }

      id = R.id.coins_bet;
      TextView coinsBet = ViewBindings.findChildViewById(rootView, id);
      if (coinsBet == null) {
        break missingId;
      }

      id = R.id.coins_bet_container;
      FrameLayout coinsBetContainer = ViewBindings.findChildViewById(rootView, id);
      if (coinsBetContainer == null) {
        break missingId;
      }

      id = R.id.coins_win;
      TextView coinsWin = ViewBindings.findChildViewById(rootView, id);
      if (coinsWin == null) {
        break missingId;
      }

      id = R.id.coins_win_container;
      FrameLayout coinsWinContainer = ViewBindings.findChildViewById(rootView, id);
      if (coinsWinContainer == null) {
        break missingId;
      }

      id = R.id.coins_win_title;
      TextView coinsWinTitle = ViewBindings.findChildViewById(rootView, id);
      if (coinsWinTitle == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // For example, if img_club_2 alone is absent, the nine lookups from additional_scores
      // through img_club_1 succeed. id is then set to R.id.img_club_2 and the break leads to an
      // exception naming img_club_2.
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

      id = R.id.it_live;
      LiveStreamIconView itLive = ViewBindings.findChildViewById(rootView, id);
      if (itLive == null) {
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

      id = R.id.points_container;
      FrameLayout pointsContainer = ViewBindings.findChildViewById(rootView, id);
      if (pointsContainer == null) {
        break missingId;
      }

      id = R.id.points_statistics;
      FrameLayout pointsStatistics = ViewBindings.findChildViewById(rootView, id);
      if (pointsStatistics == null) {
        break missingId;
      }

      id = R.id.points_statistics_title;
      TextView pointsStatisticsTitle = ViewBindings.findChildViewById(rootView, id);
      if (pointsStatisticsTitle == null) {
        break missingId;
      }

      id = R.id.points_statistics_win;
      TextView pointsStatisticsWin = ViewBindings.findChildViewById(rootView, id);
      if (pointsStatisticsWin == null) {
        break missingId;
      }

      id = R.id.points_win;
      TextView pointsWin = ViewBindings.findChildViewById(rootView, id);
      if (pointsWin == null) {
        break missingId;
      }

      id = R.id.points_win_title;
      TextView pointsWinTitle = ViewBindings.findChildViewById(rootView, id);
      if (pointsWinTitle == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.score_container;
      FrameLayout scoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (scoreContainer == null) {
        break missingId;
      }

      id = R.id.score_detail;
      TextView scoreDetail = ViewBindings.findChildViewById(rootView, id);
      if (scoreDetail == null) {
        break missingId;
      }

      id = R.id.score_header;
      TextView scoreHeader = ViewBindings.findChildViewById(rootView, id);
      if (scoreHeader == null) {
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

      id = R.id.status_info;
      FrameLayout statusInfo = ViewBindings.findChildViewById(rootView, id);
      if (statusInfo == null) {
        break missingId;
      }

      id = R.id.status_info_counter;
      TextView statusInfoCounter = ViewBindings.findChildViewById(rootView, id);
      if (statusInfoCounter == null) {
        break missingId;
      }

      id = R.id.status_info_title;
      TextView statusInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusInfoTitle == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast to MaterialCardView is reached only after all thirty-two children were found, so
      // a wrong root type surfaces as a ClassCastException rather than the missing-view message.
      return new ItemPredictedMatchBinding((MaterialCardView) rootView, additionalScores,
          additionalScoresText, coinsBet, coinsBetContainer, coinsWin, coinsWinContainer,
          coinsWinTitle, date, imgClub1, imgClub2, itLive, leagueName, liveCircle, liveLabel,
          nameClub1, nameClub2, pointsContainer, pointsStatistics, pointsStatisticsTitle,
          pointsStatisticsWin, pointsWin, pointsWinTitle, score, scoreContainer, scoreDetail,
          scoreHeader, sportIcon, statistics, statusInfo, statusInfoCounter, statusInfoTitle, time);
    }
    // getResourceName maps the int id to its full package:type/entry name for the message. If the
    // id has no name, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind and both inflate overloads never return null, which keeps their
    // @NonNull contract true on every path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
