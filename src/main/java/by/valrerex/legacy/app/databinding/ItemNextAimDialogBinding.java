/*
 * Inflates or wraps the item_next_aim_dialog layout and exposes its views as typed fields. Both
 * inflate overloads turn the layout into views and hand the root to bind. bind looks up each child
 * by ID in a fixed order and builds the binding; the constructor is private, so bind is the only
 * way to create one. The labelContainer field and the root are the same ConstraintLayout object.
 */
package by.valrerex.legacy.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.app.R;

public final class ItemNextAimDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView beatLabel;

  @NonNull
  public final ConstraintLayout labelContainer;

  @NonNull
  public final TextView playersApplicantsCountTextView;

  @NonNull
  public final TextView prize;

  private ItemNextAimDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView beatLabel, @NonNull ConstraintLayout labelContainer,
      @NonNull TextView playersApplicantsCountTextView, @NonNull TextView prize) {
    this.rootView = rootView;
    this.beatLabel = beatLabel;
    this.labelContainer = labelContainer;
    this.playersApplicantsCountTextView = playersApplicantsCountTextView;
    this.prize = prize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNextAimDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNextAimDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent supply layout params to the root, while attaching
    // is done separately below. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.item_next_aim_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNextAimDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.beat_label;
      TextView beatLabel = ViewBindings.findChildViewById(rootView, id);
      if (beatLabel == null) {
        break missingId;
      }

      // No lookup is done for this one because the root itself serves as labelContainer. A root
      // that is not a ConstraintLayout fails here with ClassCastException before the remaining IDs
      // are checked.
      ConstraintLayout labelContainer = (ConstraintLayout) rootView;

      id = R.id.players_applicants_count_text_view;
      TextView playersApplicantsCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (playersApplicantsCountTextView == null) {
        break missingId;
      }

      id = R.id.prize;
      TextView prize = ViewBindings.findChildViewById(rootView, id);
      if (prize == null) {
        break missingId;
      }

      return new ItemNextAimDialogBinding((ConstraintLayout) rootView, beatLabel, labelContainer,
          playersApplicantsCountTextView, prize);
    }
    // Reached only through a break. id still holds the ID of the view that was not found, for
    // example R.id.prize if only the last lookup failed, and getResourceName turns it into its
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
