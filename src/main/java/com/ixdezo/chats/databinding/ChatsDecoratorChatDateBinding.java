/*
 * Binds the date decorator layout, whose root is a FrameLayout holding a single TextView, into a
 * typed holder. Both inflate overloads end in bind. bind looks up the text view by ID and fails
 * with a NullPointerException naming the missing ID if it is absent.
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

public final class ChatsDecoratorChatDateBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView dateText;

  private ChatsDecoratorChatDateBinding(FrameLayout rootView, TextView dateText) {
    this.rootView = rootView;
    this.dateText = dateText;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ChatsDecoratorChatDateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChatsDecoratorChatDateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, so bind
    // gets the right view. Attaching is then done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.chats_decorator_chat_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChatsDecoratorChatDateBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      return new ChatsDecoratorChatDateBinding((FrameLayout) rootView, dateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
