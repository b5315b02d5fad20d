/*
 * Binds a rating card from item_rating: a CircleAvatarView, an image for partner, two LinearLayout
 * containers and eleven text views, under a MaterialCardView root. The inflate overloads inflate
 * the layout and pass the root to bind. bind resolves the fourteen children in a fixed order and
 * throws at the first id it cannot find, so a constructed binding holds every view. The avatar's
 * type comes from the presentation module, so the layout must declare that same class for the
 * assignment to match.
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
import by.valrerex.presentation.ui.common.views.CircleAvatarView;

import com.google.android.material.card.MaterialCardView;

public final class ItemRatingBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed as MaterialCardView because bind casts the inflated root to
   * that class.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CircleAvatarView avatar;

  @NonNull
  public final TextView left;

  @NonNull
  public final LinearLayout llDoubleTennisContainer;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout nameContainer;

  @NonNull
  public final TextView number;

  @NonNull
  public final ImageView partner;

  @NonNull
  public final TextView percent;

  @NonNull
  public final TextView points;

  @NonNull
  public final TextView predicted;

  @NonNull
  public final TextView reward;

  @NonNull
  public final TextView teamName;

  @NonNull
  public final TextView tvParticipant1;

  @NonNull
  public final TextView tvParticipant2;

  /**
   * Only bind builds instances, and it passes views in the same order as its lookups.
   */
  private ItemRatingBinding(@NonNull MaterialCardView rootView, @NonNull CircleAvatarView avatar,
      @NonNull TextView left, @NonNull LinearLayout llDoubleTennisContainer,
      @NonNull TextView name, @NonNull LinearLayout nameContainer, @NonNull TextView number,
      @NonNull ImageView partner, @NonNull TextView percent, @NonNull TextView points,
      @NonNull TextView predicted, @NonNull TextView reward, @NonNull TextView teamName,
      @NonNull TextView tvParticipant1, @NonNull TextView tvParticipant2) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.left = left;
    this.llDoubleTennisContainer = llDoubleTennisContainer;
    this.name = name;
    this.nameContainer = nameContainer;
    this.number = number;
    this.partner = partner;
    this.percent = percent;
    this.points = points;
    this.predicted = predicted;
    this.reward = reward;
    this.teamName = teamName;
    this.tvParticipant1 = tvParticipant1;
    this.tvParticipant2 = tvParticipant2;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card's layout params from XML are not created. The caller
    // attaches getRoot() to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. With attachToParent true, a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.item_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRatingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.avatar;
      CircleAvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.left;
      TextView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      // The id ll_double_tennis_container maps to the field llDoubleTennisContainer. The container
      // is required like the other children, so the layout must always include it, even when it is
      // not shown.
      id = R.id.ll_double_tennis_container;
      LinearLayout llDoubleTennisContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDoubleTennisContainer == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_container;
      LinearLayout nameContainer = ViewBindings.findChildViewById(rootView, id);
      if (nameContainer == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.partner;
      ImageView partner = ViewBindings.findChildViewById(rootView, id);
      if (partner == null) {
        break missingId;
      }

      id = R.id.percent;
      TextView percent = ViewBindings.findChildViewById(rootView, id);
      if (percent == null) {
        break missingId;
      }

      id = R.id.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.predicted;
      TextView predicted = ViewBindings.findChildViewById(rootView, id);
      if (predicted == null) {
        break missingId;
      }

      id = R.id.reward;
      TextView reward = ViewBindings.findChildViewById(rootView, id);
      if (reward == null) {
        break missingId;
      }

      id = R.id.team_name;
      TextView teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      // tv_participant_1 and tv_participant_2 are separate required ids. If the first is missing,
      // bind stops and the second is never checked.
      id = R.id.tv_participant_1;
      TextView tvParticipant1 = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipant1 == null) {
        break missingId;
      }

      id = R.id.tv_participant_2;
      TextView tvParticipant2 = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipant2 == null) {
        break missingId;
      }

      // If the layout's root is anything other than a MaterialCardView, this cast throws
      // ClassCastException after all fourteen lookups have already succeeded.
      return new ItemRatingBinding((MaterialCardView) rootView, avatar, left,
          llDoubleTennisContainer, name, nameContainer, number, partner, percent, points, predicted,
          reward, teamName, tvParticipant1, tvParticipant2);
    }
    // The message names only the first missing id in lookup order. For example, a layout missing
    // both name and percent ends in id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
