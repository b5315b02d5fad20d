/*
 * Wraps the item_quiz_timer layout, whose root view is itself a CircularTimer. bind only checks
 * for null and casts, and the timer field and getRoot return the same object.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import by.valrerex.legacy.presentation.R;
import by.valrerex.presentation.common.views.CircularTimer;

public final class ItemQuizTimerBinding implements ViewBinding {
  @NonNull
  private final CircularTimer rootView;

  @NonNull
  public final CircularTimer timer;

  private ItemQuizTimerBinding(@NonNull CircularTimer rootView, @NonNull CircularTimer timer) {
    this.rootView = rootView;
    this.timer = timer;
  }

  @Override
  @NonNull
  public CircularTimer getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuizTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuizTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters during inflation. The timer is added to it below
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_quiz_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuizTimerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No ID lookup is done here. Any root that is not a CircularTimer fails with
    // ClassCastException at this cast.
    CircularTimer timer = (CircularTimer) rootView;
    return new ItemQuizTimerBinding((CircularTimer) rootView, timer);
  }
}
