/*
 * Binds the item_buff_card layout to typed view references: a CardViewWithDisableSupport root
 * holding an action button, a currency image, a TimerView and four text views. Both inflate
 * overloads end in bind. bind looks each child up by id in a fixed order, then either builds the
 * holder or throws naming the first id it could not find. The fields are final and set once in the
 * private constructor, so a holder always refers to one inflated tree.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.presentation.R;
import by.valrerex.presentation.common.views.AppButton;
import by.valrerex.presentation.common.views.TimerView;
import by.valrerex.presentation.common.views.scrollable_table.CardViewWithDisableSupport;

public final class ItemBuffCardBinding implements ViewBinding {
  @NonNull
  private final CardViewWithDisableSupport rootView;

  @NonNull
  public final AppButton btnAction;

  @NonNull
  public final ImageView ivCurrency;

  @NonNull
  public final TimerView timer;

  @NonNull
  public final TextView tvAdditionalText;

  @NonNull
  public final TextView tvBuffDescription;

  @NonNull
  public final TextView tvBuffName;

  @NonNull
  public final TextView tvTimer;

  private ItemBuffCardBinding(@NonNull CardViewWithDisableSupport rootView, @NonNull AppButton btnAction,
      @NonNull ImageView ivCurrency, @NonNull TimerView timer, @NonNull TextView tvAdditionalText,
      @NonNull TextView tvBuffDescription, @NonNull TextView tvBuffName, @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivCurrency = ivCurrency;
    this.timer = timer;
    this.tvAdditionalText = tvAdditionalText;
    this.tvBuffDescription = tvBuffDescription;
    this.tvBuffName = tvBuffName;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public CardViewWithDisableSupport getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuffCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the returned root has no parent and gets no layout
    // params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuffCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only supplies layout params, and attaching happens
    // below, so parent must be non-null when attachToParent is true or addView throws.
    View root = inflater.inflate(R.layout.item_buff_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuffCardBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first missing view's id.
    int id;
    missingId: {
      // Checks run in this order: if btn_action is found but iv_currency is not, the exception
      // names iv_currency and the later ids are never looked up.
      id = R.id.btn_action;
      AppButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.iv_currency;
      ImageView ivCurrency = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrency == null) {
        break missingId;
      }

      id = R.id.timer;
      TimerView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.tv_additional_text;
      TextView tvAdditionalText = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalText == null) {
        break missingId;
      }

      id = R.id.tv_buff_description;
      TextView tvBuffDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvBuffDescription == null) {
        break missingId;
      }

      id = R.id.tv_buff_name;
      TextView tvBuffName = ViewBindings.findChildViewById(rootView, id);
      if (tvBuffName == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardViewWithDisableSupport, even when every
      // child was found.
      return new ItemBuffCardBinding((CardViewWithDisableSupport) rootView, btnAction, ivCurrency,
          timer, tvAdditionalText, tvBuffDescription, tvBuffName, tvTimer);
    }
    // getResourceName gives the id's full name in package:id/entry form, so a missing timer text
    // shows up as ...:id/tv_timer in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
