/*
 * Gives typed access to the views of the item_my_expres_predictions layout, whose card root holds
 * an ExpressBetDotView, two linear layouts and five text views. The inflate overloads create the
 * layout and forward the root to bind. bind resolves the eight children by id in a fixed order and
 * either builds the binding or throws, naming the first id that did not resolve. The private
 * constructor is reached only through bind, so every public field is set from a lookup that
 * returned non-null.
 */
package by.valrerex.legacy.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.app.R;
import by.meldazo.olimpbattle.ui.views.tournaments.ExpressBetDotView;

import com.google.android.material.card.MaterialCardView;

public final class ItemMyExpresPredictionsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * findChildViewById is generic, so the lookup result takes its type from the local variable
   * without an explicit cast. A view of another class under R.id.dots would fail with
   * ClassCastException at that assignment.
   */
  @NonNull
  public final ExpressBetDotView dots;

  @NonNull
  public final LinearLayout dotsContainer;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView paid;

  @NonNull
  public final TextView prize;

  @NonNull
  public final TextView tvLines;

  @NonNull
  public final TextView variants;

  @NonNull
  public final LinearLayout viewContainer;

  private ItemMyExpresPredictionsBinding(@NonNull MaterialCardView rootView,
      @NonNull ExpressBetDotView dots, @NonNull LinearLayout dotsContainer, @NonNull TextView number,
      @NonNull TextView paid, @NonNull TextView prize, @NonNull TextView tvLines,
      @NonNull TextView variants, @NonNull LinearLayout viewContainer) {
    this.rootView = rootView;
    this.dots = dots;
    this.dotsContainer = dotsContainer;
    this.number = number;
    this.paid = paid;
    this.prize = prize;
    this.tvLines = tvLines;
    this.variants = variants;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyExpresPredictionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyExpresPredictionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root pick up the parent's layout params;
    // addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.item_my_expres_predictions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyExpresPredictionsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error can name the missing view.
    int id;
    missingId: {
      // Lookups stop at the first miss, so only the earliest absent view is named; with dots and
      // prize both missing, the message names dots.
      id = R.id.dots;
      ExpressBetDotView dots = ViewBindings.findChildViewById(rootView, id);
      if (dots == null) {
        break missingId;
      }

      id = R.id.dots_container;
      LinearLayout dotsContainer = ViewBindings.findChildViewById(rootView, id);
      if (dotsContainer == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.paid;
      TextView paid = ViewBindings.findChildViewById(rootView, id);
      if (paid == null) {
        break missingId;
      }

      id = R.id.prize;
      TextView prize = ViewBindings.findChildViewById(rootView, id);
      if (prize == null) {
        break missingId;
      }

      id = R.id.tv_lines;
      TextView tvLines = ViewBindings.findChildViewById(rootView, id);
      if (tvLines == null) {
        break missingId;
      }

      id = R.id.variants;
      TextView variants = ViewBindings.findChildViewById(rootView, id);
      if (variants == null) {
        break missingId;
      }

      id = R.id.view_container;
      LinearLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a MaterialCardView throws
      // ClassCastException here, after all eight children were found.
      return new ItemMyExpresPredictionsBinding((MaterialCardView) rootView, dots, dotsContainer,
          number, paid, prize, tvLines, variants, viewContainer);
    }
    // getResourceName turns the numeric id back into its package:type/entry form, so the message
    // ends in id/tv_lines when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
