/*
 * Binds the dialog_penalty_prize_input layout to typed fields through the same inflate-then-bind
 * flow. inflate builds the tree and passes its root to bind. bind resolves twelve child views by
 * ID in a fixed order and builds the object only when all of them are present. One of them,
 * editText, is an EditTextWithSuffix from the shared views package, so the view under that ID must
 * be of that class. A root other than a LinearLayout fails with ClassCastException, and a missing
 * child fails with NullPointerException.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.presentation.R;
import by.valrerex.presentation.common.views.EditTextWithSuffix;

public final class DialogPenaltyPrizeInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appbarTitle;

  @NonNull
  public final TextView balance;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView btnClearInput;

  @NonNull
  public final TextView btnPlay;

  @NonNull
  public final ImageView close;

  @NonNull
  public final EditTextWithSuffix editText;

  @NonNull
  public final FrameLayout inputContainer;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText5;

  /**
   * Only bind calls this, after each reference has passed its null check.
   */
  private DialogPenaltyPrizeInputBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appbarTitle, @NonNull TextView balance, @NonNull ImageView bg,
      @NonNull ImageView btnClearInput, @NonNull TextView btnPlay, @NonNull ImageView close,
      @NonNull EditTextWithSuffix editText, @NonNull FrameLayout inputContainer,
      @NonNull ProgressBar progress, @NonNull FrameLayout toolbar, @NonNull TextView tvText1,
      @NonNull TextView tvText5) {
    this.rootView = rootView;
    this.appbarTitle = appbarTitle;
    this.balance = balance;
    this.bg = bg;
    this.btnClearInput = btnClearInput;
    this.btnPlay = btnPlay;
    this.close = close;
    this.editText = editText;
    this.inputContainer = inputContainer;
    this.progress = progress;
    this.toolbar = toolbar;
    this.tvText1 = tvText1;
    this.tvText5 = tvText5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPenaltyPrizeInputBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPenaltyPrizeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root, which bind needs.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_penalty_prize_input, parent, false);
    if (attachToParent) {
      // The parent must be non-null here, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPenaltyPrizeInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the ID of the latest lookup, which after a break is the first absent view in the
    // order below.
    missingId: {
      id = R.id.appbar_title;
      TextView appbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (appbarTitle == null) {
        break missingId;
      }

      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.btn_clear_input;
      ImageView btnClearInput = ViewBindings.findChildViewById(rootView, id);
      if (btnClearInput == null) {
        break missingId;
      }

      id = R.id.btn_play;
      TextView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.edit_text;
      // The generic lookup result is cast to EditTextWithSuffix on assignment. A view of another
      // class under edit_text therefore throws ClassCastException here instead of reaching the
      // null check.
      EditTextWithSuffix editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.input_container;
      FrameLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      FrameLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_text_1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_text_5;
      TextView tvText5 = ViewBindings.findChildViewById(rootView, id);
      if (tvText5 == null) {
        break missingId;
      }

      // Runs only when all twelve lookups found a view. The LinearLayout cast applies to rootView
      // itself.
      return new DialogPenaltyPrizeInputBinding((LinearLayout) rootView, appbarTitle, balance, bg,
          btnClearInput, btnPlay, close, editText, inputContainer, progress, toolbar, tvText1,
          tvText5);
    }
    // Converts the numeric ID into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
