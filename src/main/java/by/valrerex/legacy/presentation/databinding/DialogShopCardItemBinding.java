/*
 * Binds the dialog_shop_card_item layout, rooted in a FrameLayout, to typed fields. These include
 * a custom NumberPickView and a nested binding for an included reward layout. inflate builds the
 * tree and passes its root to bind. bind resolves eleven children by ID and, for reward_view,
 * hands the found view to DialogShopCardRewardsBinding.bind so its inner views are bound too. The
 * instance is built only after every lookup and the nested bind succeed, so a missing view in
 * either layout stops creation.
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
import by.valrerex.presentation.common.views.NumberPickView;

public final class DialogShopCardItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnBuyItem;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView ivItemLogo;

  @NonNull
  public final LinearLayout llBuyBuffsContainer;

  /**
   * Holds the nested binding rather than a View, so the reward layout's views are reached through
   * that binding's own fields.
   */
  @NonNull
  public final DialogShopCardRewardsBinding rewardView;

  @NonNull
  public final TextView tvBtnAction;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRestriction;

  @NonNull
  public final FrameLayout vBackground;

  @NonNull
  public final NumberPickView vPicker;

  private DialogShopCardItemBinding(@NonNull FrameLayout rootView, @NonNull TextView btnBuyItem,
      @NonNull ImageView btnClose, @NonNull ImageView ivItemLogo,
      @NonNull LinearLayout llBuyBuffsContainer, @NonNull DialogShopCardRewardsBinding rewardView,
      @NonNull TextView tvBtnAction, @NonNull TextView tvDescription, @NonNull TextView tvName,
      @NonNull TextView tvRestriction, @NonNull FrameLayout vBackground,
      @NonNull NumberPickView vPicker) {
    this.rootView = rootView;
    this.btnBuyItem = btnBuyItem;
    this.btnClose = btnClose;
    this.ivItemLogo = ivItemLogo;
    this.llBuyBuffsContainer = llBuyBuffsContainer;
    this.rewardView = rewardView;
    this.tvBtnAction = tvBtnAction;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvRestriction = tvRestriction;
    this.vBackground = vBackground;
    this.vPicker = vPicker;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShopCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root FrameLayout's layout_ attributes produce no layout params
    // during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShopCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. Attaching is done below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_shop_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShopCardItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup, so after a break it names the first missing view. Order
    // matters: if tv_name and v_picker are both missing, tv_name is reported.
    missingId: {
      id = R.id.btn_buy_item;
      TextView btnBuyItem = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyItem == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.iv_item_logo;
      ImageView ivItemLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivItemLogo == null) {
        break missingId;
      }

      id = R.id.ll_buy_buffs_container;
      LinearLayout llBuyBuffsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBuyBuffsContainer == null) {
        break missingId;
      }

      id = R.id.reward_view;
      // Found as a plain View because the included layout's root type is handled by the nested
      // binding, not here.
      View rewardView = ViewBindings.findChildViewById(rootView, id);
      if (rewardView == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Any exception it throws leaves this
      // method at once, before tv_btn_action and the later IDs are checked, and skips the message
      // built below.
      DialogShopCardRewardsBinding binding_rewardView = DialogShopCardRewardsBinding.bind(rewardView);

      id = R.id.tv_btn_action;
      TextView tvBtnAction = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnAction == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_restriction;
      TextView tvRestriction = ViewBindings.findChildViewById(rootView, id);
      if (tvRestriction == null) {
        break missingId;
      }

      id = R.id.v_background;
      FrameLayout vBackground = ViewBindings.findChildViewById(rootView, id);
      if (vBackground == null) {
        break missingId;
      }

      id = R.id.v_picker;
      NumberPickView vPicker = ViewBindings.findChildViewById(rootView, id);
      if (vPicker == null) {
        break missingId;
      }

      // Runs only once all eleven lookups and the nested bind have succeeded. rootView must be a
      // FrameLayout or the cast throws.
      return new DialogShopCardItemBinding((FrameLayout) rootView, btnBuyItem, btnClose, ivItemLogo,
          llBuyBuffsContainer, binding_rewardView, tvBtnAction, tvDescription, tvName,
          tvRestriction, vBackground, vPicker);
    }
    // Reached only by a break and never after a failure inside the nested bind, so id here is
    // always an ID this method looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
