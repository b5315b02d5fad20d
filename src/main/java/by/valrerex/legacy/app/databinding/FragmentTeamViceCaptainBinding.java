/*
 * Binds the vice-captain team layout, a LinearLayout root with a CalculatedButton and an included
 * recycler layout. inflate creates the tree and calls bind, which finds both children by id, wraps
 * the included one in FragmentRecyclerBinding, and throws naming the first id it cannot find.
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

import by.valrerex.legacy.app.R;
import by.valrerex.legacy.presentation.databinding.FragmentRecyclerBinding;
import by.meldazo.olimpbattle.ui.views.CalculatedButton;

public final class FragmentTeamViceCaptainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalculatedButton choose;

  /**
   * A nested binding for the included layout rather than a view.
   */
  @NonNull
  public final FragmentRecyclerBinding fragmentRecycler;

  private FragmentTeamViceCaptainBinding(@NonNull LinearLayout rootView,
      @NonNull CalculatedButton choose, @NonNull FragmentRecyclerBinding fragmentRecycler) {
    this.rootView = rootView;
    this.choose = choose;
    this.fragmentRecycler = fragmentRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamViceCaptainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamViceCaptainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attachToParent true requires a non-null parent for the addView
    // that follows.
    View root = inflater.inflate(R.layout.fragment_team_vice_captain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamViceCaptainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.choose;
      CalculatedButton choose = ViewBindings.findChildViewById(rootView, id);
      if (choose == null) {
        break missingId;
      }

      id = R.id.fragment_recycler;
      // The included layout is found as a plain View and handed to FragmentRecyclerBinding.bind
      // only once it is known to exist.
      View fragmentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRecycler == null) {
        break missingId;
      }
      FragmentRecyclerBinding binding_fragmentRecycler = FragmentRecyclerBinding.bind(fragmentRecycler);

      // The cast requires a LinearLayout root; any other root type throws ClassCastException
      // instead of the missing-view exception.
      return new FragmentTeamViceCaptainBinding((LinearLayout) rootView, choose,
          binding_fragmentRecycler);
    }
    // Reached only through a break, so id is either R.id.choose or R.id.fragment_recycler,
    // whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
