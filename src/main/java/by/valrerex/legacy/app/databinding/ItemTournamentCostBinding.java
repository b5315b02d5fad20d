/*
 * Binds the item_tournament_cost layout, whose root is itself a TextView, so the root and the cost
 * field are the same view and bind needs no child lookup.
 */
package by.valrerex.legacy.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import by.valrerex.legacy.app.R;

@SuppressWarnings("deprecation")
public final class ItemTournamentCostBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView cost;

  private ItemTournamentCostBinding(@NonNull TextView rootView, @NonNull TextView cost) {
    this.rootView = rootView;
    this.cost = cost;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTournamentCostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTournamentCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tournament_cost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTournamentCostBinding bind(@NonNull View rootView) {
    // Casting null to TextView succeeds in Java, so without this check a null root would produce a
    // binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a TextView; no resource name
    // is reported in that case.
    TextView cost = (TextView) rootView;

    return new ItemTournamentCostBinding((TextView) rootView, cost);
  }
}
