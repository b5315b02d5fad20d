/*
 * Binds the item_loc_stage_details layout, rooted in a LinearLayout, to a date text, two images
 * and a score text. The inflate overloads build the hierarchy and call bind. bind looks up the
 * four ids in order and either throws with the first missing one's resource name or returns a
 * binding with all four set.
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

/**
 * Binding for item_loc_stage_details (a match of a loc play-off pair, written in the generated style
 * from LocStageDetailsItem's calls).
 */
public final class ItemLocStageDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final TextView score;

  private ItemLocStageDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView date,
      @NonNull ImageView img1,
      @NonNull ImageView img2,
      @NonNull TextView score) {
    this.rootView = rootView;
    this.date = date;
    this.img1 = img1;
    this.img2 = img2;
    this.score = score;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocStageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocStageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps the XML layout params while returning the
    // layout's root, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.item_loc_stage_details, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocStageDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // If date is found but img_1 is not, id is R.id.img_1 when the block breaks, so img_2 and
      // score are never searched and the message names img_1.
      id = R.id.img_1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a root of another type fails here with
      // ClassCastException.
      return new ItemLocStageDetailsBinding((LinearLayout) rootView, date, img1, img2, score);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
