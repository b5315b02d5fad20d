/*
 * Binds the item_hall_of_fame_dialog_applicant_header layout, whose root is itself a TextView, so
 * no child lookup is needed. The root and the named text field refer to the same view object, and
 * inflate produces the root before bind wraps it.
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

public final class ItemHallOfFameDialogApplicantHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView hallOfFameDialogApplicantHeaderText;

  private ItemHallOfFameDialogApplicantHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView hallOfFameDialogApplicantHeaderText) {
    this.rootView = rootView;
    this.hallOfFameDialogApplicantHeaderText = hallOfFameDialogApplicantHeaderText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHallOfFameDialogApplicantHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHallOfFameDialogApplicantHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here; the optional addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_hall_of_fame_dialog_applicant_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHallOfFameDialogApplicantHeaderBinding bind(@NonNull View rootView) {
    // This explicit null check fails fast with the parameter name in the message before the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the header text, so this cast succeeds only when the layout's top-level
    // view is a TextView.
    TextView hallOfFameDialogApplicantHeaderText = (TextView) rootView;

    // rootView and the text field hold one object, so changing text through either reference
    // changes the same view.
    return new ItemHallOfFameDialogApplicantHeaderBinding((TextView) rootView,
        hallOfFameDialogApplicantHeaderText);
  }
}
