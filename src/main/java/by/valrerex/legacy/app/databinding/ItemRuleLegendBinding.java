/*
 * Binds the item_rule_legend layout, which holds a single rule text under a ConstraintLayout root.
 * The inflate overloads inflate the layout and pass it to bind. bind checks the one required view
 * and throws when it is absent.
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

public final class ItemRuleLegendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ruleView;

  private ItemRuleLegendBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ruleView) {
    this.rootView = rootView;
    this.ruleView = ruleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRuleLegendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from XML are not built until the view is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRuleLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.item_rule_legend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRuleLegendBinding bind(@NonNull View rootView) {
    // With only one required view, bind needs no labelled block. The id is kept in a local so the
    // error message can name it.
    int id = R.id.rule_view;
    TextView ruleView = ViewBindings.findChildViewById(rootView, id);
    if (ruleView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout root to be a ConstraintLayout; otherwise ClassCastException is
    // thrown.
    return new ItemRuleLegendBinding((ConstraintLayout) rootView, ruleView);
  }
}
