/*
 * Wraps a card row layout and looks up its fixed child views once, so callers read typed fields
 * instead of searching the view tree. Both inflate overloads end in bind. bind looks up each
 * required child by id in a fixed order, then either builds the holder or throws with the name of
 * the first id it did not find. The fields are final and set only through the private constructor,
 * so a built instance has every view present.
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

import com.google.android.material.card.MaterialCardView;

public final class ItemTournamentTopUserBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, cast to MaterialCardView; getRoot hands it back so the
   * caller can add it to a list or screen.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final View indicator;

  @NonNull
  public final TextView left;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView points;

  @NonNull
  public final TextView position;

  @NonNull
  public final ImageView predicted;

  @NonNull
  public final TextView secondLine;

  private ItemTournamentTopUserBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView avatar, @NonNull View indicator, @NonNull TextView left,
      @NonNull TextView name, @NonNull TextView points, @NonNull TextView position,
      @NonNull ImageView predicted, @NonNull TextView secondLine) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.indicator = indicator;
    this.left = left;
    this.name = name;
    this.points = points;
    this.position = position;
    this.predicted = predicted;
    this.secondLine = secondLine;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTournamentTopUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTournamentTopUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params, and attaching
    // is left to the check below; with attachToParent true the parent must be non-null, or addView
    // throws.
    View root = inflater.inflate(R.layout.item_tournament_top_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTournamentTopUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id in id, so when a view is missing the break leaves id at that
    // one. For example, with avatar found and indicator absent, the message names the indicator id
    // and the later lookups never run.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.left;
      TextView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.position;
      TextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.predicted;
      ImageView predicted = ViewBindings.findChildViewById(rootView, id);
      if (predicted == null) {
        break missingId;
      }

      id = R.id.second_line;
      TextView secondLine = ViewBindings.findChildViewById(rootView, id);
      if (secondLine == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires the layout root to be a
      // MaterialCardView, and any other root type throws ClassCastException here.
      return new ItemTournamentTopUserBinding((MaterialCardView) rootView, avatar, indicator, left,
          name, points, position, predicted, secondLine);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
