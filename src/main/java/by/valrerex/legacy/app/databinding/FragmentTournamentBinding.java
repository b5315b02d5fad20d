/*
 * Wraps the fragment_tournament layout, whose root is a SwipeRefreshLayout, in one object that
 * holds typed references to its views. Both inflate methods create the view tree and pass it to
 * bind. bind resolves each child by id under the root, wraps the auction button subtree in its own
 * nested binding, and stores every result in final fields. The root also serves as the refresh
 * control, so ftRefresh and getRoot refer to the same view. A factory call either returns a
 * binding with every field set or throws, so callers need no null checks on the fields afterwards.
 */
package by.valrerex.legacy.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.app.R;
import by.valrerex.legacy.presentation.databinding.ItemTournamentAuctionButtonBinding;
import by.valrerex.presentation.common.views.MenuButtonView;
import by.valrerex.presentation.common.views.TimerView;
import by.meldazo.olimpbattle.ui.views.tournaments.TournamentView;
import by.meldazo.olimpbattle.ui.views.tournaments.TournamentsSeriesView;

import com.google.android.material.card.MaterialCardView;

public final class FragmentTournamentBinding implements ViewBinding {
  /**
   * Typed as SwipeRefreshLayout, so getRoot hands back the refresh container without a cast.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final MenuButtonView ftAllianceCupTournament;

  /**
   * Held as a plain View because bind assigns the lookup result to View, so a view of any class
   * with this id satisfies it.
   */
  @NonNull
  public final View ftAuctionSeparator;

  @NonNull
  public final LinearLayout ftCalendar;

  @NonNull
  public final TextView ftCalendarApprove;

  @NonNull
  public final LinearLayout ftCalendarGroup;

  @NonNull
  public final View ftCalendarSeparator;

  @NonNull
  public final TimerView ftCalendarTimer;

  @NonNull
  public final MenuButtonView ftComments;

  @NonNull
  public final MenuButtonView ftFraction;

  @NonNull
  public final MenuButtonView ftFunClubTop;

  @NonNull
  public final MenuButtonView ftHistory;

  @NonNull
  public final TextView ftJackpot;

  @NonNull
  public final MaterialCardView ftJackpotContainer;

  @NonNull
  public final MenuButtonView ftLeaderboard;

  @NonNull
  public final TextView ftMakePrediction;

  @NonNull
  public final MenuButtonView ftMatches;

  @NonNull
  public final MenuButtonView ftMyPredictions;

  @NonNull
  public final TextView ftPickScore;

  /**
   * Not a separate child. bind assigns the root itself here, so this field and getRoot return the
   * same SwipeRefreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout ftRefresh;

  @NonNull
  public final MenuButtonView ftRules;

  @NonNull
  public final MenuButtonView ftStandings;

  @NonNull
  public final MenuButtonView ftStatistics;

  @NonNull
  public final MenuButtonView ftTopPlayers;

  @NonNull
  public final TournamentView ftTournamentView;

  @NonNull
  public final TournamentsSeriesView ftTournamentsSeries;

  /**
   * Holds a nested binding rather than a view, so the auction button's inner views are reached
   * through this object. The binding is built from the view found under the ll_auction_button id.
   */
  @NonNull
  public final ItemTournamentAuctionButtonBinding llAuctionButton;

  @NonNull
  public final MenuButtonView vAlliances;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   * The parameter order matches the argument list in bind's return statement.
   */
  private FragmentTournamentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull MenuButtonView ftAllianceCupTournament, @NonNull View ftAuctionSeparator,
      @NonNull LinearLayout ftCalendar, @NonNull TextView ftCalendarApprove,
      @NonNull LinearLayout ftCalendarGroup, @NonNull View ftCalendarSeparator,
      @NonNull TimerView ftCalendarTimer, @NonNull MenuButtonView ftComments,
      @NonNull MenuButtonView ftFraction, @NonNull MenuButtonView ftFunClubTop,
      @NonNull MenuButtonView ftHistory, @NonNull TextView ftJackpot,
      @NonNull MaterialCardView ftJackpotContainer, @NonNull MenuButtonView ftLeaderboard,
      @NonNull TextView ftMakePrediction, @NonNull MenuButtonView ftMatches,
      @NonNull MenuButtonView ftMyPredictions, @NonNull TextView ftPickScore,
      @NonNull SwipeRefreshLayout ftRefresh, @NonNull MenuButtonView ftRules,
      @NonNull MenuButtonView ftStandings, @NonNull MenuButtonView ftStatistics,
      @NonNull MenuButtonView ftTopPlayers, @NonNull TournamentView ftTournamentView,
      @NonNull TournamentsSeriesView ftTournamentsSeries,
      @NonNull ItemTournamentAuctionButtonBinding llAuctionButton,
      @NonNull MenuButtonView vAlliances) {
    this.rootView = rootView;
    this.ftAllianceCupTournament = ftAllianceCupTournament;
    this.ftAuctionSeparator = ftAuctionSeparator;
    this.ftCalendar = ftCalendar;
    this.ftCalendarApprove = ftCalendarApprove;
    this.ftCalendarGroup = ftCalendarGroup;
    this.ftCalendarSeparator = ftCalendarSeparator;
    this.ftCalendarTimer = ftCalendarTimer;
    this.ftComments = ftComments;
    this.ftFraction = ftFraction;
    this.ftFunClubTop = ftFunClubTop;
    this.ftHistory = ftHistory;
    this.ftJackpot = ftJackpot;
    this.ftJackpotContainer = ftJackpotContainer;
    this.ftLeaderboard = ftLeaderboard;
    this.ftMakePrediction = ftMakePrediction;
    this.ftMatches = ftMatches;
    this.ftMyPredictions = ftMyPredictions;
    this.ftPickScore = ftPickScore;
    this.ftRefresh = ftRefresh;
    this.ftRules = ftRules;
    this.ftStandings = ftStandings;
    this.ftStatistics = ftStatistics;
    this.ftTopPlayers = ftTopPlayers;
    this.ftTournamentView = ftTournamentView;
    this.ftTournamentsSeries = ftTournamentsSeries;
    this.llAuctionButton = llAuctionButton;
    this.vAlliances = vAlliances;
  }

  /**
   * Returns the SwipeRefreshLayout given to the constructor, the same instance that ftRefresh
   * holds.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and attachToParent false, so the caller gets a detached root and must
   * add it to a container itself.
   */
  @NonNull
  public static FragmentTournamentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTournamentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Passing the parent lets it create fitting layout
    // params, and attaching separately below means bind receives the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_tournament, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each expected id in a fixed order and returns only after every check passes. The view
   * passed in must be the layout's root, since it is cast to SwipeRefreshLayout and also becomes
   * ftRefresh.
   */
  @NonNull
  public static FragmentTournamentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Leaving this labeled block by break skips the return and falls through to the shared error
    // code after it. That avoids a separate throw after every lookup.
    missingId: {
      // id is assigned before every lookup, so after a break it still holds the id that was not
      // found. For example, if ft_calendar is absent, the first two lookups succeed and id is
      // R.id.ft_calendar when the block is left.
      id = R.id.ft_alliance_cup_tournament;
      MenuButtonView ftAllianceCupTournament = ViewBindings.findChildViewById(rootView, id);
      if (ftAllianceCupTournament == null) {
        break missingId;
      }

      id = R.id.ft_auction_separator;
      View ftAuctionSeparator = ViewBindings.findChildViewById(rootView, id);
      if (ftAuctionSeparator == null) {
        break missingId;
      }

      id = R.id.ft_calendar;
      LinearLayout ftCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ftCalendar == null) {
        break missingId;
      }

      id = R.id.ft_calendar_approve;
      TextView ftCalendarApprove = ViewBindings.findChildViewById(rootView, id);
      if (ftCalendarApprove == null) {
        break missingId;
      }

      id = R.id.ft_calendar_group;
      LinearLayout ftCalendarGroup = ViewBindings.findChildViewById(rootView, id);
      if (ftCalendarGroup == null) {
        break missingId;
      }

      id = R.id.ft_calendar_separator;
      View ftCalendarSeparator = ViewBindings.findChildViewById(rootView, id);
      if (ftCalendarSeparator == null) {
        break missingId;
      }

      id = R.id.ft_calendar_timer;
      TimerView ftCalendarTimer = ViewBindings.findChildViewById(rootView, id);
      if (ftCalendarTimer == null) {
        break missingId;
      }

      id = R.id.ft_comments;
      MenuButtonView ftComments = ViewBindings.findChildViewById(rootView, id);
      if (ftComments == null) {
        break missingId;
      }

      id = R.id.ft_fraction;
      MenuButtonView ftFraction = ViewBindings.findChildViewById(rootView, id);
      if (ftFraction == null) {
        break missingId;
      }

      id = R.id.ft_fun_club_top;
      MenuButtonView ftFunClubTop = ViewBindings.findChildViewById(rootView, id);
      if (ftFunClubTop == null) {
        break missingId;
      }

      id = R.id.ft_history;
      MenuButtonView ftHistory = ViewBindings.findChildViewById(rootView, id);
      if (ftHistory == null) {
        break missingId;
      }

      id = R.id.ft_jackpot;
      TextView ftJackpot = ViewBindings.findChildViewById(rootView, id);
      if (ftJackpot == null) {
        break missingId;
      }

      id = R.id.ft_jackpot_container;
      MaterialCardView ftJackpotContainer = ViewBindings.findChildViewById(rootView, id);
      if (ftJackpotContainer == null) {
        break missingId;
      }

      id = R.id.ft_leaderboard;
      MenuButtonView ftLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (ftLeaderboard == null) {
        break missingId;
      }

      id = R.id.ft_make_prediction;
      TextView ftMakePrediction = ViewBindings.findChildViewById(rootView, id);
      if (ftMakePrediction == null) {
        break missingId;
      }

      id = R.id.ft_matches;
      MenuButtonView ftMatches = ViewBindings.findChildViewById(rootView, id);
      if (ftMatches == null) {
        break missingId;
      }

      id = R.id.ft_my_predictions;
      MenuButtonView ftMyPredictions = ViewBindings.findChildViewById(rootView, id);
      if (ftMyPredictions == null) {
        break missingId;
      }

      id = R.id.ft_pick_score;
      TextView ftPickScore = ViewBindings.findChildViewById(rootView, id);
      if (ftPickScore == null) {
        break missingId;
      }

      // No lookup and no change to id happen here. The root itself is taken as the refresh
      // control, so this step cannot break the block. A root that is not a SwipeRefreshLayout
      // throws ClassCastException at this cast instead.
      SwipeRefreshLayout ftRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.ft_rules;
      MenuButtonView ftRules = ViewBindings.findChildViewById(rootView, id);
      if (ftRules == null) {
        break missingId;
      }

      id = R.id.ft_standings;
      MenuButtonView ftStandings = ViewBindings.findChildViewById(rootView, id);
      if (ftStandings == null) {
        break missingId;
      }

      id = R.id.ft_statistics;
      MenuButtonView ftStatistics = ViewBindings.findChildViewById(rootView, id);
      if (ftStatistics == null) {
        break missingId;
      }

      id = R.id.ft_top_players;
      MenuButtonView ftTopPlayers = ViewBindings.findChildViewById(rootView, id);
      if (ftTopPlayers == null) {
        break missingId;
      }

      id = R.id.ft_tournament_view;
      TournamentView ftTournamentView = ViewBindings.findChildViewById(rootView, id);
      if (ftTournamentView == null) {
        break missingId;
      }

      id = R.id.ft_tournaments_series;
      TournamentsSeriesView ftTournamentsSeries = ViewBindings.findChildViewById(rootView, id);
      if (ftTournamentsSeries == null) {
        break missingId;
      }

      id = R.id.ll_auction_button;
      // Found as a plain View first, so the null check and the error message cover this id like
      // any other before the nested binding is made.
      View llAuctionButton = ViewBindings.findChildViewById(rootView, id);
      if (llAuctionButton == null) {
        break missingId;
      }
      // The nested bind runs before vAlliances is looked up, so any failure it raises surfaces
      // ahead of a missing v_alliances.
      ItemTournamentAuctionButtonBinding binding_llAuctionButton = ItemTournamentAuctionButtonBinding.bind(llAuctionButton);

      // This is the last lookup. If it fails, id is R.id.v_alliances, the error names that view,
      // and the nested binding made just above is dropped.
      id = R.id.v_alliances;
      MenuButtonView vAlliances = ViewBindings.findChildViewById(rootView, id);
      if (vAlliances == null) {
        break missingId;
      }

      // Every argument here has passed its null check, which the @NonNull marks on the fields rely
      // on. The root is passed twice: once as rootView and once as ftRefresh.
      return new FragmentTournamentBinding((SwipeRefreshLayout) rootView,
          ftAllianceCupTournament, ftAuctionSeparator, ftCalendar, ftCalendarApprove,
          ftCalendarGroup, ftCalendarSeparator, ftCalendarTimer, ftComments, ftFraction,
          ftFunClubTop, ftHistory, ftJackpot, ftJackpotContainer, ftLeaderboard, ftMakePrediction,
          ftMatches, ftMyPredictions, ftPickScore, ftRefresh, ftRules, ftStandings, ftStatistics,
          ftTopPlayers, ftTournamentView, ftTournamentsSeries, binding_llAuctionButton, vAlliances);
    }
    // Reached only through a break. getResourceName maps the stored id to its full resource name,
    // ending in id/ft_calendar in the example above, so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is not caught in either inflate method, so it reaches whoever called inflate
    // or bind with the resource name in its message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
