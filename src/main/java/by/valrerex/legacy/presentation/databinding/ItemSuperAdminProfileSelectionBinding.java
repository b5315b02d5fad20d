/*
 * Holds typed references to the views of the item_super_admin_profile_selection layout. Its root
 * is a MaterialCardView with a check image, a name text, a photo image and a type text beneath it.
 * Both inflate overloads create the layout and pass its root to bind. bind looks up each child by
 * id in a fixed order and builds the holder only when all four are found; otherwise it throws,
 * naming the first missing id. Once built, every reference is final and non-null.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.presentation.R;

import com.google.android.material.card.MaterialCardView;

public final class ItemSuperAdminProfileSelectionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView: bind casts the root itself into both fields instead of searching for
   * a card child.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView ispsCheck;

  @NonNull
  public final TextView ispsName;

  @NonNull
  public final ImageView ispsPhoto;

  @NonNull
  public final TextView ispsType;

  private ItemSuperAdminProfileSelectionBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView card, @NonNull ImageView ispsCheck, @NonNull TextView ispsName,
      @NonNull ImageView ispsPhoto, @NonNull TextView ispsType) {
    this.rootView = rootView;
    this.card = card;
    this.ispsCheck = ispsCheck;
    this.ispsName = ispsName;
    this.ispsPhoto = ispsPhoto;
    this.ispsType = ispsType;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuperAdminProfileSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params computed from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuperAdminProfileSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so bind always sees the layout's own root.
    // Attaching then happens through addView, which fails if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.item_super_admin_profile_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuperAdminProfileSelectionBinding bind(@NonNull View rootView) {
    MaterialCardView card = (MaterialCardView) rootView;

    // Holds the id currently being looked up, so after a break it names exactly the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.isps_check;
      ImageView ispsCheck = ViewBindings.findChildViewById(rootView, id);
      if (ispsCheck == null) {
        break missingId;
      }

      id = R.id.isps_name;
      TextView ispsName = ViewBindings.findChildViewById(rootView, id);
      if (ispsName == null) {
        break missingId;
      }

      id = R.id.isps_photo;
      ImageView ispsPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ispsPhoto == null) {
        break missingId;
      }

      id = R.id.isps_type;
      TextView ispsType = ViewBindings.findChildViewById(rootView, id);
      if (ispsType == null) {
        break missingId;
      }

      return new ItemSuperAdminProfileSelectionBinding((MaterialCardView) rootView, card, ispsCheck,
          ispsName, ispsPhoto, ispsType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
