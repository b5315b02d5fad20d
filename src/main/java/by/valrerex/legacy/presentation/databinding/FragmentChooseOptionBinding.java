/*
 * Binds a LinearLayout-rooted layout that holds a TextView and a RecyclerView, both required.
 * inflate creates the tree, optionally attaches it to parent, and hands the root to bind. bind
 * looks up the two ids in order and either constructs the binding or throws, naming the missing
 * id.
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

public final class FragmentChooseOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView additionalInfo;

  @NonNull
  public final RecyclerView recycler;

  private FragmentChooseOptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView additionalInfo, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.additionalInfo = additionalInfo;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's root comes back, not parent. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_choose_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * When additional_info is missing, the recycler lookup never runs and the message names
   * additional_info.
   */
  @NonNull
  public static FragmentChooseOptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.additional_info;
      TextView additionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfo == null) {
        break missingId;
      }

      id = R.id.recycler;
      // If the view with this id is not a RecyclerView, the assignment throws ClassCastException
      // before the null check.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws.
      return new FragmentChooseOptionBinding((LinearLayout) rootView, additionalInfo, recycler);
    }
    // id still holds the last id tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
