/*
 * Wraps one inflated item_tennis_ranking layout, rooted in a FrameLayout, with typed references to
 * nine child views: two images, two LinearLayouts and five text views. The inflate overloads
 * inflate the layout and pass its root to bind. bind finds each child by id and builds the binding
 * only when all are found; otherwise it throws a NullPointerException naming the first absent id.
 * Several ids, such as avatar, content, place and points, also appear in ItemTableBinding, but
 * each binding searches only under its own root, so the shared ids do not clash.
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

public final class ItemTennisRankingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView place;

  @NonNull
  public final TextView playerName;

  @NonNull
  public final TextView playerRank;

  @NonNull
  public final TextView points;

  @NonNull
  public final LinearLayout rankingContainer;

  /**
   * ratingDirection must be an ImageView under its id; a view of another type makes bind throw
   * ClassCastException instead of the missing-id NullPointerException.
   */
  @NonNull
  public final ImageView ratingDirection;

  @NonNull
  public final TextView teamName;

  /**
   * Only bind calls this, with every view found. playerName, playerRank, points and teamName are
   * all TextViews, and content and rankingContainer are both LinearLayouts, so their order must
   * match bind's call exactly.
   */
  private ItemTennisRankingBinding(@NonNull FrameLayout rootView, @NonNull ImageView avatar,
      @NonNull LinearLayout content, @NonNull TextView place, @NonNull TextView playerName,
      @NonNull TextView playerRank, @NonNull TextView points,
      @NonNull LinearLayout rankingContainer, @NonNull ImageView ratingDirection,
      @NonNull TextView teamName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.content = content;
    this.place = place;
    this.playerName = playerName;
    this.playerRank = playerRank;
    this.points = points;
    this.rankingContainer = rankingContainer;
    this.ratingDirection = ratingDirection;
    this.teamName = teamName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTennisRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the FrameLayout root without
    // LayoutParams until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTennisRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because an attaching inflate returns parent, which bind would then
    // cast to FrameLayout and search as if it were the item.
    View root = inflater.inflate(R.layout.item_tennis_ranking, parent, false);
    // Attaching is done here only on request, and needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTennisRankingBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing id is reported.
    int id;
    // content and ranking_container are both LinearLayouts, each looked up by its own id. If only
    // ranking_container is absent, six lookups succeed first and id ends as
    // R.id.ranking_container.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.place;
      TextView place = ViewBindings.findChildViewById(rootView, id);
      if (place == null) {
        break missingId;
      }

      id = R.id.player_name;
      TextView playerName = ViewBindings.findChildViewById(rootView, id);
      if (playerName == null) {
        break missingId;
      }

      id = R.id.player_rank;
      TextView playerRank = ViewBindings.findChildViewById(rootView, id);
      if (playerRank == null) {
        break missingId;
      }

      id = R.id.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.ranking_container;
      LinearLayout rankingContainer = ViewBindings.findChildViewById(rootView, id);
      if (rankingContainer == null) {
        break missingId;
      }

      id = R.id.rating_direction;
      ImageView ratingDirection = ViewBindings.findChildViewById(rootView, id);
      if (ratingDirection == null) {
        break missingId;
      }

      id = R.id.team_name;
      TextView teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ItemTennisRankingBinding((FrameLayout) rootView, avatar, content, place,
          playerName, playerRank, points, rankingContainer, ratingDirection, teamName);
    }
    // getResourceName gives the full package:type/entry name, so the message names the missing id
    // rather than showing its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
