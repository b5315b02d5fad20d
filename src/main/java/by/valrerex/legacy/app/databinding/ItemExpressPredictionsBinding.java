/*
 * Inflates item_express_predictions, or wraps an existing view of it, and holds final, typed
 * references to its MaterialCardView root and fourteen views. bind looks up thirteen children by
 * id in a fixed order and takes predictView as the root itself, so getRoot and predictView return
 * one object. If any child is absent, the block is left at that point and a NullPointerException
 * names its resource id. Otherwise the private constructor receives all fifteen references. Both
 * inflate overloads delegate to bind after inflating without attaching.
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
import by.meldazo.olimpbattle.ui.views.tournaments.ExpressSelectableView;

import com.google.android.material.card.MaterialCardView;

public final class ItemExpressPredictionsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView date;

  /**
   * Typed as ExpressSelectableView, so the lookup in bind fails with ClassCastException if the
   * view with id draw is of another class.
   */
  @NonNull
  public final ExpressSelectableView draw;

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

  /**
   * Not a child: bind assigns the root card here, so it is the same instance that getRoot returns.
   */
  @NonNull
  public final MaterialCardView predictView;

  @NonNull
  public final TextView score;

  @NonNull
  public final ImageView sportIcon;

  @NonNull
  public final ExpressSelectableView win1;

  @NonNull
  public final ExpressSelectableView win2;

  private ItemExpressPredictionsBinding(@NonNull MaterialCardView rootView, @NonNull TextView date,
      @NonNull ExpressSelectableView draw, @NonNull ImageView imgClub1,
      @NonNull ImageView imgClub2, @NonNull TextView leagueName, @NonNull ImageView liveCircle,
      @NonNull TextView liveLabel, @NonNull TextView nameClub1, @NonNull TextView nameClub2,
      @NonNull MaterialCardView predictView, @NonNull TextView score, @NonNull ImageView sportIcon,
      @NonNull ExpressSelectableView win1, @NonNull ExpressSelectableView win2) {
    this.rootView = rootView;
    this.date = date;
    this.draw = draw;
    this.imgClub1 = imgClub1;
    this.imgClub2 = imgClub2;
    this.leagueName = leagueName;
    this.liveCircle = liveCircle;
    this.liveLabel = liveLabel;
    this.nameClub1 = nameClub1;
    this.nameClub2 = nameClub2;
    this.predictView = predictView;
    this.score = score;
    this.sportIcon = sportIcon;
    this.win1 = win1;
    this.win2 = win2;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container, and nothing is attached.
   */
  @NonNull
  public static ItemExpressPredictionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpressPredictionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false, so attaching happens only through the explicit addView
    // below; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_express_predictions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpressPredictionsBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.draw;
      ExpressSelectableView draw = ViewBindings.findChildViewById(rootView, id);
      if (draw == null) {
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

      // This cast sits between the name_club_2 and score lookups. It can throw ClassCastException
      // only after nine children have been found, and before score is checked.
      MaterialCardView predictView = (MaterialCardView) rootView;

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.sport_icon;
      ImageView sportIcon = ViewBindings.findChildViewById(rootView, id);
      if (sportIcon == null) {
        break missingId;
      }

      // win_1 and win_2 are checked last, so a layout missing both reports win_1.
      id = R.id.win_1;
      ExpressSelectableView win1 = ViewBindings.findChildViewById(rootView, id);
      if (win1 == null) {
        break missingId;
      }

      id = R.id.win_2;
      ExpressSelectableView win2 = ViewBindings.findChildViewById(rootView, id);
      if (win2 == null) {
        break missingId;
      }

      // The root is cast a second time here. Both casts give the same reference, which is passed
      // once as rootView and once as predictView.
      return new ItemExpressPredictionsBinding((MaterialCardView) rootView, date, draw, imgClub1,
          imgClub2, leagueName, liveCircle, liveLabel, nameClub1, nameClub2, predictView, score,
          sportIcon, win1, win2);
    }
    // getResourceName turns the int id into package:type/entry text, for example package:id/score
    // when score is the first absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
