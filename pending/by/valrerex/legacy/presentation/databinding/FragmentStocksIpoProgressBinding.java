/*
 * Binds the fragment_stocks_ipo_progress layout, whose root is a SwipeRefreshLayout, to typed
 * fields: a buy button, a logo image, a half-circle progress view, a hint text, a timer status
 * text and a timer view. Both inflate overloads inflate the layout and pass the root to bind. bind
 * resolves each child by id in declaration order and throws a NullPointerException naming the
 * first id it cannot find.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.presentation.R;
import by.valrerex.presentation.common.views.HalfCircleProgressView;
import by.valrerex.presentation.common.views.TimerView;

public final class FragmentStocksIpoProgressBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final Button btnBuyStocks;

  @NonNull
  public final ImageView ivTeamLogo;

  @NonNull
  public final HalfCircleProgressView pvStocks;

  /**
   * Same object as rootView; the layout root is reachable both through getRoot and under this
   * name.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTimerStatus;

  @NonNull
  public final TimerView vTimer;

  private FragmentStocksIpoProgressBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull Button btnBuyStocks, @NonNull ImageView ivTeamLogo,
      @NonNull HalfCircleProgressView pvStocks, @NonNull SwipeRefreshLayout refresh,
      @NonNull TextView tvHint, @NonNull TextView tvTimerStatus, @NonNull TimerView vTimer) {
    this.rootView = rootView;
    this.btnBuyStocks = btnBuyStocks;
    this.ivTeamLogo = ivTeamLogo;
    this.pvStocks = pvStocks;
    this.refresh = refresh;
    this.tvHint = tvHint;
    this.tvTimerStatus = tvTimerStatus;
    this.vTimer = vTimer;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStocksIpoProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the caller places getRoot in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStocksIpoProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives root layout params from the parent while
    // keeping root as the returned view.
    View root = inflater.inflate(R.layout.fragment_stocks_ipo_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStocksIpoProgressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this fixed order, and after a break id still holds the id whose lookup
    // returned null. For example, a missing tvHint leaves id equal to R.id.tvHint.
    missingId: {
      id = R.id.btnBuyStocks;
      Button btnBuyStocks = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyStocks == null) {
        break missingId;
      }

      id = R.id.ivTeamLogo;
      ImageView ivTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamLogo == null) {
        break missingId;
      }

      id = R.id.pvStocks;
      HalfCircleProgressView pvStocks = ViewBindings.findChildViewById(rootView, id);
      if (pvStocks == null) {
        break missingId;
      }

      // The root itself is the refresh view. The descendant lookup skips the root, so it is cast
      // instead, and the same object is later passed as both rootView and refresh.
      SwipeRefreshLayout refresh = (SwipeRefreshLayout) rootView;

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvTimerStatus;
      TextView tvTimerStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerStatus == null) {
        break missingId;
      }

      id = R.id.vTimer;
      TimerView vTimer = ViewBindings.findChildViewById(rootView, id);
      if (vTimer == null) {
        break missingId;
      }

      return new FragmentStocksIpoProgressBinding((SwipeRefreshLayout) rootView, btnBuyStocks,
          ivTeamLogo, pvStocks, refresh, tvHint, tvTimerStatus, vTimer);
    }
    // Turns the numeric id into its resource name, so the message names the missing view, such as
    // the entry vTimer, rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
