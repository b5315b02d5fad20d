/*
 * Binds the floating tennis-ranking layout, whose root is a FrameLayout, to typed view references.
 * The inflate overloads inflate the layout and hand the root to bind, which resolves each required
 * descendant by id in a fixed order. bind either returns a holder with all nine views set or
 * throws a NullPointerException naming the first id it could not find. Unlike the other layouts
 * here, the content LinearLayout is a looked-up child and not the root.
 */
package by.valrerex.legacy.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.app.R;

public final class ViewFloatingTennisRankingBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the inflated or bound root after the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView avatar;

  /**
   * A separate child looked up by id, so it is a different object from the root FrameLayout.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView ivDecoratorRatingDirection;

  @NonNull
  public final LinearLayout llDecoratorRankingContainer;

  @NonNull
  public final TextView place;

  @NonNull
  public final TextView points;

  @NonNull
  public final TextView teamName;

  @NonNull
  public final TextView tvDecoratorPlayerName;

  @NonNull
  public final TextView tvDecoratorPlayerRank;

  /**
   * Private, so the only way to build one is through bind, after every view has been found.
   */
  private ViewFloatingTennisRankingBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView avatar, @NonNull LinearLayout content,
      @NonNull ImageView ivDecoratorRatingDirection,
      @NonNull LinearLayout llDecoratorRankingContainer, @NonNull TextView place,
      @NonNull TextView points, @NonNull TextView teamName,
      @NonNull TextView tvDecoratorPlayerName, @NonNull TextView tvDecoratorPlayerRank) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.content = content;
    this.ivDecoratorRatingDirection = ivDecoratorRatingDirection;
    this.llDecoratorRankingContainer = llDecoratorRankingContainer;
    this.place = place;
    this.points = points;
    this.teamName = teamName;
    this.tvDecoratorPlayerName = tvDecoratorPlayerName;
    this.tvDecoratorPlayerRank = tvDecoratorPlayerRank;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFloatingTennisRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFloatingTennisRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that the returned view is the layout root; the parent argument
    // only shapes layout params, and addView then attaches it when asked, which requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.view_floating_tennis_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFloatingTennisRankingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checks run top to bottom, and the first failure wins: with both place and team_name
      // missing, the exception names place.
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // The content view is found by lookup like the others, so a layout without it fails here
      // even though the root exists.
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_decorator_rating_direction;
      ImageView ivDecoratorRatingDirection = ViewBindings.findChildViewById(rootView, id);
      if (ivDecoratorRatingDirection == null) {
        break missingId;
      }

      id = R.id.ll_decorator_ranking_container;
      LinearLayout llDecoratorRankingContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDecoratorRankingContainer == null) {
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

      id = R.id.team_name;
      TextView teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      id = R.id.tv_decorator_player_name;
      TextView tvDecoratorPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvDecoratorPlayerName == null) {
        break missingId;
      }

      id = R.id.tv_decorator_player_rank;
      TextView tvDecoratorPlayerRank = ViewBindings.findChildViewById(rootView, id);
      if (tvDecoratorPlayerRank == null) {
        break missingId;
      }

      // The cast requires the bound root to be a FrameLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new ViewFloatingTennisRankingBinding((FrameLayout) rootView, avatar, content,
          ivDecoratorRatingDirection, llDecoratorRankingContainer, place, points, teamName,
          tvDecoratorPlayerName, tvDecoratorPlayerRank);
    }
    // At this point id equals the id whose lookup failed, because each check assigns id before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
