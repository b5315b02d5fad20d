/*
 * Gives typed access to the item_news_team layout, a card root with two buttons, a linear layout,
 * two image views and a text view. bind looks up all six children by id in order and returns a
 * binding once every one is found. Otherwise it throws with the resource name of the first id that
 * failed. The inflate overloads create the layout and call bind.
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

import com.google.android.material.card.MaterialCardView;

public final class ItemNewsTeamBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Button actionAccept;

  /**
   * Looked up on its own by id; bind does not check that the two buttons sit inside it.
   */
  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final Button actionDecline;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView statusIcon;

  private ItemNewsTeamBinding(@NonNull MaterialCardView rootView, @NonNull Button actionAccept,
      @NonNull LinearLayout actionContainer, @NonNull Button actionDecline,
      @NonNull ImageView avatar, @NonNull TextView content, @NonNull ImageView statusIcon) {
    this.rootView = rootView;
    this.actionAccept = actionAccept;
    this.actionContainer = actionContainer;
    this.actionDecline = actionDecline;
    this.avatar = avatar;
    this.content = content;
    this.statusIcon = statusIcon;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated card root, not parent, because attachToRoot is false; attachToParent
    // then decides whether addView runs.
    View root = inflater.inflate(R.layout.item_news_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsTeamBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error can name the missing view.
    int id;
    missingId: {
      // Lookups follow this order, so with action_accept and avatar both missing, the exception
      // names action_accept and the later lookups are skipped.
      id = R.id.action_accept;
      Button actionAccept = ViewBindings.findChildViewById(rootView, id);
      if (actionAccept == null) {
        break missingId;
      }

      id = R.id.action_container;
      LinearLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.action_decline;
      Button actionDecline = ViewBindings.findChildViewById(rootView, id);
      if (actionDecline == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.status_icon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      // The root is cast rather than searched; if it is not a MaterialCardView, the cast throws
      // ClassCastException after all six lookups succeeded.
      return new ItemNewsTeamBinding((MaterialCardView) rootView, actionAccept, actionContainer,
          actionDecline, avatar, content, statusIcon);
    }
    // For a missing avatar, id was last set to R.id.avatar, so the message ends in id/avatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
