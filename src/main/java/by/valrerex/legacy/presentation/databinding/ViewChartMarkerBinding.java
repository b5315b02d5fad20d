/*
 * Gives typed access to the six vcm TextViews of the chart marker layout. Unlike a layout with its
 * own root view, inflate places the layout's views straight into the caller's parent and then
 * binds that parent, so the parent itself becomes the root. bind checks the ids one at a time in
 * alphabetical order, stops at the first one it cannot find and throws with that id's resource
 * name.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.presentation.R;

public final class ViewChartMarkerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView vcmClose;

  @NonNull
  public final TextView vcmDate;

  @NonNull
  public final TextView vcmHigh;

  @NonNull
  public final TextView vcmLow;

  @NonNull
  public final TextView vcmOpen;

  @NonNull
  public final TextView vcmVol;

  private ViewChartMarkerBinding(@NonNull View rootView, @NonNull TextView vcmClose,
      @NonNull TextView vcmDate, @NonNull TextView vcmHigh, @NonNull TextView vcmLow,
      @NonNull TextView vcmOpen, @NonNull TextView vcmVol) {
    this.rootView = rootView;
    this.vcmClose = vcmClose;
    this.vcmDate = vcmDate;
    this.vcmHigh = vcmHigh;
    this.vcmLow = vcmLow;
    this.vcmOpen = vcmOpen;
    this.vcmVol = vcmVol;
  }

  @Override
  @NonNull
  public View getRoot() {
    // This returns the parent passed to inflate, or whatever view was handed to bind, not a view
    // created from the layout.
    return rootView;
  }

  @NonNull
  public static ViewChartMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The two-argument inflate attaches to its root, and bind then searches that same parent. A
    // null parent would leave the views with nowhere to go, so it is rejected here with a
    // NullPointerException whose message is parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The returned view is ignored, because bind finds the six TextViews again by searching under
    // parent.
    inflater.inflate(R.layout.view_chart_marker, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewChartMarkerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.vcm_close;
      TextView vcmClose = ViewBindings.findChildViewById(rootView, id);
      if (vcmClose == null) {
        break missingId;
      }

      id = R.id.vcm_date;
      TextView vcmDate = ViewBindings.findChildViewById(rootView, id);
      if (vcmDate == null) {
        break missingId;
      }

      id = R.id.vcm_high;
      TextView vcmHigh = ViewBindings.findChildViewById(rootView, id);
      if (vcmHigh == null) {
        break missingId;
      }

      id = R.id.vcm_low;
      TextView vcmLow = ViewBindings.findChildViewById(rootView, id);
      if (vcmLow == null) {
        break missingId;
      }

      id = R.id.vcm_open;
      TextView vcmOpen = ViewBindings.findChildViewById(rootView, id);
      if (vcmOpen == null) {
        break missingId;
      }

      id = R.id.vcm_vol;
      TextView vcmVol = ViewBindings.findChildViewById(rootView, id);
      if (vcmVol == null) {
        break missingId;
      }

      return new ViewChartMarkerBinding(rootView, vcmClose, vcmDate, vcmHigh, vcmLow, vcmOpen,
          vcmVol);
    }
    // Example: if vcm_close and vcm_date are found but vcm_high is absent, id still holds
    // vcm_high. The message names vcm_high, and vcm_low, vcm_open and vcm_vol are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
