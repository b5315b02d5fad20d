/*
 * Holds direct references to the views of one inflated coupon-balance layout: a label, a balance
 * text and a transaction filter view. Both inflate overloads inflate the layout and pass its root
 * to bind, which finds each required child by id and builds the instance. bind can also be called
 * on its own for a view inflated elsewhere. Each reference is set once in the private constructor,
 * so a binding stays tied to the view tree it was built from.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.presentation.R;
import by.valrerex.presentation.ui.transactions.views.TransactionsFilterView;

public final class FragmentCouponBalanceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView balanceLabel;

  @NonNull
  public final TextView couponBalance;

  @NonNull
  public final TransactionsFilterView filter;

  private FragmentCouponBalanceBinding(@NonNull FrameLayout rootView,
      @NonNull TextView balanceLabel, @NonNull TextView couponBalance,
      @NonNull TransactionsFilterView filter) {
    this.rootView = rootView;
    this.balanceLabel = balanceLabel;
    this.couponBalance = couponBalance;
    this.filter = filter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build the root's layout
    // params from that parent. Attaching happens by hand below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_coupon_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponBalanceBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // Children are checked in a fixed order, and the exception names only the first one missing.
    // If both coupon_balance and filter are absent, the message names coupon_balance.
    missingId: {
      id = R.id.balance_label;
      TextView balanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (balanceLabel == null) {
        break missingId;
      }

      id = R.id.coupon_balance;
      TextView couponBalance = ViewBindings.findChildViewById(rootView, id);
      if (couponBalance == null) {
        break missingId;
      }

      id = R.id.filter;
      TransactionsFilterView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      // The layout's root must itself be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentCouponBalanceBinding((FrameLayout) rootView, balanceLabel, couponBalance,
          filter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
