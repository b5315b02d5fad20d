/*
 * Provides view references for the item_bid layout: an avatar and a check image plus name, team
 * league and secondary text views under a LinearLayout. Callers get an instance from inflate or
 * bind; bind performs the id lookups and either returns a fully populated binding or throws a
 * NullPointerException naming the first absent view, so no field of a built binding is null.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.presentation.R;

public final class ItemBidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * Like every field here, ivChecked is non-null once constructed, so callers need no null check
   * before using it.
   */
  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTeamLeague;

  @NonNull
  public final TextView tvTextSecondary;

  private ItemBidBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivChecked, @NonNull TextView tvName, @NonNull TextView tvTeamLeague,
      @NonNull TextView tvTextSecondary) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivChecked = ivChecked;
    this.tvName = tvName;
    this.tvTeamLeague = tvTeamLeague;
    this.tvTextSecondary = tvTextSecondary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // inflater.inflate is told never to attach, keeping its return value the item_bid root;
    // getting parent back instead would make the cast in bind fail.
    View root = inflater.inflate(R.layout.item_bid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBidBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its ID left in id.
    int id;
    missingId: {
      // If rootView has no view with this id, nothing further is looked up and the exception names
      // iv_avatar.
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_checked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_team_league;
      TextView tvTeamLeague = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamLeague == null) {
        break missingId;
      }

      id = R.id.tv_text_secondary;
      TextView tvTextSecondary = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSecondary == null) {
        break missingId;
      }

      return new ItemBidBinding((LinearLayout) rootView, ivAvatar, ivChecked, tvName, tvTeamLeague,
          tvTextSecondary);
    }
    // Resolving the name needs rootView's Resources, so the reported id is the full resource name
    // rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
