/*
 * Wraps the dialog_buff_description layout so callers get its named child views as typed, non-null
 * final fields instead of looking them up by id. Either inflate overload builds the view tree from
 * the layout and passes it to bind. bind resolves twenty-five child ids in a fixed order and only
 * then calls the private constructor, so an instance exists only when every one of those views was
 * found. The first id that cannot be found ends the lookups and is reported by resource name in a
 * NullPointerException. Fields are assigned once in the constructor and never change afterwards.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.presentation.R;
import by.valrerex.presentation.common.views.AppButton;
import by.valrerex.presentation.common.views.NumberPickView;

/**
 * Implements ViewBinding, so code written against that interface can still reach the root view
 * through getRoot.
 */
public final class DialogBuffDescriptionBinding implements ViewBinding {
  /**
   * Root of the layout. It is private and reached through getRoot, whose covariant return type
   * gives callers a FrameLayout without a cast.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A ConstraintLayout helper widget, bound like any other child, so a layout without this id also
   * makes bind fail.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppButton btnActivate;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView ivCurrency;

  /**
   * First of nine image views, ivFragment01 to ivFragment09. Each is a separate field looked up by
   * its own id rather than held in an array, so adding or removing one means changing the field
   * list, the constructor arguments and bind together.
   */
  @NonNull
  public final ImageView ivFragment01;

  @NonNull
  public final ImageView ivFragment02;

  @NonNull
  public final ImageView ivFragment03;

  @NonNull
  public final ImageView ivFragment04;

  @NonNull
  public final ImageView ivFragment05;

  @NonNull
  public final ImageView ivFragment06;

  @NonNull
  public final ImageView ivFragment07;

  @NonNull
  public final ImageView ivFragment08;

  @NonNull
  public final ImageView ivFragment09;

  @NonNull
  public final LinearLayout llShutterBufsContainer;

  @NonNull
  public final TextView tvAdditionalText;

  @NonNull
  public final TextView tvAvailableBuffs;

  @NonNull
  public final TextView tvBuffsAction;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRestriction;

  @NonNull
  public final TextView tvShutterBuffsAmount;

  @NonNull
  public final FrameLayout vBackground;

  /**
   * Typed as NumberPickView. Because the lookup in bind is generic, the declared type of the
   * receiving local decides the cast, and a view of another class under this id throws
   * ClassCastException.
   */
  @NonNull
  public final NumberPickView vPicker;

  @NonNull
  public final FrameLayout vShutterBuffsAction;

  /**
   * Bound as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View view2;

  /**
   * Private, so instances come only from bind, after every reference has been checked for null.
   * Arguments are positional and must stay in the same order as the assignments below.
   */
  private DialogBuffDescriptionBinding(@NonNull FrameLayout rootView, @NonNull Barrier barrier,
      @NonNull AppButton btnActivate, @NonNull ImageView btnClose, @NonNull ImageView ivCurrency,
      @NonNull ImageView ivFragment01, @NonNull ImageView ivFragment02,
      @NonNull ImageView ivFragment03, @NonNull ImageView ivFragment04,
      @NonNull ImageView ivFragment05, @NonNull ImageView ivFragment06,
      @NonNull ImageView ivFragment07, @NonNull ImageView ivFragment08,
      @NonNull ImageView ivFragment09, @NonNull LinearLayout llShutterBufsContainer,
      @NonNull TextView tvAdditionalText, @NonNull TextView tvAvailableBuffs,
      @NonNull TextView tvBuffsAction, @NonNull TextView tvDescription, @NonNull TextView tvName,
      @NonNull TextView tvRestriction, @NonNull TextView tvShutterBuffsAmount,
      @NonNull FrameLayout vBackground, @NonNull NumberPickView vPicker,
      @NonNull FrameLayout vShutterBuffsAction, @NonNull View view2) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnActivate = btnActivate;
    this.btnClose = btnClose;
    this.ivCurrency = ivCurrency;
    this.ivFragment01 = ivFragment01;
    this.ivFragment02 = ivFragment02;
    this.ivFragment03 = ivFragment03;
    this.ivFragment04 = ivFragment04;
    this.ivFragment05 = ivFragment05;
    this.ivFragment06 = ivFragment06;
    this.ivFragment07 = ivFragment07;
    this.ivFragment08 = ivFragment08;
    this.ivFragment09 = ivFragment09;
    this.llShutterBufsContainer = llShutterBufsContainer;
    this.tvAdditionalText = tvAdditionalText;
    this.tvAvailableBuffs = tvAvailableBuffs;
    this.tvBuffsAction = tvBuffsAction;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvRestriction = tvRestriction;
    this.tvShutterBuffsAmount = tvShutterBuffsAmount;
    this.vBackground = vBackground;
    this.vPicker = vPicker;
    this.vShutterBuffsAction = vShutterBuffsAction;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * attached nowhere. The caller has to add it to a window or view itself.
   */
  @NonNull
  public static DialogBuffDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build layout parameters suited to that container.
   * attachToParent true requires a non-null parent, because addView is then called on it.
   */
  @NonNull
  public static DialogBuffDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so inflate returns the layout's own root rather than
    // the parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.dialog_buff_description, parent, false);
    if (attachToParent) {
      // Added only after inflation, so the root becomes the last child of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere. rootView must be this layout's FrameLayout root,
   * because the constructor call below casts it.
   */
  @NonNull
  public static DialogBuffDescriptionBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several ids are absent the error names the
      // earliest one. For example, a tree lacking both btn_close and tv_name reports btn_close.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_activate;
      AppButton btnActivate = ViewBindings.findChildViewById(rootView, id);
      if (btnActivate == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.iv_currency;
      ImageView ivCurrency = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrency == null) {
        break missingId;
      }

      id = R.id.iv_fragment_01;
      ImageView ivFragment01 = ViewBindings.findChildViewById(rootView, id);
      if (ivFragment01 == null) {
        break missingId;
      }

      id = R.id.iv_fragment_02;
      ImageView ivFragment02 = ViewBindings.findChildViewById(rootView, id);
      if (ivFragment02 == null) {
        break missingId;
      }

      id = R.id.iv_fragment_03;
      ImageView ivFragment03 = ViewBindings.findChildViewById(rootView, id);
      if (ivFragment03 == null) {
        break missingId;
      }

      id = R.id.iv_fragment_04;
      ImageView ivFragment04 = ViewBindings.findChildViewById(rootView, id);
      if (ivFragment04 == null) {
        break missingId;
      }

      id = R.id.iv_fragment_05;
      ImageView ivFragment05 = ViewBindings.findChildViewById(rootView, id);
      if (ivFragment05 == null) {
        break missingId;
      }

      id = R.id.iv_fragment_06;
      ImageView ivFragment06 = ViewBindings.findChildViewById(rootView, id);
      if (ivFragment06 == null) {
        break missingId;
      }

      id = R.id.iv_fragment_07;
      ImageView ivFragment07 = ViewBindings.findChildViewById(rootView, id);
      if (ivFragment07 == null) {
        break missingId;
      }

      id = R.id.iv_fragment_08;
      ImageView ivFragment08 = ViewBindings.findChildViewById(rootView, id);
      if (ivFragment08 == null) {
        break missingId;
      }

      id = R.id.iv_fragment_09;
      ImageView ivFragment09 = ViewBindings.findChildViewById(rootView, id);
      if (ivFragment09 == null) {
        break missingId;
      }

      id = R.id.ll_shutter_bufs_container;
      LinearLayout llShutterBufsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llShutterBufsContainer == null) {
        break missingId;
      }

      id = R.id.tv_additional_text;
      TextView tvAdditionalText = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalText == null) {
        break missingId;
      }

      id = R.id.tv_available_buffs;
      TextView tvAvailableBuffs = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableBuffs == null) {
        break missingId;
      }

      id = R.id.tv_buffs_action;
      TextView tvBuffsAction = ViewBindings.findChildViewById(rootView, id);
      if (tvBuffsAction == null) {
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

      id = R.id.tv_shutter_buffs_amount;
      TextView tvShutterBuffsAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvShutterBuffsAmount == null) {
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

      id = R.id.v_shutter_buffs_action;
      FrameLayout vShutterBuffsAction = ViewBindings.findChildViewById(rootView, id);
      if (vShutterBuffsAction == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups returned views. The cast throws
      // ClassCastException if rootView is not a FrameLayout.
      return new DialogBuffDescriptionBinding((FrameLayout) rootView, barrier, btnActivate,
          btnClose, ivCurrency, ivFragment01, ivFragment02, ivFragment03, ivFragment04,
          ivFragment05, ivFragment06, ivFragment07, ivFragment08, ivFragment09,
          llShutterBufsContainer, tvAdditionalText, tvAvailableBuffs, tvBuffsAction, tvDescription,
          tvName, tvRestriction, tvShutterBuffsAmount, vBackground, vPicker, vShutterBuffsAction,
          view2);
    }
    // Turns the numeric id left by the failed step back into its package:type/entry resource name
    // so the message is readable. getResourceName throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is half-bound when this throws, since no instance has been created yet.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
