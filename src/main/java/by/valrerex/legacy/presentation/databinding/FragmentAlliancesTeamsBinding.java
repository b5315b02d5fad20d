/*
 * Binds the alliance teams layout, a SwipeRefreshLayout root holding an error text, a container
 * frame and a ScrollableTable. Inflation goes through one of the inflate overloads into bind,
 * which checks the three children by id and takes refresh from the root itself. Instances exist
 * only when all three children were found.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.presentation.R;
import by.valrerex.presentation.common.views.scrollable_table.ScrollableTable;

public final class FragmentAlliancesTeamsBinding implements ViewBinding {
  private final SwipeRefreshLayout rootView;

  public final TextView errorMessage;

  public final FrameLayout frContainer;

  /**
   * Holds the root itself, so refresh and getRoot return one object.
   */
  public final SwipeRefreshLayout refresh;

  public final ScrollableTable scrollableTable;

  private FragmentAlliancesTeamsBinding(SwipeRefreshLayout rootView, TextView errorMessage,
      FrameLayout frContainer, SwipeRefreshLayout refresh, ScrollableTable scrollableTable) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.frContainer = frContainer;
    this.refresh = refresh;
    this.scrollableTable = scrollableTable;
  }

  @Override
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  public static FragmentAlliancesTeamsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentAlliancesTeamsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached; attachToParent then adds the root to parent manually, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_alliances_teams, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAlliancesTeamsBinding bind(View rootView) {
    int id;
    // Lookups run in the order error_message, fr_container, scrollable_table, and the first one
    // returning null breaks out with id naming it.
    missingId: {
      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.fr_container;
      FrameLayout frContainer = ViewBindings.findChildViewById(rootView, id);
      if (frContainer == null) {
        break missingId;
      }

      // The refresh view is the root, obtained by a cast with no missing-view check. A
      // non-SwipeRefreshLayout root throws ClassCastException here.
      SwipeRefreshLayout refresh = (SwipeRefreshLayout) rootView;

      id = R.id.scrollable_table;
      ScrollableTable scrollableTable = ViewBindings.findChildViewById(rootView, id);
      if (scrollableTable == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as refresh.
      return new FragmentAlliancesTeamsBinding((SwipeRefreshLayout) rootView, errorMessage,
          frContainer, refresh, scrollableTable);
    }
    // Runs only after a break; e.g. with scrollable_table absent, the message names
    // scrollable_table, since the first two lookups passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
