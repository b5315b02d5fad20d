/*
 * Inflates the item_details_current_position layout, or wraps an already inflated one, and keeps
 * typed references to its root and five child views. Both inflate overloads end in bind, which
 * looks the children up in a fixed order and either builds the binding through the private
 * constructor or throws with the first absent id. The root ConstraintLayout is stored twice: as
 * rootView, which getRoot returns, and as the public container field.
 */
package by.valrerex.legacy.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.app.R;

public final class ItemDetailsCurrentPositionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind casts the root itself rather than looking up a child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imgClub;

  @NonNull
  public final TextView place;

  @NonNull
  public final TextView promotion;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topDivider;

  private ItemDetailsCurrentPositionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView imgClub, @NonNull TextView place,
      @NonNull TextView promotion, @NonNull TextView title, @NonNull View topDivider) {
    this.rootView = rootView;
    this.container = container;
    this.imgClub = imgClub;
    this.place = place;
    this.promotion = promotion;
    this.title = title;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailsCurrentPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, goes to the inflater only so the root gets layout params suited to it.
   * Attaching is a separate addView call, so attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ItemDetailsCurrentPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_details_current_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailsCurrentPositionBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing, keeping its id for the error.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before the missing-view check runs.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.img_club;
      ImageView imgClub = ViewBindings.findChildViewById(rootView, id);
      if (imgClub == null) {
        break missingId;
      }

      id = R.id.place;
      TextView place = ViewBindings.findChildViewById(rootView, id);
      if (place == null) {
        break missingId;
      }

      id = R.id.promotion;
      TextView promotion = ViewBindings.findChildViewById(rootView, id);
      if (promotion == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      return new ItemDetailsCurrentPositionBinding((ConstraintLayout) rootView, container, imgClub,
          place, promotion, title, topDivider);
    }
    // getResourceName gives the package:type/entry form, so a missing place view yields a message
    // ending in package:id/place.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
