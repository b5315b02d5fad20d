/*
 * Binds the statistics tab layout, whose LinearLayout root holds a SelectValueView and an included
 * recycler layout. inflate creates the tree and calls bind, which finds both children by id and
 * wraps the included one in its own FragmentRecyclerBinding. A missing child stops the lookups and
 * ends in an exception naming its id.
 */
package by.valrerex.legacy.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.app.R;
import by.valrerex.legacy.presentation.databinding.FragmentRecyclerBinding;
import by.valrerex.presentation.common.views.filters.SelectValueView;

public final class FragmentTabStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SelectValueView battleFilterView;

  /**
   * Holds a nested binding rather than a view; the included layout's views are reached through it.
   */
  @NonNull
  public final FragmentRecyclerBinding fragmentRecycler;

  private FragmentTabStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull SelectValueView battleFilterView,
      @NonNull FragmentRecyclerBinding fragmentRecycler) {
    this.rootView = rootView;
    this.battleFilterView = battleFilterView;
    this.fragmentRecycler = fragmentRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the parent only supplies layout parameters; attachToParent
    // true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_tab_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabStatisticsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.battleFilterView;
      SelectValueView battleFilterView = ViewBindings.findChildViewById(rootView, id);
      if (battleFilterView == null) {
        break missingId;
      }

      id = R.id.fragment_recycler;
      // The included layout is first found as a plain View, and only after the null check is it
      // handed to FragmentRecyclerBinding.bind to resolve that layout's own children.
      View fragmentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRecycler == null) {
        break missingId;
      }
      FragmentRecyclerBinding binding_fragmentRecycler = FragmentRecyclerBinding.bind(fragmentRecycler);

      // The cast requires the root to be a LinearLayout; another root type ends in
      // ClassCastException rather than the missing-view exception.
      return new FragmentTabStatisticsBinding((LinearLayout) rootView, battleFilterView,
          binding_fragmentRecycler);
    }
    // Reached only through a break, so id names whichever of the two lookups came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
