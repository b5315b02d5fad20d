/*
 * Wraps a layout whose root is itself the composition view, so binding involves no child lookup.
 * bind casts the root and stores it twice, once as the root and once as composition, and both
 * fields refer to the same object.
 */
package by.valrerex.legacy.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import by.valrerex.legacy.app.R;
import by.meldazo.olimpbattle.ui.views.CompositionView;

public final class ItemLineupBinding implements ViewBinding {
  @NonNull
  private final CompositionView rootView;

  @NonNull
  public final CompositionView composition;

  /**
   * Both arguments are the same view when called from bind.
   */
  private ItemLineupBinding(@NonNull CompositionView rootView,
      @NonNull CompositionView composition) {
    this.rootView = rootView;
    this.composition = composition;
  }

  @Override
  @NonNull
  public CompositionView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLineupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLineupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the composition view, not the parent.
    View root = inflater.inflate(R.layout.item_lineup, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLineupBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would pass the casts below
    // and produce a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here. There is no missing-id path,
    // because nothing is looked up.
    CompositionView composition = (CompositionView) rootView;

    // The root is passed again rather than reusing composition; both casts yield the same
    // reference.
    return new ItemLineupBinding((CompositionView) rootView, composition);
  }
}
