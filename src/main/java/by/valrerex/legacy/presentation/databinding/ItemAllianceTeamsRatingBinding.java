/*
 * Holds typed references to the views of the item_alliance_teams_rating layout so callers need not
 * look them up by id again. Callers either inflate the layout through one of the inflate
 * overloads, which both end in bind, or pass an already inflated root straight to bind. bind
 * resolves seven child views by id and builds the instance only when every one is found; otherwise
 * it throws a NullPointerException naming the first missing id. All fields are final and set once
 * in the private constructor.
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

public final class ItemAllianceTeamsRatingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its static type follows the cast in bind, so the
   * layout's root element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExpandable;

  @NonNull
  public final LinearLayout llPointsContainer;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final View vCornerBackground;

  @NonNull
  public final View vSeparator;

  /**
   * Private so that instances come only from bind, which passes in views it has already found to
   * be non-null.
   */
  private ItemAllianceTeamsRatingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivExpandable, @NonNull LinearLayout llPointsContainer,
      @NonNull TextView tvDescription, @NonNull TextView tvPoints, @NonNull TextView tvRating,
      @NonNull View vCornerBackground, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.ivExpandable = ivExpandable;
    this.llPointsContainer = llPointsContainer;
    this.tvDescription = tvDescription;
    this.tvPoints = tvPoints;
    this.tvRating = tvRating;
    this.vCornerBackground = vCornerBackground;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllianceTeamsRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no LayoutParams are generated from the root's layout_
    // attributes and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllianceTeamsRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // parent; attaching is done by hand afterwards, and bind receives the same view in both cases.
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_alliance_teams_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllianceTeamsRatingBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its ID left in id.
    int id;
    missingId: {
      // Lookups run in this fixed order; if, say, both tv_points and v_separator were missing,
      // only tv_points would be reported.
      id = R.id.iv_expandable;
      ImageView ivExpandable = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandable == null) {
        break missingId;
      }

      id = R.id.ll_points_container;
      LinearLayout llPointsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPointsContainer == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.v_corner_background;
      View vCornerBackground = ViewBindings.findChildViewById(rootView, id);
      if (vCornerBackground == null) {
        break missingId;
      }

      id = R.id.v_separator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      return new ItemAllianceTeamsRatingBinding((LinearLayout) rootView, ivExpandable,
          llPointsContainer, tvDescription, tvPoints, tvRating, vCornerBackground, vSeparator);
    }
    // getResourceName yields the full package:type/entry name, so the message reads like Missing
    // required view with ID: <package>:id/iv_expandable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
