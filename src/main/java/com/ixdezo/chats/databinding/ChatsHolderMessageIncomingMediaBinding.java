/*
 * Binds the incoming media message layout, a LinearLayout root, and gives direct fields for its
 * six child views, among them a nested RecyclerView for the message content. Both inflate
 * overloads go through bind. bind resolves the children by ID in declared order and returns the
 * holder once all are found, or throws a NullPointerException naming the first absent ID.
 */
package com.ixdezo.chats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdezo.chats.R;

public final class ChatsHolderMessageIncomingMediaBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView avatar;

  public final LinearLayout container;

  public final RecyclerView content;

  public final TextView name;

  public final ImageView status;

  public final TextView time;

  private ChatsHolderMessageIncomingMediaBinding(LinearLayout rootView,
      ImageView avatar, LinearLayout container, RecyclerView content,
      TextView name, ImageView status, TextView time) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.container = container;
    this.content = content;
    this.name = name;
    this.status = status;
    this.time = time;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ChatsHolderMessageIncomingMediaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChatsHolderMessageIncomingMediaBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root, while parent, if given, still
    // supplies layout params. The manual addView happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.chats_holder_message_incoming_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChatsHolderMessageIncomingMediaBinding bind(View rootView) {
    int id;
    // Each step assigns id before searching so the failure path can report it. A missing avatar,
    // for instance, exits at once with id equal to R.id.avatar, and the remaining five lookups
    // never run.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.content;
      RecyclerView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.status;
      ImageView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, so a mismatch fails here even after all six
      // children were found.
      return new ChatsHolderMessageIncomingMediaBinding((LinearLayout) rootView, avatar, container,
          content, name, status, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
