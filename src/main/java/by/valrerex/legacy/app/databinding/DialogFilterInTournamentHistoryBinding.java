/*
 * Wraps the dialog_filter_in_tournament_history layout: a ConstraintLayout root with eighteen
 * required views, namely a header toolbar, title and action labels, league and time filter cards,
 * time radio controls with a parameter row, a separator and a RecyclerView grid. inflate builds
 * the view tree and passes it to bind. bind finds every child by id in field order and builds the
 * binding only when all are present; otherwise it throws with the first missing id. The
 * constructor is private, so bind is the only way to get an instance.
 */
package by.valrerex.legacy.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.app.R;

import com.google.android.material.card.MaterialCardView;

public final class DialogFilterInTournamentHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView apply;

  @NonNull
  public final TextView clear;

  @NonNull
  public final Toolbar header;

  @NonNull
  public final MaterialCardView leagueFilterContainer;

  @NonNull
  public final TextView leagueSelectAll;

  @NonNull
  public final TextView leagueTitle;

  @NonNull
  public final MaterialCardView timeFilterContainer;

  @NonNull
  public final TextView timeFilterTitle;

  @NonNull
  public final RadioGroup timeSelector;

  @NonNull
  public final RadioButton timeSelectorAll;

  @NonNull
  public final RadioButton timeSelectorMonth;

  @NonNull
  public final FrameLayout timeSelectorParamContainer;

  @NonNull
  public final TextView timeSelectorParamTitle;

  @NonNull
  public final TextView timeSelectorParamValue;

  @NonNull
  public final RadioButton timeSelectorSeason;

  @NonNull
  public final View timeSeparator;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView vGrid;

  /**
   * The arguments are positional and many share a type. Swapping two TextView or RadioButton
   * arguments in the call inside bind would still compile but connect fields to the wrong views.
   */
  private DialogFilterInTournamentHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView apply, @NonNull TextView clear, @NonNull Toolbar header,
      @NonNull MaterialCardView leagueFilterContainer, @NonNull TextView leagueSelectAll,
      @NonNull TextView leagueTitle, @NonNull MaterialCardView timeFilterContainer,
      @NonNull TextView timeFilterTitle, @NonNull RadioGroup timeSelector,
      @NonNull RadioButton timeSelectorAll, @NonNull RadioButton timeSelectorMonth,
      @NonNull FrameLayout timeSelectorParamContainer, @NonNull TextView timeSelectorParamTitle,
      @NonNull TextView timeSelectorParamValue, @NonNull RadioButton timeSelectorSeason,
      @NonNull View timeSeparator, @NonNull TextView title, @NonNull RecyclerView vGrid) {
    this.rootView = rootView;
    this.apply = apply;
    this.clear = clear;
    this.header = header;
    this.leagueFilterContainer = leagueFilterContainer;
    this.leagueSelectAll = leagueSelectAll;
    this.leagueTitle = leagueTitle;
    this.timeFilterContainer = timeFilterContainer;
    this.timeFilterTitle = timeFilterTitle;
    this.timeSelector = timeSelector;
    this.timeSelectorAll = timeSelectorAll;
    this.timeSelectorMonth = timeSelectorMonth;
    this.timeSelectorParamContainer = timeSelectorParamContainer;
    this.timeSelectorParamTitle = timeSelectorParamTitle;
    this.timeSelectorParamValue = timeSelectorParamValue;
    this.timeSelectorSeason = timeSelectorSeason;
    this.timeSeparator = timeSeparator;
    this.title = title;
    this.vGrid = vGrid;
  }

  /**
   * Returns the root typed as ConstraintLayout, narrowing the interface's View so that callers
   * need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterInTournamentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root's layout_ attributes are not turned into
    // LayoutParams here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterInTournamentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params, and the view is added manually below. A null parent
    // combined with attachToParent set to true throws at addView.
    View root = inflater.inflate(R.layout.dialog_filter_in_tournament_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterInTournamentHistoryBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Example: if time_selector_param_value is missing, the thirteen lookups before it succeed, id
    // holds that id at the break, and the four later views are never searched.
    missingId: {
      id = R.id.apply;
      TextView apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.clear;
      TextView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.header;
      Toolbar header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.league_filter_container;
      MaterialCardView leagueFilterContainer = ViewBindings.findChildViewById(rootView, id);
      if (leagueFilterContainer == null) {
        break missingId;
      }

      id = R.id.league_select_all;
      TextView leagueSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (leagueSelectAll == null) {
        break missingId;
      }

      id = R.id.league_title;
      TextView leagueTitle = ViewBindings.findChildViewById(rootView, id);
      if (leagueTitle == null) {
        break missingId;
      }

      id = R.id.time_filter_container;
      MaterialCardView timeFilterContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeFilterContainer == null) {
        break missingId;
      }

      id = R.id.time_filter_title;
      TextView timeFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (timeFilterTitle == null) {
        break missingId;
      }

      id = R.id.time_selector;
      // The radio group and each of its buttons are looked up separately from rootView. A button
      // is found by its own id, not through the group.
      RadioGroup timeSelector = ViewBindings.findChildViewById(rootView, id);
      if (timeSelector == null) {
        break missingId;
      }

      id = R.id.time_selector_all;
      RadioButton timeSelectorAll = ViewBindings.findChildViewById(rootView, id);
      if (timeSelectorAll == null) {
        break missingId;
      }

      id = R.id.time_selector_month;
      RadioButton timeSelectorMonth = ViewBindings.findChildViewById(rootView, id);
      if (timeSelectorMonth == null) {
        break missingId;
      }

      id = R.id.time_selector_param_container;
      FrameLayout timeSelectorParamContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeSelectorParamContainer == null) {
        break missingId;
      }

      id = R.id.time_selector_param_title;
      TextView timeSelectorParamTitle = ViewBindings.findChildViewById(rootView, id);
      if (timeSelectorParamTitle == null) {
        break missingId;
      }

      id = R.id.time_selector_param_value;
      TextView timeSelectorParamValue = ViewBindings.findChildViewById(rootView, id);
      if (timeSelectorParamValue == null) {
        break missingId;
      }

      id = R.id.time_selector_season;
      RadioButton timeSelectorSeason = ViewBindings.findChildViewById(rootView, id);
      if (timeSelectorSeason == null) {
        break missingId;
      }

      id = R.id.time_separator;
      // Bound as a plain View, so any view type under this id is accepted.
      View timeSeparator = ViewBindings.findChildViewById(rootView, id);
      if (timeSeparator == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.v_grid;
      // Only the RecyclerView reference is stored; no adapter or layout manager is set here, which
      // leaves that to the code using the binding.
      RecyclerView vGrid = ViewBindings.findChildViewById(rootView, id);
      if (vGrid == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a different root type throws ClassCastException
      // after all eighteen lookups have passed.
      return new DialogFilterInTournamentHistoryBinding((ConstraintLayout) rootView, apply, clear,
          header, leagueFilterContainer, leagueSelectAll, leagueTitle, timeFilterContainer,
          timeFilterTitle, timeSelector, timeSelectorAll, timeSelectorMonth,
          timeSelectorParamContainer, timeSelectorParamTitle, timeSelectorParamValue,
          timeSelectorSeason, timeSeparator, title, vGrid);
    }
    // The resource name of the first missing id goes into the message, which makes a broken layout
    // traceable to one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
