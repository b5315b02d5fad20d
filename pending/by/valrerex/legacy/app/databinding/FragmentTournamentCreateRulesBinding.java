/*
 * Turns the fragment_tournament_create_rules layout into typed references: the inflate methods
 * build the view tree and pass it to bind, which finds the pager, the save text and the tab layout
 * under the root and keeps them with the root in one immutable object. If any of the three ids is
 * absent, bind throws instead of returning a partial object.
 */
package by.valrerex.legacy.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import by.valrerex.legacy.app.R;
import by.valrerex.presentation.common.views.BofpTabLayout;

public final class FragmentTournamentCreateRulesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TextView save;

  @NonNull
  public final BofpTabLayout tabs;

  private FragmentTournamentCreateRulesBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager pager, @NonNull TextView save, @NonNull BofpTabLayout tabs) {
    this.rootView = rootView;
    this.pager = pager;
    this.save = save;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTournamentCreateRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTournamentCreateRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params that suit it. Attaching
    // is done in the next step, so the value returned here is the layout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_tournament_create_rules, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTournamentCreateRulesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first view that
    // was not found, in the order pager, save, tabs.
    missingId: {
      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.tabs;
      BofpTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three children are found, so a root of
      // another type throws ClassCastException here.
      return new FragmentTournamentCreateRulesBinding((LinearLayout) rootView, pager, save, tabs);
    }
    // getResourceName turns the numeric id back into its resource name, so the message says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
