/*
 * Binds the base container layout: a LinearLayout root holding image views, a SearchView, text
 * views, a TabLayout, a ViewPager2 and two plain views. The inflate overloads inflate it detached,
 * add it to parent if asked, then call bind. bind checks all nine children in a fixed order and
 * builds the binding only when each one is present, so callers can use every field without null
 * checks.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import by.valrerex.legacy.presentation.R;

import com.google.android.material.tabs.TabLayout;

public final class FragmentBaseContainerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView btnClose;

  public final ImageView ivSearch;

  public final SearchView svSearch;

  public final TabLayout tabLayout;

  /**
   * Typed as plain View, so bind accepts any view class under this id, and callers get no subtype
   * methods without a cast.
   */
  public final View toolbarSeparator;

  public final TextView tvCancelSearch;

  public final TextView tvTitle;

  public final ViewPager2 viewPager;

  /**
   * Also a plain View, with the same rule as toolbarSeparator.
   */
  public final View viewThumb;

  /**
   * Private; bind is its only caller, so all nine fields are non-null on any instance.
   */
  private FragmentBaseContainerBinding(LinearLayout rootView, ImageView btnClose,
      ImageView ivSearch, SearchView svSearch, TabLayout tabLayout, View toolbarSeparator,
      TextView tvCancelSearch, TextView tvTitle, ViewPager2 viewPager, View viewThumb) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivSearch = ivSearch;
    this.svSearch = svSearch;
    this.tabLayout = tabLayout;
    this.toolbarSeparator = toolbarSeparator;
    this.tvCancelSearch = tvCancelSearch;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
    this.viewThumb = viewThumb;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is neither attached nor given layout params from a
   * container.
   */
  public static FragmentBaseContainerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentBaseContainerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done by hand below rather than through the inflater. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_base_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBaseContainerBinding bind(View rootView) {
    int id;
    // Nine lookups share one id variable, updated before each, so the error path always knows
    // which view was searched last.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.sv_search;
      SearchView svSearch = ViewBindings.findChildViewById(rootView, id);
      if (svSearch == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_separator;
      View toolbarSeparator = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSeparator == null) {
        break missingId;
      }

      id = R.id.tv_cancel_search;
      TextView tvCancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSearch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_thumb;
      View viewThumb = ViewBindings.findChildViewById(rootView, id);
      if (viewThumb == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Another root type throws ClassCastException after
      // all nine lookups have passed.
      return new FragmentBaseContainerBinding((LinearLayout) rootView, btnClose, ivSearch, svSearch,
          tabLayout, toolbarSeparator, tvCancelSearch, tvTitle, viewPager, viewThumb);
    }
    // For example, if sv_search is missing, tab_layout through view_thumb are never checked, and
    // the message names sv_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
