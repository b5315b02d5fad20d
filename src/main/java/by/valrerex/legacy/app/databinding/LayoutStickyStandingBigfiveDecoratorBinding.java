/*
 * Binds the layout_sticky_standing_bigfive_decorator resource: a LinearLayout root holding a
 * header text, a top divider and four column TextViews. Callers get an instance only from inflate
 * or bind, since the constructor is private. bind verifies all six children before calling it, so
 * every public field of a returned binding is non-null.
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

public final class LayoutStickyStandingBigfiveDecoratorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four column fields are filled from IDs column_0_wide and column_1 to column_3. These are
   * checked in that order, before the header text and the divider.
   */
  @NonNull
  public final TextView column0Wide;

  @NonNull
  public final TextView column1;

  @NonNull
  public final TextView column2;

  @NonNull
  public final TextView column3;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final View topDivider;

  private LayoutStickyStandingBigfiveDecoratorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView column0Wide, @NonNull TextView column1, @NonNull TextView column2,
      @NonNull TextView column3, @NonNull TextView headerText, @NonNull View topDivider) {
    this.rootView = rootView;
    this.column0Wide = column0Wide;
    this.column1 = column1;
    this.column2 = column2;
    this.column3 = column3;
    this.headerText = headerText;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStickyStandingBigfiveDecoratorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStickyStandingBigfiveDecoratorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater attaches nothing itself. When attachToParent is true the root is added with
    // addView afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_sticky_standing_bigfive_decorator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStickyStandingBigfiveDecoratorBinding bind(@NonNull View rootView) {
    int id;
    // The lookups share one labelled block and one id variable. If, say, column_2 is missing,
    // column_0_wide and column_1 have already been found, id equals R.id.column_2 at the break,
    // and the remaining three lookups are skipped.
    missingId: {
      id = R.id.column_0_wide;
      TextView column0Wide = ViewBindings.findChildViewById(rootView, id);
      if (column0Wide == null) {
        break missingId;
      }

      id = R.id.column_1;
      TextView column1 = ViewBindings.findChildViewById(rootView, id);
      if (column1 == null) {
        break missingId;
      }

      id = R.id.column_2;
      TextView column2 = ViewBindings.findChildViewById(rootView, id);
      if (column2 == null) {
        break missingId;
      }

      id = R.id.column_3;
      TextView column3 = ViewBindings.findChildViewById(rootView, id);
      if (column3 == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root itself must be a LinearLayout or
      // this cast throws.
      return new LayoutStickyStandingBigfiveDecoratorBinding((LinearLayout) rootView, column0Wide,
          column1, column2, column3, headerText, topDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
