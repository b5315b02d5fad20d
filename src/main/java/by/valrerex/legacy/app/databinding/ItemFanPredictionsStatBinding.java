/*
 * Wraps the item_fan_predictions_stat layout, whose root is itself a FanCompositionView, so the
 * same view is exposed twice: once as the root and once as the composition field. Both inflate
 * overloads build the layout and hand it to bind, which rejects null and casts the root.
 */
package by.valrerex.legacy.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import by.valrerex.legacy.app.R;
import by.meldazo.olimpbattle.ui.views.FanCompositionView;

public final class ItemFanPredictionsStatBinding implements ViewBinding {
  private final FanCompositionView rootView;

  public final FanCompositionView composition;

  private ItemFanPredictionsStatBinding(FanCompositionView rootView,
      FanCompositionView composition) {
    this.rootView = rootView;
    this.composition = composition;
  }

  @Override
  public FanCompositionView getRoot() {
    return rootView;
  }

  public static ItemFanPredictionsStatBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFanPredictionsStatBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens below when attachToParent is
    // true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.item_fan_predictions_stat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFanPredictionsStatBinding bind(View rootView) {
    // There is no child lookup here that could fail, so a null root is rejected explicitly; a
    // non-null view of any other type fails at the cast with a ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the composition view.
    FanCompositionView composition = (FanCompositionView) rootView;

    return new ItemFanPredictionsStatBinding((FanCompositionView) rootView, composition);
  }
}
