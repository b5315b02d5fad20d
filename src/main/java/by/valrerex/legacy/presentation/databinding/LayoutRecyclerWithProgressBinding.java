/*
 * Turns the layout_recycler_with_progress layout into a holder of typed view references: a
 * FrameLayout root, an error TextView, a nested progress layout and a RecyclerView. Both inflate
 * overloads end in bind, which finds each required child beneath the root once and either builds
 * the holder or throws, naming the first ID it could not find.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.presentation.R;

public final class LayoutRecyclerWithProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView errorMessage;

  /**
   * Held as a LayoutProgressBinding rather than a raw View, so the progress layout's own children
   * are reached through that binding.
   */
  @NonNull
  public final LayoutProgressBinding progress;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Private, so bind is the only way to build an instance and every field is filled.
   */
  private LayoutRecyclerWithProgressBinding(@NonNull FrameLayout rootView,
      @NonNull TextView errorMessage, @NonNull LayoutProgressBinding progress,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.progress = progress;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerWithProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerWithProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false and uses parent only for layout params; attaching is done here
    // instead, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_recycler_with_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerWithProgressBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id on the first missing
    // child; if error_message exists but progress does not, the message names progress and
    // recycler is never searched.
    missingId: {
      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      LayoutProgressBinding binding_progress = LayoutProgressBinding.bind(progress);

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout.
      return new LayoutRecyclerWithProgressBinding((FrameLayout) rootView, errorMessage,
          binding_progress, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
