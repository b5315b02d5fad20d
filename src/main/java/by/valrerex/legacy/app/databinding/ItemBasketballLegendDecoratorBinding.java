/*
 * Binds the item_basketball_legend_decorator layout, a LinearLayout root holding two LinearLayout
 * children, ibfps_detail_legend and ibfps_general_info. bind looks up those two children by id and
 * uses the root itself for the third field, ibfpsLegend, so that field and getRoot return the same
 * view.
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

public final class ItemBasketballLegendDecoratorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ibfpsDetailLegend;

  @NonNull
  public final LinearLayout ibfpsGeneralInfo;

  /**
   * Same object as rootView; no lookup is done for it, so it can never be the view named in a
   * missing-id error.
   */
  @NonNull
  public final LinearLayout ibfpsLegend;

  private ItemBasketballLegendDecoratorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ibfpsDetailLegend, @NonNull LinearLayout ibfpsGeneralInfo,
      @NonNull LinearLayout ibfpsLegend) {
    this.rootView = rootView;
    this.ibfpsDetailLegend = ibfpsDetailLegend;
    this.ibfpsGeneralInfo = ibfpsGeneralInfo;
    this.ibfpsLegend = ibfpsLegend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBasketballLegendDecoratorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasketballLegendDecoratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because the view is added to it
    // directly.
    View root = inflater.inflate(R.layout.item_basketball_legend_decorator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasketballLegendDecoratorBinding bind(@NonNull View rootView) {
    int id;
    // Only the two children are searched, because findChildViewById looks through the children of
    // rootView and never matches rootView's own id.
    missingId: {
      id = R.id.ibfps_detail_legend;
      LinearLayout ibfpsDetailLegend = ViewBindings.findChildViewById(rootView, id);
      if (ibfpsDetailLegend == null) {
        break missingId;
      }

      id = R.id.ibfps_general_info;
      LinearLayout ibfpsGeneralInfo = ViewBindings.findChildViewById(rootView, id);
      if (ibfpsGeneralInfo == null) {
        break missingId;
      }

      // The root view itself carries the ibfps_legend id.
      LinearLayout ibfpsLegend = (LinearLayout) rootView;

      // Both uses of the root cast it to LinearLayout, so a root of another type fails with
      // ClassCastException.
      return new ItemBasketballLegendDecoratorBinding((LinearLayout) rootView, ibfpsDetailLegend,
          ibfpsGeneralInfo, ibfpsLegend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
