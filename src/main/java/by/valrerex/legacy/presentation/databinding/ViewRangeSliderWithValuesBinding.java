/*
 * Binds the views of the range-slider-with-values layout after that layout is inflated straight
 * into a caller-supplied parent, so the parent itself serves as the root. inflate adds the
 * layout's children to the parent and hands the parent to bind. bind looks up four text views and
 * a RangeSlider by id and fails on the first id it cannot find. The returned object only holds
 * references and keeps no other state.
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

import com.google.android.material.slider.RangeSlider;

public final class ViewRangeSliderWithValuesBinding implements ViewBinding {
  /**
   * Holds the view that bind searched; when built through inflate this is the caller's parent, not
   * a view taken from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView currentValueMax;

  @NonNull
  public final TextView currentValueMin;

  @NonNull
  public final TextView maxValue;

  @NonNull
  public final TextView minValue;

  @NonNull
  public final RangeSlider rangeSlider;

  private ViewRangeSliderWithValuesBinding(@NonNull View rootView,
      @NonNull TextView currentValueMax, @NonNull TextView currentValueMin,
      @NonNull TextView maxValue, @NonNull TextView minValue, @NonNull RangeSlider rangeSlider) {
    this.rootView = rootView;
    this.currentValueMax = currentValueMax;
    this.currentValueMin = currentValueMin;
    this.maxValue = maxValue;
    this.minValue = minValue;
    this.rangeSlider = rangeSlider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRangeSliderWithValuesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front, since the inflated views are added to it and bind then
    // searches it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this LayoutInflater overload attaches the inflated views to parent,
    // which is why the return value is ignored and parent is bound instead.
    inflater.inflate(R.layout.view_range_slider_with_values, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewRangeSliderWithValuesBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was not
    // found; if currentValueMin is missing, id is R.id.currentValueMin and the message below names
    // that entry.
    missingId: {
      id = R.id.currentValueMax;
      TextView currentValueMax = ViewBindings.findChildViewById(rootView, id);
      if (currentValueMax == null) {
        break missingId;
      }

      id = R.id.currentValueMin;
      TextView currentValueMin = ViewBindings.findChildViewById(rootView, id);
      if (currentValueMin == null) {
        break missingId;
      }

      id = R.id.maxValue;
      TextView maxValue = ViewBindings.findChildViewById(rootView, id);
      if (maxValue == null) {
        break missingId;
      }

      id = R.id.minValue;
      TextView minValue = ViewBindings.findChildViewById(rootView, id);
      if (minValue == null) {
        break missingId;
      }

      id = R.id.range_slider;
      RangeSlider rangeSlider = ViewBindings.findChildViewById(rootView, id);
      if (rangeSlider == null) {
        break missingId;
      }

      return new ViewRangeSliderWithValuesBinding(rootView, currentValueMax, currentValueMin,
          maxValue, minValue, rangeSlider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
