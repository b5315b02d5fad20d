/*
 * Binds the layout_sticky_overview_decorator resource, a ConstraintLayout root with four required
 * TextViews: headerTitle, minute, score and separatorView. Inflation and binding follow the same
 * route as the other bindings: inflate, optional addView, then bind, which resolves every child
 * before creating the binding.
 */
package by.valrerex.legacy.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.app.R;

public final class LayoutStickyOverviewDecoratorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final TextView minute;

  @NonNull
  public final TextView score;

  /**
   * Although named as a separator, this child is typed and looked up as a TextView.
   */
  @NonNull
  public final TextView separatorView;

  private LayoutStickyOverviewDecoratorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headerTitle, @NonNull TextView minute, @NonNull TextView score,
      @NonNull TextView separatorView) {
    this.rootView = rootView;
    this.headerTitle = headerTitle;
    this.minute = minute;
    this.score = score;
    this.separatorView = separatorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStickyOverviewDecoratorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStickyOverviewDecoratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_sticky_overview_decorator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStickyOverviewDecoratorBinding bind(@NonNull View rootView) {
    int id;
    // Children are sought in the order headerTitle, minute, score, separatorView, and the first
    // gap ends the search. For example, if score is absent, id holds R.id.score when the block
    // exits, separatorView is never looked up, and the exception names score.
    missingId: {
      id = R.id.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.minute;
      TextView minute = ViewBindings.findChildViewById(rootView, id);
      if (minute == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.separatorView;
      TextView separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      return new LayoutStickyOverviewDecoratorBinding((ConstraintLayout) rootView, headerTitle,
          minute, score, separatorView);
    }
    // Reached only by a break. The resource name is built from the last id assigned, and the
    // failure surfaces as a NullPointerException rather than a checked exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
