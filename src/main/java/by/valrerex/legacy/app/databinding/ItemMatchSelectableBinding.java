/*
 * Gives typed access to the views of the item_match_selectable layout, which is a card root plus
 * ten children: text views, image views and one checkbox. Both inflate overloads build the layout
 * and pass its root to bind. bind looks each child up by id and either returns a binding holding
 * all of them or throws, naming the first id it could not find. The root card is stored twice, as
 * the private root and as the public container field, so both fields refer to the same view.
 */
package by.valrerex.legacy.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.app.R;

import com.google.android.material.card.MaterialCardView;

public final class ItemMatchSelectableBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Not searched for: bind assigns the root card itself here, so changing container changes the
   * whole item.
   */
  @NonNull
  public final MaterialCardView container;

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
  public final CheckBox select;

  @NonNull
  public final ImageView sportIcon;

  /**
   * Private so instances come from bind, which null-checks each looked-up child before calling it.
   */
  private ItemMatchSelectableBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView container, @NonNull TextView date, @NonNull ImageView imgClub1,
      @NonNull ImageView imgClub2, @NonNull TextView leagueName, @NonNull ImageView liveCircle,
      @NonNull TextView liveLabel, @NonNull TextView nameClub1, @NonNull TextView nameClub2,
      @NonNull CheckBox select, @NonNull ImageView sportIcon) {
    this.rootView = rootView;
    this.container = container;
    this.date = date;
    this.imgClub1 = imgClub1;
    this.imgClub2 = imgClub2;
    this.leagueName = leagueName;
    this.liveCircle = liveCircle;
    this.liveLabel = liveLabel;
    this.nameClub1 = nameClub1;
    this.nameClub2 = nameClub2;
    this.select = select;
    this.sportIcon = sportIcon;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchSelectableBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater uses parent only to build layout
    // params and returns the layout root rather than the parent. The explicit addView below does
    // the attaching, and bind receives the card it expects.
    View root = inflater.inflate(R.layout.item_match_selectable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchSelectableBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error can name the missing view.
    int id;
    missingId: {
      // container is the root cast to a card; a layout whose root is another type fails here with
      // ClassCastException before any lookup runs.
      MaterialCardView container = (MaterialCardView) rootView;

      id = R.id.date;
      // findChildViewById searches the root's children and their descendants, not the root itself.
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

      id = R.id.select;
      CheckBox select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.sport_icon;
      ImageView sportIcon = ViewBindings.findChildViewById(rootView, id);
      if (sportIcon == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; any null breaks out of the labeled block
      // and skips this return.
      return new ItemMatchSelectableBinding((MaterialCardView) rootView, container, date, imgClub1,
          imgClub2, leagueName, liveCircle, liveLabel, nameClub1, nameClub2, select, sportIcon);
    }
    // id still holds the value of the lookup that failed. If league_name were absent, the message
    // would end in id/league_name, even though date and both club images were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
