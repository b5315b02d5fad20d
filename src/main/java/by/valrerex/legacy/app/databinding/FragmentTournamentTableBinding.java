/*
 * Binds the tournament table layout: a FrameLayout root holding a TopExpandableListView filter, a
 * BofpTabLayout and a DisableScrollViewPager. bind resolves filter, pager and tabs in that order
 * and builds the binding only when all three exist; inflate produces the root view and delegates
 * to bind, adding the view to the parent only on request.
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
import by.valrerex.presentation.common.views.BofpTabLayout;
import by.valrerex.presentation.common.views.DisableScrollViewPager;
import by.valrerex.presentation.common.views.TopExpandableListView;

public final class FragmentTournamentTableBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TopExpandableListView filter;

  @NonNull
  public final DisableScrollViewPager pager;

  @NonNull
  public final BofpTabLayout tabs;

  private FragmentTournamentTableBinding(@NonNull FrameLayout rootView,
      @NonNull TopExpandableListView filter, @NonNull DisableScrollViewPager pager,
      @NonNull BofpTabLayout tabs) {
    this.rootView = rootView;
    this.filter = filter;
    this.pager = pager;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTournamentTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the returned root has no parent and no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTournamentTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tournament_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTournamentTableBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump past the constructor call to one shared error
    // path, with id left at the failed ID; e.g. with pager absent, id is R.id.pager and tabs is
    // never looked up.
    missingId: {
      id = R.id.filter;
      TopExpandableListView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.pager;
      DisableScrollViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabs;
      BofpTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      return new FragmentTournamentTableBinding((FrameLayout) rootView, filter, pager, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
