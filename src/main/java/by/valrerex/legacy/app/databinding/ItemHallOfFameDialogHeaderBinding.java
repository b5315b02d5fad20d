/*
 * Binds the item_hall_of_fame_dialog_header layout, whose only view is a TextView root, so bind
 * casts the root instead of searching children. getRoot and dialogHeaderTextView give back the
 * same object.
 */
package by.valrerex.legacy.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import by.valrerex.legacy.app.R;

public final class ItemHallOfFameDialogHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView dialogHeaderTextView;

  private ItemHallOfFameDialogHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView dialogHeaderTextView) {
    this.rootView = rootView;
    this.dialogHeaderTextView = dialogHeaderTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHallOfFameDialogHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHallOfFameDialogHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a true attachToParent adds the view afterward and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_hall_of_fame_dialog_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHallOfFameDialogHeaderBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly so the exception names rootView instead of failing in the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The header text is the root itself, so a layout whose top-level view is not a TextView
    // throws ClassCastException here.
    TextView dialogHeaderTextView = (TextView) rootView;

    return new ItemHallOfFameDialogHeaderBinding((TextView) rootView, dialogHeaderTextView);
  }
}
