/*
 * Binds the item_top_expandable_filter layout: a LinearLayout root holding a TextView and an
 * ImageView, reached through the name and selector fields. Both inflate overloads inflate the
 * layout and finish in bind, which looks the two children up and throws if either is absent.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.presentation.R;

public final class ItemTopExpandableFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView selector;

  private ItemTopExpandableFilterBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull ImageView selector) {
    this.rootView = rootView;
    this.name = name;
    this.selector = selector;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopExpandableFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater and attaches afterwards, so parent only supplies layout
   * parameters; attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ItemTopExpandableFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_top_expandable_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopExpandableFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // name is checked before selector, so when both are missing the message reports name.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.selector;
      ImageView selector = ViewBindings.findChildViewById(rootView, id);
      if (selector == null) {
        break missingId;
      }

      return new ItemTopExpandableFilterBinding((LinearLayout) rootView, name, selector);
    }
    // getResourceName turns the integer id left by the break into its full resource name; for a
    // missing selector the message is "Missing required view with ID: " followed by the package
    // and id/selector.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
