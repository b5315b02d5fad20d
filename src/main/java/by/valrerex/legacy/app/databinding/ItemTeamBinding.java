/*
 * Wraps one inflated item_team layout, whose root is a MaterialCardView, with typed references to
 * four child views: an avatar, an action button and two text views. The inflate overloads inflate
 * the layout and pass its root to bind. bind resolves each id in turn and either builds the
 * binding or throws a NullPointerException naming the first absent id.
 */
package by.valrerex.legacy.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.app.R;
import by.valrerex.presentation.ui.common.views.CircleAvatarView;

import com.google.android.material.card.MaterialCardView;

public final class ItemTeamBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The field uses CircleAvatarView, so the view under R.id.avatar in this layout must be that
   * class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final CircleAvatarView avatar;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final TextView teamJoined;

  @NonNull
  public final TextView teamName;

  /**
   * teamJoined and teamName are both TextViews, so their order must match bind's call; swapping
   * them compiles but binds each field to the other view.
   */
  private ItemTeamBinding(@NonNull MaterialCardView rootView, @NonNull CircleAvatarView avatar,
      @NonNull Button btnAction, @NonNull TextView teamJoined, @NonNull TextView teamName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnAction = btnAction;
    this.teamJoined = teamJoined;
    this.teamName = teamName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the returned view is the card itself, not parent;
    // attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.item_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing id is reported.
    int id;
    // The checks run avatar, btn_action, team_joined, then team_name. If btn_action is absent, id
    // holds R.id.btn_action when the block is left, and that name goes into the exception while
    // team_joined and team_name are never checked.
    missingId: {
      id = R.id.avatar;
      CircleAvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btn_action;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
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

      // Throws ClassCastException if rootView is not a MaterialCardView, even when all four
      // children were found.
      return new ItemTeamBinding((MaterialCardView) rootView, avatar, btnAction, teamJoined,
          teamName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
