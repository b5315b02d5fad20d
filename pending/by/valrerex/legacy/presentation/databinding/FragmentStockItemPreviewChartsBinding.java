/*
 * Holds typed references to the views of the fragment_stock_item_preview_charts layout: three
 * charts, a marker view, filter and mode images, an interval filter view, a share image, a stock
 * name label and their containers. Callers either inflate the layout through one of the two
 * inflate overloads or pass an already inflated root to bind. Both paths end in bind, which looks
 * up each child by id and builds the instance only when all of them are found. All fields are
 * final and point into that one view tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.presentation.R;
import by.valrerex.presentation.ui.stocks.views.charts.CandleStickMarkerView;
import by.valrerex.presentation.ui.stocks.views.charts.ChartTimeIntervalFilterView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.CandleStickChart;
import com.github.mikephil.charting.charts.LineChart;

public final class FragmentStockItemPreviewChartsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind passes the same object for this and for
   * container.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final CandleStickChart candlestickChart;

  @NonNull
  public final CandleStickMarkerView chartDetailedValue;

  @NonNull
  public final ImageView chartFilter;

  @NonNull
  public final ChartTimeIntervalFilterView chartIntervals;

  @NonNull
  public final ImageView chartMode;

  @NonNull
  public final LinearLayout charts;

  /**
   * Not found by id: bind casts the root itself, so this field and getRoot return the same
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView stockName;

  private FragmentStockItemPreviewChartsBinding(@NonNull FrameLayout rootView,
      @NonNull BarChart barChart, @NonNull CandleStickChart candlestickChart,
      @NonNull CandleStickMarkerView chartDetailedValue, @NonNull ImageView chartFilter,
      @NonNull ChartTimeIntervalFilterView chartIntervals, @NonNull ImageView chartMode,
      @NonNull LinearLayout charts, @NonNull FrameLayout container,
      @NonNull LineChart lineChart, @NonNull ImageView share, @NonNull TextView stockName) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.candlestickChart = candlestickChart;
    this.chartDetailedValue = chartDetailedValue;
    this.chartFilter = chartFilter;
    this.chartIntervals = chartIntervals;
    this.chartMode = chartMode;
    this.charts = charts;
    this.container = container;
    this.lineChart = lineChart;
    this.share = share;
    this.stockName = stockName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStockItemPreviewChartsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and nothing is attached, so the
    // caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStockItemPreviewChartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply layout params while the
    // call still returns the layout root; attaching by hand below keeps root as that inflated view
    // instead of the parent.
    View root = inflater.inflate(R.layout.fragment_stock_item_preview_charts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStockItemPreviewChartsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and the break
    // leaves the block, id names the view that was missing. Lookups run in field order, and only
    // the first missing one is reported.
    missingId: {
      id = R.id.bar_chart;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no descendant carries the id.
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.candlestick_chart;
      CandleStickChart candlestickChart = ViewBindings.findChildViewById(rootView, id);
      if (candlestickChart == null) {
        break missingId;
      }

      id = R.id.chart_detailed_value;
      CandleStickMarkerView chartDetailedValue = ViewBindings.findChildViewById(rootView, id);
      if (chartDetailedValue == null) {
        break missingId;
      }

      id = R.id.chart_filter;
      ImageView chartFilter = ViewBindings.findChildViewById(rootView, id);
      if (chartFilter == null) {
        break missingId;
      }

      id = R.id.chart_intervals;
      ChartTimeIntervalFilterView chartIntervals = ViewBindings.findChildViewById(rootView, id);
      if (chartIntervals == null) {
        break missingId;
      }

      id = R.id.chart_mode;
      ImageView chartMode = ViewBindings.findChildViewById(rootView, id);
      if (chartMode == null) {
        break missingId;
      }

      id = R.id.charts;
      LinearLayout charts = ViewBindings.findChildViewById(rootView, id);
      if (charts == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because the descendant search never matches the
      // root. A root of another type fails here with ClassCastException, after the seven lookups
      // above have succeeded, instead of with the missing-view error.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.line_chart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.stock_name;
      TextView stockName = ViewBindings.findChildViewById(rootView, id);
      if (stockName == null) {
        break missingId;
      }

      return new FragmentStockItemPreviewChartsBinding((FrameLayout) rootView, barChart,
          candlestickChart, chartDetailedValue, chartFilter, chartIntervals, chartMode, charts,
          container, lineChart, share, stockName);
    }
    // Reached only through a break. For example, if candlestick_chart is absent, id still holds
    // R.id.candlestick_chart, getResourceName turns it into the package:id/candlestick_chart form,
    // and the exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
