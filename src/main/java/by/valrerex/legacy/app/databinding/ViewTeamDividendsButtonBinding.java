/*
 * Binds the view_team_dividends_button layout, rooted at a LinearLayout, to its container and
 * three text views. inflate creates a detached root, optionally adds it to parent and passes it to
 * bind. bind casts the root and then looks up tv_coins, tv_dividends and tv_dividends_info in that
 * order. It throws a NullPointerException carrying the resource name of the first one absent.
 */
package by.valrerex.legacy.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.app.R;

public final class ViewTeamDividendsButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as rootView; both names refer to the layout's root.
   */
  @NonNull
  public final LinearLayout llTeamDividendsContainer;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvDividends;

  @NonNull
  public final TextView tvDividendsInfo;

  private ViewTeamDividendsButtonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTeamDividendsContainer, @NonNull TextView tvCoins,
      @NonNull TextView tvDividends, @NonNull TextView tvDividendsInfo) {
    this.rootView = rootView;
    this.llTeamDividendsContainer = llTeamDividendsContainer;
    this.tvCoins = tvCoins;
    this.tvDividends = tvDividends;
    this.tvDividendsInfo = tvDividendsInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTeamDividendsButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTeamDividendsButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so the returned view is the layout root and parent
    // contributes only layout parameters.
    View root = inflater.inflate(R.layout.view_team_dividends_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTeamDividendsButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast rather than looked up, since the child lookup never matches the root itself. A root
      // that is not a LinearLayout throws ClassCastException here, before any id is tried.
      LinearLayout llTeamDividendsContainer = (LinearLayout) rootView;

      id = R.id.tv_coins;
      TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tv_dividends;
      TextView tvDividends = ViewBindings.findChildViewById(rootView, id);
      if (tvDividends == null) {
        break missingId;
      }

      id = R.id.tv_dividends_info;
      TextView tvDividendsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDividendsInfo == null) {
        break missingId;
      }

      return new ViewTeamDividendsButtonBinding((LinearLayout) rootView, llTeamDividendsContainer,
          tvCoins, tvDividends, tvDividendsInfo);
    }
    // id still holds the value set just before the failed lookup. For example, with tv_coins
    // present and tv_dividends absent, the error reports the tv_dividends resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
