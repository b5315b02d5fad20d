/*
 * Gives typed access to the balance currency layout: inflate builds the view tree from its
 * resource and passes it to bind. bind looks up the top-up icon and both currency texts under the
 * root and hands them to the private constructor. A binding exists only when all three views were
 * found.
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

public final class LayoutBalanceCurrencyContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBalanceTopUp;

  @NonNull
  public final TextView tvCurrencyTitle;

  @NonNull
  public final TextView tvCurrencyValue;

  private LayoutBalanceCurrencyContainerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBalanceTopUp, @NonNull TextView tvCurrencyTitle,
      @NonNull TextView tvCurrencyValue) {
    this.rootView = rootView;
    this.ivBalanceTopUp = ivBalanceTopUp;
    this.tvCurrencyTitle = tvCurrencyTitle;
    this.tvCurrencyValue = tvCurrencyValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBalanceCurrencyContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBalanceCurrencyContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false. The view is added below only
    // when attachToParent is set, and then parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_balance_currency_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBalanceCurrencyContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before each lookup, so after a break it holds the first missing view's ID.
      // This lookup order decides which one is reported.
      id = R.id.iv_balance_top_up;
      ImageView ivBalanceTopUp = ViewBindings.findChildViewById(rootView, id);
      if (ivBalanceTopUp == null) {
        break missingId;
      }

      id = R.id.tv_currency_title;
      TextView tvCurrencyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyTitle == null) {
        break missingId;
      }

      id = R.id.tv_currency_value;
      TextView tvCurrencyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyValue == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; otherwise a ClassCastException is thrown
      // instead of the missing-view error.
      return new LayoutBalanceCurrencyContainerBinding((LinearLayout) rootView, ivBalanceTopUp,
          tvCurrencyTitle, tvCurrencyValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
