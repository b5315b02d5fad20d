/*
 * Inflates or wraps the item_player_statistics layout and exposes its nine child views, two
 * ImageViews and seven TextViews, over a ConstraintLayout root. inflate creates the view tree and
 * hands the root to bind. bind finds each child by ID in the fixed order avatar, name, position,
 * reward, role, team_name, text_0, text_1, text_2, then calls the private constructor. If any
 * child is missing, bind throws a NullPointerException naming the first absent ID, so a partly
 * filled binding is never returned.
 */
package by.valrerex.legacy.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.app.R;

public final class ItemPlayerStatisticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView position;

  @NonNull
  public final TextView reward;

  @NonNull
  public final ImageView role;

  @NonNull
  public final TextView teamName;

  /**
   * text0, text1 and text2 are bound from the IDs text_0, text_1 and text_2.
   */
  @NonNull
  public final TextView text0;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  private ItemPlayerStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatar, @NonNull TextView name, @NonNull TextView position,
      @NonNull TextView reward, @NonNull ImageView role, @NonNull TextView teamName,
      @NonNull TextView text0, @NonNull TextView text1, @NonNull TextView text2) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.name = name;
    this.position = position;
    this.reward = reward;
    this.role = role;
    this.teamName = teamName;
    this.text0 = text0;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, and a non-null parent only provides layout params.
    // Attaching follows separately and requires a parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_player_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerStatisticsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that failed. For
    // example, if role is missing, R.id.role is reported and team_name and the three text IDs are
    // never looked up.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.position;
      TextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.reward;
      TextView reward = ViewBindings.findChildViewById(rootView, id);
      if (reward == null) {
        break missingId;
      }

      // role is an ImageView, not a TextView. The cast inferred from findChildViewById throws
      // ClassCastException if the layout puts another view type under this ID.
      id = R.id.role;
      ImageView role = ViewBindings.findChildViewById(rootView, id);
      if (role == null) {
        break missingId;
      }

      id = R.id.team_name;
      TextView teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      id = R.id.text_0;
      TextView text0 = ViewBindings.findChildViewById(rootView, id);
      if (text0 == null) {
        break missingId;
      }

      id = R.id.text_1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text_2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a ConstraintLayout passes every lookup and
      // then fails here with ClassCastException.
      return new ItemPlayerStatisticsBinding((ConstraintLayout) rootView, avatar, name, position,
          reward, role, teamName, text0, text1, text2);
    }
    // Reached only after a break. getResourceName expands id to its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
