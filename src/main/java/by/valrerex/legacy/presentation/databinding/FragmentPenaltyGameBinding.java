/*
 * Resolves the penalty kick screen's seven views into typed fields. inflate builds the screen from
 * fragment_penalty_game and passes the root to bind. bind looks the views up by ID in a fixed
 * order (background, ball, shadow, gates, stand, hint, main text) and stops at the first absent
 * one with an exception naming it. When all are found, the root is cast to FrameLayout and stored
 * with them.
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
import by.valrerex.presentation.ui.ladder.view.PenaltyBallStandView;
import by.valrerex.presentation.ui.penalty.view.PenaltyGatesView;

/**
 * Binding for fragment_penalty_game, the penalty loot's kick: the gates over their background, the ball on its stand and the hints.
 */
public final class FragmentPenaltyGameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivBall;

  @NonNull
  public final ImageView ivShadow;

  @NonNull
  public final PenaltyGatesView penaltyGates;

  @NonNull
  public final PenaltyBallStandView standBall;

  @NonNull
  public final TextView textHint;

  @NonNull
  public final TextView textMain;

  private FragmentPenaltyGameBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivBackground,
      @NonNull ImageView ivBall,
      @NonNull ImageView ivShadow,
      @NonNull PenaltyGatesView penaltyGates,
      @NonNull PenaltyBallStandView standBall,
      @NonNull TextView textHint,
      @NonNull TextView textMain) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivBall = ivBall;
    this.ivShadow = ivShadow;
    this.penaltyGates = penaltyGates;
    this.standBall = standBall;
    this.textHint = textHint;
    this.textMain = textMain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPenaltyGameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment, so the caller adds the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPenaltyGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and the flag decides attachment. A true flag
    // with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_penalty_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPenaltyGameBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every missing lookup jump to one error path, with id already set to
    // the ID that failed.
    missingId: {
      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_ball;
      ImageView ivBall = ViewBindings.findChildViewById(rootView, id);
      if (ivBall == null) {
        break missingId;
      }

      id = R.id.iv_shadow;
      ImageView ivShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivShadow == null) {
        break missingId;
      }

      id = R.id.penalty_gates;
      // Assigning to PenaltyGatesView makes a view of another class with this ID throw a
      // ClassCastException rather than a missing-view error.
      PenaltyGatesView penaltyGates = ViewBindings.findChildViewById(rootView, id);
      if (penaltyGates == null) {
        break missingId;
      }

      id = R.id.stand_ball;
      PenaltyBallStandView standBall = ViewBindings.findChildViewById(rootView, id);
      if (standBall == null) {
        break missingId;
      }

      id = R.id.text_hint;
      TextView textHint = ViewBindings.findChildViewById(rootView, id);
      if (textHint == null) {
        break missingId;
      }

      id = R.id.text_main;
      TextView textMain = ViewBindings.findChildViewById(rootView, id);
      if (textMain == null) {
        break missingId;
      }

      // The root itself is cast, so a root that is not a FrameLayout throws a ClassCastException
      // even when all seven children exist.
      return new FragmentPenaltyGameBinding((FrameLayout) rootView, ivBackground, ivBall, ivShadow, penaltyGates, standBall, textHint, textMain);
    }
    // Resources.getResourceName throws Resources.NotFoundException if the ID has no resource;
    // otherwise it gives the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
