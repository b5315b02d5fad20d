/*
 * Inflates, or wraps an existing view of, a layout whose root is a FrameLayout, and exposes its
 * three required TextViews as final fields. Both inflate overloads end in bind, which looks up
 * each view by id in a fixed order. It then either builds the binding or throws with the name of
 * the first id it could not find.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.presentation.R;

/**
 * Instances come only from bind through the private constructor, so each field is non-null once an
 * instance exists.
 */
public final class ItemMatchSalaryContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvParticipant1;

  @NonNull
  public final TextView tvParticipant2;

  @NonNull
  public final TextView tvTitle;

  private ItemMatchSalaryContainerBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvParticipant1, @NonNull TextView tvParticipant2,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvParticipant1 = tvParticipant1;
    this.tvParticipant2 = tvParticipant2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchSalaryContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchSalaryContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the layout's own root instead of parent, and
    // bind needs that root. Passing parent still lets the inflater build matching layout params.
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_match_salary_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches the descendants of rootView and returns null when none has the id.
   * id is reassigned before each lookup, so after a break it holds the id that failed. For
   * example, if only tv_title is absent, id ends as R.id.tv_title.
   */
  @NonNull
  public static ItemMatchSalaryContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_participant_1;
      TextView tvParticipant1 = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipant1 == null) {
        break missingId;
      }

      id = R.id.tv_participant_2;
      TextView tvParticipant2 = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipant2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root passed in is not a FrameLayout, for
      // example a view from another layout.
      return new ItemMatchSalaryContainerBinding((FrameLayout) rootView, tvParticipant1,
          tvParticipant2, tvTitle);
    }
    // getResourceName gives a name of the form package:id/tv_title, so the message names the
    // layout entry instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
