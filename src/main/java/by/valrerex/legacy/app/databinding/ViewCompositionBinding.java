/*
 * Binds the views of the view_composition layout, which holds two matching sets of views, "first"
 * and "second", each with a label, an action row, a container, three images and a score. Callers
 * either inflate the layout through an inflate method, which ends in bind, or pass a tree they
 * already inflated straight to bind. bind looks up every required child by ID and exposes each one
 * as a public final field, next to the LinearLayout root. A missing child stops binding with a
 * NullPointerException that names that ID.
 */
package by.valrerex.legacy.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.app.R;

public final class ViewCompositionBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value of getRoot; bind fills it by casting the passed view to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView first;

  @NonNull
  public final LinearLayout firstActions;

  @NonNull
  public final ImageView firstCelebrity;

  @NonNull
  public final ConstraintLayout firstContainer;

  @NonNull
  public final ImageView firstImg;

  @NonNull
  public final ImageView firstIndicator;

  @NonNull
  public final TextView firstScore;

  @NonNull
  public final TextView second;

  @NonNull
  public final LinearLayout secondActions;

  @NonNull
  public final ImageView secondCelebrity;

  @NonNull
  public final ConstraintLayout secondContainer;

  @NonNull
  public final ImageView secondImg;

  @NonNull
  public final ImageView secondIndicator;

  @NonNull
  public final TextView secondScore;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ViewCompositionBinding(@NonNull LinearLayout rootView, @NonNull TextView first,
      @NonNull LinearLayout firstActions, @NonNull ImageView firstCelebrity,
      @NonNull ConstraintLayout firstContainer, @NonNull ImageView firstImg,
      @NonNull ImageView firstIndicator, @NonNull TextView firstScore, @NonNull TextView second,
      @NonNull LinearLayout secondActions, @NonNull ImageView secondCelebrity,
      @NonNull ConstraintLayout secondContainer, @NonNull ImageView secondImg,
      @NonNull ImageView secondIndicator, @NonNull TextView secondScore) {
    this.rootView = rootView;
    this.first = first;
    this.firstActions = firstActions;
    this.firstCelebrity = firstCelebrity;
    this.firstContainer = firstContainer;
    this.firstImg = firstImg;
    this.firstIndicator = firstIndicator;
    this.firstScore = firstScore;
    this.second = second;
    this.secondActions = secondActions;
    this.secondCelebrity = secondCelebrity;
    this.secondContainer = secondContainer;
    this.secondImg = secondImg;
    this.secondIndicator = secondIndicator;
    this.secondScore = secondScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCompositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCompositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout parameters but false for attaching, so the addView below attaches
    // the root only when asked; with attachToParent true, parent must not be null because addView
    // is called on it.
    View root = inflater.inflate(R.layout.view_composition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCompositionBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // The labelled block sends every failed lookup to the one error path below, with id still
    // holding the ID that failed; for example, if first and first_actions resolve but
    // first_celebrity does not, id is R.id.first_celebrity when the block is left.
    missingId: {
      id = R.id.first;
      // findChildViewById returns null when no child of rootView carries the ID, and that is the
      // only failure this chain checks; the lookup order decides which ID is reported when several
      // are absent.
      TextView first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.first_actions;
      LinearLayout firstActions = ViewBindings.findChildViewById(rootView, id);
      if (firstActions == null) {
        break missingId;
      }

      id = R.id.first_celebrity;
      ImageView firstCelebrity = ViewBindings.findChildViewById(rootView, id);
      if (firstCelebrity == null) {
        break missingId;
      }

      id = R.id.first_container;
      ConstraintLayout firstContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstContainer == null) {
        break missingId;
      }

      id = R.id.first_img;
      ImageView firstImg = ViewBindings.findChildViewById(rootView, id);
      if (firstImg == null) {
        break missingId;
      }

      id = R.id.first_indicator;
      ImageView firstIndicator = ViewBindings.findChildViewById(rootView, id);
      if (firstIndicator == null) {
        break missingId;
      }

      id = R.id.first_score;
      TextView firstScore = ViewBindings.findChildViewById(rootView, id);
      if (firstScore == null) {
        break missingId;
      }

      id = R.id.second;
      TextView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.second_actions;
      LinearLayout secondActions = ViewBindings.findChildViewById(rootView, id);
      if (secondActions == null) {
        break missingId;
      }

      id = R.id.second_celebrity;
      ImageView secondCelebrity = ViewBindings.findChildViewById(rootView, id);
      if (secondCelebrity == null) {
        break missingId;
      }

      id = R.id.second_container;
      ConstraintLayout secondContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondContainer == null) {
        break missingId;
      }

      id = R.id.second_img;
      ImageView secondImg = ViewBindings.findChildViewById(rootView, id);
      if (secondImg == null) {
        break missingId;
      }

      id = R.id.second_indicator;
      ImageView secondIndicator = ViewBindings.findChildViewById(rootView, id);
      if (secondIndicator == null) {
        break missingId;
      }

      id = R.id.second_score;
      TextView secondScore = ViewBindings.findChildViewById(rootView, id);
      if (secondScore == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast requires the passed root to be a
      // LinearLayout, otherwise a ClassCastException is thrown here instead of the missing-view
      // error.
      return new ViewCompositionBinding((LinearLayout) rootView, first, firstActions,
          firstCelebrity, firstContainer, firstImg, firstIndicator, firstScore, second,
          secondActions, secondCelebrity, secondContainer, secondImg, secondIndicator,
          secondScore);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // layout entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
