/*
 * Wraps one inflated item_tennis_career_championship layout, rooted in a LinearLayout, with typed
 * references to eight child views: two images and six text views. Inflation goes through inflate,
 * which hands the root to bind. bind resolves the ids in alphabetical order and builds the binding
 * only if every one is found. Otherwise it throws a NullPointerException with the first missing
 * id's name.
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

public final class ItemTennisCareerChampionshipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView fanclubName;

  @NonNull
  public final TextView first;

  /**
   * firstImg is an ImageView, while first under a separate id is a TextView; the two ids must not
   * be swapped in the layout or bind throws ClassCastException.
   */
  @NonNull
  public final ImageView firstImg;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView second;

  /**
   * teammateDivider is bound as a TextView like the others, so the layout must give this id to a
   * TextView or subclass for bind to succeed.
   */
  @NonNull
  public final TextView teammateDivider;

  @NonNull
  public final TextView teammateName;

  /**
   * The constructor stores the views exactly as bind passes them. Six parameters are TextViews, so
   * their order must match bind's call; swapping two still compiles but cross-wires the text
   * fields.
   */
  private ItemTennisCareerChampionshipBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView avatar, @NonNull TextView fanclubName, @NonNull TextView first,
      @NonNull ImageView firstImg, @NonNull TextView name, @NonNull TextView second,
      @NonNull TextView teammateDivider, @NonNull TextView teammateName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.fanclubName = fanclubName;
    this.first = first;
    this.firstImg = firstImg;
    this.name = name;
    this.second = second;
    this.teammateDivider = teammateDivider;
    this.teammateName = teammateName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTennisCareerChampionshipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTennisCareerChampionshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its LayoutParams, while attachToRoot false keeps the returned view as
    // this item rather than parent.
    View root = inflater.inflate(R.layout.item_tennis_career_championship, parent, false);
    // Adds the item only on request, which needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTennisCareerChampionshipBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing id is reported.
    int id;
    // If first_img is absent, lookups stop after avatar, fanclub_name and first, and the exception
    // names first_img. Ids after it are never checked, so a second missing id shows up only once
    // the first is present.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.fanclub_name;
      TextView fanclubName = ViewBindings.findChildViewById(rootView, id);
      if (fanclubName == null) {
        break missingId;
      }

      id = R.id.first;
      TextView first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.first_img;
      ImageView firstImg = ViewBindings.findChildViewById(rootView, id);
      if (firstImg == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.second;
      TextView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.teammate_divider;
      TextView teammateDivider = ViewBindings.findChildViewById(rootView, id);
      if (teammateDivider == null) {
        break missingId;
      }

      id = R.id.teammate_name;
      TextView teammateName = ViewBindings.findChildViewById(rootView, id);
      if (teammateName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemTennisCareerChampionshipBinding((LinearLayout) rootView, avatar, fanclubName,
          first, firstImg, name, second, teammateDivider, teammateName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
