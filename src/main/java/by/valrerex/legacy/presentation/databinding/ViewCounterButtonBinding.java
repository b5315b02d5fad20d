/*
 * Binds the tv_count and tv_text TextViews of the counter button layout. inflate adds the layout's
 * views into the given parent and binds that parent as the root, and bind throws on the first of
 * the two ids it cannot find.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.presentation.R;

public final class ViewCounterButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvText;

  private ViewCounterButtonBinding(@NonNull View rootView, @NonNull TextView tvCount,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCounterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // bind needs the parent as the root it searches and returns, so a null parent fails here
    // before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_counter_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCounterButtonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // When called from inflate, rootView is the caller's parent, so getRoot hands back that
      // parent and not a view built from the layout.
      return new ViewCounterButtonBinding(rootView, tvCount, tvText);
    }
    // If tv_count is missing, tv_text is never checked and the message names tv_count. It names
    // tv_text only when tv_count was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
