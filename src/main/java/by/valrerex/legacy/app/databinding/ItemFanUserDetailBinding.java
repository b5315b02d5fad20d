/*
 * Binds the item_fan_user_detail layout, whose root is a FrameLayout, to nine required descendant
 * views: images, texts, a LinearLayout and a plain View. The static inflate overloads inflate the
 * layout and hand its root to bind. bind searches for each id in a fixed order, stops at the first
 * miss and throws a NullPointerException naming it, so callers either get every field set or no
 * binding at all.
 */
package by.valrerex.legacy.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import by.valrerex.legacy.app.R;

public final class ItemFanUserDetailBinding implements ViewBinding {
  /**
   * Held privately and reached through getRoot, which narrows the ViewBinding return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView assists;

  @NonNull
  public final ImageView captain;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView detailScore;

  @NonNull
  public final ImageView goals;

  @NonNull
  public final ImageView imgUser;

  /**
   * Typed as a plain View, so without a cast only View methods such as setVisibility are available
   * on it.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView userName;

  private ItemFanUserDetailBinding(@NonNull FrameLayout rootView, @NonNull ImageView assists, @NonNull ImageView captain, @NonNull LinearLayout container, @NonNull TextView detail, @NonNull TextView detailScore, @NonNull ImageView goals, @NonNull ImageView imgUser, @NonNull View topDivider, @NonNull TextView userName) {
    this.rootView = rootView;
    this.assists = assists;
    this.captain = captain;
    this.container = container;
    this.detail = detail;
    this.detailScore = detailScore;
    this.goals = goals;
    this.imgUser = imgUser;
    this.topDivider = topDivider;
    this.userName = userName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFanUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFanUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching here would make inflate return the
    // parent instead of this layout's root.
    View root = inflater.inflate(R.layout.item_fan_user_detail, parent, false);
    // Precondition: attachToParent true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFanUserDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.assists;
      // findChildViewById searches the subtrees of the root's children, so an id set on the root
      // itself would not be found here.
      ImageView assists = ViewBindings.findChildViewById(rootView, id);
      if (assists == null) {
        break missingId;
      }

      id = R.id.captain;
      ImageView captain = ViewBindings.findChildViewById(rootView, id);
      if (captain == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.detail;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.detail_score;
      TextView detailScore = ViewBindings.findChildViewById(rootView, id);
      if (detailScore == null) {
        break missingId;
      }

      id = R.id.goals;
      ImageView goals = ViewBindings.findChildViewById(rootView, id);
      if (goals == null) {
        break missingId;
      }

      id = R.id.img_user;
      ImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every lookup succeeds, so a root of another
      // type throws ClassCastException rather than the missing-id exception.
      return new ItemFanUserDetailBinding((FrameLayout) rootView, assists, captain, container, detail, detailScore, goals, imgUser, topDivider, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
