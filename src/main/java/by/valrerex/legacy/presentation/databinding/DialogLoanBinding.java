/*
 * Ties the views of the dialog_loan layout to typed fields under a FrameLayout root. inflate
 * builds the tree, and bind resolves five required children, returning a binding or throwing a
 * NullPointerException that names the first missing id.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.presentation.R;

public final class DialogLoanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A TextView distinct from the ImageButton close; bind requires both.
   */
  @NonNull
  public final TextView actionClose;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageButton close;

  /**
   * Typed as Button, so the view with id page1_action must be a Button or a subclass for bind to
   * succeed.
   */
  @NonNull
  public final Button page1Action;

  @NonNull
  public final TextView text;

  private DialogLoanBinding(@NonNull FrameLayout rootView, @NonNull TextView actionClose,
      @NonNull ImageView avatar, @NonNull ImageButton close, @NonNull Button page1Action,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.actionClose = actionClose;
    this.avatar = avatar;
    this.close = close;
    this.page1Action = page1Action;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so bind receives the layout root and not parent. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_loan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.action_close;
      TextView actionClose = ViewBindings.findChildViewById(rootView, id);
      if (actionClose == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // The same R.id.close constant is a TextView in the other dialogs, so the expected type
      // follows this layout, not the id.
      id = R.id.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.page1_action;
      Button page1Action = ViewBindings.findChildViewById(rootView, id);
      if (page1Action == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The FrameLayout cast follows all lookups; a root of another type throws
      // ClassCastException.
      return new DialogLoanBinding((FrameLayout) rootView, actionClose, avatar, close,
          page1Action, text);
    }
    // Resolves id, still set to the failed lookup, to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
