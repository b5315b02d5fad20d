/*
 * Binds the count and text views of view_calculated_button, a merge layout inflated straight into
 * the caller's ViewGroup. inflate adds the views there, and bind looks both up in that parent.
 * bind checks count before text and throws with the name of the first one missing.
 */
package by.valrerex.legacy.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import by.valrerex.legacy.app.R;

public final class ViewCalculatedButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView text;

  private ViewCalculatedButtonBinding(@NonNull View rootView, @NonNull TextView count, @NonNull TextView text) {
    this.rootView = rootView;
    this.count = count;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** The layout is a merge: its views are added to the parent, which is the root. */
  @NonNull
  public static ViewCalculatedButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Unlike ViewBetSelectableBinding, there is no explicit null check here. A null parent
    // therefore reaches LayoutInflater, which throws an InflateException for a merge layout with
    // no root.
    inflater.inflate(R.layout.view_calculated_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCalculatedButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // rootView is kept as the root, so when the binding is built through inflate, getRoot
      // returns the caller's ViewGroup.
      return new ViewCalculatedButtonBinding((View) rootView, count, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
