/*
 * Holds direct references to the nine child views of the item_fan_club_upcoming_statistic layout
 * and to its MaterialCardView root, so callers can read and set them without repeated lookups.
 * Both inflate overloads build the view tree from the layout and pass it to bind. bind resolves
 * each child by id in a fixed order and builds the instance only when every one is found. A
 * missing child stops the lookup at once and is reported through a NullPointerException naming
 * that id.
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

public final class ItemFanClubUpcomingStatisticBinding implements ViewBinding {
  /**
   * Root of the bound layout; it is the same object given to bind, after the cast, and getRoot
   * returns it unchanged.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView imgClub1;

  @NonNull
  public final ImageView imgClub2;

  @NonNull
  public final TextView leagueName;

  @NonNull
  public final ImageView liveCircle;

  @NonNull
  public final TextView liveLabel;

  @NonNull
  public final TextView nameClub1;

  @NonNull
  public final TextView nameClub2;

  @NonNull
  public final ImageView sportIcon;

  private ItemFanClubUpcomingStatisticBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView date, @NonNull ImageView imgClub1, @NonNull ImageView imgClub2,
      @NonNull TextView leagueName, @NonNull ImageView liveCircle, @NonNull TextView liveLabel,
      @NonNull TextView nameClub1, @NonNull TextView nameClub2, @NonNull ImageView sportIcon) {
    this.rootView = rootView;
    this.date = date;
    this.imgClub1 = imgClub1;
    this.imgClub2 = imgClub2;
    this.leagueName = leagueName;
    this.liveCircle = liveCircle;
    this.liveLabel = liveLabel;
    this.nameClub1 = nameClub1;
    this.nameClub2 = nameClub2;
    this.sportIcon = sportIcon;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFanClubUpcomingStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view gets no parent layout params and is not
    // attached; callers must add getRoot() themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFanClubUpcomingStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params while keeping
    // attachment under this method's control. When attachToParent is true, parent must be non-null
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_fan_club_upcoming_statistic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFanClubUpcomingStatisticBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found when the block is left early.
    int id;
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.img_club_1;
      ImageView imgClub1 = ViewBindings.findChildViewById(rootView, id);
      if (imgClub1 == null) {
        break missingId;
      }

      id = R.id.img_club_2;
      ImageView imgClub2 = ViewBindings.findChildViewById(rootView, id);
      if (imgClub2 == null) {
        break missingId;
      }

      id = R.id.league_name;
      TextView leagueName = ViewBindings.findChildViewById(rootView, id);
      if (leagueName == null) {
        break missingId;
      }

      id = R.id.live_circle;
      ImageView liveCircle = ViewBindings.findChildViewById(rootView, id);
      if (liveCircle == null) {
        break missingId;
      }

      id = R.id.live_label;
      TextView liveLabel = ViewBindings.findChildViewById(rootView, id);
      if (liveLabel == null) {
        break missingId;
      }

      id = R.id.name_club_1;
      TextView nameClub1 = ViewBindings.findChildViewById(rootView, id);
      if (nameClub1 == null) {
        break missingId;
      }

      id = R.id.name_club_2;
      TextView nameClub2 = ViewBindings.findChildViewById(rootView, id);
      if (nameClub2 == null) {
        break missingId;
      }

      id = R.id.sport_icon;
      ImageView sportIcon = ViewBindings.findChildViewById(rootView, id);
      if (sportIcon == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a MaterialCardView; any other root type fails here
      // with a ClassCastException, after all nine lookups have succeeded.
      return new ItemFanClubUpcomingStatisticBinding((MaterialCardView) rootView, date, imgClub1,
          imgClub2, leagueName, liveCircle, liveLabel, nameClub1, nameClub2, sportIcon);
    }
    // Example: if date and img_club_1 resolve but img_club_2 does not, id still holds
    // R.id.img_club_2, so the message names that entry and the six later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
