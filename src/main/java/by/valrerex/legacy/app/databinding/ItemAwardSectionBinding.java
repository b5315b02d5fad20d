/*
 * Wraps the item_award_section layout, whose only bound child is the section_name text view under
 * a FrameLayout root. inflate creates the view and hands it to bind, which checks for that one
 * child and builds the binding.
 */
package by.valrerex.legacy.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.app.R;

public final class ItemAwardSectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView sectionName;

  /**
   * Called only from bind once sectionName is known to be non-null.
   */
  private ItemAwardSectionBinding(@NonNull FrameLayout rootView, @NonNull TextView sectionName) {
    this.rootView = rootView;
    this.sectionName = sectionName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAwardSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAwardSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the view is then added to it directly.
    View root = inflater.inflate(R.layout.item_award_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAwardSectionBinding bind(@NonNull View rootView) {
    // With a single child there is no labelled block: the lookup is checked directly, and a
    // missing view throws at once, naming section_name by its resource name.
    int id = R.id.section_name;
    TextView sectionName = ViewBindings.findChildViewById(rootView, id);
    if (sectionName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemAwardSectionBinding((FrameLayout) rootView, sectionName);
  }
}
