/*
 * Binds the layout_alliance_teams_header layout, giving direct access to a LinearLayout root, a
 * logo image, an arrow image and name and details texts. Callers use either inflate overload, both
 * of which end in bind, or call bind on a view they already inflated. bind resolves the four
 * children in a fixed order and constructs the binding only when all are present. Otherwise it
 * throws a NullPointerException whose message names the first missing id.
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

public final class LayoutAllianceTeamsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAllianceLogo;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvAllianceDetails;

  @NonNull
  public final TextView tvAllianceName;

  /**
   * Private, so every instance comes from bind and has all four children set to non-null views.
   */
  private LayoutAllianceTeamsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAllianceLogo, @NonNull ImageView ivArrow,
      @NonNull TextView tvAllianceDetails, @NonNull TextView tvAllianceName) {
    this.rootView = rootView;
    this.ivAllianceLogo = ivAllianceLogo;
    this.ivArrow = ivArrow;
    this.tvAllianceDetails = tvAllianceDetails;
    this.tvAllianceName = tvAllianceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAllianceTeamsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters during inflation and is used again only for addView, so
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static LayoutAllianceTeamsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_alliance_teams_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAllianceTeamsHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is written before its lookup. If iv_arrow is missing, for example, id holds
    // R.id.iv_arrow, tv_alliance_details and tv_alliance_name are not searched, and the message
    // ends with id/iv_arrow.
    missingId: {
      id = R.id.iv_alliance_logo;
      ImageView ivAllianceLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAllianceLogo == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_alliance_details;
      TextView tvAllianceDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvAllianceDetails == null) {
        break missingId;
      }

      id = R.id.tv_alliance_name;
      TextView tvAllianceName = ViewBindings.findChildViewById(rootView, id);
      if (tvAllianceName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutAllianceTeamsHeaderBinding((LinearLayout) rootView, ivAllianceLogo, ivArrow,
          tvAllianceDetails, tvAllianceName);
    }
    // getResourceName returns the full name, with package and type, for the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
