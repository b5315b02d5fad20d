/*
 * Wraps the views of the item_stock_short_offer layout, whose root is a CardView, in one object
 * with a typed field per child: a close button, a logo image, a TimerView and nine text views.
 * Either inflate overload creates the view tree and hands it to bind. bind looks up each child ID
 * in a fixed order, then either builds the binding or throws naming the first ID it could not
 * find. Fields are set once in the constructor and never reassigned, so a binding stays tied to
 * the one view tree it was built from.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.presentation.R;
import by.valrerex.presentation.common.views.TimerView;

public final class ItemStockShortOfferBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Each public field is final and set only through bind, which rejects nulls, so callers can read
   * them without null checks once a binding exists.
   */
  @NonNull
  public final Button btnCloseShort;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TimerView timer;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvCommissionOverall;

  @NonNull
  public final TextView tvCurrentProfit;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvMarginWallet;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvQuantityCompleted;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Private, so bind is the only way to build an instance; it stores the views as given and relies
   * on bind having already found every one.
   */
  private ItemStockShortOfferBinding(@NonNull CardView rootView, @NonNull Button btnCloseShort,
      @NonNull ImageView ivLogo, @NonNull TimerView timer, @NonNull TextView tvCommission,
      @NonNull TextView tvCommissionOverall, @NonNull TextView tvCurrentProfit,
      @NonNull TextView tvHint, @NonNull TextView tvMarginWallet, @NonNull TextView tvName,
      @NonNull TextView tvProfit, @NonNull TextView tvQuantityCompleted,
      @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.btnCloseShort = btnCloseShort;
    this.ivLogo = ivLogo;
    this.timer = timer;
    this.tvCommission = tvCommission;
    this.tvCommissionOverall = tvCommissionOverall;
    this.tvCurrentProfit = tvCurrentProfit;
    this.tvHint = tvHint;
    this.tvMarginWallet = tvMarginWallet;
    this.tvName = tvName;
    this.tvProfit = tvProfit;
    this.tvQuantityCompleted = tvQuantityCompleted;
    this.tvTotalPrice = tvTotalPrice;
  }

  /**
   * Returns CardView rather than plain View, so callers can use card methods on the root without a
   * cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemStockShortOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater while always giving false lets the inflater build layout params
   * for that parent without attaching the view. addView then attaches it only when asked, and
   * attachToParent set to true needs a non-null parent because addView is called on it.
   */
  @NonNull
  public static ItemStockShortOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_stock_short_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already attached when bind runs, so if a child is missing the root stays in
    // parent even though the call throws.
    return bind(root);
  }

  /**
   * Lookups run under rootView in the order of the fields. If tv_name and tv_profit were both
   * missing, only tv_name would be reported.
   */
  @NonNull
  public static ItemStockShortOfferBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its ID.
    int id;
    missingId: {
      id = R.id.btn_close_short;
      Button btnCloseShort = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseShort == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.timer;
      TimerView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.tv_commission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tv_commission_overall;
      TextView tvCommissionOverall = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionOverall == null) {
        break missingId;
      }

      id = R.id.tv_current_profit;
      TextView tvCurrentProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentProfit == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_margin_wallet;
      TextView tvMarginWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvMarginWallet == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_profit;
      TextView tvProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tv_quantity_completed;
      TextView tvQuantityCompleted = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityCompleted == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; any other root type fails here with
      // ClassCastException after all twelve children were found.
      return new ItemStockShortOfferBinding((CardView) rootView, btnCloseShort, ivLogo, timer,
          tvCommission, tvCommissionOverall, tvCurrentProfit, tvHint, tvMarginWallet, tvName,
          tvProfit, tvQuantityCompleted, tvTotalPrice);
    }
    // Reached only through a break, so id is the first missing ID. getResourceName turns it into
    // the package:type/entry form, so a missing tv_hint gives a message ending in id/tv_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
