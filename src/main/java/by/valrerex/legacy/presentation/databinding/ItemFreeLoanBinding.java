/*
 * Binds a MaterialCardView root that must contain one ImageView and two TextViews with fixed ids.
 * inflate builds the tree from R.layout.item_free_loan, and bind looks up image, info and text in
 * that order. bind builds the binding only when all three are present; otherwise it throws, naming
 * the first absent id.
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

public final class ItemFreeLoanBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView iflImage;

  @NonNull
  public final TextView iflInfo;

  @NonNull
  public final TextView iflText;

  private ItemFreeLoanBinding(@NonNull MaterialCardView rootView, @NonNull ImageView iflImage,
      @NonNull TextView iflInfo, @NonNull TextView iflText) {
    this.rootView = rootView;
    this.iflImage = iflImage;
    this.iflInfo = iflInfo;
    this.iflText = iflText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreeLoanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreeLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_free_loan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreeLoanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike some sibling bindings, no field here points at the root, so the card is reachable
      // only through getRoot().
      id = R.id.ifl_image;
      ImageView iflImage = ViewBindings.findChildViewById(rootView, id);
      if (iflImage == null) {
        break missingId;
      }

      id = R.id.ifl_info;
      TextView iflInfo = ViewBindings.findChildViewById(rootView, id);
      if (iflInfo == null) {
        break missingId;
      }

      id = R.id.ifl_text;
      TextView iflText = ViewBindings.findChildViewById(rootView, id);
      if (iflText == null) {
        break missingId;
      }

      // The root is cast only after the three lookups, so a layout missing ifl_text is reported by
      // its id even if its root is also not a MaterialCardView.
      return new ItemFreeLoanBinding((MaterialCardView) rootView, iflImage, iflInfo, iflText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If ifl_image is found but ifl_info is not, the break at the second check leaves id as
    // R.id.ifl_info, and that id's full resource name ends the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
