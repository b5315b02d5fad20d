/*
 * Binds a layout rooted at a ScrollView and exposes five required views: four TextViews and one
 * Button. Inflation and binding run in the same order as in the other bindings. inflate creates
 * the view tree without attaching it, optionally adds it to parent, and passes the root to bind.
 * bind resolves every id or throws a NullPointerException that names the first missing one.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.presentation.R;

/**
 * btnClose is held as a TextView, not a Button, so callers get only TextView members on it.
 */
public final class DialogLadderBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView tvAdditionalText;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  private DialogLadderBinding(@NonNull ScrollView rootView, @NonNull TextView btnClose,
      @NonNull Button btnConfirm, @NonNull TextView tvAdditionalText, @NonNull TextView tvText,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.tvAdditionalText = tvAdditionalText;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLadderBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form is for callers that attach the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLadderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root instead of parent is what lets bind cast it to ScrollView. If
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_ladder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order, and the first null stops the block. If both btn_confirm and
   * tv_text are missing, the exception reports only btn_confirm, because it is checked first.
   */
  @NonNull
  public static DialogLadderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      // The generic lookup is unchecked until this assignment. If the view with this id is not a
      // Button, a ClassCastException is thrown here instead of the NullPointerException below.
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_additional_text;
      TextView tvAdditionalText = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalText == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView; any other root type throws
      // ClassCastException here.
      return new DialogLadderBinding((ScrollView) rootView, btnClose, btnConfirm, tvAdditionalText,
          tvText, tvTitle);
    }
    // Reached only through a break, so id is always one of the five lookups above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
