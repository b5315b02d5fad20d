/*
 * Binds the view_floating_career_tennis layout, a LinearLayout root that holds an avatar, two text
 * lines, a place, points, a tournaments-played count and a ranking container with a direction
 * image and a rank text. inflate builds the tree unattached, adds it to a parent if asked, and
 * then calls bind. bind finds nine children by ID and sets content from the root itself, so
 * content and getRoot refer to the same view. A missing child ends binding with a
 * NullPointerException that names the first absent ID.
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

public final class ViewFloatingCareerTennisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  /**
   * Set in bind to the root view itself, not found by ID.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView firstLine;

  @NonNull
  public final ImageView ivCareerDecoratorRatingDirection;

  @NonNull
  public final LinearLayout llCareerDecoratorRankingContainer;

  @NonNull
  public final TextView place;

  @NonNull
  public final TextView points;

  @NonNull
  public final TextView secondLine;

  @NonNull
  public final TextView tournamentsPlayed;

  @NonNull
  public final TextView tvCareerDecoratorPlayerRank;

  private ViewFloatingCareerTennisBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView avatar, @NonNull LinearLayout content, @NonNull TextView firstLine,
      @NonNull ImageView ivCareerDecoratorRatingDirection,
      @NonNull LinearLayout llCareerDecoratorRankingContainer, @NonNull TextView place,
      @NonNull TextView points, @NonNull TextView secondLine, @NonNull TextView tournamentsPlayed,
      @NonNull TextView tvCareerDecoratorPlayerRank) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.content = content;
    this.firstLine = firstLine;
    this.ivCareerDecoratorRatingDirection = ivCareerDecoratorRatingDirection;
    this.llCareerDecoratorRankingContainer = llCareerDecoratorRankingContainer;
    this.place = place;
    this.points = points;
    this.secondLine = secondLine;
    this.tournamentsPlayed = tournamentsPlayed;
    this.tvCareerDecoratorPlayerRank = tvCareerDecoratorPlayerRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFloatingCareerTennisBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFloatingCareerTennisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the layout here; attaching happens only in the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_floating_career_tennis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFloatingCareerTennisBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Lookups run in field order, so if several IDs are absent, for instance both place and
    // points, only place is reported, because the block is left at the first null.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // No lookup happens here, so this step cannot fail with a missing ID; a rootView that is not
      // a LinearLayout fails instead with a ClassCastException, after avatar was found.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.first_line;
      TextView firstLine = ViewBindings.findChildViewById(rootView, id);
      if (firstLine == null) {
        break missingId;
      }

      id = R.id.iv_career_decorator_rating_direction;
      ImageView ivCareerDecoratorRatingDirection = ViewBindings.findChildViewById(rootView, id);
      if (ivCareerDecoratorRatingDirection == null) {
        break missingId;
      }

      id = R.id.ll_career_decorator_ranking_container;
      LinearLayout llCareerDecoratorRankingContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCareerDecoratorRankingContainer == null) {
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

      id = R.id.second_line;
      TextView secondLine = ViewBindings.findChildViewById(rootView, id);
      if (secondLine == null) {
        break missingId;
      }

      id = R.id.tournaments_played;
      TextView tournamentsPlayed = ViewBindings.findChildViewById(rootView, id);
      if (tournamentsPlayed == null) {
        break missingId;
      }

      id = R.id.tv_career_decorator_player_rank;
      TextView tvCareerDecoratorPlayerRank = ViewBindings.findChildViewById(rootView, id);
      if (tvCareerDecoratorPlayerRank == null) {
        break missingId;
      }

      // The root is cast again and passed beside content, so both fields hold the same view.
      return new ViewFloatingCareerTennisBinding((LinearLayout) rootView, avatar, content, firstLine,
          ivCareerDecoratorRatingDirection, llCareerDecoratorRankingContainer, place, points,
          secondLine, tournamentsPlayed, tvCareerDecoratorPlayerRank);
    }
    // Reachable only through a break; getResourceName turns the ID still held in id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
