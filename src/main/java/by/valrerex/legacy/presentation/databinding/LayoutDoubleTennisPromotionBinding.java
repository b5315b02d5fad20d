/*
 * Gives typed access to the double tennis promotion layout: an avatar, an inner container, and
 * four texts for two participants, a position and a promotion status. inflate builds the tree from
 * the resource and passes it to bind. bind finds each view under the root in a fixed order and
 * builds the binding only when all six are present; otherwise it throws naming the first missing
 * ID.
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

public final class LayoutDoubleTennisPromotionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llDoubleTennisContainer;

  @NonNull
  public final TextView tvParticipant1;

  @NonNull
  public final TextView tvParticipant2;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvPromotionStatus;

  private LayoutDoubleTennisPromotionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull LinearLayout llDoubleTennisContainer,
      @NonNull TextView tvParticipant1, @NonNull TextView tvParticipant2,
      @NonNull TextView tvPosition, @NonNull TextView tvPromotionStatus) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llDoubleTennisContainer = llDoubleTennisContainer;
    this.tvParticipant1 = tvParticipant1;
    this.tvParticipant2 = tvParticipant2;
    this.tvPosition = tvPosition;
    this.tvPromotionStatus = tvPromotionStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDoubleTennisPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must attach getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDoubleTennisPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so parent only supplies layout params. Adding happens below,
    // and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_double_tennis_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDoubleTennisPromotionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step sets id before the lookup, and a null result breaks out of the block with id
      // still naming that view. For example, a missing tv_position stops the search before
      // tv_promotion_status is tried.
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_double_tennis_container;
      LinearLayout llDoubleTennisContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDoubleTennisContainer == null) {
        break missingId;
      }

      id = R.id.tv_participant_1;
      TextView tvParticipant1 = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipant1 == null) {
        break missingId;
      }

      id = R.id.tv_participant_2;
      TextView tvParticipant2 = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipant2 == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_promotion_status;
      TextView tvPromotionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionStatus == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here.
      return new LayoutDoubleTennisPromotionBinding((LinearLayout) rootView, ivAvatar,
          llDoubleTennisContainer, tvParticipant1, tvParticipant2, tvPosition, tvPromotionStatus);
    }
    // The resource name, not the raw integer, goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
