/*
 * Gives typed access to the participant trophy layout: a FrameLayout root with participant, star
 * and border images, a title text and an inner content FrameLayout. inflate builds the tree from
 * the resource and passes it to bind, which finds the five views under the root in a fixed order.
 * The private constructor is reached only when every lookup succeeds, so each public field is
 * non-null on any returned binding.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.presentation.R;

public final class LayoutParticipantTrophyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivParticipant;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final ImageView ivTrophyBorder;

  @NonNull
  public final TextView tvTrophyTitle;

  /**
   * A FrameLayout below the root, distinct from rootView, which is what getRoot returns.
   */
  @NonNull
  public final FrameLayout vContentContainer;

  private LayoutParticipantTrophyBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivParticipant, @NonNull ImageView ivStar,
      @NonNull ImageView ivTrophyBorder, @NonNull TextView tvTrophyTitle,
      @NonNull FrameLayout vContentContainer) {
    this.rootView = rootView;
    this.ivParticipant = ivParticipant;
    this.ivStar = ivStar;
    this.ivTrophyBorder = ivTrophyBorder;
    this.tvTrophyTitle = tvTrophyTitle;
    this.vContentContainer = vContentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutParticipantTrophyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutParticipantTrophyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params. addView below needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_participant_trophy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutParticipantTrophyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves the missing view's ID. If all five
      // views are absent, the error names iv_participant.
      id = R.id.iv_participant;
      ImageView ivParticipant = ViewBindings.findChildViewById(rootView, id);
      if (ivParticipant == null) {
        break missingId;
      }

      id = R.id.iv_star;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.iv_trophy_border;
      ImageView ivTrophyBorder = ViewBindings.findChildViewById(rootView, id);
      if (ivTrophyBorder == null) {
        break missingId;
      }

      id = R.id.tv_trophy_title;
      TextView tvTrophyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTrophyTitle == null) {
        break missingId;
      }

      id = R.id.v_content_container;
      FrameLayout vContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (vContentContainer == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, or this cast throws ClassCastException.
      return new LayoutParticipantTrophyBinding((FrameLayout) rootView, ivParticipant, ivStar,
          ivTrophyBorder, tvTrophyTitle, vContentContainer);
    }
    // getResourceName converts the ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
