/*
 * Holds typed references to the six child views of the item_my_fanclub layout, under a
 * MaterialCardView root. They are four text views, an inner LinearLayout and an image. inflate
 * produces the layout and delegates to bind, which finds each child by id in field order. It
 * builds the holder only when all six exist, and otherwise reports the first missing id by
 * resource name in a NullPointerException.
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

import com.google.android.material.card.MaterialCardView;

public final class ItemMyFanclubBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView clubName;

  /**
   * An inner LinearLayout found by id below the card; it is not the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout fanclubLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView leagueName;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvRejoinBtn;

  private ItemMyFanclubBinding(@NonNull MaterialCardView rootView, @NonNull TextView clubName,
      @NonNull LinearLayout fanclubLayout, @NonNull ImageView image, @NonNull TextView leagueName,
      @NonNull TextView tvCost, @NonNull TextView tvRejoinBtn) {
    this.rootView = rootView;
    this.clubName = clubName;
    this.fanclubLayout = fanclubLayout;
    this.image = image;
    this.leagueName = leagueName;
    this.tvCost = tvCost;
    this.tvRejoinBtn = tvRejoinBtn;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyFanclubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyFanclubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent only gives layout parameters and attaching is done
    // by hand below. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_my_fanclub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated root. A root from another layout fails at the first id it lacks,
   * or at the cast if every id happens to exist.
   */
  @NonNull
  public static ItemMyFanclubBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Each step sets id before the lookup, so a break leaves id on the view that was not found.
      // If club_name and tv_cost are both missing, only club_name is reported.
      id = R.id.club_name;
      TextView clubName = ViewBindings.findChildViewById(rootView, id);
      if (clubName == null) {
        break missingId;
      }

      id = R.id.fanclub_layout;
      LinearLayout fanclubLayout = ViewBindings.findChildViewById(rootView, id);
      if (fanclubLayout == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.league_name;
      TextView leagueName = ViewBindings.findChildViewById(rootView, id);
      if (leagueName == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      TextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_rejoin_btn;
      TextView tvRejoinBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRejoinBtn == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded. A root that is not a MaterialCardView throws
      // ClassCastException here.
      return new ItemMyFanclubBinding((MaterialCardView) rootView, clubName, fanclubLayout, image,
          leagueName, tvCost, tvRejoinBtn);
    }
    // getResourceName turns the numeric id into its package:type/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
