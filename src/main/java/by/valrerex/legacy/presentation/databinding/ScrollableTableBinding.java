/*
 * Turns the scrollable_table layout into a holder of its LinearLayout root, a
 * ScrollableTableHeaderView and an InterceptGestureRecyclerView, both types from the shared
 * scrollable_table views package. Both inflate overloads end in bind, which finds the two children
 * by ID and either builds the holder or throws with the first missing ID's resource name.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.presentation.R;
import by.valrerex.presentation.common.views.scrollable_table.InterceptGestureRecyclerView;
import by.valrerex.presentation.common.views.scrollable_table.ScrollableTableHeaderView;

public final class ScrollableTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollableTableHeaderView headerItem;

  /**
   * The same object as the root view, so main and getRoot() can be used interchangeably.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final InterceptGestureRecyclerView recyclerView;

  private ScrollableTableBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollableTableHeaderView headerItem, @NonNull LinearLayout main,
      @NonNull InterceptGestureRecyclerView recyclerView) {
    this.rootView = rootView;
    this.headerItem = headerItem;
    this.main = main;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollableTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollableTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false and uses parent only for layout params; a true attachToParent then
    // adds the view, which needs a non-null parent.
    View root = inflater.inflate(R.layout.scrollable_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollableTableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // header_item is searched first; if it is missing, the exception names it and the root is
      // never cast.
      id = R.id.header_item;
      ScrollableTableHeaderView headerItem = ViewBindings.findChildViewById(rootView, id);
      if (headerItem == null) {
        break missingId;
      }

      // This cast sits between the two lookups, so with a non-LinearLayout root a missing header
      // is still reported by ID, while a present header leads to ClassCastException here.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.recycler_view;
      // findChildViewById returns the type the variable asks for, so the view under recycler_view
      // must be an InterceptGestureRecyclerView.
      InterceptGestureRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ScrollableTableBinding((LinearLayout) rootView, headerItem, main, recyclerView);
    }
    // getResourceName converts the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
