/*
 * Binds the alliance details layout, whose root is a SwipeRefreshLayout around an error text, a
 * TopExpandableListView filter, a container frame, a ScrollableTable and a SelectValueView.
 * inflate builds the view tree and passes its root to bind. bind resolves those five children by
 * id in a fixed order and returns a binding only when every one exists, so every field of an
 * instance is non-null.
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
import by.valrerex.presentation.common.views.TopExpandableListView;
import by.valrerex.presentation.common.views.filters.SelectValueView;
import by.valrerex.presentation.common.views.scrollable_table.ScrollableTable;

public final class FragmentAllianceDetailsBinding implements ViewBinding {
  private final SwipeRefreshLayout rootView;

  public final TextView errorMessage;

  public final TopExpandableListView filter;

  public final FrameLayout frContainer;

  /**
   * Refers to the same object as rootView, because bind fills it from the root itself.
   */
  public final SwipeRefreshLayout refresh;

  public final ScrollableTable scrollableTable;

  public final SelectValueView vFractionsFilter;

  private FragmentAllianceDetailsBinding(SwipeRefreshLayout rootView, TextView errorMessage,
      TopExpandableListView filter, FrameLayout frContainer, SwipeRefreshLayout refresh,
      ScrollableTable scrollableTable, SelectValueView vFractionsFilter) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.filter = filter;
    this.frContainer = frContainer;
    this.refresh = refresh;
    this.scrollableTable = scrollableTable;
    this.vFractionsFilter = vFractionsFilter;
  }

  @Override
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  public static FragmentAllianceDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentAllianceDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached and added to parent by hand only when attachToParent is true. The root is
    // added before bind runs, so a layout missing a view is already attached when bind throws.
    View root = inflater.inflate(R.layout.fragment_alliance_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAllianceDetailsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.filter;
      TopExpandableListView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.fr_container;
      FrameLayout frContainer = ViewBindings.findChildViewById(rootView, id);
      if (frContainer == null) {
        break missingId;
      }

      // The refresh view is the layout root, so it is taken by casting rather than by a child
      // lookup. id is not updated here because this step has no missing-view case; it can only
      // fail with a ClassCastException if the root is a different type.
      SwipeRefreshLayout refresh = (SwipeRefreshLayout) rootView;

      id = R.id.scrollable_table;
      ScrollableTable scrollableTable = ViewBindings.findChildViewById(rootView, id);
      if (scrollableTable == null) {
        break missingId;
      }

      id = R.id.v_fractions_filter;
      SelectValueView vFractionsFilter = ViewBindings.findChildViewById(rootView, id);
      if (vFractionsFilter == null) {
        break missingId;
      }

      return new FragmentAllianceDetailsBinding((SwipeRefreshLayout) rootView, errorMessage, filter,
          frContainer, refresh, scrollableTable, vFractionsFilter);
    }
    // Lookups stop at the first missing view. With filter absent, id is R.id.filter, so the
    // message names that id, and frContainer and the later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
