/*
 * Binds the ten views of item_stock, rooted at a MaterialCardView, to final fields: images, text
 * views, two LinearLayout containers and a TimerView. A caller gets an instance either from an
 * inflate overload, which inflates and delegates, or from bind on an existing root. bind looks up
 * each id in a fixed order and leaves the labeled block at the first null. It constructs the
 * binding only when all ten views are found; otherwise the exception message carries the absent
 * view's resource name. Nothing here sets content or listeners.
 */
package by.valrerex.legacy.presentation.databinding;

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

import by.valrerex.legacy.presentation.R;
import by.valrerex.presentation.common.views.TimerView;

import com.google.android.material.card.MaterialCardView;

public final class ItemStockBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivStocksMarker;

  @NonNull
  public final LinearLayout llSotcksInfo;

  @NonNull
  public final LinearLayout llTimer;

  @NonNull
  public final ImageView stockIcon;

  @NonNull
  public final TextView stockMarketsPortfolio;

  @NonNull
  public final TextView stockName;

  @NonNull
  public final TextView stockPrice;

  @NonNull
  public final TextView stockPriceChange;

  @NonNull
  public final TextView tvTimerHint;

  @NonNull
  public final TimerView vTimer;

  /**
   * Several parameters share a type, so the argument order in bind's final call must track this
   * signature exactly, or views land in the wrong fields without a compile error.
   */
  private ItemStockBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivStocksMarker,
      @NonNull LinearLayout llSotcksInfo, @NonNull LinearLayout llTimer,
      @NonNull ImageView stockIcon, @NonNull TextView stockMarketsPortfolio,
      @NonNull TextView stockName, @NonNull TextView stockPrice, @NonNull TextView stockPriceChange,
      @NonNull TextView tvTimerHint, @NonNull TimerView vTimer) {
    this.rootView = rootView;
    this.ivStocksMarker = ivStocksMarker;
    this.llSotcksInfo = llSotcksInfo;
    this.llTimer = llTimer;
    this.stockIcon = stockIcon;
    this.stockMarketsPortfolio = stockMarketsPortfolio;
    this.stockName = stockName;
    this.stockPrice = stockPrice;
    this.stockPriceChange = stockPriceChange;
    this.tvTimerHint = tvTimerHint;
    this.vTimer = vTimer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStockBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned root is the card itself. When attaching is
    // requested, the card is added to the parent by hand below.
    View root = inflater.inflate(R.layout.item_stock, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // findChildViewById walks rootView's children and their subtrees, so each id must sit below
      // the card, not on it.
      id = R.id.iv_stocks_marker;
      ImageView ivStocksMarker = ViewBindings.findChildViewById(rootView, id);
      if (ivStocksMarker == null) {
        break missingId;
      }

      id = R.id.ll_sotcks_info;
      LinearLayout llSotcksInfo = ViewBindings.findChildViewById(rootView, id);
      if (llSotcksInfo == null) {
        break missingId;
      }

      id = R.id.ll_timer;
      LinearLayout llTimer = ViewBindings.findChildViewById(rootView, id);
      if (llTimer == null) {
        break missingId;
      }

      id = R.id.stock_icon;
      ImageView stockIcon = ViewBindings.findChildViewById(rootView, id);
      if (stockIcon == null) {
        break missingId;
      }

      id = R.id.stock_markets_portfolio;
      TextView stockMarketsPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (stockMarketsPortfolio == null) {
        break missingId;
      }

      id = R.id.stock_name;
      TextView stockName = ViewBindings.findChildViewById(rootView, id);
      if (stockName == null) {
        break missingId;
      }

      id = R.id.stock_price;
      TextView stockPrice = ViewBindings.findChildViewById(rootView, id);
      if (stockPrice == null) {
        break missingId;
      }

      id = R.id.stock_price_change;
      TextView stockPriceChange = ViewBindings.findChildViewById(rootView, id);
      if (stockPriceChange == null) {
        break missingId;
      }

      id = R.id.tv_timer_hint;
      TextView tvTimerHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerHint == null) {
        break missingId;
      }

      // Checked last: a layout missing only v_timer passes nine lookups before breaking here.
      id = R.id.v_timer;
      TimerView vTimer = ViewBindings.findChildViewById(rootView, id);
      if (vTimer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a MaterialCardView, before the message path
      // can be reached.
      return new ItemStockBinding((MaterialCardView) rootView, ivStocksMarker, llSotcksInfo,
          llTimer, stockIcon, stockMarketsPortfolio, stockName, stockPrice, stockPriceChange,
          tvTimerHint, vTimer);
    }
    // Reached only through a break. id holds the constant of the failed lookup, converted to its
    // full name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
