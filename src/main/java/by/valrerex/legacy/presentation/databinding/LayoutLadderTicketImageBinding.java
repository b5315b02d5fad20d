/*
 * Gives typed access to the ladder ticket image layout: a ConstraintLayout root holding a
 * guideline, left and right ticket images, and a coupon text. inflate creates the tree and passes
 * it to bind. bind looks each view up under the root and returns the binding, or throws naming the
 * first ID it cannot find.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.presentation.R;

public final class LayoutLadderTicketImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guideline is a positioning helper of ConstraintLayout, but it is still a child view. bind
   * finds it like the others, and a missing one fails the binding.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivTicketLeft;

  @NonNull
  public final ImageView ivTicketRight;

  @NonNull
  public final TextView tvCoupon;

  private LayoutLadderTicketImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ImageView ivTicketLeft,
      @NonNull ImageView ivTicketRight, @NonNull TextView tvCoupon) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivTicketLeft = ivTicketLeft;
    this.ivTicketRight = ivTicketRight;
    this.tvCoupon = tvCoupon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLadderTicketImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLadderTicketImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so parent serves only for layout params. addView then runs only for
    // attachToParent, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_ladder_ticket_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLadderTicketImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The guideline is searched first, so when it is missing along with other views, the error
      // names the guideline.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_ticket_left;
      ImageView ivTicketLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTicketLeft == null) {
        break missingId;
      }

      id = R.id.iv_ticket_right;
      ImageView ivTicketRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTicketRight == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new LayoutLadderTicketImageBinding((ConstraintLayout) rootView, guideline,
          ivTicketLeft, ivTicketRight, tvCoupon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
