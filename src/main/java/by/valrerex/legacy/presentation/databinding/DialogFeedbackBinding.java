/*
 * Ties the views of the dialog_feedback layout to typed fields under a LinearLayout root. inflate
 * builds the tree and hands the root to bind. bind resolves nine required children in a fixed
 * order and either wraps them in a binding or throws naming the first absent id. getRoot gives the
 * root of that tree, and the public fields reach the buttons, the input field, the photo list and
 * the text views inside it.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.presentation.R;

import com.google.android.material.textfield.TextInputEditText;

public final class DialogFeedbackBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, whose return type is narrowed to LinearLayout so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAttachment;

  /**
   * Typed as TextView, so only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final TextInputEditText etFeedback;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView tvAdditionalText;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null.
   */
  private DialogFeedbackBinding(@NonNull LinearLayout rootView, @NonNull Button btnAttachment,
      @NonNull TextView btnClose, @NonNull Button btnSend, @NonNull TextInputEditText etFeedback,
      @NonNull RecyclerView rvPhotos, @NonNull ScrollView scroll,
      @NonNull TextView tvAdditionalText, @NonNull TextView tvText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAttachment = btnAttachment;
    this.btnClose = btnClose;
    this.btnSend = btnSend;
    this.etFeedback = etFeedback;
    this.rvPhotos = rvPhotos;
    this.scroll = scroll;
    this.tvAdditionalText = tvAdditionalText;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout_ attributes on the root tag are not turned into layout
    // parameters and the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, is used only to build the root's layout parameters. Attaching is done
    // separately, so the returned view is the layout root and not parent.
    View root = inflater.inflate(R.layout.dialog_feedback, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below while id
    // still holds the id that was being searched.
    missingId: {
      id = R.id.btn_attachment;
      Button btnAttachment = ViewBindings.findChildViewById(rootView, id);
      if (btnAttachment == null) {
        break missingId;
      }

      id = R.id.btn_close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_send;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.et_feedback;
      // The view under this id must be a TextInputEditText or a subclass, or the cast on
      // assignment throws ClassCastException.
      TextInputEditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.rv_photos;
      RecyclerView rvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotos == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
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

      return new DialogFeedbackBinding((LinearLayout) rootView, btnAttachment, btnClose, btnSend,
          etFeedback, rvPhotos, scroll, tvAdditionalText, tvText, tvTitle);
    }
    // Builds a message such as "Missing required view with ID: " followed by the resource's
    // package:id/tv_title name, then throws it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
