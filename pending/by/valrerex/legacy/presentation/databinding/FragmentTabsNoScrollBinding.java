/*
 * Binds the fragment_tabs_no_scroll layout to three children of its LinearLayout root: a
 * DisableScrollViewPager, a BofpTabLayout and an OlimpTabsViewWithIndicator. Callers inflate
 * through either overload or bind an existing root. bind builds the instance only when all three
 * ids resolve.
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
import by.valrerex.presentation.common.views.BofpTabLayout;
import by.valrerex.presentation.common.views.DisableScrollViewPager;
import by.valrerex.presentation.common.views.OlimpTabsViewWithIndicator;

public final class FragmentTabsNoScrollBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DisableScrollViewPager pager;

  @NonNull
  public final BofpTabLayout tabs;

  @NonNull
  public final OlimpTabsViewWithIndicator tabsScrollable;

  private FragmentTabsNoScrollBinding(@NonNull LinearLayout rootView,
      @NonNull DisableScrollViewPager pager, @NonNull BofpTabLayout tabs,
      @NonNull OlimpTabsViewWithIndicator tabsScrollable) {
    this.rootView = rootView;
    this.pager = pager;
    this.tabs = tabs;
    this.tabsScrollable = tabsScrollable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabsNoScrollBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabsNoScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only; attaching happens by hand so the
    // returned root is the inflated view.
    View root = inflater.inflate(R.layout.fragment_tabs_no_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabsNoScrollBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is pager, tabs, tabs_scrollable. id is reassigned before each lookup, so a
    // break leaves it pointing at the first child that returned null.
    missingId: {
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

      id = R.id.tabs_scrollable;
      // Both tab views are required: if tabs_scrollable is absent, binding fails even though pager
      // and tabs were found.
      OlimpTabsViewWithIndicator tabsScrollable = ViewBindings.findChildViewById(rootView, id);
      if (tabsScrollable == null) {
        break missingId;
      }

      return new FragmentTabsNoScrollBinding((LinearLayout) rootView, pager, tabs, tabsScrollable);
    }
    // For example, with tabs_scrollable missing, the message is the fixed prefix followed by the
    // resource name for R.id.tabs_scrollable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
