/*
 * Inflates or wraps the playoff predictions screen, a CoordinatorLayout holding an app bar, a
 * ViewPager2 and a TabLayout. bind checks appbar, pager and v_tabs by id, throws on the first
 * absent one, and exposes the root a second time as container.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import by.valrerex.legacy.presentation.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentPlayoffPredictionsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Same object as rootView, exposed publicly because rootView is private, so getRoot and
   * container always return one view.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout vTabs;

  private FragmentPlayoffPredictionsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CoordinatorLayout container,
      @NonNull ViewPager2 pager, @NonNull TabLayout vTabs) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.container = container;
    this.pager = pager;
    this.vTabs = vTabs;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayoffPredictionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayoffPredictionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach: parent only provides layout params, and the attach below keeps
    // bind working on the root itself. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_playoff_predictions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayoffPredictionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // The root is used directly instead of being looked up, since findChildViewById searches
      // only below the root and would never find the root's own id.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.v_tabs;
      TabLayout vTabs = ViewBindings.findChildViewById(rootView, id);
      if (vTabs == null) {
        break missingId;
      }

      // The root is cast twice, once per parameter; a root that is not a CoordinatorLayout has
      // already failed at the cast for container.
      return new FragmentPlayoffPredictionsBinding((CoordinatorLayout) rootView, appbar, container,
          pager, vTabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
