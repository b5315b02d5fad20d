/*
 * Binds the layout_sticky_career_decorator layout, whose root is cast to LinearLayout, to seven
 * child views: two dividers typed as plain View and five text views. inflate inflates the resource
 * and passes the root to bind, which resolves every child before constructing the binding. A
 * missing child stops bind with an exception naming its ID, so a binding never holds a null field.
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

public final class LayoutStickyCareerDecoratorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like the top divider field, this is typed as View, so any view class at this ID is accepted by
   * the lookup.
   */
  @NonNull
  public final View scdBottomDivider;

  @NonNull
  public final TextView scdFirst;

  @NonNull
  public final TextView scdFourth;

  @NonNull
  public final TextView scdHeaderText;

  @NonNull
  public final TextView scdSecond;

  @NonNull
  public final TextView scdThird;

  @NonNull
  public final View scdTopDivider;

  /**
   * Called only from bind, after all seven lookups succeeded. The references are final and never
   * reassigned.
   */
  private LayoutStickyCareerDecoratorBinding(@NonNull LinearLayout rootView,
      @NonNull View scdBottomDivider, @NonNull TextView scdFirst, @NonNull TextView scdFourth,
      @NonNull TextView scdHeaderText, @NonNull TextView scdSecond, @NonNull TextView scdThird,
      @NonNull View scdTopDivider) {
    this.rootView = rootView;
    this.scdBottomDivider = scdBottomDivider;
    this.scdFirst = scdFirst;
    this.scdFourth = scdFourth;
    this.scdHeaderText = scdHeaderText;
    this.scdSecond = scdSecond;
    this.scdThird = scdThird;
    this.scdTopDivider = scdTopDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStickyCareerDecoratorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStickyCareerDecoratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root for bind to use. A non-null parent
    // still determines the type of LayoutParams the root receives.
    View root = inflater.inflate(R.layout.layout_sticky_career_decorator, parent, false);
    // Attaching requires a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStickyCareerDecoratorBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one breaks out and is reported by ID.
    int id;
    // The lookups run in alphabetical ID order, not in the order of the first to fourth fields. If
    // scd_second and scd_fourth are both absent, scd_fourth is checked first, so it is the one
    // named in the exception.
    missingId: {
      id = R.id.scd_bottom_divider;
      View scdBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (scdBottomDivider == null) {
        break missingId;
      }

      id = R.id.scd_first;
      // Assigning to TextView casts the result, so a different view class at scd_first throws
      // ClassCastException instead of taking the missing-ID path.
      TextView scdFirst = ViewBindings.findChildViewById(rootView, id);
      if (scdFirst == null) {
        break missingId;
      }

      id = R.id.scd_fourth;
      TextView scdFourth = ViewBindings.findChildViewById(rootView, id);
      if (scdFourth == null) {
        break missingId;
      }

      id = R.id.scd_header_text;
      TextView scdHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (scdHeaderText == null) {
        break missingId;
      }

      id = R.id.scd_second;
      TextView scdSecond = ViewBindings.findChildViewById(rootView, id);
      if (scdSecond == null) {
        break missingId;
      }

      id = R.id.scd_third;
      TextView scdThird = ViewBindings.findChildViewById(rootView, id);
      if (scdThird == null) {
        break missingId;
      }

      id = R.id.scd_top_divider;
      View scdTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (scdTopDivider == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout for this cast. Finding every child does not
      // guarantee the root's class.
      return new LayoutStickyCareerDecoratorBinding((LinearLayout) rootView, scdBottomDivider,
          scdFirst, scdFourth, scdHeaderText, scdSecond, scdThird, scdTopDivider);
    }
    // Reached only through a break. getResourceName turns the failing ID into package:type/entry
    // form, or throws Resources.NotFoundException if the ID does not resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
