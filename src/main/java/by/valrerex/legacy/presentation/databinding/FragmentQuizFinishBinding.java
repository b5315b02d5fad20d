/*
 * Inflates or wraps the quiz finish screen, a FrameLayout holding a Lottie animation, a circular
 * progress view, two texts and two actions. bind looks up all six children by id in alphabetical
 * order and throws naming the first absent one, so a built instance has every field set.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.presentation.R;
import by.valrerex.presentation.common.views.CircleProgressView;

import com.airbnb.lottie.LottieAnimationView;

public final class FragmentQuizFinishBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Playback of the animation is controlled through this field; bind only finds the view and does
   * not start it.
   */
  @NonNull
  public final LottieAnimationView animationQuizConfetti;

  /**
   * A TextView, unlike btnTournaments, which is a Button. The layout must declare classes matching
   * these types, or bind throws ClassCastException.
   */
  @NonNull
  public final TextView btnLeaderboard;

  @NonNull
  public final Button btnTournaments;

  /**
   * R.id.progress here is a CircleProgressView, while the leaderboard layout uses the same id for
   * an included layout. Each lookup is limited to its own root, so the types do not clash.
   */
  @NonNull
  public final CircleProgressView progress;

  @NonNull
  public final TextView tvQuizFinishText;

  @NonNull
  public final TextView tvQuizFinishTitle;

  private FragmentQuizFinishBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animationQuizConfetti, @NonNull TextView btnLeaderboard,
      @NonNull Button btnTournaments, @NonNull CircleProgressView progress,
      @NonNull TextView tvQuizFinishText, @NonNull TextView tvQuizFinishTitle) {
    this.rootView = rootView;
    this.animationQuizConfetti = animationQuizConfetti;
    this.btnLeaderboard = btnLeaderboard;
    this.btnTournaments = btnTournaments;
    this.progress = progress;
    this.tvQuizFinishText = tvQuizFinishText;
    this.tvQuizFinishTitle = tvQuizFinishTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value. The attach is done below and requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_quiz_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizFinishBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break leaves the failing id for the error below.
    missingId: {
      id = R.id.animation_quiz_confetti;
      LottieAnimationView animationQuizConfetti = ViewBindings.findChildViewById(rootView, id);
      if (animationQuizConfetti == null) {
        break missingId;
      }

      id = R.id.btn_leaderboard;
      TextView btnLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (btnLeaderboard == null) {
        break missingId;
      }

      id = R.id.btn_tournaments;
      Button btnTournaments = ViewBindings.findChildViewById(rootView, id);
      if (btnTournaments == null) {
        break missingId;
      }

      id = R.id.progress;
      CircleProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_quiz_finish_text;
      TextView tvQuizFinishText = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizFinishText == null) {
        break missingId;
      }

      id = R.id.tv_quiz_finish_title;
      TextView tvQuizFinishTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizFinishTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout; anything else throws ClassCastException after all six
      // lookups pass.
      return new FragmentQuizFinishBinding((FrameLayout) rootView, animationQuizConfetti, btnLeaderboard,
          btnTournaments, progress, tvQuizFinishText, tvQuizFinishTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
