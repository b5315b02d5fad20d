/*
 * Binds a card row holding an avatar, a fan club name text, and a steakCount text with its
 * steakIcon image to typed fields. Inflation goes through bind, which checks the four child ids in
 * declaration order. It throws with the name of the first one absent, and otherwise builds the
 * holder around the card root.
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

public final class ItemWinningStreakBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView fanClubName;

  @NonNull
  public final TextView steakCount;

  @NonNull
  public final ImageView steakIcon;

  private ItemWinningStreakBinding(@NonNull MaterialCardView rootView, @NonNull ImageView avatar,
      @NonNull TextView fanClubName, @NonNull TextView steakCount, @NonNull ImageView steakIcon) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.fanClubName = fanClubName;
    this.steakCount = steakCount;
    this.steakIcon = steakIcon;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWinningStreakBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root gets no parent-specific
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWinningStreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_winning_streak, parent, false);
    // addView is done here rather than by the inflater, and it needs a non-null parent whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWinningStreakBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break out of this block skips the return and reaches the error path, with id still
    // naming the view whose lookup failed.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.fan_club_name;
      TextView fanClubName = ViewBindings.findChildViewById(rootView, id);
      if (fanClubName == null) {
        break missingId;
      }

      id = R.id.steak_count;
      TextView steakCount = ViewBindings.findChildViewById(rootView, id);
      if (steakCount == null) {
        break missingId;
      }

      id = R.id.steak_icon;
      ImageView steakIcon = ViewBindings.findChildViewById(rootView, id);
      if (steakIcon == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires the layout root to be a
      // MaterialCardView.
      return new ItemWinningStreakBinding((MaterialCardView) rootView, avatar, fanClubName,
          steakCount, steakIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
