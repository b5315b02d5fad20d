/*
 * Turns the fragment_tennis_h2h_container layout into an object with one typed field per required
 * child. inflate expands the layout and hands the root to bind, which looks up the title TextView,
 * the SegmentSelectorView and the ViewPager2 in turn. The constructor is private, so every
 * instance comes from bind with all fields set.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import by.valrerex.legacy.presentation.R;
import by.valrerex.presentation.common.views.SegmentSelectorView;

/** View binding of fragment_tennis_h2h_container.xml. */
public final class FragmentTennisH2hContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final SegmentSelectorView vSelector;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentTennisH2hContainerBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull SegmentSelectorView vSelector, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.vSelector = vSelector;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTennisH2hContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTennisH2hContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflated root as the returned view while a non-null parent
    // still supplies layout params; the addView below does the attaching and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_tennis_h2h_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTennisH2hContainerBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so a break names the view that was missing: with tv_title
    // found and v_selector absent, id is R.id.v_selector when control reaches the message.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_selector;
      SegmentSelectorView vSelector = ViewBindings.findChildViewById(rootView, id);
      if (vSelector == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException.
      return new FragmentTennisH2hContainerBinding((LinearLayout) rootView, tvTitle, vSelector, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
