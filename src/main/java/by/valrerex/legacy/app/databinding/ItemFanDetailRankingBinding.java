/*
 * Binds the item_fan_detail_ranking layout: a MaterialCardView root plus twelve required children,
 * among them three ConstraintLayout Barrier instances and a plain View. Either inflate overload
 * builds the tree and hands it to bind. bind resolves every child by id in a fixed order and stops
 * at the first one that is absent. The private constructor only stores the results, and since the
 * fields are final and set once, a binding keeps referring to the views of the tree it was bound
 * to.
 */
package by.valrerex.legacy.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.app.R;

import com.google.android.material.card.MaterialCardView;

public final class ItemFanDetailRankingBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Barriers are looked up and required like the visible children, so removing one from the layout
   * makes bind throw.
   */
  @NonNull
  public final Barrier highestBarrier;

  @NonNull
  public final TextView highestLabel;

  @NonNull
  public final ImageView imgHighest;

  @NonNull
  public final ImageView imgLowest;

  @NonNull
  public final TextView lowestLabel;

  @NonNull
  public final TextView placeHighest;

  @NonNull
  public final TextView placeLowest;

  @NonNull
  public final Barrier placeWeekHighestBarrier;

  @NonNull
  public final Barrier placeWeekLowestBarrier;

  /**
   * Typed as a plain View, so bind accepts any view class found under the separator id.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView weekHighest;

  @NonNull
  public final TextView weekLowest;

  private ItemFanDetailRankingBinding(@NonNull MaterialCardView rootView,
      @NonNull Barrier highestBarrier, @NonNull TextView highestLabel, @NonNull ImageView imgHighest,
      @NonNull ImageView imgLowest, @NonNull TextView lowestLabel, @NonNull TextView placeHighest,
      @NonNull TextView placeLowest, @NonNull Barrier placeWeekHighestBarrier,
      @NonNull Barrier placeWeekLowestBarrier, @NonNull View separator,
      @NonNull TextView weekHighest, @NonNull TextView weekLowest) {
    this.rootView = rootView;
    this.highestBarrier = highestBarrier;
    this.highestLabel = highestLabel;
    this.imgHighest = imgHighest;
    this.imgLowest = imgLowest;
    this.lowestLabel = lowestLabel;
    this.placeHighest = placeHighest;
    this.placeLowest = placeLowest;
    this.placeWeekHighestBarrier = placeWeekHighestBarrier;
    this.placeWeekLowestBarrier = placeWeekLowestBarrier;
    this.separator = separator;
    this.weekHighest = weekHighest;
    this.weekLowest = weekLowest;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFanDetailRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: with no parent, the layout root's own layout attributes
    // have no container to resolve against, and callers attach the view themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFanDetailRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done by addView below, so bind receives
    // the inflated root rather than the parent, which inflate returns when it attaches.
    View root = inflater.inflate(R.layout.item_fan_detail_ranking, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFanDetailRankingBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found when the block is left early.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing: the earliest in
      // this sequence wins.
      id = R.id.highest_barrier;
      Barrier highestBarrier = ViewBindings.findChildViewById(rootView, id);
      if (highestBarrier == null) {
        break missingId;
      }

      id = R.id.highest_label;
      TextView highestLabel = ViewBindings.findChildViewById(rootView, id);
      if (highestLabel == null) {
        break missingId;
      }

      id = R.id.img_highest;
      ImageView imgHighest = ViewBindings.findChildViewById(rootView, id);
      if (imgHighest == null) {
        break missingId;
      }

      id = R.id.img_lowest;
      ImageView imgLowest = ViewBindings.findChildViewById(rootView, id);
      if (imgLowest == null) {
        break missingId;
      }

      id = R.id.lowest_label;
      TextView lowestLabel = ViewBindings.findChildViewById(rootView, id);
      if (lowestLabel == null) {
        break missingId;
      }

      id = R.id.place_highest;
      TextView placeHighest = ViewBindings.findChildViewById(rootView, id);
      if (placeHighest == null) {
        break missingId;
      }

      id = R.id.place_lowest;
      TextView placeLowest = ViewBindings.findChildViewById(rootView, id);
      if (placeLowest == null) {
        break missingId;
      }

      id = R.id.place_week_highest_barrier;
      Barrier placeWeekHighestBarrier = ViewBindings.findChildViewById(rootView, id);
      if (placeWeekHighestBarrier == null) {
        break missingId;
      }

      id = R.id.place_week_lowest_barrier;
      Barrier placeWeekLowestBarrier = ViewBindings.findChildViewById(rootView, id);
      if (placeWeekLowestBarrier == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.week_highest;
      TextView weekHighest = ViewBindings.findChildViewById(rootView, id);
      if (weekHighest == null) {
        break missingId;
      }

      id = R.id.week_lowest;
      TextView weekLowest = ViewBindings.findChildViewById(rootView, id);
      if (weekLowest == null) {
        break missingId;
      }

      // The cast requires a MaterialCardView root and is reached only after all twelve ids
      // resolve.
      return new ItemFanDetailRankingBinding((MaterialCardView) rootView, highestBarrier,
          highestLabel, imgHighest, imgLowest, lowestLabel, placeHighest, placeLowest,
          placeWeekHighestBarrier, placeWeekLowestBarrier, separator, weekHighest, weekLowest);
    }
    // Example: if the first five views are present and place_highest is absent, id is
    // R.id.place_highest here, so the message names it and the six later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
