/*
 * Binds item_leaderboard_legend_cell, a LinearLayout row holding an indicator image, a text view
 * and a delimiter view. Unlike the three children, the container field is not searched for by id:
 * bind takes it from the root itself. Only iv_indicator, tv_text and v_delimiter can trigger the
 * missing-view error.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.presentation.R;

public final class ItemLeaderboardLegendCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as rootView, so anything done to it is done to the root returned by getRoot().
   */
  @NonNull
  public final LinearLayout itemLeaderboardLegendCellContainer;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final View vDelimiter;

  private ItemLeaderboardLegendCellBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLeaderboardLegendCellContainer, @NonNull ImageView ivIndicator,
      @NonNull TextView tvText, @NonNull View vDelimiter) {
    this.rootView = rootView;
    this.itemLeaderboardLegendCellContainer = itemLeaderboardLegendCellContainer;
    this.ivIndicator = ivIndicator;
    this.tvText = tvText;
    this.vDelimiter = vDelimiter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaderboardLegendCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaderboardLegendCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_leaderboard_legend_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaderboardLegendCellBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any missing child could be reported.
      LinearLayout itemLeaderboardLegendCellContainer = (LinearLayout) rootView;

      // Lookups go iv_indicator, tv_text, v_delimiter. If the indicator is present but the text
      // and delimiter are not, the error names tv_text.
      id = R.id.iv_indicator;
      ImageView ivIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.v_delimiter;
      // Typed as plain View, so any view class carrying v_delimiter satisfies the lookup without a
      // cast failure.
      View vDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (vDelimiter == null) {
        break missingId;
      }

      // The root is cast again here and passed twice, once as rootView and once as the container.
      return new ItemLeaderboardLegendCellBinding((LinearLayout) rootView,
          itemLeaderboardLegendCellContainer, ivIndicator, tvText, vDelimiter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
