/*
 * Binds the button_main layout, a ConstraintLayout with two text views, to a holder exposing
 * tvButton and tvStart. inflate creates the view without attaching, adds it to parent only when
 * asked, and passes it to bind, which finds tv_button then tv_start and either constructs the
 * holder or throws naming the first absent id.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.presentation.R;

public final class ButtonMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvStart;

  private ButtonMainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvButton,
      @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.tvButton = tvButton;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here only informs layout params; when attachToParent is true it must be
    // non-null for the addView call.
    View root = inflater.inflate(R.layout.button_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_button;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after both lookups, so a mismatched root type is reported
      // as ClassCastException, not as a missing view.
      return new ButtonMainBinding((ConstraintLayout) rootView, tvButton, tvStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
