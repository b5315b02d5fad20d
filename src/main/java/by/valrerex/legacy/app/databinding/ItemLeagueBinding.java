/*
 * Binds the league card layout: a MaterialCardView root with a count text, an image and a league
 * name text. inflate creates the card, optionally adds it to a parent and calls bind. bind finds
 * the three children in that order and either builds the binding or throws an exception naming the
 * first missing id.
 */
package by.valrerex.legacy.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.app.R;

import com.google.android.material.card.MaterialCardView;

public final class ItemLeagueBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView leagueName;

  /**
   * Only called from bind, after all three children have been found, so no stored field is ever
   * null.
   */
  private ItemLeagueBinding(@NonNull MaterialCardView rootView, @NonNull TextView count,
      @NonNull ImageView image, @NonNull TextView leagueName) {
    this.rootView = rootView;
    this.count = count;
    this.image = image;
    this.leagueName = leagueName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeagueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater itself; this keeps the return value the card root even when a
    // parent is given.
    View root = inflater.inflate(R.layout.item_league, parent, false);
    // Attaching requires a non-null parent, because addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeagueBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so after a break it names the view that was not found.
    int id;
    // Lookups run in the order count, image, league_name; the first null one ends the block and is
    // the only one reported.
    missingId: {
      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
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

      // The root must be a MaterialCardView, or this cast throws ClassCastException.
      return new ItemLeagueBinding((MaterialCardView) rootView, count, image, leagueName);
    }
    // Reached only on a missing child; the id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
