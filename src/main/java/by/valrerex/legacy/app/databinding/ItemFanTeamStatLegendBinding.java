/*
 * Binds the item_fan_team_stat_legend layout, a LinearLayout root holding three required
 * LinearLayout children: detail_info, detail_legend and general_info. inflate creates and
 * optionally attaches the tree. bind then looks up the three ids in that order and either builds
 * the binding or throws.
 */
package by.valrerex.legacy.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.app.R;

public final class ItemFanTeamStatLegendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout detailInfo;

  @NonNull
  public final LinearLayout detailLegend;

  @NonNull
  public final LinearLayout generalInfo;

  private ItemFanTeamStatLegendBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout detailInfo, @NonNull LinearLayout detailLegend,
      @NonNull LinearLayout generalInfo) {
    this.rootView = rootView;
    this.detailInfo = detailInfo;
    this.detailLegend = detailLegend;
    this.generalInfo = generalInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFanTeamStatLegendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFanTeamStatLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fan_team_stat_legend, parent, false);
    // Requires a non-null parent when attachToParent is true; the inflate call above uses parent
    // only for layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFanTeamStatLegendBinding bind(@NonNull View rootView) {
    // id stays set to the id being checked, so a break leaves it naming the missing child. For
    // example, with detail_legend absent, the message names detail_legend and general_info is
    // never searched.
    int id;
    missingId: {
      id = R.id.detail_info;
      LinearLayout detailInfo = ViewBindings.findChildViewById(rootView, id);
      if (detailInfo == null) {
        break missingId;
      }

      id = R.id.detail_legend;
      LinearLayout detailLegend = ViewBindings.findChildViewById(rootView, id);
      if (detailLegend == null) {
        break missingId;
      }

      id = R.id.general_info;
      LinearLayout generalInfo = ViewBindings.findChildViewById(rootView, id);
      if (generalInfo == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout, or the cast throws a ClassCastException.
      return new ItemFanTeamStatLegendBinding((LinearLayout) rootView, detailInfo, detailLegend,
          generalInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
