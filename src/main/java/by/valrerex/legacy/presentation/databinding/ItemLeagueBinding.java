/*
 * Holds typed references to the three child views of the item_league layout: a count text, an
 * image and a league name text, all inside a MaterialCardView root. Both inflate overloads inflate
 * the layout and then hand the root to bind. An already inflated root can also go straight to
 * bind. bind looks up each child by id and builds the holder only when all three are found;
 * otherwise it throws with the resource name of the first id it could not find.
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

public final class ItemLeagueBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView ilCount;

  @NonNull
  public final ImageView ilImage;

  @NonNull
  public final TextView ilLeagueName;

  private ItemLeagueBinding(@NonNull MaterialCardView rootView, @NonNull TextView ilCount,
      @NonNull ImageView ilImage, @NonNull TextView ilLeagueName) {
    this.rootView = rootView;
    this.ilCount = ilCount;
    this.ilImage = ilImage;
    this.ilLeagueName = ilLeagueName;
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
    // The inflater always gets false, so parent only supplies layout parameters here and attaching
    // is done by hand below. Passing attachToParent as true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_league, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeagueBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.il_count;
      TextView ilCount = ViewBindings.findChildViewById(rootView, id);
      if (ilCount == null) {
        break missingId;
      }

      id = R.id.il_image;
      ImageView ilImage = ViewBindings.findChildViewById(rootView, id);
      if (ilImage == null) {
        break missingId;
      }

      id = R.id.il_league_name;
      TextView ilLeagueName = ViewBindings.findChildViewById(rootView, id);
      if (ilLeagueName == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The root is cast, so a view whose root is
      // not a MaterialCardView fails here with ClassCastException.
      return new ItemLeagueBinding((MaterialCardView) rootView, ilCount, ilImage, ilLeagueName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
