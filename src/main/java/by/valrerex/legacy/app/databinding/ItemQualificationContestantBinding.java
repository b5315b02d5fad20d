/*
 * Binds one contestant row from item_qualification_contestant: a name text, an image for
 * payedPromotion and a ticket text, inside a LinearLayout root. The inflate overloads inflate the
 * layout and pass the root to bind. bind resolves the children in the order name, payedPromotion,
 * ticket, and throws for the first one missing, so a returned binding never holds a null view.
 */
package by.valrerex.legacy.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.app.R;

public final class ItemQualificationContestantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView payedPromotion;

  @NonNull
  public final TextView ticket;

  /**
   * Reached only from bind, after every lookup has succeeded.
   */
  private ItemQualificationContestantBinding(@NonNull LinearLayout rootView,
      @NonNull TextView name, @NonNull ImageView payedPromotion, @NonNull TextView ticket) {
    this.rootView = rootView;
    this.name = name;
    this.payedPromotion = payedPromotion;
    this.ticket = ticket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQualificationContestantBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The row's width and height from XML take
    // effect only once a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQualificationContestantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Adding the row is left to the
    // attachToParent check, which needs parent to be non-null when it is true.
    View root = inflater.inflate(R.layout.item_qualification_contestant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQualificationContestantBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.payed_promotion;
      ImageView payedPromotion = ViewBindings.findChildViewById(rootView, id);
      if (payedPromotion == null) {
        break missingId;
      }

      id = R.id.ticket;
      TextView ticket = ViewBindings.findChildViewById(rootView, id);
      if (ticket == null) {
        break missingId;
      }

      // The layout's root element has to be a LinearLayout for this cast to succeed.
      return new ItemQualificationContestantBinding((LinearLayout) rootView, name, payedPromotion,
          ticket);
    }
    // For example, a layout with name and payedPromotion but no ticket gets past the first two
    // checks, and the message ends in id/ticket.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
