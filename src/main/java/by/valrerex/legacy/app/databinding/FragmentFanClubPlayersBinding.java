/*
 * Wraps the view tree of the fragment_fan_club_players layout in one object whose public final
 * fields give typed access to its filter TextViews, info LinearLayouts, recycler, season
 * RoundedFilterView and included progress layout. Callers go through inflate, which inflates the
 * layout, optionally adds it to a parent and hands the root to bind. bind can also be used on an
 * already inflated root; it looks up every required view and passes them to the private
 * constructor. The root must be a SwipeRefreshLayout and serves both as getRoot and as
 * ffcpRefresh, and if any lookup fails bind throws instead of returning a binding.
 */
package by.valrerex.legacy.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.app.R;
import by.valrerex.legacy.presentation.databinding.LayoutProgressBinding;
import by.valrerex.presentation.common.views.filters.RoundedFilterView;

/**
 * Every field is final and set once in the constructor, so a binding keeps pointing at the same
 * views for its whole life; a newly inflated layout needs a new binding.
 */
public final class FragmentFanClubPlayersBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object stored in ffcpRefresh, because bind casts the root
   * view for both.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView ffcp2paFilter;

  @NonNull
  public final TextView ffcp2pmFilter;

  @NonNull
  public final TextView ffcp3paFilter;

  @NonNull
  public final TextView ffcp3pmFilter;

  @NonNull
  public final TextView ffcpAssistsBasketballFilter;

  @NonNull
  public final TextView ffcpAssistsFilter;

  @NonNull
  public final FrameLayout ffcpContainer;

  @NonNull
  public final TextView ffcpDetailFilter;

  @NonNull
  public final TextView ffcpErrorMessage;

  @NonNull
  public final TextView ffcpFgaFilter;

  @NonNull
  public final TextView ffcpFgmFilter;

  @NonNull
  public final TextView ffcpGoalsFilter;

  @NonNull
  public final LinearLayout ffcpInfoBasketballDetail;

  @NonNull
  public final LinearLayout ffcpInfoBasketballShort;

  @NonNull
  public final LinearLayout ffcpInfoFootball;

  @NonNull
  public final TextView ffcpMatchesPlayedBasketballFilter;

  @NonNull
  public final TextView ffcpMatchesPlayedFootballFilter;

  /**
   * Not a view but a nested binding, built in bind by passing the view found under ffcp_progress
   * to LayoutProgressBinding.bind.
   */
  @NonNull
  public final LayoutProgressBinding ffcpProgress;

  @NonNull
  public final TextView ffcpPtsBasketballFilter;

  @NonNull
  public final TextView ffcpReboundsBasketballFilter;

  @NonNull
  public final RecyclerView ffcpRecycler;

  @NonNull
  public final LinearLayout ffcpRecyclerContainer;

  /**
   * Holds the root itself rather than a child found by id, so it and getRoot refer to one
   * SwipeRefreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout ffcpRefresh;

  @NonNull
  public final RoundedFilterView ffcpSeasonFilter;

  /**
   * Stores the arguments without checking them; the non-null guarantee rests on bind, which calls
   * this only after every lookup has succeeded.
   */
  private FragmentFanClubPlayersBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView ffcp2paFilter, @NonNull TextView ffcp2pmFilter,
      @NonNull TextView ffcp3paFilter, @NonNull TextView ffcp3pmFilter,
      @NonNull TextView ffcpAssistsBasketballFilter, @NonNull TextView ffcpAssistsFilter,
      @NonNull FrameLayout ffcpContainer, @NonNull TextView ffcpDetailFilter,
      @NonNull TextView ffcpErrorMessage, @NonNull TextView ffcpFgaFilter,
      @NonNull TextView ffcpFgmFilter, @NonNull TextView ffcpGoalsFilter,
      @NonNull LinearLayout ffcpInfoBasketballDetail, @NonNull LinearLayout ffcpInfoBasketballShort,
      @NonNull LinearLayout ffcpInfoFootball, @NonNull TextView ffcpMatchesPlayedBasketballFilter,
      @NonNull TextView ffcpMatchesPlayedFootballFilter, @NonNull LayoutProgressBinding ffcpProgress,
      @NonNull TextView ffcpPtsBasketballFilter, @NonNull TextView ffcpReboundsBasketballFilter,
      @NonNull RecyclerView ffcpRecycler, @NonNull LinearLayout ffcpRecyclerContainer,
      @NonNull SwipeRefreshLayout ffcpRefresh, @NonNull RoundedFilterView ffcpSeasonFilter) {
    this.rootView = rootView;
    this.ffcp2paFilter = ffcp2paFilter;
    this.ffcp2pmFilter = ffcp2pmFilter;
    this.ffcp3paFilter = ffcp3paFilter;
    this.ffcp3pmFilter = ffcp3pmFilter;
    this.ffcpAssistsBasketballFilter = ffcpAssistsBasketballFilter;
    this.ffcpAssistsFilter = ffcpAssistsFilter;
    this.ffcpContainer = ffcpContainer;
    this.ffcpDetailFilter = ffcpDetailFilter;
    this.ffcpErrorMessage = ffcpErrorMessage;
    this.ffcpFgaFilter = ffcpFgaFilter;
    this.ffcpFgmFilter = ffcpFgmFilter;
    this.ffcpGoalsFilter = ffcpGoalsFilter;
    this.ffcpInfoBasketballDetail = ffcpInfoBasketballDetail;
    this.ffcpInfoBasketballShort = ffcpInfoBasketballShort;
    this.ffcpInfoFootball = ffcpInfoFootball;
    this.ffcpMatchesPlayedBasketballFilter = ffcpMatchesPlayedBasketballFilter;
    this.ffcpMatchesPlayedFootballFilter = ffcpMatchesPlayedFootballFilter;
    this.ffcpProgress = ffcpProgress;
    this.ffcpPtsBasketballFilter = ffcpPtsBasketballFilter;
    this.ffcpReboundsBasketballFilter = ffcpReboundsBasketballFilter;
    this.ffcpRecycler = ffcpRecycler;
    this.ffcpRecyclerContainer = ffcpRecyclerContainer;
    this.ffcpRefresh = ffcpRefresh;
    this.ffcpSeasonFilter = ffcpSeasonFilter;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFanClubPlayersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFanClubPlayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it, while
    // attachToRoot is false so the call returns the layout's own root rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_fan_club_players, parent, false);
    if (attachToParent) {
      // Attaching happens by hand after inflation; if attachToParent is true while parent is null,
      // this call throws a NullPointerException.
      parent.addView(root);
    }
    // Binding runs after attaching, so when a view is missing the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentFanClubPlayersBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    // The successful path returns from inside this labelled block, so the statements after it run
    // only when a lookup breaks out with id still set to the view that was not found.
    missingId: {
      // For example, if ffcp_3pa_filter is absent from the layout, the first two lookups succeed,
      // id is left at R.id.ffcp_3pa_filter when the third breaks, and the later views are never
      // searched.
      id = R.id.ffcp_2pa_filter;
      TextView ffcp2paFilter = ViewBindings.findChildViewById(rootView, id);
      if (ffcp2paFilter == null) {
        break missingId;
      }

      id = R.id.ffcp_2pm_filter;
      TextView ffcp2pmFilter = ViewBindings.findChildViewById(rootView, id);
      if (ffcp2pmFilter == null) {
        break missingId;
      }

      id = R.id.ffcp_3pa_filter;
      TextView ffcp3paFilter = ViewBindings.findChildViewById(rootView, id);
      if (ffcp3paFilter == null) {
        break missingId;
      }

      id = R.id.ffcp_3pm_filter;
      TextView ffcp3pmFilter = ViewBindings.findChildViewById(rootView, id);
      if (ffcp3pmFilter == null) {
        break missingId;
      }

      id = R.id.ffcp_assists_basketball_filter;
      TextView ffcpAssistsBasketballFilter = ViewBindings.findChildViewById(rootView, id);
      if (ffcpAssistsBasketballFilter == null) {
        break missingId;
      }

      id = R.id.ffcp_assists_filter;
      TextView ffcpAssistsFilter = ViewBindings.findChildViewById(rootView, id);
      if (ffcpAssistsFilter == null) {
        break missingId;
      }

      id = R.id.ffcp_container;
      FrameLayout ffcpContainer = ViewBindings.findChildViewById(rootView, id);
      if (ffcpContainer == null) {
        break missingId;
      }

      id = R.id.ffcp_detail_filter;
      TextView ffcpDetailFilter = ViewBindings.findChildViewById(rootView, id);
      if (ffcpDetailFilter == null) {
        break missingId;
      }

      id = R.id.ffcp_error_message;
      TextView ffcpErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (ffcpErrorMessage == null) {
        break missingId;
      }

      id = R.id.ffcp_fga_filter;
      TextView ffcpFgaFilter = ViewBindings.findChildViewById(rootView, id);
      if (ffcpFgaFilter == null) {
        break missingId;
      }

      id = R.id.ffcp_fgm_filter;
      TextView ffcpFgmFilter = ViewBindings.findChildViewById(rootView, id);
      if (ffcpFgmFilter == null) {
        break missingId;
      }

      id = R.id.ffcp_goals_filter;
      TextView ffcpGoalsFilter = ViewBindings.findChildViewById(rootView, id);
      if (ffcpGoalsFilter == null) {
        break missingId;
      }

      id = R.id.ffcp_info_basketball_detail;
      LinearLayout ffcpInfoBasketballDetail = ViewBindings.findChildViewById(rootView, id);
      if (ffcpInfoBasketballDetail == null) {
        break missingId;
      }

      id = R.id.ffcp_info_basketball_short;
      LinearLayout ffcpInfoBasketballShort = ViewBindings.findChildViewById(rootView, id);
      if (ffcpInfoBasketballShort == null) {
        break missingId;
      }

      id = R.id.ffcp_info_football;
      LinearLayout ffcpInfoFootball = ViewBindings.findChildViewById(rootView, id);
      if (ffcpInfoFootball == null) {
        break missingId;
      }

      id = R.id.ffcp_matches_played_basketball_filter;
      TextView ffcpMatchesPlayedBasketballFilter = ViewBindings.findChildViewById(rootView, id);
      if (ffcpMatchesPlayedBasketballFilter == null) {
        break missingId;
      }

      id = R.id.ffcp_matches_played_football_filter;
      TextView ffcpMatchesPlayedFootballFilter = ViewBindings.findChildViewById(rootView, id);
      if (ffcpMatchesPlayedFootballFilter == null) {
        break missingId;
      }

      id = R.id.ffcp_progress;
      // Fetched as a plain View because it is the root of an included layout; only its presence is
      // checked here before it is wrapped.
      View ffcpProgress = ViewBindings.findChildViewById(rootView, id);
      if (ffcpProgress == null) {
        break missingId;
      }
      // Wraps the included layout in its own binding, which is what the ffcpProgress field holds.
      LayoutProgressBinding binding_ffcpProgress = LayoutProgressBinding.bind(ffcpProgress);

      id = R.id.ffcp_pts_basketball_filter;
      TextView ffcpPtsBasketballFilter = ViewBindings.findChildViewById(rootView, id);
      if (ffcpPtsBasketballFilter == null) {
        break missingId;
      }

      id = R.id.ffcp_rebounds_basketball_filter;
      TextView ffcpReboundsBasketballFilter = ViewBindings.findChildViewById(rootView, id);
      if (ffcpReboundsBasketballFilter == null) {
        break missingId;
      }

      id = R.id.ffcp_recycler;
      RecyclerView ffcpRecycler = ViewBindings.findChildViewById(rootView, id);
      if (ffcpRecycler == null) {
        break missingId;
      }

      id = R.id.ffcp_recycler_container;
      LinearLayout ffcpRecyclerContainer = ViewBindings.findChildViewById(rootView, id);
      if (ffcpRecyclerContainer == null) {
        break missingId;
      }

      // The root is cast instead of searched, so there is no missing-id check: a root of another
      // type ends in a ClassCastException here, and only after every earlier lookup has passed.
      SwipeRefreshLayout ffcpRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.ffcp_season_filter;
      RoundedFilterView ffcpSeasonFilter = ViewBindings.findChildViewById(rootView, id);
      if (ffcpSeasonFilter == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameter list exactly; many neighbours share
      // the TextView type, so a swapped pair would still compile and bind the wrong view to a
      // field.
      return new FragmentFanClubPlayersBinding((SwipeRefreshLayout) rootView, ffcp2paFilter,
          ffcp2pmFilter, ffcp3paFilter, ffcp3pmFilter, ffcpAssistsBasketballFilter,
          ffcpAssistsFilter, ffcpContainer, ffcpDetailFilter, ffcpErrorMessage, ffcpFgaFilter,
          ffcpFgmFilter, ffcpGoalsFilter, ffcpInfoBasketballDetail, ffcpInfoBasketballShort,
          ffcpInfoFootball, ffcpMatchesPlayedBasketballFilter, ffcpMatchesPlayedFootballFilter,
          binding_ffcpProgress, ffcpPtsBasketballFilter, ffcpReboundsBasketballFilter, ffcpRecycler,
          ffcpRecyclerContainer, ffcpRefresh, ffcpSeasonFilter);
    }
    // Reached only through a break; getResourceName turns the numeric id into a name of the form
    // package:id/entry, for example ending in id/ffcp_recycler when the recycler is missing, and
    // throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying that name, thrown from bind and,
    // through it, from both inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
