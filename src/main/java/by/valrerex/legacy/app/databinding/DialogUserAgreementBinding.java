/*
 * Binds the dialog_user_agreement layout, whose root is a LinearLayout, to its accept button,
 * agreement text and close image. inflate produces the tree and calls bind. bind returns a binding
 * only when all three views are found, and otherwise throws NullPointerException with the missing
 * id's name.
 */
package by.valrerex.legacy.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.app.R;

public final class DialogUserAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button duaAccept;

  @NonNull
  public final TextView duaAgreement;

  @NonNull
  public final ImageView duaClose;

  private DialogUserAgreementBinding(@NonNull LinearLayout rootView, @NonNull Button duaAccept,
      @NonNull TextView duaAgreement, @NonNull ImageView duaClose) {
    this.rootView = rootView;
    this.duaAccept = duaAccept;
    this.duaAgreement = duaAgreement;
    this.duaClose = duaClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachment off the call returns this layout's root, the view bind expects; the manual
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_user_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserAgreementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The order is dua_accept, dua_agreement, dua_close; the first absent one stops the search and
    // is the one reported.
    missingId: {
      id = R.id.dua_accept;
      Button duaAccept = ViewBindings.findChildViewById(rootView, id);
      if (duaAccept == null) {
        break missingId;
      }

      id = R.id.dua_agreement;
      TextView duaAgreement = ViewBindings.findChildViewById(rootView, id);
      if (duaAgreement == null) {
        break missingId;
      }

      id = R.id.dua_close;
      ImageView duaClose = ViewBindings.findChildViewById(rootView, id);
      if (duaClose == null) {
        break missingId;
      }

      // Fails with ClassCastException if bind is handed a root that is not a LinearLayout.
      return new DialogUserAgreementBinding((LinearLayout) rootView, duaAccept, duaAgreement,
          duaClose);
    }
    // id holds the failed lookup, since every exit from the block above that reaches here is a
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
