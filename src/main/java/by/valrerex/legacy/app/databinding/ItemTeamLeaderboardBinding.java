/*
 * Wraps one inflated item_team_leaderboard layout, rooted in a MaterialCardView, with typed
 * references to nine child views, including two ImageViewWithBorderBadge views and a LinearLayout
 * container. Each inflate overload inflates the layout and passes its root to bind. bind looks up
 * every id and builds the binding only when all nine are present; otherwise it throws a
 * NullPointerException naming the first missing one. References are final, so a binding stays tied
 * to the view tree it was built from.
 */
package by.valrerex.legacy.app.databinding;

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

import by.valrerex.legacy.app.R;
import by.valrerex.presentation.common.views.ImageViewWithBorderBadge;

import com.google.android.material.card.MaterialCardView;

public final class ItemTeamLeaderboardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * This is a plain ImageView here, unlike the CircleAvatarView bound under the same avatar id in
   * the team layouts; each binding casts to its own type.
   */
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView name;

  /**
   * penaltyRole1 and penaltyRole2 share the ImageViewWithBorderBadge type, so the views under both
   * ids must be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final ImageViewWithBorderBadge penaltyRole1;

  @NonNull
  public final ImageViewWithBorderBadge penaltyRole2;

  @NonNull
  public final TextView points;

  @NonNull
  public final TextView position;

  @NonNull
  public final LinearLayout rolesContainer;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView text;

  /**
   * Only bind calls this. name, points, position and text are all TextViews, so a reordering of
   * these parameters would compile but bind the wrong views.
   */
  private ItemTeamLeaderboardBinding(@NonNull MaterialCardView rootView, @NonNull ImageView avatar,
      @NonNull TextView name, @NonNull ImageViewWithBorderBadge penaltyRole1,
      @NonNull ImageViewWithBorderBadge penaltyRole2, @NonNull TextView points,
      @NonNull TextView position, @NonNull LinearLayout rolesContainer,
      @NonNull ImageView statusIcon, @NonNull TextView text) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.name = name;
    this.penaltyRole1 = penaltyRole1;
    this.penaltyRole2 = penaltyRole2;
    this.points = points;
    this.position = position;
    this.rolesContainer = rolesContainer;
    this.statusIcon = statusIcon;
    this.text = text;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout_ attributes on the card's root are not turned into LayoutParams
    // until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false. If it were true, LayoutInflater would
    // return parent, and bind would then search and cast a view that is not this card.
    View root = inflater.inflate(R.layout.item_team_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamLeaderboardBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing id is reported.
    int id;
    // Both penalty-role ids are resolved separately. If only penalty_role_2 is absent, the block
    // is left after avatar, name and penalty_role_1 were found, with id equal to
    // R.id.penalty_role_2.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.penalty_role_1;
      ImageViewWithBorderBadge penaltyRole1 = ViewBindings.findChildViewById(rootView, id);
      if (penaltyRole1 == null) {
        break missingId;
      }

      id = R.id.penalty_role_2;
      ImageViewWithBorderBadge penaltyRole2 = ViewBindings.findChildViewById(rootView, id);
      if (penaltyRole2 == null) {
        break missingId;
      }

      id = R.id.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.position;
      TextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.roles_container;
      LinearLayout rolesContainer = ViewBindings.findChildViewById(rootView, id);
      if (rolesContainer == null) {
        break missingId;
      }

      id = R.id.status_icon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root cast requires a MaterialCardView; another root type throws ClassCastException
      // after all lookups succeeded.
      return new ItemTeamLeaderboardBinding((MaterialCardView) rootView, avatar, name, penaltyRole1,
          penaltyRole2, points, position, rolesContainer, statusIcon, text);
    }
    // The message is built only on this failure path. If the id cannot be resolved,
    // getResourceName throws Resources.NotFoundException in place of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
