/*
 * Binds the item_team_selection layout, whose LinearLayout root holds a check image, a country
 * logo, a country name and a players-count text. Each inflate overload produces the root and hands
 * it to bind. bind resolves iv_checked, iv_country_logo, tv_country_name and
 * tv_country_players_count in that order. It returns a holder only if all four exist; otherwise
 * the first absent id is reported in a NullPointerException.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.presentation.R;

public final class ItemTeamSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final ImageView ivCountryLogo;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final TextView tvCountryPlayersCount;

  private ItemTeamSelectionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChecked,
      @NonNull ImageView ivCountryLogo, @NonNull TextView tvCountryName,
      @NonNull TextView tvCountryPlayersCount) {
    this.rootView = rootView;
    this.ivChecked = ivChecked;
    this.ivCountryLogo = ivCountryLogo;
    this.tvCountryName = tvCountryName;
    this.tvCountryPlayersCount = tvCountryPlayersCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root is returned detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_team_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamSelectionBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block because the error path after it must read the value
    // left by the last lookup.
    int id;
    missingId: {
      id = R.id.iv_checked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.iv_country_logo;
      ImageView ivCountryLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryLogo == null) {
        break missingId;
      }

      id = R.id.tv_country_name;
      TextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      id = R.id.tv_country_players_count;
      TextView tvCountryPlayersCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryPlayersCount == null) {
        break missingId;
      }

      // Reached only when all four lookups return non-null, which is what lets the fields be
      // declared @NonNull.
      return new ItemTeamSelectionBinding((LinearLayout) rootView, ivChecked, ivCountryLogo,
          tvCountryName, tvCountryPlayersCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException is thrown explicitly here, not from a dereference, and carries the
    // resource name in its message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
