/*
 * Holds typed references to the views of the dialog_penalty_mode_selector layout so callers skip
 * repeated lookups. An instance comes either from inflate, which builds the view tree and passes
 * its root to bind, or from bind directly when the tree was inflated elsewhere. bind looks up all
 * sixteen child views by ID and calls the private constructor only after every lookup succeeds, so
 * every public field of a built instance is non-null. The root must be a LinearLayout, and a
 * missing child stops binding with a NullPointerException that names that ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.presentation.R;

public final class DialogPenaltyModeSelectorBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its concrete LinearLayout type. It is the view
   * passed to bind, not one of its children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appbarTitle;

  @NonNull
  public final TextView balance;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout prizeContainer;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvChoices;

  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText3;

  @NonNull
  public final TextView tvText4;

  @NonNull
  public final TextView tvText5;

  @NonNull
  public final TextView tvTextPrize1;

  @NonNull
  public final TextView tvTextPrize2;

  @NonNull
  public final TextView tvTextPrize3;

  /**
   * Private so that instances only come from bind, which has already null-checked each argument.
   * The constructor just stores the references.
   */
  private DialogPenaltyModeSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appbarTitle, @NonNull TextView balance, @NonNull ImageView bg,
      @NonNull ImageView close, @NonNull LinearLayout prizeContainer, @NonNull ProgressBar progress,
      @NonNull RecyclerView rvChoices, @NonNull FrameLayout toolbar, @NonNull TextView tvText1,
      @NonNull TextView tvText2, @NonNull TextView tvText3, @NonNull TextView tvText4,
      @NonNull TextView tvText5, @NonNull TextView tvTextPrize1, @NonNull TextView tvTextPrize2,
      @NonNull TextView tvTextPrize3) {
    this.rootView = rootView;
    this.appbarTitle = appbarTitle;
    this.balance = balance;
    this.bg = bg;
    this.close = close;
    this.prizeContainer = prizeContainer;
    this.progress = progress;
    this.rvChoices = rvChoices;
    this.toolbar = toolbar;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
    this.tvText4 = tvText4;
    this.tvText5 = tvText5;
    this.tvTextPrize1 = tvTextPrize1;
    this.tvTextPrize2 = tvTextPrize2;
    this.tvTextPrize3 = tvTextPrize3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPenaltyModeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so LayoutInflater builds no layout params from the root's layout_
    // attributes in the XML. Use the three-argument form when the root's future parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPenaltyModeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because otherwise inflate would return the
    // parent instead of the new root and bind would search the wrong tree. The parent is still
    // passed so the root's layout params are built for it.
    View root = inflater.inflate(R.layout.dialog_penalty_mode_selector, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPenaltyModeSelectorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id, so a break out of this block leaves id holding the
    // first missing view in the order below. For example, if both balance and toolbar are absent,
    // balance is the one reported.
    missingId: {
      id = R.id.appbar_title;
      // findChildViewById searches the children of rootView, not rootView itself, so an ID set on
      // the root never satisfies a lookup.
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

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.prize_container;
      LinearLayout prizeContainer = ViewBindings.findChildViewById(rootView, id);
      if (prizeContainer == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rv_choices;
      RecyclerView rvChoices = ViewBindings.findChildViewById(rootView, id);
      if (rvChoices == null) {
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

      id = R.id.tv_text_2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tv_text_3;
      TextView tvText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvText3 == null) {
        break missingId;
      }

      id = R.id.tv_text_4;
      TextView tvText4 = ViewBindings.findChildViewById(rootView, id);
      if (tvText4 == null) {
        break missingId;
      }

      id = R.id.tv_text_5;
      TextView tvText5 = ViewBindings.findChildViewById(rootView, id);
      if (tvText5 == null) {
        break missingId;
      }

      id = R.id.tv_text_prize_1;
      TextView tvTextPrize1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTextPrize1 == null) {
        break missingId;
      }

      id = R.id.tv_text_prize_2;
      TextView tvTextPrize2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTextPrize2 == null) {
        break missingId;
      }

      id = R.id.tv_text_prize_3;
      TextView tvTextPrize3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTextPrize3 == null) {
        break missingId;
      }

      // This runs only after all sixteen lookups succeed. The cast throws ClassCastException if
      // the tree's root is not a LinearLayout.
      return new DialogPenaltyModeSelectorBinding((LinearLayout) rootView, appbarTitle, balance, bg,
          close, prizeContainer, progress, rvChoices, toolbar, tvText1, tvText2, tvText3, tvText4,
          tvText5, tvTextPrize1, tvTextPrize2, tvTextPrize3);
    }
    // Reached only through a break, so id is the missing view's ID. getResourceName turns it into
    // a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
