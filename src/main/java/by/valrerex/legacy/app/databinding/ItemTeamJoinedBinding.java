/*
 * Wraps one inflated item_team_joined layout, rooted in a LinearLayout, with typed references to
 * its action button, avatar, indicator image and two text views. The inflate overloads inflate the
 * layout and pass its root to bind. All of bind's lookups must succeed before the private
 * constructor runs, and the first absent id is reported through a NullPointerException. It differs
 * from ItemTeamBinding in its root type, the button's id (action rather than btn_action) and the
 * extra indicator image.
 */
package by.valrerex.legacy.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.app.R;
import by.valrerex.presentation.ui.common.views.CircleAvatarView;

public final class ItemTeamJoinedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button action;

  /**
   * The view under the avatar id must be a CircleAvatarView or subclass here; an ImageView of
   * another kind makes bind throw ClassCastException.
   */
  @NonNull
  public final CircleAvatarView avatar;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final TextView teamJoined;

  @NonNull
  public final TextView teamName;

  /**
   * teamJoined and teamName share the TextView type, so they must stay in this order to match
   * bind's call.
   */
  private ItemTeamJoinedBinding(@NonNull LinearLayout rootView, @NonNull Button action,
      @NonNull CircleAvatarView avatar, @NonNull ImageView indicator,
      @NonNull TextView teamJoined, @NonNull TextView teamName) {
    this.rootView = rootView;
    this.action = action;
    this.avatar = avatar;
    this.indicator = indicator;
    this.teamJoined = teamJoined;
    this.teamName = teamName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamJoinedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamJoinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachToRoot is false so the returned view is this
    // item's root rather than parent.
    View root = inflater.inflate(R.layout.item_team_joined, parent, false);
    // Adds the item only when asked, which needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamJoinedBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing id is reported.
    int id;
    // Lookups start with action, so a layout missing both action and avatar reports action.
    // Reaching the return means all five children were found.
    missingId: {
      id = R.id.action;
      Button action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.avatar;
      CircleAvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.indicator;
      ImageView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.team_joined;
      TextView teamJoined = ViewBindings.findChildViewById(rootView, id);
      if (teamJoined == null) {
        break missingId;
      }

      id = R.id.team_name;
      TextView teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemTeamJoinedBinding((LinearLayout) rootView, action, avatar, indicator,
          teamJoined, teamName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
