/*
 * Inflates or wraps the item_overview_penalty layout, whose root is a LinearLayout, and exposes
 * two icon views and two name views numbered 1 and 2. inflate builds the view tree and passes the
 * root to bind. bind looks up the four children by ID in order and constructs the binding through
 * the private constructor. A missing child ends bind with a NullPointerException naming the first
 * ID not found.
 */
package by.valrerex.legacy.app.databinding;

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

import by.valrerex.legacy.app.R;

public final class ItemOverviewPenaltyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView penaltyIcon1;

  @NonNull
  public final ImageView penaltyIcon2;

  @NonNull
  public final TextView playerName1;

  @NonNull
  public final TextView playerName2;

  private ItemOverviewPenaltyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView penaltyIcon1, @NonNull ImageView penaltyIcon2,
      @NonNull TextView playerName1, @NonNull TextView playerName2) {
    this.rootView = rootView;
    this.penaltyIcon1 = penaltyIcon1;
    this.penaltyIcon2 = penaltyIcon2;
    this.playerName1 = playerName1;
    this.playerName2 = playerName2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOverviewPenaltyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOverviewPenaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is a separate step and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_overview_penalty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOverviewPenaltyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Every failed lookup breaks out of this block with id left pointing at the missing view. For
    // example, R.id.player_name_1 is reported when both penalty icons are found but player_name_1
    // is not.
    missingId: {
      id = R.id.penalty_icon_1;
      ImageView penaltyIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (penaltyIcon1 == null) {
        break missingId;
      }

      id = R.id.penalty_icon_2;
      ImageView penaltyIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (penaltyIcon2 == null) {
        break missingId;
      }

      id = R.id.player_name_1;
      TextView playerName1 = ViewBindings.findChildViewById(rootView, id);
      if (playerName1 == null) {
        break missingId;
      }

      id = R.id.player_name_2;
      TextView playerName2 = ViewBindings.findChildViewById(rootView, id);
      if (playerName2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root type throws ClassCastException here, after
      // all four lookups have succeeded.
      return new ItemOverviewPenaltyBinding((LinearLayout) rootView, penaltyIcon1, penaltyIcon2,
          playerName1, playerName2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
