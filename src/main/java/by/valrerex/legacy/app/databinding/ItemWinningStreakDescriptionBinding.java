/*
 * Binds a layout whose root is itself the single text view. No child lookup happens, and both the
 * root and the one public field refer to the same TextView.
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

public final class ItemWinningStreakDescriptionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView winningStreakDescription;

  private ItemWinningStreakDescriptionBinding(@NonNull TextView rootView,
      @NonNull TextView winningStreakDescription) {
    this.rootView = rootView;
    this.winningStreakDescription = winningStreakDescription;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWinningStreakDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWinningStreakDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; attaching stays under the caller's flag and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_winning_streak_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWinningStreakDescriptionBinding bind(@NonNull View rootView) {
    // A null root is rejected with its parameter name before the casts below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TextView or this cast throws ClassCastException; the same object is then
    // passed twice to the constructor.
    TextView winningStreakDescription = (TextView) rootView;

    return new ItemWinningStreakDescriptionBinding((TextView) rootView, winningStreakDescription);
  }
}
