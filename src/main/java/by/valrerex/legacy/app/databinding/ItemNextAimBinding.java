/*
 * Gives typed access to the item_next_aim layout, a card root holding two text views. bind looks
 * up both by id and throws, naming the first missing one, if either is absent. The inflate
 * overloads create the layout and call bind.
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

public final class ItemNextAimBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView beatLabel;

  @NonNull
  public final TextView prize;

  private ItemNextAimBinding(@NonNull MaterialCardView rootView, @NonNull TextView beatLabel,
      @NonNull TextView prize) {
    this.rootView = rootView;
    this.beatLabel = beatLabel;
    this.prize = prize;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNextAimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNextAimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the card root itself, which bind needs for its
    // cast.
    View root = inflater.inflate(R.layout.item_next_aim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNextAimBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error can name the missing view.
    int id;
    missingId: {
      // If beat_label is missing, prize is never looked up and the message names beat_label.
      id = R.id.beat_label;
      TextView beatLabel = ViewBindings.findChildViewById(rootView, id);
      if (beatLabel == null) {
        break missingId;
      }

      id = R.id.prize;
      TextView prize = ViewBindings.findChildViewById(rootView, id);
      if (prize == null) {
        break missingId;
      }

      return new ItemNextAimBinding((MaterialCardView) rootView, beatLabel, prize);
    }
    // id is the value of the failed lookup; for a missing prize, the message ends in id/prize.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
