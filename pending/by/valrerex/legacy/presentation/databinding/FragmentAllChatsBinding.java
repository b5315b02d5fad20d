/*
 * Holds the views of the chats layout: a CoordinatorLayout root with a floating action button, a
 * ViewPager and a BofpTabLayout. Both inflate overloads end in bind, which resolves each child by
 * id once and fails at the first one that is absent. Callers then use the fields and getRoot
 * without further lookups.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import by.valrerex.legacy.presentation.R;
import by.valrerex.presentation.common.views.BofpTabLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentAllChatsBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final FloatingActionButton createChat;

  public final ViewPager pager;

  public final BofpTabLayout tabs;

  private FragmentAllChatsBinding(CoordinatorLayout rootView, FloatingActionButton createChat,
      ViewPager pager, BofpTabLayout tabs) {
    this.rootView = rootView;
    this.createChat = createChat;
    this.pager = pager;
    this.tabs = tabs;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static FragmentAllChatsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent may be null only when attachToParent is false, because addView is called on it
   * otherwise.
   */
  public static FragmentAllChatsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_all_chats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAllChatsBinding bind(View rootView) {
    int id;
    // id is set before each lookup so the error path after this block can name whichever view was
    // missing first. Lookups run in the order create_chat, pager, tabs.
    missingId: {
      id = R.id.create_chat;
      FloatingActionButton createChat = ViewBindings.findChildViewById(rootView, id);
      if (createChat == null) {
        break missingId;
      }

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

      // The cast requires the layout root to be a CoordinatorLayout. Any other root type fails
      // here with a ClassCastException rather than the missing-view error.
      return new FragmentAllChatsBinding((CoordinatorLayout) rootView, createChat, pager, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
