/*
 * Binds a MaterialCardView root that must hold three TextViews and one ImageView, found by id.
 * inflate builds the tree from R.layout.item_fanclub and passes it to bind. bind treats the card
 * itself as ifContainer, then checks the four children in a fixed order. It throws on the first
 * one it cannot find, naming that id in the message.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.presentation.R;

import com.google.android.material.card.MaterialCardView;

public final class ItemFanclubBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView ifContainer;

  @NonNull
  public final TextView ifCost;

  @NonNull
  public final TextView ifCount;

  @NonNull
  public final ImageView ifImage;

  @NonNull
  public final TextView ifLeagueName;

  private ItemFanclubBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView ifContainer, @NonNull TextView ifCost, @NonNull TextView ifCount,
      @NonNull ImageView ifImage, @NonNull TextView ifLeagueName) {
    this.rootView = rootView;
    this.ifContainer = ifContainer;
    this.ifCost = ifCost;
    this.ifCount = ifCount;
    this.ifImage = ifImage;
    this.ifLeagueName = ifLeagueName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFanclubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFanclubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fanclub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFanclubBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ifContainer comes from a cast rather than an id lookup, so it can fail only with
      // ClassCastException and never with the missing-view error below.
      MaterialCardView ifContainer = (MaterialCardView) rootView;

      // Lookups run in the order cost, count, image, league name. If both if_count and
      // if_league_name are absent, only if_count is reported, because the search stops at the
      // first missing view.
      id = R.id.if_cost;
      TextView ifCost = ViewBindings.findChildViewById(rootView, id);
      if (ifCost == null) {
        break missingId;
      }

      id = R.id.if_count;
      TextView ifCount = ViewBindings.findChildViewById(rootView, id);
      if (ifCount == null) {
        break missingId;
      }

      id = R.id.if_image;
      ImageView ifImage = ViewBindings.findChildViewById(rootView, id);
      if (ifImage == null) {
        break missingId;
      }

      id = R.id.if_league_name;
      TextView ifLeagueName = ViewBindings.findChildViewById(rootView, id);
      if (ifLeagueName == null) {
        break missingId;
      }

      // The same card is cast twice, so ifContainer and getRoot() always refer to the same object.
      return new ItemFanclubBinding((MaterialCardView) rootView, ifContainer, ifCost, ifCount,
          ifImage, ifLeagueName);
    }
    // The break leaves id at the last value assigned, so the resolved name identifies exactly the
    // lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
