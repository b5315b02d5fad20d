/*
 * Wraps the fragment_winners_tab layout with typed references to its ViewPager, separator view and
 * OlimpTabsViewWithIndicator under a LinearLayout root. inflate builds the tree, and bind resolves
 * the three ids in order, throwing with the first missing one's resource name instead of returning
 * a partial binding.
 */
package by.valrerex.legacy.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import by.valrerex.legacy.app.R;
import by.valrerex.presentation.common.views.OlimpTabsViewWithIndicator;

public final class FragmentWinnersTabBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so this layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final View separatorView;

  @NonNull
  public final OlimpTabsViewWithIndicator tabs;

  private FragmentWinnersTabBinding(@NonNull LinearLayout rootView, @NonNull ViewPager pager,
      @NonNull View separatorView, @NonNull OlimpTabsViewWithIndicator tabs) {
    this.rootView = rootView;
    this.pager = pager;
    this.separatorView = separatorView;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWinnersTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWinnersTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. parent, if given, only supplies layout params, and
    // attachToParent true needs it non-null for addView.
    View root = inflater.inflate(R.layout.fragment_winners_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWinnersTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run pager, separatorView, tabs in that order, and the first null leaves the block
    // with id set to that view's id. The separatorView id is camelCase, unlike the other ids.
    missingId: {
      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.separatorView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.tabs;
      OlimpTabsViewWithIndicator tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      return new FragmentWinnersTabBinding((LinearLayout) rootView, pager, separatorView, tabs);
    }
    // Only reached through a break, so id always names a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
