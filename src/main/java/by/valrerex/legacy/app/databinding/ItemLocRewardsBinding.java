/*
 * Binds the location rewards item: a LinearLayout root that also serves as the container, plus a
 * reward text and a trophy image found by id. The inflate methods create the layout, optionally
 * add it to a parent, and delegate to bind, which throws an exception naming the first missing
 * child.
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

public final class ItemLocRewardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView rewardText;

  @NonNull
  public final ImageView trophy;

  private ItemLocRewardsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView rewardText, @NonNull ImageView trophy) {
    this.rootView = rootView;
    this.container = container;
    this.rewardText = rewardText;
    this.trophy = trophy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.item_loc_rewards, parent, false);
    // Requires a non-null parent when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocRewardsBinding bind(@NonNull View rootView) {
    // Assigned only for the two child lookups, because the container needs no lookup.
    int id;
    missingId: {
      // The root layout itself serves as the container.
      LinearLayout container = (LinearLayout) rootView;

      // Lookups start here, so if both children are missing, reward_text is the one reported.
      id = R.id.reward_text;
      TextView rewardText = ViewBindings.findChildViewById(rootView, id);
      if (rewardText == null) {
        break missingId;
      }

      id = R.id.trophy;
      ImageView trophy = ViewBindings.findChildViewById(rootView, id);
      if (trophy == null) {
        break missingId;
      }

      // rootView is passed twice, as root and as container, so getRoot and the container field
      // return the same layout.
      return new ItemLocRewardsBinding((LinearLayout) rootView, container, rewardText, trophy);
    }
    // Names the missing child by its resource name; a root that is not a LinearLayout fails
    // earlier, at the container cast, with ClassCastException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
