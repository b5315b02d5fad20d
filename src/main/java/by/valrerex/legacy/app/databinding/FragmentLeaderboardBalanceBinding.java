/*
 * Binds the fragment_leaderboard_balance layout: a balance TextView, a header TextView and an
 * included recycler layout, all under a LinearLayout root. bind looks the children up by id in the
 * order balance, fragment_recycler, header_text. It wraps the included layout in
 * FragmentRecyclerBinding and throws a NullPointerException naming the first id it cannot find.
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

import by.valrerex.legacy.app.R;
import by.valrerex.legacy.presentation.databinding.FragmentRecyclerBinding;

public final class FragmentLeaderboardBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balance;

  /**
   * Holds the nested binding for the included layout rather than the included View itself.
   */
  @NonNull
  public final FragmentRecyclerBinding fragmentRecycler;

  @NonNull
  public final TextView headerText;

  private FragmentLeaderboardBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView balance, @NonNull FragmentRecyclerBinding fragmentRecycler,
      @NonNull TextView headerText) {
    this.rootView = rootView;
    this.balance = balance;
    this.fragmentRecycler = fragmentRecycler;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaderboardBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaderboardBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_leaderboard_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaderboardBalanceBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.fragment_recycler;
      View fragmentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRecycler == null) {
        break missingId;
      }
      // The nested bind runs before header_text is looked up, so it happens even when header_text
      // then turns out to be missing.
      FragmentRecyclerBinding binding_fragmentRecycler = FragmentRecyclerBinding.bind(fragmentRecycler);

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException.
      return new FragmentLeaderboardBalanceBinding((LinearLayout) rootView, balance,
          binding_fragmentRecycler, headerText);
    }
    // If balance exists but fragment_recycler does not, id is R.id.fragment_recycler here and
    // header_text is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
