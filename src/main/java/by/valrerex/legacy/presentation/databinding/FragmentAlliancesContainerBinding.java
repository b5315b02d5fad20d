/*
 * Binds the alliances container layout: a FrameLayout root holding an error text, a
 * TopExpandableListView filter, a material TabLayout and a ViewPager2. bind resolves these four by
 * id in that order and builds the binding only if all are found. The inflate overloads inflate the
 * layout without attaching it through the inflater and then delegate to bind.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import by.valrerex.legacy.presentation.R;
import by.valrerex.presentation.common.views.TopExpandableListView;

import com.google.android.material.tabs.TabLayout;

public final class FragmentAlliancesContainerBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView errorMessage;

  public final TopExpandableListView filter;

  public final TabLayout tabLayout;

  public final ViewPager2 vPager;

  private FragmentAlliancesContainerBinding(FrameLayout rootView, TextView errorMessage,
      TopExpandableListView filter, TabLayout tabLayout, ViewPager2 vPager) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.filter = filter;
    this.tabLayout = tabLayout;
    this.vPager = vPager;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and never attaches, so the caller adds getRoot to a container itself.
   */
  public static FragmentAlliancesContainerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentAlliancesContainerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflated detached. The parent argument only supplies layout params, and attaching is
    // a separate addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_alliances_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAlliancesContainerBinding bind(View rootView) {
    int id;
    // Labeled block: each failed lookup breaks to the error path with id still set to the id it
    // searched for.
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

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.v_pager;
      ViewPager2 vPager = ViewBindings.findChildViewById(rootView, id);
      if (vPager == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root. A different root type throws ClassCastException
      // here, after all four lookups have passed.
      return new FragmentAlliancesContainerBinding((FrameLayout) rootView, errorMessage, filter,
          tabLayout, vPager);
    }
    // getResourceName turns the numeric id into a package:id/name string. For example, a missing
    // pager gives a message ending in id/v_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
