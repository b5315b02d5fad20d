/*
 * Wraps the lootbox_roulette_item layout, whose root is a single ImageView and which has no child
 * views to look up. Both inflate overloads pass the inflated view to bind, which only checks for
 * null and casts.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import by.valrerex.legacy.presentation.R;

public final class LootboxRouletteItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private LootboxRouletteItemBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LootboxRouletteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LootboxRouletteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView means parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.lootbox_roulette_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LootboxRouletteItemBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-ID path, so this is the only explicit check.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView fails here with ClassCastException.
    return new LootboxRouletteItemBinding((ImageView) rootView);
  }
}
