/*
 * Wraps the fragment_filter_customize layout, whose root, a RecyclerView, is itself the only bound
 * view. bind does no child lookups: it checks the root for null and casts it, so rootView and
 * ffcRecycler are the same object.
 */
package by.valrerex.legacy.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import by.valrerex.legacy.app.R;

public final class FragmentFilterCustomizeBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView ffcRecycler;

  private FragmentFilterCustomizeBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView ffcRecycler) {
    this.rootView = rootView;
    this.ffcRecycler = ffcRecycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_filter_customize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterCustomizeBinding bind(@NonNull View rootView) {
    // A cast alone lets null through, so this check keeps a null root from being stored in both
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a RecyclerView fails here with a ClassCastException.
    RecyclerView ffcRecycler = (RecyclerView) rootView;

    return new FragmentFilterCustomizeBinding((RecyclerView) rootView, ffcRecycler);
  }
}
