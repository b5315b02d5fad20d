/*
 * Holds typed references into the item_ladder_game_dialog layout: two TripleContentButton
 * instances, a LadderTicketCouponView and two text views under a LinearLayout root. inflate builds
 * the tree, optionally attaches it, and delegates to bind. bind resolves the five children in the
 * order button_1, button_2, layout_ticket, tv_info, tv_title. Each lookup is typed by its
 * assignment, so a view with the right id but the wrong class raises ClassCastException rather
 * than the missing-view error.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.presentation.R;
import by.valrerex.presentation.common.views.TripleContentButton;
import by.valrerex.presentation.ui.ladder.view.LadderTicketCouponView;

public final class ItemLadderGameDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TripleContentButton button1;

  @NonNull
  public final TripleContentButton button2;

  @NonNull
  public final LadderTicketCouponView layoutTicket;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  private ItemLadderGameDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TripleContentButton button1, @NonNull TripleContentButton button2,
      @NonNull LadderTicketCouponView layoutTicket, @NonNull TextView tvInfo,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.layoutTicket = layoutTicket;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLadderGameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLadderGameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout params, while
    // this method still decides whether addView happens.
    View root = inflater.inflate(R.layout.item_ladder_game_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLadderGameDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.button_1;
      // When several children are missing, the first in this sequence is the one reported. For
      // example, with both button_2 and tv_title absent, the message names button_2.
      TripleContentButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button_2;
      TripleContentButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.layout_ticket;
      LadderTicketCouponView layoutTicket = ViewBindings.findChildViewById(rootView, id);
      if (layoutTicket == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemLadderGameDialogBinding((LinearLayout) rootView, button1, button2,
          layoutTicket, tvInfo, tvTitle);
    }
    // getResourceName returns the full package:type/entry form, so the exception text names the
    // layout child by its resource name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
