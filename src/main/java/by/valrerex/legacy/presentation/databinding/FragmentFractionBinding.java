/*
 * Binds the fraction screen: a value-selection filter above an included refresh-and-list layout,
 * which is exposed through its own binding. inflate creates the tree and calls bind. bind finds
 * the filter, then finds the included root and wraps it in the nested binding. The outer binding
 * holds the nested one, so code reaches the list's views through refreshRecycler.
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
import by.valrerex.presentation.common.views.filters.SelectValueView;

public final class FragmentFractionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SelectValueView filter;

  @NonNull
  public final FragmentRefreshRecyclerBinding refreshRecycler;

  private FragmentFractionBinding(@NonNull LinearLayout rootView, @NonNull SelectValueView filter,
      @NonNull FragmentRefreshRecyclerBinding refreshRecycler) {
    this.rootView = rootView;
    this.filter = filter;
    this.refreshRecycler = refreshRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater only uses the parent for layout params. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_fraction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFractionBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // The filter is checked before the included layout, so if both are missing the error names
    // filter.
    missingId: {
      id = R.id.filter;
      SelectValueView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.refresh_recycler;
      // refresh_recycler marks an included layout. Its root is handed to that layout's own bind,
      // and the field stores the resulting binding rather than the view.
      View refreshRecycler = ViewBindings.findChildViewById(rootView, id);
      if (refreshRecycler == null) {
        break missingId;
      }
      FragmentRefreshRecyclerBinding binding_refreshRecycler = FragmentRefreshRecyclerBinding.bind(refreshRecycler);

      // The root must be a LinearLayout for this cast to work.
      return new FragmentFractionBinding((LinearLayout) rootView, filter, binding_refreshRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
