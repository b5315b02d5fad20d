/*
 * Binds a selectable card from item_selectable_player_or_team: a CircleAvatarView, a
 * MaterialCheckBox, and name and text views, under a MaterialCardView root. Each inflate overload
 * inflates the layout and passes the root to bind. bind looks up the four children in order and
 * throws at the first one that is missing, so a returned binding holds all of them.
 */
package by.valrerex.legacy.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.app.R;
import by.valrerex.presentation.ui.common.views.CircleAvatarView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class ItemSelectablePlayerOrTeamBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CircleAvatarView avatar;

  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView text;

  /**
   * Reached only from bind, once all four lookups have returned views.
   */
  private ItemSelectablePlayerOrTeamBinding(@NonNull MaterialCardView rootView,
      @NonNull CircleAvatarView avatar, @NonNull MaterialCheckBox checkBox,
      @NonNull TextView name, @NonNull TextView text) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.checkBox = checkBox;
    this.name = name;
    this.text = text;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectablePlayerOrTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent. The card's XML layout params are not built until the
    // caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectablePlayerOrTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params during inflation. When attachToParent is true,
    // parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.item_selectable_player_or_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectablePlayerOrTeamBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.avatar;
      CircleAvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // The check_box id must refer to a MaterialCheckBox in the layout for this typed assignment
      // to hold.
      id = R.id.check_box;
      MaterialCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Any root other than a MaterialCardView makes this cast throw instead of returning a
      // binding.
      return new ItemSelectablePlayerOrTeamBinding((MaterialCardView) rootView, avatar, checkBox,
          name, text);
    }
    // For example, a layout with avatar and check_box but no name reports id/name, and text is not
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
