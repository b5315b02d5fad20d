/*
 * Binds the item_country layout to a MaterialCardView root holding two images and three text
 * views. The images are a checked mark and a logo; the text views show migration amount, name and
 * players count. bind looks the five children up by id in a fixed order and throws naming the
 * first missing one. Otherwise it builds the holder, whose final fields keep those views for the
 * caller. The inflate overloads create the view tree and pass its root to bind.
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

public final class ItemCountryBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView checked;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView migrationAmount;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView playersCount;

  private ItemCountryBinding(@NonNull MaterialCardView rootView, @NonNull ImageView checked,
      @NonNull ImageView logo, @NonNull TextView migrationAmount, @NonNull TextView name,
      @NonNull TextView playersCount) {
    this.rootView = rootView;
    this.checked = checked;
    this.logo = logo;
    this.migrationAmount = migrationAmount;
    this.name = name;
    this.playersCount = playersCount;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching, if requested, happens
    // next and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first missing view's id.
    int id;
    missingId: {
      // The five lookups run in order: checked, logo, migration_amount, name, players_count. If
      // logo and name are both absent, only logo is named, since the first failure ends the block.
      id = R.id.checked;
      ImageView checked = ViewBindings.findChildViewById(rootView, id);
      if (checked == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.migration_amount;
      TextView migrationAmount = ViewBindings.findChildViewById(rootView, id);
      if (migrationAmount == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.players_count;
      TextView playersCount = ViewBindings.findChildViewById(rootView, id);
      if (playersCount == null) {
        break missingId;
      }

      // The root must be a MaterialCardView; otherwise the cast throws ClassCastException.
      return new ItemCountryBinding((MaterialCardView) rootView, checked, logo, migrationAmount,
          name, playersCount);
    }
    // The id's resource name, such as package:id/players_count, is what reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
