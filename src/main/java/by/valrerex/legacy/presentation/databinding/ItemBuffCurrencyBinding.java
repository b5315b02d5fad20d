/*
 * Binds the item_buff_currency layout to a CardView root with a currency image and two text views
 * for amount and name. Inflating goes through bind, which finds the three children by id. It stops
 * at the first absent one and throws with its resource name, or else wraps them in the holder.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.presentation.R;

public final class ItemBuffCurrencyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivCurrency;

  @NonNull
  public final TextView tvCurrencyAmount;

  @NonNull
  public final TextView tvCurrencyName;

  private ItemBuffCurrencyBinding(@NonNull CardView rootView, @NonNull ImageView ivCurrency,
      @NonNull TextView tvCurrencyAmount, @NonNull TextView tvCurrencyName) {
    this.rootView = rootView;
    this.ivCurrency = ivCurrency;
    this.tvCurrencyAmount = tvCurrencyAmount;
    this.tvCurrencyName = tvCurrencyName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuffCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuffCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the layout params here; the view joins it in the next
    // step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_buff_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuffCurrencyBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first missing view's id.
    int id;
    missingId: {
      // Order sets which id is reported: with the image present and tv_currency_amount absent,
      // tv_currency_name is never checked and the message names tv_currency_amount.
      id = R.id.iv_currency;
      ImageView ivCurrency = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrency == null) {
        break missingId;
      }

      id = R.id.tv_currency_amount;
      TextView tvCurrencyAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyAmount == null) {
        break missingId;
      }

      id = R.id.tv_currency_name;
      TextView tvCurrencyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyName == null) {
        break missingId;
      }

      // A root that is not a CardView fails this cast with ClassCastException.
      return new ItemBuffCurrencyBinding((CardView) rootView, ivCurrency, tvCurrencyAmount,
          tvCurrencyName);
    }
    // Reached only through a break, so id is always assigned here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
