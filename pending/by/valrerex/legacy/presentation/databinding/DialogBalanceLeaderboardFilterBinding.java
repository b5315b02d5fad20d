/*
 * Wraps the balance leaderboard filter dialog layout in typed view references, so callers reach
 * its title texts, balance slider, three radio options, chip group, header views and apply/clear
 * buttons without doing their own lookups. A caller either calls inflate, which creates the layout
 * and passes its root to bind, or calls bind on a root it already has. bind resolves thirteen
 * children in a fixed order and builds the holder only when every one is found. All fields are
 * final after construction.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.presentation.R;
import by.valrerex.presentation.ui.transactions.views.RangeSliderWithValues;

import com.google.android.material.chip.ChipGroup;

public final class DialogBalanceLeaderboardFilterBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot, which narrows the ViewBinding return
   * type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is non-null once an instance exists, because the constructor is private and
   * bind calls it only after each lookup has succeeded.
   */
  @NonNull
  public final TextView balanceLeaderboardFilterBalance;

  @NonNull
  public final TextView balanceLeaderboardFilterTitle;

  @NonNull
  public final RangeSliderWithValues blBalancePicker;

  @NonNull
  public final RadioButton blBtnActive;

  @NonNull
  public final RadioButton blBtnAll;

  @NonNull
  public final RadioButton blBtnInactive;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final RadioGroup group;

  @NonNull
  public final Barrier headerBarrier;

  /**
   * headerContainer is typed only as View, so callers get generic view methods from it and nothing
   * widget-specific.
   */
  @NonNull
  public final View headerContainer;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this; it stores the references exactly as given and does no checks of its own.
   */
  private DialogBalanceLeaderboardFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView balanceLeaderboardFilterBalance,
      @NonNull TextView balanceLeaderboardFilterTitle,
      @NonNull RangeSliderWithValues blBalancePicker, @NonNull RadioButton blBtnActive,
      @NonNull RadioButton blBtnAll, @NonNull RadioButton blBtnInactive, @NonNull Button btnApply,
      @NonNull Button btnClear, @NonNull ChipGroup chipGroup, @NonNull RadioGroup group,
      @NonNull Barrier headerBarrier, @NonNull View headerContainer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.balanceLeaderboardFilterBalance = balanceLeaderboardFilterBalance;
    this.balanceLeaderboardFilterTitle = balanceLeaderboardFilterTitle;
    this.blBalancePicker = blBalancePicker;
    this.blBtnActive = blBtnActive;
    this.blBtnAll = blBtnAll;
    this.blBtnInactive = blBtnInactive;
    this.btnApply = btnApply;
    this.btnClear = btnClear;
    this.chipGroup = chipGroup;
    this.group = group;
    this.headerBarrier = headerBarrier;
    this.headerContainer = headerContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBalanceLeaderboardFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container, so the caller must add
    // the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBalanceLeaderboardFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so that inflate returns the layout's own root
    // rather than parent, which is what bind needs; a non-null parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.dialog_balance_leaderboard_filter, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBalanceLeaderboardFilterBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id to the exception below.
    int id;
    // The order of the lookups decides which id the exception names: if both btn_apply and
    // tv_title are absent, id still holds btn_apply when the break fires.
    missingId: {
      id = R.id.balance_leaderboard_filter_balance;
      TextView balanceLeaderboardFilterBalance = ViewBindings.findChildViewById(rootView, id);
      if (balanceLeaderboardFilterBalance == null) {
        break missingId;
      }

      id = R.id.balance_leaderboard_filter_title;
      TextView balanceLeaderboardFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (balanceLeaderboardFilterTitle == null) {
        break missingId;
      }

      id = R.id.bl_balance_picker;
      RangeSliderWithValues blBalancePicker = ViewBindings.findChildViewById(rootView, id);
      if (blBalancePicker == null) {
        break missingId;
      }

      id = R.id.bl_btn_active;
      RadioButton blBtnActive = ViewBindings.findChildViewById(rootView, id);
      if (blBtnActive == null) {
        break missingId;
      }

      id = R.id.bl_btn_all;
      RadioButton blBtnAll = ViewBindings.findChildViewById(rootView, id);
      if (blBtnAll == null) {
        break missingId;
      }

      id = R.id.bl_btn_inactive;
      RadioButton blBtnInactive = ViewBindings.findChildViewById(rootView, id);
      if (blBtnInactive == null) {
        break missingId;
      }

      id = R.id.btn_apply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      Button btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.chip_group;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.group;
      RadioGroup group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.header_barrier;
      Barrier headerBarrier = ViewBindings.findChildViewById(rootView, id);
      if (headerBarrier == null) {
        break missingId;
      }

      id = R.id.header_container;
      View headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here, after all children were found.
      return new DialogBalanceLeaderboardFilterBinding((ConstraintLayout) rootView,
          balanceLeaderboardFilterBalance, balanceLeaderboardFilterTitle, blBalancePicker,
          blBtnActive, blBtnAll, blBtnInactive, btnApply, btnClear, chipGroup, group, headerBarrier,
          headerContainer, tvTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
