/*
 * Binds the fragment_quiz_questions layout. inflate builds the view tree and passes it to bind,
 * which looks up ten required children in a fixed order. The results are stored in public final
 * fields beside an InterceptClickConstraintLayout root. The first id that cannot be found stops
 * the search and becomes a NullPointerException that names it, so bind either returns a binding
 * with every field filled or throws. The progress child is wrapped in its own
 * LayoutProgressBinding during the same pass, so callers reach its inner views through that nested
 * object.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.presentation.R;
import by.valrerex.presentation.common.views.InterceptClickConstraintLayout;

public final class FragmentQuizQuestionsBinding implements ViewBinding {
  @NonNull
  private final InterceptClickConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivQuizLogo;

  @NonNull
  public final ImageView ivQuizQuestion;

  /**
   * Nested LayoutProgressBinding built from the child with id progress, not the raw view itself.
   */
  @NonNull
  public final LayoutProgressBinding progress;

  @NonNull
  public final RecyclerView rvButtons;

  @NonNull
  public final RecyclerView rvQuizes;

  @NonNull
  public final TextView tvNextScreen;

  @NonNull
  public final TextView tvQuizName;

  @NonNull
  public final TextView tvQuizQuestion;

  /**
   * Kept as a plain View, so callers that need a specific widget type have to cast it themselves.
   */
  @NonNull
  public final View viewThumb;

  private FragmentQuizQuestionsBinding(@NonNull InterceptClickConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivQuizLogo, @NonNull ImageView ivQuizQuestion,
      @NonNull LayoutProgressBinding progress, @NonNull RecyclerView rvButtons,
      @NonNull RecyclerView rvQuizes, @NonNull TextView tvNextScreen,
      @NonNull TextView tvQuizName, @NonNull TextView tvQuizQuestion, @NonNull View viewThumb) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivQuizLogo = ivQuizLogo;
    this.ivQuizQuestion = ivQuizQuestion;
    this.progress = progress;
    this.rvButtons = rvButtons;
    this.rvQuizes = rvQuizes;
    this.tvNextScreen = tvNextScreen;
    this.tvQuizName = tvQuizName;
    this.tvQuizQuestion = tvQuizQuestion;
    this.viewThumb = viewThumb;
  }

  @Override
  @NonNull
  public InterceptClickConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent. The root then gets no layout params from a container
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps attachment explicit, so the same bind
    // path runs whether or not the view is attached. A true flag with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_quiz_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizQuestionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order and each sets id first, and a break leaves id on the
    // failing view. For example, if iv_close is present but iv_quiz_logo is absent, the error
    // names iv_quiz_logo and the eight later ids are never checked.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_quiz_logo;
      ImageView ivQuizLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivQuizLogo == null) {
        break missingId;
      }

      id = R.id.iv_quiz_question;
      ImageView ivQuizQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuizQuestion == null) {
        break missingId;
      }

      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the remaining ids are
      // checked. A failure further down discards it along with the other lookups.
      LayoutProgressBinding binding_progress = LayoutProgressBinding.bind(progress);

      id = R.id.rv_buttons;
      RecyclerView rvButtons = ViewBindings.findChildViewById(rootView, id);
      if (rvButtons == null) {
        break missingId;
      }

      id = R.id.rv_quizes;
      RecyclerView rvQuizes = ViewBindings.findChildViewById(rootView, id);
      if (rvQuizes == null) {
        break missingId;
      }

      id = R.id.tv_next_screen;
      TextView tvNextScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvNextScreen == null) {
        break missingId;
      }

      id = R.id.tv_quiz_name;
      TextView tvQuizName = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizName == null) {
        break missingId;
      }

      id = R.id.tv_quiz_question;
      TextView tvQuizQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizQuestion == null) {
        break missingId;
      }

      id = R.id.view_thumb;
      View viewThumb = ViewBindings.findChildViewById(rootView, id);
      if (viewThumb == null) {
        break missingId;
      }

      // The cast assumes the layout root is an InterceptClickConstraintLayout; another root type
      // fails here with ClassCastException.
      return new FragmentQuizQuestionsBinding((InterceptClickConstraintLayout) rootView, ivClose,
          ivQuizLogo, ivQuizQuestion, binding_progress, rvButtons, rvQuizes, tvNextScreen,
          tvQuizName, tvQuizQuestion, viewThumb);
    }
    // getResourceName converts the numeric id into a name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
