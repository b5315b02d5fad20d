/*
 * Binds the tournament table tab layout, whose root is a LinearLayout containing two
 * SelectValueViews, a RadioGroup, two RadioButtons, a ScrollableTable, a TextWithToggleView, a
 * SwipeRefreshLayout, an error TextView, a FrameLayout container and a progress layout. inflate
 * and bind share one path: inflate produces the root view, optionally adds it to the parent, and
 * calls bind. bind resolves eleven views by ID in declaration order, wraps the progress view in a
 * nested binding, and returns only when none is missing, so every public field is set and
 * non-null.
 */
package by.valrerex.legacy.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.app.R;
import by.valrerex.legacy.presentation.databinding.LayoutProgressBinding;
import by.valrerex.presentation.common.views.filters.SelectValueView;
import by.valrerex.presentation.common.views.scrollable_table.ScrollableTable;

import com.ixdezo.ui.material.views.TextWithToggleView;

public final class FragmentTournamentTableTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final SelectValueView fflFirstFilter;

  @NonNull
  public final RadioGroup fflRankingType;

  @NonNull
  public final SelectValueView fflSecondFilter;

  @NonNull
  public final RadioButton fflSwitchCurrent;

  @NonNull
  public final RadioButton fflSwitchOverall;

  @NonNull
  public final FrameLayout frContainer;

  /**
   * Holds a nested binding rather than the raw view; the view found under ID progress is passed to
   * LayoutProgressBinding.bind before construction.
   */
  @NonNull
  public final LayoutProgressBinding progress;

  /**
   * Unlike the tab layout, here refresh is a descendant of the root and is found by lookup, so the
   * root remains the LinearLayout.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final ScrollableTable scrollableTable;

  @NonNull
  public final TextWithToggleView toggleWithText;

  private FragmentTournamentTableTabBinding(@NonNull LinearLayout rootView,
      @NonNull TextView errorMessage, @NonNull SelectValueView fflFirstFilter,
      @NonNull RadioGroup fflRankingType, @NonNull SelectValueView fflSecondFilter,
      @NonNull RadioButton fflSwitchCurrent, @NonNull RadioButton fflSwitchOverall,
      @NonNull FrameLayout frContainer, @NonNull LayoutProgressBinding progress,
      @NonNull SwipeRefreshLayout refresh, @NonNull ScrollableTable scrollableTable,
      @NonNull TextWithToggleView toggleWithText) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.fflFirstFilter = fflFirstFilter;
    this.fflRankingType = fflRankingType;
    this.fflSecondFilter = fflSecondFilter;
    this.fflSwitchCurrent = fflSwitchCurrent;
    this.fflSwitchOverall = fflSwitchOverall;
    this.frContainer = frContainer;
    this.progress = progress;
    this.refresh = refresh;
    this.scrollableTable = scrollableTable;
    this.toggleWithText = toggleWithText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTournamentTableTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTournamentTableTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params while attaching
    // stays under this method's control; passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_tournament_table_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTournamentTableTabBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so the error path can report which ID failed; with both
    // ffl_second_filter and scrollable_table missing, only ffl_second_filter is reported since
    // lookups stop at the first miss.
    int id;
    missingId: {
      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.ffl_first_filter;
      SelectValueView fflFirstFilter = ViewBindings.findChildViewById(rootView, id);
      if (fflFirstFilter == null) {
        break missingId;
      }

      id = R.id.ffl_ranking_type;
      RadioGroup fflRankingType = ViewBindings.findChildViewById(rootView, id);
      if (fflRankingType == null) {
        break missingId;
      }

      id = R.id.ffl_second_filter;
      SelectValueView fflSecondFilter = ViewBindings.findChildViewById(rootView, id);
      if (fflSecondFilter == null) {
        break missingId;
      }

      id = R.id.ffl_switch_current;
      RadioButton fflSwitchCurrent = ViewBindings.findChildViewById(rootView, id);
      if (fflSwitchCurrent == null) {
        break missingId;
      }

      id = R.id.ffl_switch_overall;
      RadioButton fflSwitchOverall = ViewBindings.findChildViewById(rootView, id);
      if (fflSwitchOverall == null) {
        break missingId;
      }

      id = R.id.fr_container;
      FrameLayout frContainer = ViewBindings.findChildViewById(rootView, id);
      if (frContainer == null) {
        break missingId;
      }

      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      // Progress is looked up as a plain View and only then wrapped, because the field type is the
      // nested binding, not a widget class.
      LayoutProgressBinding binding_progress = LayoutProgressBinding.bind(progress);

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.scrollable_table;
      ScrollableTable scrollableTable = ViewBindings.findChildViewById(rootView, id);
      if (scrollableTable == null) {
        break missingId;
      }

      id = R.id.toggle_with_text;
      TextWithToggleView toggleWithText = ViewBindings.findChildViewById(rootView, id);
      if (toggleWithText == null) {
        break missingId;
      }

      // Casting requires a LinearLayout root; binding a view of another type throws
      // ClassCastException even when every child is present.
      return new FragmentTournamentTableTabBinding((LinearLayout) rootView, errorMessage,
          fflFirstFilter, fflRankingType, fflSecondFilter, fflSwitchCurrent, fflSwitchOverall,
          frContainer, binding_progress, refresh, scrollableTable, toggleWithText);
    }
    // Reached only by a break, so id holds the failed ID and getResourceName gives its full
    // resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
