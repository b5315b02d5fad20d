/*
 * Binds the item_tournament layout, a MaterialCardView root holding 43 required child views, to
 * public final fields so callers reach each view without searching. Either inflate overload builds
 * the view tree and passes it to bind. bind looks the children up one at a time, in
 * constructor-parameter order, and calls the private constructor only after every one is found. If
 * any lookup returns null, bind stops there and throws a NullPointerException carrying that ID's
 * resource name, so a binding either holds every view or is never created.
 */
package by.valrerex.legacy.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.app.R;
import by.valrerex.presentation.common.views.LiveStreamIconView;
import by.valrerex.presentation.common.views.TimerView;

import com.google.android.material.card.MaterialCardView;

/**
 * Fields are assigned once, in the constructor, so a binding stays tied to the one view tree
 * passed to bind; binding another tree needs a new bind call.
 */
@SuppressWarnings("deprecation")
public final class ItemTournamentBinding implements ViewBinding {
  /**
   * The card that getRoot returns; it is the same object bind received, cast to MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The child fields below hold exactly the views bind found, each declared with the class its
   * lookup assigns to, from plain View up to the custom LiveStreamIconView and TimerView.
   */
  @NonNull
  public final TextView coinsWin;

  @NonNull
  public final TextView coinsWinTitle;

  @NonNull
  public final TextView comments;

  @NonNull
  public final LinearLayout containerFanStatus;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView expenses;

  @NonNull
  public final TextView expensesTitle;

  @NonNull
  public final TextView fanClubOrTeam;

  @NonNull
  public final TextView fanStatus;

  @NonNull
  public final TextView firstLine;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView icFanStatusImage;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FrameLayout indicator;

  @NonNull
  public final Button joinAction;

  @NonNull
  public final TextView leaderboard;

  @NonNull
  public final ImageView leaderboardIcon;

  @NonNull
  public final TextView leftToPredict;

  @NonNull
  public final TextView level;

  /**
   * Declared as the custom LiveStreamIconView, so the layout element with ID live must be that
   * class or a subclass of it, or bind fails with a ClassCastException rather than the
   * missing-view message.
   */
  @NonNull
  public final LiveStreamIconView live;

  @NonNull
  public final TextView matchesPlayed;

  @NonNull
  public final TextView matchesWin;

  @NonNull
  public final TextView matchesWinTitle;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView paidPromotion;

  @NonNull
  public final TextView participants;

  @NonNull
  public final TextView pointsWin;

  @NonNull
  public final TextView pointsWinTitle;

  @NonNull
  public final TextView predicted;

  @NonNull
  public final TextView qualified;

  @NonNull
  public final FrameLayout resultContainer;

  @NonNull
  public final TextView rewards;

  @NonNull
  public final TextView secondLine;

  @NonNull
  public final ImageView sportIcon;

  @NonNull
  public final TextView sportName;

  @NonNull
  public final TextView stage;

  @NonNull
  public final TextView thirdLine;

  /**
   * Same rule as live: the view with ID timer must be a TimerView.
   */
  @NonNull
  public final TimerView timer;

  /**
   * Typed as plain View, so any widget with ID top_separator satisfies bind.
   */
  @NonNull
  public final View topSeparator;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView winners;

  @NonNull
  public final TextView yourPlace;

  @NonNull
  public final TextView yourPlaceTitle;

  /**
   * Private and called only from bind, so every instance has all 43 child fields non-null; adding
   * a view to the layout means adding a parameter, a field, an assignment and a lookup, with the
   * lookup's variable passed in matching position.
   */
  private ItemTournamentBinding(@NonNull MaterialCardView rootView, @NonNull TextView coinsWin,
      @NonNull TextView coinsWinTitle, @NonNull TextView comments,
      @NonNull LinearLayout containerFanStatus, @NonNull LinearLayout content,
      @NonNull TextView expenses, @NonNull TextView expensesTitle, @NonNull TextView fanClubOrTeam,
      @NonNull TextView fanStatus, @NonNull TextView firstLine, @NonNull LinearLayout header,
      @NonNull ImageView icFanStatusImage, @NonNull ImageView icon,
      @NonNull FrameLayout indicator, @NonNull Button joinAction, @NonNull TextView leaderboard,
      @NonNull ImageView leaderboardIcon, @NonNull TextView leftToPredict, @NonNull TextView level,
      @NonNull LiveStreamIconView live, @NonNull TextView matchesPlayed,
      @NonNull TextView matchesWin, @NonNull TextView matchesWinTitle, @NonNull TextView name,
      @NonNull ImageView paidPromotion, @NonNull TextView participants, @NonNull TextView pointsWin,
      @NonNull TextView pointsWinTitle, @NonNull TextView predicted, @NonNull TextView qualified,
      @NonNull FrameLayout resultContainer, @NonNull TextView rewards,
      @NonNull TextView secondLine, @NonNull ImageView sportIcon, @NonNull TextView sportName,
      @NonNull TextView stage, @NonNull TextView thirdLine, @NonNull TimerView timer,
      @NonNull View topSeparator, @NonNull TextView type, @NonNull TextView winners,
      @NonNull TextView yourPlace, @NonNull TextView yourPlaceTitle) {
    this.rootView = rootView;
    this.coinsWin = coinsWin;
    this.coinsWinTitle = coinsWinTitle;
    this.comments = comments;
    this.containerFanStatus = containerFanStatus;
    this.content = content;
    this.expenses = expenses;
    this.expensesTitle = expensesTitle;
    this.fanClubOrTeam = fanClubOrTeam;
    this.fanStatus = fanStatus;
    this.firstLine = firstLine;
    this.header = header;
    this.icFanStatusImage = icFanStatusImage;
    this.icon = icon;
    this.indicator = indicator;
    this.joinAction = joinAction;
    this.leaderboard = leaderboard;
    this.leaderboardIcon = leaderboardIcon;
    this.leftToPredict = leftToPredict;
    this.level = level;
    this.live = live;
    this.matchesPlayed = matchesPlayed;
    this.matchesWin = matchesWin;
    this.matchesWinTitle = matchesWinTitle;
    this.name = name;
    this.paidPromotion = paidPromotion;
    this.participants = participants;
    this.pointsWin = pointsWin;
    this.pointsWinTitle = pointsWinTitle;
    this.predicted = predicted;
    this.qualified = qualified;
    this.resultContainer = resultContainer;
    this.rewards = rewards;
    this.secondLine = secondLine;
    this.sportIcon = sportIcon;
    this.sportName = sportName;
    this.stage = stage;
    this.thirdLine = thirdLine;
    this.timer = timer;
    this.topSeparator = topSeparator;
    this.type = type;
    this.winners = winners;
    this.yourPlace = yourPlace;
    this.yourPlaceTitle = yourPlaceTitle;
  }

  /**
   * Returns the card typed as MaterialCardView rather than View, so callers can use card methods
   * without a cast.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTournamentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater creates no layout params for the card and the layout_
    // attributes on the layout's root element are ignored until a parent adds the view with its
    // own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTournamentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent's layout params are
    // generated for the card while the addView below stays under this method's control; parent
    // must be non-null whenever attachToParent is true, or addView throws NullPointerException
    // before bind runs.
    View root = inflater.inflate(R.layout.item_tournament, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the 43 IDs, whether or not it came from inflate; it only
   * reads the tree and never changes it.
   */
  @NonNull
  public static ItemTournamentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its ID is reported below.
    int id;
    // Each step writes id before its lookup, so after a break id names the failing view; the views
    // found earlier live in local variables and are simply dropped.
    missingId: {
      id = R.id.coins_win;
      // findChildViewById is generic, so the cast to TextView happens at this assignment; a view
      // with the right ID but another class throws ClassCastException here instead of being
      // reported as missing.
      TextView coinsWin = ViewBindings.findChildViewById(rootView, id);
      if (coinsWin == null) {
        break missingId;
      }

      id = R.id.coins_win_title;
      TextView coinsWinTitle = ViewBindings.findChildViewById(rootView, id);
      if (coinsWinTitle == null) {
        break missingId;
      }

      id = R.id.comments;
      TextView comments = ViewBindings.findChildViewById(rootView, id);
      if (comments == null) {
        break missingId;
      }

      id = R.id.container_fan_status;
      LinearLayout containerFanStatus = ViewBindings.findChildViewById(rootView, id);
      if (containerFanStatus == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.expenses;
      TextView expenses = ViewBindings.findChildViewById(rootView, id);
      if (expenses == null) {
        break missingId;
      }

      id = R.id.expenses_title;
      TextView expensesTitle = ViewBindings.findChildViewById(rootView, id);
      if (expensesTitle == null) {
        break missingId;
      }

      id = R.id.fan_club_or_team;
      TextView fanClubOrTeam = ViewBindings.findChildViewById(rootView, id);
      if (fanClubOrTeam == null) {
        break missingId;
      }

      id = R.id.fan_status;
      TextView fanStatus = ViewBindings.findChildViewById(rootView, id);
      if (fanStatus == null) {
        break missingId;
      }

      id = R.id.first_line;
      TextView firstLine = ViewBindings.findChildViewById(rootView, id);
      if (firstLine == null) {
        break missingId;
      }

      // Example: if header is the first missing view, the ten lookups from coins_win through
      // first_line have succeeded, id is then R.id.header and the message ends in id/header; the
      // 32 later IDs are never checked.
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ic_fan_status_image;
      ImageView icFanStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (icFanStatusImage == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.indicator;
      FrameLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.join_action;
      // The implicit cast checks only that the found view is a Button, so any subclass of Button
      // declared in the layout passes.
      Button joinAction = ViewBindings.findChildViewById(rootView, id);
      if (joinAction == null) {
        break missingId;
      }

      id = R.id.leaderboard;
      TextView leaderboard = ViewBindings.findChildViewById(rootView, id);
      if (leaderboard == null) {
        break missingId;
      }

      id = R.id.leaderboard_icon;
      ImageView leaderboardIcon = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardIcon == null) {
        break missingId;
      }

      id = R.id.left_to_predict;
      TextView leftToPredict = ViewBindings.findChildViewById(rootView, id);
      if (leftToPredict == null) {
        break missingId;
      }

      id = R.id.level;
      TextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.live;
      LiveStreamIconView live = ViewBindings.findChildViewById(rootView, id);
      if (live == null) {
        break missingId;
      }

      id = R.id.matches_played;
      TextView matchesPlayed = ViewBindings.findChildViewById(rootView, id);
      if (matchesPlayed == null) {
        break missingId;
      }

      id = R.id.matches_win;
      TextView matchesWin = ViewBindings.findChildViewById(rootView, id);
      if (matchesWin == null) {
        break missingId;
      }

      id = R.id.matches_win_title;
      TextView matchesWinTitle = ViewBindings.findChildViewById(rootView, id);
      if (matchesWinTitle == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.paid_promotion;
      ImageView paidPromotion = ViewBindings.findChildViewById(rootView, id);
      if (paidPromotion == null) {
        break missingId;
      }

      id = R.id.participants;
      TextView participants = ViewBindings.findChildViewById(rootView, id);
      if (participants == null) {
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

      id = R.id.predicted;
      TextView predicted = ViewBindings.findChildViewById(rootView, id);
      if (predicted == null) {
        break missingId;
      }

      id = R.id.qualified;
      TextView qualified = ViewBindings.findChildViewById(rootView, id);
      if (qualified == null) {
        break missingId;
      }

      id = R.id.result_container;
      FrameLayout resultContainer = ViewBindings.findChildViewById(rootView, id);
      if (resultContainer == null) {
        break missingId;
      }

      id = R.id.rewards;
      TextView rewards = ViewBindings.findChildViewById(rootView, id);
      if (rewards == null) {
        break missingId;
      }

      id = R.id.second_line;
      TextView secondLine = ViewBindings.findChildViewById(rootView, id);
      if (secondLine == null) {
        break missingId;
      }

      id = R.id.sport_icon;
      ImageView sportIcon = ViewBindings.findChildViewById(rootView, id);
      if (sportIcon == null) {
        break missingId;
      }

      id = R.id.sport_name;
      TextView sportName = ViewBindings.findChildViewById(rootView, id);
      if (sportName == null) {
        break missingId;
      }

      id = R.id.stage;
      TextView stage = ViewBindings.findChildViewById(rootView, id);
      if (stage == null) {
        break missingId;
      }

      id = R.id.third_line;
      TextView thirdLine = ViewBindings.findChildViewById(rootView, id);
      if (thirdLine == null) {
        break missingId;
      }

      id = R.id.timer;
      TimerView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.top_separator;
      // Typed as View, so this is the one assignment that can never fail a class check once the
      // view is found.
      View topSeparator = ViewBindings.findChildViewById(rootView, id);
      if (topSeparator == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.winners;
      TextView winners = ViewBindings.findChildViewById(rootView, id);
      if (winners == null) {
        break missingId;
      }

      id = R.id.your_place;
      TextView yourPlace = ViewBindings.findChildViewById(rootView, id);
      if (yourPlace == null) {
        break missingId;
      }

      id = R.id.your_place_title;
      // The last lookup; reaching the return below means all 43 children were found.
      TextView yourPlaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (yourPlaceTitle == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a missing child is reported before a
      // root that is not a MaterialCardView raises ClassCastException. The arguments must stay in
      // the constructor's parameter order, since neighbouring parameters share types and a swap
      // would still compile.
      return new ItemTournamentBinding((MaterialCardView) rootView, coinsWin, coinsWinTitle,
          comments, containerFanStatus, content, expenses, expensesTitle, fanClubOrTeam, fanStatus,
          firstLine, header, icFanStatusImage, icon, indicator, joinAction, leaderboard,
          leaderboardIcon, leftToPredict, level, live, matchesPlayed, matchesWin, matchesWinTitle,
          name, paidPromotion, participants, pointsWin, pointsWinTitle, predicted, qualified,
          resultContainer, rewards, secondLine, sportIcon, sportName, stage, thirdLine, timer,
          topSeparator, type, winners, yourPlace, yourPlaceTitle);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name; the label and
    // this local can share the name missingId because Java keeps labels and variables in separate
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a plain NullPointerException rather than a dedicated type, so catching it cannot
    // tell a missing view apart from other null failures.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
