/*
 * Binds the alliances list layout: a SwipeRefreshLayout root around an error text, a container
 * frame and a ScrollableTable. The inflate overloads build the view and call bind, which finds the
 * three children by id and uses the root itself as refresh. As a result, getRoot and the refresh
 * field return the same object.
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

public final class FragmentAlliancesBinding implements ViewBinding {
  private final SwipeRefreshLayout rootView;

  public final TextView errorMessage;

  public final FrameLayout frContainer;

  /**
   * Same object as rootView, filled from the root in bind.
   */
  public final SwipeRefreshLayout refresh;

  public final ScrollableTable scrollableTable;

  private FragmentAlliancesBinding(SwipeRefreshLayout rootView, TextView errorMessage,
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

  public static FragmentAlliancesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentAlliancesBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_alliances, parent, false);
    // addView runs before bind. If a required view is missing, the root is already in parent when
    // the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAlliancesBinding bind(View rootView) {
    int id;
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

      // A cast, not a lookup, because the root is the refresh view and has no missing-view case.
      // id keeps R.id.fr_container meanwhile, and it is reassigned before any later break can read
      // it.
      SwipeRefreshLayout refresh = (SwipeRefreshLayout) rootView;

      id = R.id.scrollable_table;
      ScrollableTable scrollableTable = ViewBindings.findChildViewById(rootView, id);
      if (scrollableTable == null) {
        break missingId;
      }

      return new FragmentAlliancesBinding((SwipeRefreshLayout) rootView, errorMessage, frContainer,
          refresh, scrollableTable);
    }
    // Names the first missing id in the order error_message, fr_container, scrollable_table.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
