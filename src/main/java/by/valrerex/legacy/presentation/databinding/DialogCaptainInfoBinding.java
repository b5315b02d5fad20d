/*
 * Binds the dialog_captain_info layout. inflate builds the tree, and bind looks up the OK button,
 * the message and the title by id in that order. bind returns an instance holding all three, or
 * throws a NullPointerException naming the first id it could not find. The root is held as a
 * LinearLayout, so the layout's root must be one for bind's cast to succeed.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.presentation.R;

public final class DialogCaptainInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dciButtonOk;

  @NonNull
  public final TextView dciMessage;

  @NonNull
  public final TextView dciTitle;

  private DialogCaptainInfoBinding(@NonNull LinearLayout rootView, @NonNull Button dciButtonOk,
      @NonNull TextView dciMessage, @NonNull TextView dciTitle) {
    this.rootView = rootView;
    this.dciButtonOk = dciButtonOk;
    this.dciMessage = dciMessage;
    this.dciTitle = dciTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCaptainInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCaptainInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's root is returned. Any attaching is then done by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_captain_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCaptainInfoBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The button is checked first, so its absence is reported even when both texts are missing
      // too.
      id = R.id.dci_button_ok;
      Button dciButtonOk = ViewBindings.findChildViewById(rootView, id);
      if (dciButtonOk == null) {
        break missingId;
      }

      id = R.id.dci_message;
      TextView dciMessage = ViewBindings.findChildViewById(rootView, id);
      if (dciMessage == null) {
        break missingId;
      }

      id = R.id.dci_title;
      TextView dciTitle = ViewBindings.findChildViewById(rootView, id);
      if (dciTitle == null) {
        break missingId;
      }

      return new DialogCaptainInfoBinding((LinearLayout) rootView, dciButtonOk, dciMessage,
          dciTitle);
    }
    // The id left by the failed step becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
