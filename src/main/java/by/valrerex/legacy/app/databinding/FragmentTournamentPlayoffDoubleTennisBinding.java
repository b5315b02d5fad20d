/*
 * Binds the fragment_tournament_playoff_double_tennis layout, a LinearLayout root that holds a
 * ViewPager and a BofpTabLayout, into two typed fields. Both inflate methods end in bind, which
 * looks up the two children by id and throws a NullPointerException naming the first one it cannot
 * find.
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
import androidx.viewpager.widget.ViewPager;

import by.valrerex.legacy.app.R;
import by.valrerex.presentation.common.views.BofpTabLayout;

public final class FragmentTournamentPlayoffDoubleTennisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final BofpTabLayout tabs;

  private FragmentTournamentPlayoffDoubleTennisBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager pager, @NonNull BofpTabLayout tabs) {
    this.rootView = rootView;
    this.pager = pager;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTournamentPlayoffDoubleTennisBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTournamentPlayoffDoubleTennisBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is added by hand so that bind gets
    // the layout's own root, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tournament_playoff_double_tennis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTournamentPlayoffDoubleTennisBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // If pager is absent, tabs is never looked up, and the message names only pager.
    missingId: {
      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabs;
      BofpTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after both
      // children were found.
      return new FragmentTournamentPlayoffDoubleTennisBinding((LinearLayout) rootView, pager, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
