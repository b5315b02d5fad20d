/*
 * Binds the item_tornament_rule layout, whose root is a MaterialCardView, to five TextView fields.
 * inflate builds the view tree and passes it to bind. bind looks the five children up one after
 * another and builds the binding only when all are found; otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package by.valrerex.legacy.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.app.R;

import com.google.android.material.card.MaterialCardView;

@SuppressWarnings("deprecation")
public final class ItemTornamentRuleBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView jackpotLabel;

  @NonNull
  public final TextView place;

  @NonNull
  public final TextView points;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView thirdLabel;

  /**
   * Only bind calls this private constructor, and only after every lookup has succeeded.
   */
  private ItemTornamentRuleBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView jackpotLabel, @NonNull TextView place, @NonNull TextView points,
      @NonNull TextView secondLabel, @NonNull TextView thirdLabel) {
    this.rootView = rootView;
    this.jackpotLabel = jackpotLabel;
    this.place = place;
    this.points = points;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTornamentRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params for the card, so layout_ attributes
    // on the layout's root element are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTornamentRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tornament_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTornamentRuleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its ID is reported below.
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the ID that failed; e.g.
    // if jackpotLabel and place are found but points is not, id is R.id.points and the message
    // names points.
    missingId: {
      id = R.id.jackpotLabel;
      TextView jackpotLabel = ViewBindings.findChildViewById(rootView, id);
      if (jackpotLabel == null) {
        break missingId;
      }

      id = R.id.place;
      TextView place = ViewBindings.findChildViewById(rootView, id);
      if (place == null) {
        break missingId;
      }

      id = R.id.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.second_label;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.third_label;
      TextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a missing child is reported
      // before a wrong root type can raise ClassCastException.
      return new ItemTornamentRuleBinding((MaterialCardView) rootView, jackpotLabel, place, points,
          secondLabel, thirdLabel);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
