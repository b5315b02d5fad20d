/*
 * Inflates or wraps the ladder main screen, rooted in a NestedScrollView, and exposes nineteen
 * typed child views, several of them custom view classes. Objects are built only through bind,
 * which checks each id in alphabetical order and throws naming the first one absent, so a built
 * instance has every field set. Callers who need the layout attached either pass attachToParent or
 * add getRoot themselves.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.presentation.R;
import by.valrerex.presentation.common.views.TimerView;
import by.valrerex.presentation.ui.ladder.view.LadderTicketCouponView;

import com.ixdezo.ladder.ui.InflatableBallView;

public final class FragmentLadderMainBinding implements ViewBinding {
  /**
   * getRoot returns this as a NestedScrollView, so callers can use scroll methods on it without a
   * cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Lookups assign straight to the declared type. If the layout puts a different class at
   * R.id.inflatable_ball, bind throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final InflatableBallView inflatableBall;

  @NonNull
  public final ImageView ivSpeedIcon;

  @NonNull
  public final LinearLayout llCouponsHeader;

  @NonNull
  public final RecyclerView rvCouponsList;

  @NonNull
  public final TextView tvBallKicks;

  @NonNull
  public final TextView tvCellTitle;

  @NonNull
  public final TextView tvCompletedCoupons;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvHowItWorks;

  @NonNull
  public final TextView tvLadderInfo;

  @NonNull
  public final TextView tvLadderKickStart;

  @NonNull
  public final TextView tvLadderTitle;

  @NonNull
  public final TextView tvMeetsCount;

  @NonNull
  public final TextView tvPumpButton;

  /**
   * Declared as CardView, so only card features are reachable without a cast, whatever children it
   * holds.
   */
  @NonNull
  public final CardView vLadderTicket;

  /**
   * vLeftCoupon and vRightCoupon share a type and differ only by id, so swapping the two ids in
   * the layout silently swaps the fields.
   */
  @NonNull
  public final LadderTicketCouponView vLeftCoupon;

  @NonNull
  public final LinearLayout vPumpContainer;

  @NonNull
  public final LadderTicketCouponView vRightCoupon;

  @NonNull
  public final TimerView vTimer;

  /**
   * Private, so instances come only from bind, which has already null-checked all nineteen child
   * arguments.
   */
  private FragmentLadderMainBinding(@NonNull NestedScrollView rootView,
      @NonNull InflatableBallView inflatableBall, @NonNull ImageView ivSpeedIcon,
      @NonNull LinearLayout llCouponsHeader, @NonNull RecyclerView rvCouponsList,
      @NonNull TextView tvBallKicks, @NonNull TextView tvCellTitle,
      @NonNull TextView tvCompletedCoupons, @NonNull TextView tvErrorMessage,
      @NonNull TextView tvHowItWorks, @NonNull TextView tvLadderInfo,
      @NonNull TextView tvLadderKickStart, @NonNull TextView tvLadderTitle,
      @NonNull TextView tvMeetsCount, @NonNull TextView tvPumpButton,
      @NonNull CardView vLadderTicket, @NonNull LadderTicketCouponView vLeftCoupon,
      @NonNull LinearLayout vPumpContainer, @NonNull LadderTicketCouponView vRightCoupon,
      @NonNull TimerView vTimer) {
    this.rootView = rootView;
    this.inflatableBall = inflatableBall;
    this.ivSpeedIcon = ivSpeedIcon;
    this.llCouponsHeader = llCouponsHeader;
    this.rvCouponsList = rvCouponsList;
    this.tvBallKicks = tvBallKicks;
    this.tvCellTitle = tvCellTitle;
    this.tvCompletedCoupons = tvCompletedCoupons;
    this.tvErrorMessage = tvErrorMessage;
    this.tvHowItWorks = tvHowItWorks;
    this.tvLadderInfo = tvLadderInfo;
    this.tvLadderKickStart = tvLadderKickStart;
    this.tvLadderTitle = tvLadderTitle;
    this.tvMeetsCount = tvMeetsCount;
    this.tvPumpButton = tvPumpButton;
    this.vLadderTicket = vLadderTicket;
    this.vLeftCoupon = vLeftCoupon;
    this.vPumpContainer = vPumpContainer;
    this.vRightCoupon = vRightCoupon;
    this.vTimer = vTimer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLadderMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLadderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself. parent only
    // supplies layout params, and addView below performs the attach; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_ladder_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLadderMainBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: every failed lookup breaks out with id still set to the id just tried, which
    // the code after the block turns into the error.
    missingId: {
      id = R.id.inflatable_ball;
      InflatableBallView inflatableBall = ViewBindings.findChildViewById(rootView, id);
      if (inflatableBall == null) {
        break missingId;
      }

      id = R.id.iv_speed_icon;
      ImageView ivSpeedIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeedIcon == null) {
        break missingId;
      }

      id = R.id.ll_coupons_header;
      LinearLayout llCouponsHeader = ViewBindings.findChildViewById(rootView, id);
      if (llCouponsHeader == null) {
        break missingId;
      }

      id = R.id.rv_coupons_list;
      RecyclerView rvCouponsList = ViewBindings.findChildViewById(rootView, id);
      if (rvCouponsList == null) {
        break missingId;
      }

      id = R.id.tv_ball_kicks;
      TextView tvBallKicks = ViewBindings.findChildViewById(rootView, id);
      if (tvBallKicks == null) {
        break missingId;
      }

      id = R.id.tv_cell_title;
      TextView tvCellTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCellTitle == null) {
        break missingId;
      }

      id = R.id.tv_completed_coupons;
      TextView tvCompletedCoupons = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletedCoupons == null) {
        break missingId;
      }

      // R.id.tv_error_message is one shared int across layouts, but the search is limited to views
      // under this root, so the same id elsewhere does not interfere.
      id = R.id.tv_error_message;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tv_how_it_works;
      TextView tvHowItWorks = ViewBindings.findChildViewById(rootView, id);
      if (tvHowItWorks == null) {
        break missingId;
      }

      id = R.id.tv_ladder_info;
      TextView tvLadderInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLadderInfo == null) {
        break missingId;
      }

      id = R.id.tv_ladder_kick_start;
      TextView tvLadderKickStart = ViewBindings.findChildViewById(rootView, id);
      if (tvLadderKickStart == null) {
        break missingId;
      }

      id = R.id.tv_ladder_title;
      TextView tvLadderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLadderTitle == null) {
        break missingId;
      }

      id = R.id.tv_meets_count;
      TextView tvMeetsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetsCount == null) {
        break missingId;
      }

      id = R.id.tv_pump_button;
      TextView tvPumpButton = ViewBindings.findChildViewById(rootView, id);
      if (tvPumpButton == null) {
        break missingId;
      }

      id = R.id.v_ladder_ticket;
      CardView vLadderTicket = ViewBindings.findChildViewById(rootView, id);
      if (vLadderTicket == null) {
        break missingId;
      }

      id = R.id.v_left_coupon;
      LadderTicketCouponView vLeftCoupon = ViewBindings.findChildViewById(rootView, id);
      if (vLeftCoupon == null) {
        break missingId;
      }

      id = R.id.v_pump_container;
      LinearLayout vPumpContainer = ViewBindings.findChildViewById(rootView, id);
      if (vPumpContainer == null) {
        break missingId;
      }

      id = R.id.v_right_coupon;
      LadderTicketCouponView vRightCoupon = ViewBindings.findChildViewById(rootView, id);
      if (vRightCoupon == null) {
        break missingId;
      }

      // Checked last, so the timer is reported missing only if all eighteen earlier views were
      // found.
      id = R.id.v_timer;
      TimerView vTimer = ViewBindings.findChildViewById(rootView, id);
      if (vTimer == null) {
        break missingId;
      }

      // The root cast assumes a NestedScrollView at the top of the layout; any other root throws
      // ClassCastException.
      return new FragmentLadderMainBinding((NestedScrollView) rootView, inflatableBall, ivSpeedIcon,
          llCouponsHeader, rvCouponsList, tvBallKicks, tvCellTitle, tvCompletedCoupons,
          tvErrorMessage, tvHowItWorks, tvLadderInfo, tvLadderKickStart, tvLadderTitle, tvMeetsCount,
          tvPumpButton, vLadderTicket, vLeftCoupon, vPumpContainer, vRightCoupon, vTimer);
    }
    // Reached only via break. getResourceName maps the int to a package:type/entry name and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // For a layout lacking v_timer, the message is the fixed prefix followed by a name ending in
    // :id/v_timer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
