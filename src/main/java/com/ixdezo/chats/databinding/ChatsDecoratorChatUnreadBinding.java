/*
 * Wraps the unread decorator layout, a FrameLayout root with one TextView, so callers reach that
 * text view as a field instead of looking it up. inflate creates the view tree and passes it to
 * bind. bind throws a NullPointerException carrying the resource name when the unread_text child
 * cannot be found.
 */
package com.ixdezo.chats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdezo.chats.R;

public final class ChatsDecoratorChatUnreadBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView unreadText;

  private ChatsDecoratorChatUnreadBinding(FrameLayout rootView,
      TextView unreadText) {
    this.rootView = rootView;
    this.unreadText = unreadText;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ChatsDecoratorChatUnreadBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChatsDecoratorChatUnreadBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chats_decorator_chat_unread, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChatsDecoratorChatUnreadBinding bind(View rootView) {
    int id;
    missingId: {
      // The ID is stored before the lookup so that, on failure, the code after the labeled block
      // still knows which ID was missing.
      id = R.id.unread_text;
      TextView unreadText = ViewBindings.findChildViewById(rootView, id);
      if (unreadText == null) {
        break missingId;
      }

      return new ChatsDecoratorChatUnreadBinding((FrameLayout) rootView, unreadText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
