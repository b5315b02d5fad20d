/*
 * Gives typed access to the three children of the fragment_grand_final_tab layout, which sit under
 * a LinearLayout root: a ViewPager, a separator View and an OlimpTabsViewWithIndicator. Both
 * inflate methods finish in bind. bind finds the children by id in the order pager, separatorView,
 * tabs, and stops at the first one absent with a NullPointerException naming it.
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
import by.valrerex.presentation.common.views.OlimpTabsViewWithIndicator;

public final class FragmentGrandFinalTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager pager;

  /**
   * Typed only as View, so any view class carrying the separatorView id satisfies the lookup.
   */
  @NonNull
  public final View separatorView;

  @NonNull
  public final OlimpTabsViewWithIndicator tabs;

  private FragmentGrandFinalTabBinding(@NonNull LinearLayout rootView, @NonNull ViewPager pager,
      @NonNull View separatorView, @NonNull OlimpTabsViewWithIndicator tabs) {
    this.rootView = rootView;
    this.pager = pager;
    this.separatorView = separatorView;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGrandFinalTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGrandFinalTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params; attaching happens separately below, so
    // bind receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_grand_final_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGrandFinalTabBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // This id is spelled separatorView in camel case, so the layout must declare it with exactly
      // that spelling.
      id = R.id.separatorView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.tabs;
      OlimpTabsViewWithIndicator tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new FragmentGrandFinalTabBinding((LinearLayout) rootView, pager, separatorView, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
