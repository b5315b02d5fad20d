/*
 * Wraps one inflated item_group_stage_table_big_five layout so callers reach its eight child views
 * through typed final fields instead of repeated lookups. Both inflate overloads end in bind,
 * which looks up each required child by ID in a fixed order and either builds the binding or
 * throws, naming the first ID it could not find. The root must be a ConstraintLayout because bind
 * casts it, and getRoot returns that same root.
 */
package by.valrerex.legacy.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.app.R;

import com.ixdezo.ui.material.views.marker.MarkerView;

/**
 * Instances come only from bind through the private constructor, so every field is non-null by the
 * time a caller reads it.
 */
public final class ItemGroupStageTableBigFiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView column0Wide;

  @NonNull
  public final TextView column1;

  @NonNull
  public final TextView column2;

  @NonNull
  public final TextView column3;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final MarkerView markerFraction;

  @NonNull
  public final TextView tvFanclubName;

  @NonNull
  public final TextView tvPlace;

  private ItemGroupStageTableBigFiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView column0Wide, @NonNull TextView column1, @NonNull TextView column2,
      @NonNull TextView column3, @NonNull ImageView ivLogo, @NonNull MarkerView markerFraction,
      @NonNull TextView tvFanclubName, @NonNull TextView tvPlace) {
    this.rootView = rootView;
    this.column0Wide = column0Wide;
    this.column1 = column1;
    this.column2 = column2;
    this.column3 = column3;
    this.ivLogo = ivLogo;
    this.markerFraction = markerFraction;
    this.tvFanclubName = tvFanclubName;
    this.tvPlace = tvPlace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupStageTableBigFiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupStageTableBigFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create matching layout params, but attach is always
    // false here; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_group_stage_table_big_five, parent, false);
    // A true attachToParent needs a non-null parent. The one-argument inflate passes null and
    // false, so this branch is skipped there.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupStageTableBigFiveBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its ID.
    int id;
    // A null lookup breaks out of this labeled block, skipping the constructor, and id still holds
    // the ID that failed. Example: if column_0_wide and column_1 are found but column_2 is not, id
    // equals R.id.column_2 at the break and the thrown message names that view.
    missingId: {
      id = R.id.column_0_wide;
      TextView column0Wide = ViewBindings.findChildViewById(rootView, id);
      if (column0Wide == null) {
        break missingId;
      }

      id = R.id.column_1;
      TextView column1 = ViewBindings.findChildViewById(rootView, id);
      if (column1 == null) {
        break missingId;
      }

      id = R.id.column_2;
      TextView column2 = ViewBindings.findChildViewById(rootView, id);
      if (column2 == null) {
        break missingId;
      }

      id = R.id.column_3;
      TextView column3 = ViewBindings.findChildViewById(rootView, id);
      if (column3 == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.marker_fraction;
      MarkerView markerFraction = ViewBindings.findChildViewById(rootView, id);
      if (markerFraction == null) {
        break missingId;
      }

      id = R.id.tv_fanclub_name;
      TextView tvFanclubName = ViewBindings.findChildViewById(rootView, id);
      if (tvFanclubName == null) {
        break missingId;
      }

      id = R.id.tv_place;
      TextView tvPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // bound root is not a ConstraintLayout.
      return new ItemGroupStageTableBigFiveBinding((ConstraintLayout) rootView, column0Wide,
          column1, column2, column3, ivLogo, markerFraction, tvFanclubName, tvPlace);
    }
    // getResourceName turns the int ID into its package:type/entry name, so the message identifies
    // the missing child rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
