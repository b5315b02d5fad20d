/*
 * Inflates or wraps the item_overview layout and holds fourteen child views as typed fields, plus
 * the ConstraintLayout root; twelve of them come in Left and Right pairs. The two inflate
 * overloads create the view tree from the layout and pass its root to bind. bind resolves every
 * child by resource ID with ViewBindings.findChildViewById and only then calls the private
 * constructor. The binding keeps no other state, so an instance only fixes which view objects
 * belong to one inflated tree. Any absent ID aborts the whole bind with a NullPointerException
 * naming that ID.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.app.R;

public final class ItemOverviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView autoGoalLabelLeft;

  @NonNull
  public final TextView autoGoalLabelRight;

  @NonNull
  public final ImageView eventLeft;

  @NonNull
  public final ImageView eventRight;

  /**
   * A ConstraintLayout Group is a helper that applies visibility and similar settings to the views
   * it references, rather than a container that holds them.
   */
  @NonNull
  public final Group groupLeft;

  @NonNull
  public final Group groupRight;

  @NonNull
  public final TextView minuteLeft;

  @NonNull
  public final TextView minuteRight;

  @NonNull
  public final TextView player1NameLeft;

  @NonNull
  public final TextView player1NameRight;

  @NonNull
  public final LinearLayout player2NameContainer;

  @NonNull
  public final TextView player2NameLeft;

  @NonNull
  public final TextView player2NameRight;

  @NonNull
  public final LinearLayout playersLeftContainer;

  private ItemOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView autoGoalLabelLeft, @NonNull TextView autoGoalLabelRight,
      @NonNull ImageView eventLeft, @NonNull ImageView eventRight, @NonNull Group groupLeft,
      @NonNull Group groupRight, @NonNull TextView minuteLeft, @NonNull TextView minuteRight,
      @NonNull TextView player1NameLeft, @NonNull TextView player1NameRight,
      @NonNull LinearLayout player2NameContainer, @NonNull TextView player2NameLeft,
      @NonNull TextView player2NameRight, @NonNull LinearLayout playersLeftContainer) {
    this.rootView = rootView;
    this.autoGoalLabelLeft = autoGoalLabelLeft;
    this.autoGoalLabelRight = autoGoalLabelRight;
    this.eventLeft = eventLeft;
    this.eventRight = eventRight;
    this.groupLeft = groupLeft;
    this.groupRight = groupRight;
    this.minuteLeft = minuteLeft;
    this.minuteRight = minuteRight;
    this.player1NameLeft = player1NameLeft;
    this.player1NameRight = player1NameRight;
    this.player2NameContainer = player2NameContainer;
    this.player2NameLeft = player2NameLeft;
    this.player2NameRight = player2NameRight;
    this.playersLeftContainer = playersLeftContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater generates no layout params for the root, so the layout's
    // root-level width and height attributes are not applied from here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent only supplies layout params. Attaching
    // happens in the next step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOverviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // This labeled block works like a goto: each failed lookup breaks out with id still set,
    // skipping the return, so the code after the block runs only on failure. The lookup order
    // decides which ID is reported when several are missing; for example, if eventLeft and
    // minuteRight are both absent, eventLeft is named.
    missingId: {
      id = R.id.autoGoalLabelLeft;
      TextView autoGoalLabelLeft = ViewBindings.findChildViewById(rootView, id);
      if (autoGoalLabelLeft == null) {
        break missingId;
      }

      id = R.id.autoGoalLabelRight;
      TextView autoGoalLabelRight = ViewBindings.findChildViewById(rootView, id);
      if (autoGoalLabelRight == null) {
        break missingId;
      }

      id = R.id.eventLeft;
      ImageView eventLeft = ViewBindings.findChildViewById(rootView, id);
      if (eventLeft == null) {
        break missingId;
      }

      id = R.id.eventRight;
      ImageView eventRight = ViewBindings.findChildViewById(rootView, id);
      if (eventRight == null) {
        break missingId;
      }

      id = R.id.groupLeft;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view with this ID but of another type throws ClassCastException rather than breaking out.
      Group groupLeft = ViewBindings.findChildViewById(rootView, id);
      if (groupLeft == null) {
        break missingId;
      }

      id = R.id.groupRight;
      Group groupRight = ViewBindings.findChildViewById(rootView, id);
      if (groupRight == null) {
        break missingId;
      }

      id = R.id.minuteLeft;
      TextView minuteLeft = ViewBindings.findChildViewById(rootView, id);
      if (minuteLeft == null) {
        break missingId;
      }

      id = R.id.minuteRight;
      TextView minuteRight = ViewBindings.findChildViewById(rootView, id);
      if (minuteRight == null) {
        break missingId;
      }

      id = R.id.player1NameLeft;
      TextView player1NameLeft = ViewBindings.findChildViewById(rootView, id);
      if (player1NameLeft == null) {
        break missingId;
      }

      id = R.id.player1NameRight;
      TextView player1NameRight = ViewBindings.findChildViewById(rootView, id);
      if (player1NameRight == null) {
        break missingId;
      }

      id = R.id.player2NameContainer;
      LinearLayout player2NameContainer = ViewBindings.findChildViewById(rootView, id);
      if (player2NameContainer == null) {
        break missingId;
      }

      id = R.id.player2NameLeft;
      TextView player2NameLeft = ViewBindings.findChildViewById(rootView, id);
      if (player2NameLeft == null) {
        break missingId;
      }

      id = R.id.player2NameRight;
      TextView player2NameRight = ViewBindings.findChildViewById(rootView, id);
      if (player2NameRight == null) {
        break missingId;
      }

      id = R.id.playersLeftContainer;
      LinearLayout playersLeftContainer = ViewBindings.findChildViewById(rootView, id);
      if (playersLeftContainer == null) {
        break missingId;
      }

      // The root is cast only after all fourteen lookups succeed. A root that is not a
      // ConstraintLayout is therefore reported as a ClassCastException, not as a missing ID.
      return new ItemOverviewBinding((ConstraintLayout) rootView, autoGoalLabelLeft,
          autoGoalLabelRight, eventLeft, eventRight, groupLeft, groupRight, minuteLeft, minuteRight,
          player1NameLeft, player1NameRight, player2NameContainer, player2NameLeft, player2NameRight,
          playersLeftContainer);
    }
    // getResourceName yields the full package:type/name form of the missing ID, which goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
