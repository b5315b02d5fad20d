/*
 * Binds the item_team_fraction_header layout: a LinearLayout root holding a FrameLayout named
 * background and two text views. inflate creates the view tree and delegates to bind. bind
 * resolves background, text and tv_tournament_details in that order and constructs the holder only
 * when each is present, so the public fields are never null after construction.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.presentation.R;

public final class ItemTeamFractionHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout background;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvTournamentDetails;

  private ItemTeamFractionHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout background, @NonNull TextView text,
      @NonNull TextView tvTournamentDetails) {
    this.rootView = rootView;
    this.background = background;
    this.text = text;
    this.tvTournamentDetails = tvTournamentDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamFractionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates without a container and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamFractionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_team_fraction_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamFractionHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.background;
      // A view with this id but of another class fails the assignment with ClassCastException
      // rather than reaching the null check.
      FrameLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv_tournament_details;
      TextView tvTournamentDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvTournamentDetails == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the layout's top element is not a
      // LinearLayout.
      return new ItemTeamFractionHeaderBinding((LinearLayout) rootView, background, text,
          tvTournamentDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any holder exists, so callers never see a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
