/*
 * Binds the views of the dialog_shop_card_rewards layout to typed fields so callers skip repeated
 * lookups. Both inflate overloads build the view tree from that layout and pass its root to bind.
 * Bind finds seven child views by id and creates the binding only when all of them are present. A
 * missing child makes bind throw a NullPointerException naming that resource, and getRoot returns
 * the view that was passed to bind.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.presentation.R;

/**
 * Instances come only from bind, so every public field holds a non-null view found under the root.
 */
public final class DialogShopCardRewardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAdditionalRewards;

  @NonNull
  public final LinearLayout llRewardsFewElements;

  @NonNull
  public final RecyclerView rvRewardsManyElements;

  @NonNull
  public final TextView shopItemExtraRewardsTitle;

  @NonNull
  public final TextView shopItemScrollText1;

  @NonNull
  public final TextView shopItemScrollText2;

  @NonNull
  public final TextView tvRewardsTitle;

  private DialogShopCardRewardsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAdditionalRewards, @NonNull LinearLayout llRewardsFewElements,
      @NonNull RecyclerView rvRewardsManyElements, @NonNull TextView shopItemExtraRewardsTitle,
      @NonNull TextView shopItemScrollText1, @NonNull TextView shopItemScrollText2,
      @NonNull TextView tvRewardsTitle) {
    this.rootView = rootView;
    this.llAdditionalRewards = llAdditionalRewards;
    this.llRewardsFewElements = llRewardsFewElements;
    this.rvRewardsManyElements = rvRewardsManyElements;
    this.shopItemExtraRewardsTitle = shopItemExtraRewardsTitle;
    this.shopItemScrollText1 = shopItemScrollText1;
    this.shopItemScrollText2 = shopItemScrollText2;
    this.tvRewardsTitle = tvRewardsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShopCardRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShopCardRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below lets parent supply layout params while this
    // method decides attachment; with attachToParent true, parent must not be null or addView
    // fails.
    View root = inflater.inflate(R.layout.dialog_shop_card_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShopCardRewardsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below names the view that is missing.
    int id;
    // Any failed lookup breaks out of this block, skipping the return, while id still holds the
    // failing resource id; if rv_rewards_many_elements is absent, id equals
    // R.id.rv_rewards_many_elements on exit.
    missingId: {
      id = R.id.ll_additional_rewards;
      LinearLayout llAdditionalRewards = ViewBindings.findChildViewById(rootView, id);
      if (llAdditionalRewards == null) {
        break missingId;
      }

      id = R.id.ll_rewards_few_elements;
      LinearLayout llRewardsFewElements = ViewBindings.findChildViewById(rootView, id);
      if (llRewardsFewElements == null) {
        break missingId;
      }

      id = R.id.rv_rewards_many_elements;
      RecyclerView rvRewardsManyElements = ViewBindings.findChildViewById(rootView, id);
      if (rvRewardsManyElements == null) {
        break missingId;
      }

      id = R.id.shop_item_extra_rewards_title;
      TextView shopItemExtraRewardsTitle = ViewBindings.findChildViewById(rootView, id);
      if (shopItemExtraRewardsTitle == null) {
        break missingId;
      }

      id = R.id.shop_item_scroll_text_1;
      TextView shopItemScrollText1 = ViewBindings.findChildViewById(rootView, id);
      if (shopItemScrollText1 == null) {
        break missingId;
      }

      id = R.id.shop_item_scroll_text_2;
      TextView shopItemScrollText2 = ViewBindings.findChildViewById(rootView, id);
      if (shopItemScrollText2 == null) {
        break missingId;
      }

      id = R.id.tv_rewards_title;
      TextView tvRewardsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardsTitle == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogShopCardRewardsBinding((LinearLayout) rootView, llAdditionalRewards,
          llRewardsFewElements, rvRewardsManyElements, shopItemExtraRewardsTitle,
          shopItemScrollText1, shopItemScrollText2, tvRewardsTitle);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
