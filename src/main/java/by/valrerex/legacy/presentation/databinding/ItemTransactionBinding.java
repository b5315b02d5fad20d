/*
 * Binds the item_transaction layout: a MaterialCardView root and fourteen required children. These
 * include text fields for amount, date, description and type name, a details area with its own
 * button and text, and refund and buff views. Callers inflate through either inflate overload,
 * which ends in bind, or pass an already inflated card to bind. bind resolves the children one by
 * one in the order of the constructor's parameters and returns an instance only when every one is
 * found; the first missing id stops the lookups and is reported in a NullPointerException.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.presentation.R;

import com.google.android.material.card.MaterialCardView;

public final class ItemTransactionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView description;

  /**
   * details, detailsClickable and detailsContainer are three separate LinearLayouts with distinct
   * ids; bind fails if any one of them is absent.
   */
  @NonNull
  public final LinearLayout details;

  @NonNull
  public final ImageView detailsButton;

  @NonNull
  public final LinearLayout detailsClickable;

  @NonNull
  public final LinearLayout detailsContainer;

  @NonNull
  public final TextView detailsText;

  @NonNull
  public final ImageView ivBuff;

  @NonNull
  public final ImageView ivRefund;

  @NonNull
  public final TextView tvBuffAmount;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView typeName;

  @NonNull
  public final FrameLayout vBuffContainer;

  /**
   * Takes all fourteen children plus the root; being private, it is reached only through bind,
   * which guarantees none is null.
   */
  private ItemTransactionBinding(@NonNull MaterialCardView rootView, @NonNull TextView amount,
      @NonNull TextView date, @NonNull TextView description, @NonNull LinearLayout details,
      @NonNull ImageView detailsButton, @NonNull LinearLayout detailsClickable,
      @NonNull LinearLayout detailsContainer, @NonNull TextView detailsText,
      @NonNull ImageView ivBuff, @NonNull ImageView ivRefund, @NonNull TextView tvBuffAmount,
      @NonNull TextView tvRefund, @NonNull TextView typeName,
      @NonNull FrameLayout vBuffContainer) {
    this.rootView = rootView;
    this.amount = amount;
    this.date = date;
    this.description = description;
    this.details = details;
    this.detailsButton = detailsButton;
    this.detailsClickable = detailsClickable;
    this.detailsContainer = detailsContainer;
    this.detailsText = detailsText;
    this.ivBuff = ivBuff;
    this.ivRefund = ivRefund;
    this.tvBuffAmount = tvBuffAmount;
    this.tvRefund = tvRefund;
    this.typeName = typeName;
    this.vBuffContainer = vBuffContainer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself; parent only supplies layout parameters, and the
   * later addView requires parent to be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in a fixed order from amount to vBuffContainer. For example, with date and
    // tv_refund both missing, the break happens at date, id holds R.id.date and the twelve later
    // lookups are skipped.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The result of findChildViewById is cast to the declared type on assignment, so a details
      // view of another class fails with ClassCastException rather than giving a null result.
      id = R.id.details;
      LinearLayout details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.details_button;
      ImageView detailsButton = ViewBindings.findChildViewById(rootView, id);
      if (detailsButton == null) {
        break missingId;
      }

      id = R.id.details_clickable;
      LinearLayout detailsClickable = ViewBindings.findChildViewById(rootView, id);
      if (detailsClickable == null) {
        break missingId;
      }

      id = R.id.details_container;
      LinearLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.id.details_text;
      TextView detailsText = ViewBindings.findChildViewById(rootView, id);
      if (detailsText == null) {
        break missingId;
      }

      id = R.id.iv_buff;
      ImageView ivBuff = ViewBindings.findChildViewById(rootView, id);
      if (ivBuff == null) {
        break missingId;
      }

      id = R.id.iv_refund;
      ImageView ivRefund = ViewBindings.findChildViewById(rootView, id);
      if (ivRefund == null) {
        break missingId;
      }

      id = R.id.tv_buff_amount;
      TextView tvBuffAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBuffAmount == null) {
        break missingId;
      }

      id = R.id.tv_refund;
      TextView tvRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvRefund == null) {
        break missingId;
      }

      id = R.id.type_name;
      TextView typeName = ViewBindings.findChildViewById(rootView, id);
      if (typeName == null) {
        break missingId;
      }

      id = R.id.v_buff_container;
      FrameLayout vBuffContainer = ViewBindings.findChildViewById(rootView, id);
      if (vBuffContainer == null) {
        break missingId;
      }

      // The root must be a MaterialCardView, or this cast throws ClassCastException after all
      // children were found.
      return new ItemTransactionBinding((MaterialCardView) rootView, amount, date, description,
          details, detailsButton, detailsClickable, detailsContainer, detailsText, ivBuff, ivRefund,
          tvBuffAmount, tvRefund, typeName, vBuffContainer);
    }
    // id still holds the value stored just before the failed lookup, so the message names exactly
    // the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
