/*
 * Binds the chat screen layout, a ConstraintLayout root, and exposes its twelve child views as
 * final fields. inflate produces the view tree and hands it to bind. bind looks each child up in a
 * fixed order and constructs the holder only after all of them are found. The progress child is an
 * included layout and is exposed as its own LayoutProgressBinding rather than a plain view. Any
 * missing child stops the lookups and produces a NullPointerException naming that ID.
 */
package com.ixdezo.chats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdezo.chats.R;
import com.ixdezo.chats.ui.views.ChatInputView;
import com.ixdezo.core.material.databinding.LayoutProgressBinding;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ChatsFragmentChatBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ComposeView composeNavBar;

  public final LinearLayout edit;

  public final ImageView editClose;

  public final TextView editText;

  public final TextView errorMessage;

  public final Button fcReopenChat;

  public final CoordinatorLayout frContainer;

  public final ChatInputView input;

  public final LayoutProgressBinding progress;

  public final RecyclerView recycler;

  public final FloatingActionButton scrollToBottom;

  public final View separator;

  private ChatsFragmentChatBinding(ConstraintLayout rootView,
      ComposeView composeNavBar, LinearLayout edit, ImageView editClose,
      TextView editText, TextView errorMessage, Button fcReopenChat,
      CoordinatorLayout frContainer, ChatInputView input,
      LayoutProgressBinding progress, RecyclerView recycler,
      FloatingActionButton scrollToBottom, View separator) {
    this.rootView = rootView;
    this.composeNavBar = composeNavBar;
    this.edit = edit;
    this.editClose = editClose;
    this.editText = editText;
    this.errorMessage = errorMessage;
    this.fcReopenChat = fcReopenChat;
    this.frContainer = frContainer;
    this.input = input;
    this.progress = progress;
    this.recycler = recycler;
    this.scrollToBottom = scrollToBottom;
    this.separator = separator;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ChatsFragmentChatBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChatsFragmentChatBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root itself rather than the parent, which bind needs.
    // The parent is only added to by hand, so attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.chats_fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChatsFragmentChatBinding bind(View rootView) {
    int id;
    // Lookups run in the field order below and stop at the first missing view, so only that ID is
    // reported. For example, if edit_close is absent, id still holds R.id.edit_close when the
    // block is left, and the message names that resource even if later views are also missing.
    missingId: {
      id = R.id.compose_nav_bar;
      ComposeView composeNavBar = ViewBindings.findChildViewById(rootView, id);
      if (composeNavBar == null) {
        break missingId;
      }

      id = R.id.edit;
      LinearLayout edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.edit_close;
      ImageView editClose = ViewBindings.findChildViewById(rootView, id);
      if (editClose == null) {
        break missingId;
      }

      id = R.id.edit_text;
      TextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.fc_reopen_chat;
      Button fcReopenChat = ViewBindings.findChildViewById(rootView, id);
      if (fcReopenChat == null) {
        break missingId;
      }

      id = R.id.fr_container;
      CoordinatorLayout frContainer = ViewBindings.findChildViewById(rootView, id);
      if (frContainer == null) {
        break missingId;
      }

      id = R.id.input;
      ChatInputView input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      // The included layout gets its own binding object built from the found view. Any exception
      // thrown by that call propagates directly instead of going through the missingId path below.
      LayoutProgressBinding binding_progress = LayoutProgressBinding.bind(progress);

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.scroll_to_bottom;
      FloatingActionButton scrollToBottom = ViewBindings.findChildViewById(rootView, id);
      if (scrollToBottom == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // Construction happens only after every lookup has passed its null check, so each view
      // reference handed to the constructor has been confirmed present.
      return new ChatsFragmentChatBinding((ConstraintLayout) rootView, composeNavBar, edit,
          editClose, editText, errorMessage, fcReopenChat, frContainer, input, binding_progress,
          recycler, scrollToBottom, separator);
    }
    // The numeric ID is turned into its resource name so that the exception message identifies the
    // missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
