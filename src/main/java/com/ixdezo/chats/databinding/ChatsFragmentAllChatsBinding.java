/*
 * Gives typed access to the all-chats screen layout, a CoordinatorLayout root containing a
 * ViewPager. inflate builds the layout and delegates to bind, which finds the pager by ID and
 * returns the holder. If the pager is absent, bind throws a NullPointerException naming the
 * resource.
 */
package com.ixdezo.chats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ixdezo.chats.R;

public final class ChatsFragmentAllChatsBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final ViewPager pager;

  private ChatsFragmentAllChatsBinding(CoordinatorLayout rootView,
      ViewPager pager) {
    this.rootView = rootView;
    this.pager = pager;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ChatsFragmentAllChatsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChatsFragmentAllChatsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chats_fragment_all_chats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChatsFragmentAllChatsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, so binding any view whose root is a different type
      // fails with a ClassCastException even when the pager is present.
      return new ChatsFragmentAllChatsBinding((CoordinatorLayout) rootView, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
