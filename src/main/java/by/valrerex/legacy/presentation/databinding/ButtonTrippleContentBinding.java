/*
 * Binds the button_tripple_content layout, a ConstraintLayout holding a background image, a start
 * drawable and two MaterialTextViews, to a typed holder. Both inflate overloads create the view
 * detached, attach it to parent only on request, and hand it to bind. bind finds background, end,
 * middle and start_drawable by id in that order, treats the root as layout_2, and either builds
 * the holder or throws with the name of the first id missing.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.presentation.R;

import com.google.android.material.textview.MaterialTextView;

public final class ButtonTrippleContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final MaterialTextView end;

  /**
   * Holds the root ConstraintLayout itself, so layout_2 and getRoot() are the same instance; the
   * field keeps its underscored name while the constructor parameter is layout2.
   */
  @NonNull
  public final ConstraintLayout layout_2;

  @NonNull
  public final MaterialTextView middle;

  @NonNull
  public final AppCompatImageView startDrawable;

  private ButtonTrippleContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView background, @NonNull MaterialTextView end,
      @NonNull ConstraintLayout layout2, @NonNull MaterialTextView middle,
      @NonNull AppCompatImageView startDrawable) {
    this.rootView = rootView;
    this.background = background;
    this.end = end;
    this.layout_2 = layout2;
    this.middle = middle;
    this.startDrawable = startDrawable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonTrippleContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonTrippleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false leaves attaching to the addView below; attachToParent true with a null
    // parent throws NullPointerException there and never reaches bind.
    View root = inflater.inflate(R.layout.button_tripple_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonTrippleContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.end;
      MaterialTextView end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      // The root is cast here, between the end and middle lookups, so a non-ConstraintLayout root
      // throws ClassCastException only if background and end were found first.
      ConstraintLayout layout2 = (ConstraintLayout) rootView;

      id = R.id.middle;
      MaterialTextView middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.start_drawable;
      AppCompatImageView startDrawable = ViewBindings.findChildViewById(rootView, id);
      if (startDrawable == null) {
        break missingId;
      }

      return new ButtonTrippleContentBinding((ConstraintLayout) rootView, background, end, layout2,
          middle, startDrawable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
