/*
 * Binds the standing-legend row layout, whose root is a LinearLayout, to typed fields. inflate
 * builds the layout and hands its root to bind, which uses the root itself as ifcpLegend and looks
 * up the container and the text below it, failing with the name of the first absent id.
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

public final class ItemBigfiveStandingLegendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView and the result of getRoot, because bind assigns the root view to
   * both.
   */
  @NonNull
  public final LinearLayout ifcpLegend;

  @NonNull
  public final LinearLayout legendContainer;

  @NonNull
  public final TextView legendText;

  private ItemBigfiveStandingLegendBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ifcpLegend, @NonNull LinearLayout legendContainer,
      @NonNull TextView legendText) {
    this.rootView = rootView;
    this.ifcpLegend = ifcpLegend;
    this.legendContainer = legendContainer;
    this.legendText = legendText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBigfiveStandingLegendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBigfiveStandingLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added by hand only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_bigfive_standing_legend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBigfiveStandingLegendBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Cast rather than looked up, so it can never be reported missing; a root that is not a
      // LinearLayout throws ClassCastException here, before any lookup runs.
      LinearLayout ifcpLegend = (LinearLayout) rootView;

      id = R.id.legend_container;
      LinearLayout legendContainer = ViewBindings.findChildViewById(rootView, id);
      if (legendContainer == null) {
        break missingId;
      }

      id = R.id.legend_text;
      TextView legendText = ViewBindings.findChildViewById(rootView, id);
      if (legendText == null) {
        break missingId;
      }

      return new ItemBigfiveStandingLegendBinding((LinearLayout) rootView, ifcpLegend,
          legendContainer, legendText);
    }
    // Only legend_container or legend_text can be named here, because the root is never checked by
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
