/*
 * Binds the decorator_chat_unread layout, a FrameLayout with one TextView, to a holder exposing
 * unreadText. Either inflate overload builds the view without attaching, adds it to parent when
 * attachToParent is true, and calls bind to resolve unread_text or throw naming it.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.presentation.R;

public final class DecoratorChatUnreadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView unreadText;

  private DecoratorChatUnreadBinding(@NonNull FrameLayout rootView, @NonNull TextView unreadText) {
    this.rootView = rootView;
    this.unreadText = unreadText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DecoratorChatUnreadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DecoratorChatUnreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater attaching; parent, if non-null, still supplies layout params, and
    // it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.decorator_chat_unread, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DecoratorChatUnreadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.unread_text;
      TextView unreadText = ViewBindings.findChildViewById(rootView, id);
      if (unreadText == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException, after unread_text has
      // been found.
      return new DecoratorChatUnreadBinding((FrameLayout) rootView, unreadText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
