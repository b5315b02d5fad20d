/*
 * Holds typed references to the four child views of the item_promotion_legend layout, under a
 * ConstraintLayout root: an image, a description text, a divider view and a Space. Both inflate
 * overloads end in bind, and callers can also call bind directly on a view they already inflated.
 * bind looks up each child by id and stops at the first one it cannot find, so a built instance
 * always has all four views.
 */
package by.valrerex.legacy.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.app.R;

public final class ItemPromotionLegendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView colorDescriptionView;

  @NonNull
  public final TextView promotionDescription;

  @NonNull
  public final View topDivider;

  @NonNull
  public final Space topSpace;

  /**
   * Private, so instances come only from bind, and each argument has already passed its null check
   * there.
   */
  private ItemPromotionLegendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView colorDescriptionView, @NonNull TextView promotionDescription,
      @NonNull View topDivider, @NonNull Space topSpace) {
    this.rootView = rootView;
    this.colorDescriptionView = colorDescriptionView;
    this.promotionDescription = promotionDescription;
    this.topDivider = topDivider;
    this.topSpace = topSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionLegendBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container from which to build the root's layout
    // params, so the root element's layout_ attributes stay unused until the view is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params; attaching
    // happens in a separate step. Passing attachToParent as true with a null parent throws,
    // because addView is then called on null.
    View root = inflater.inflate(R.layout.item_promotion_legend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionLegendBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.color_description_view;
      ImageView colorDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (colorDescriptionView == null) {
        break missingId;
      }

      id = R.id.promotion_description;
      TextView promotionDescription = ViewBindings.findChildViewById(rootView, id);
      if (promotionDescription == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.top_space;
      Space topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      // This cast assumes the layout's root element is a ConstraintLayout; any other root makes it
      // throw ClassCastException instead of the missing-view error below.
      return new ItemPromotionLegendBinding((ConstraintLayout) rootView, colorDescriptionView,
          promotionDescription, topDivider, topSpace);
    }
    // getResourceName returns the package:type/entry form, so a layout without top_space gives a
    // message ending in id/top_space. Only the first missing id, in lookup order, is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
