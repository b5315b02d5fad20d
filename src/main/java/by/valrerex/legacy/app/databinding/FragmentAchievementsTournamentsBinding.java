/*
 * Binds the fragment_achievements_tournaments layout: a FrameLayout root holding a FilterView and
 * an included layout that is itself wrapped by FragmentRecyclerBinding. inflate builds the tree
 * and calls bind. bind finds both children, binds the included one in turn and returns the
 * combined binding, or throws NullPointerException naming the first id it could not find.
 */
package by.valrerex.legacy.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.app.R;
import by.valrerex.legacy.presentation.databinding.FragmentRecyclerBinding;
import by.meldazo.olimpbattle.ui.views.FilterView;

public final class FragmentAchievementsTournamentsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FilterView filter;

  @NonNull
  public final FragmentRecyclerBinding fragmentRecycler;

  private FragmentAchievementsTournamentsBinding(@NonNull FrameLayout rootView,
      @NonNull FilterView filter, @NonNull FragmentRecyclerBinding fragmentRecycler) {
    this.rootView = rootView;
    this.filter = filter;
    this.fragmentRecycler = fragmentRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAchievementsTournamentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAchievementsTournamentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root; attaching by hand requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_achievements_tournaments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAchievementsTournamentsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.filter;
      FilterView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.fragment_recycler;
      // Looked up as a plain View because the field keeps the nested binding, not this view.
      View fragmentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRecycler == null) {
        break missingId;
      }
      // The included layout's root is handed to the nested binding class, so callers reach its
      // views through fragmentRecycler rather than by id.
      FragmentRecyclerBinding binding_fragmentRecycler = FragmentRecyclerBinding.bind(fragmentRecycler);

      // The cast requires the inflated root to be a FrameLayout.
      return new FragmentAchievementsTournamentsBinding((FrameLayout) rootView, filter,
          binding_fragmentRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
