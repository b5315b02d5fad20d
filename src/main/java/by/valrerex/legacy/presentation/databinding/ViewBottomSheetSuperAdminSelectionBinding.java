/*
 * Holds typed references to the three views that the super admin selection sheet layout must
 * contain: the action TextView, the RecyclerView and the title TextView, all under a LinearLayout
 * root. Both inflate overloads build the layout and end in bind. bind looks up each id in a fixed
 * order and either returns a new binding or throws, naming the first id it could not find.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.presentation.R;

public final class ViewBottomSheetSuperAdminSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView action;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView title;

  private ViewBottomSheetSuperAdminSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView action, @NonNull RecyclerView recycler, @NonNull TextView title) {
    this.rootView = rootView;
    this.action = action;
    this.recycler = recycler;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomSheetSuperAdminSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the layout gets no parent layout params and stays detached from
    // any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomSheetSuperAdminSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params from it, while attaching
    // stays false. The view is added below only when asked, and that step needs a non-null parent
    // or addView throws.
    View root = inflater.inflate(R.layout.view_bottom_sheet_super_admin_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomSheetSuperAdminSelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.action;
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type fails here with
      // a ClassCastException, even when all three ids were found.
      return new ViewBottomSheetSuperAdminSelectionBinding((LinearLayout) rootView, action,
          recycler, title);
    }
    // This is reached only through a break, so id holds the first missing id. For example, if
    // action is found but recycler is absent, title is never checked and the message names
    // recycler's entry as getResourceName returns it, package:id/recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
