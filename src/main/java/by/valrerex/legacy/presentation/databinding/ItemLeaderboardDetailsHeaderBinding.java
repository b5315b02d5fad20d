/*
 * Binds item_leaderboard_details_header, a LinearLayout root with two required text views for
 * start and end text. Both inflate overloads converge on bind, which checks tv_end_text before
 * tv_start_text and throws naming the first one absent.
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

import by.valrerex.legacy.presentation.R;

public final class ItemLeaderboardDetailsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEndText;

  @NonNull
  public final TextView tvStartText;

  private ItemLeaderboardDetailsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvEndText, @NonNull TextView tvStartText) {
    this.rootView = rootView;
    this.tvEndText = tvEndText;
    this.tvStartText = tvStartText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaderboardDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container. The root's layout_ attributes take effect
    // only through the three-argument overload with a non-null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaderboardDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_leaderboard_details_header, parent, false);
    if (attachToParent) {
      // Attaching happens here with addView rather than in the inflater, so the binding built
      // below wraps the header's own root whatever attachToParent is.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaderboardDetailsHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The lookup order, end before start, only decides which id an error reports. When both are
      // missing, it reports tv_end_text.
      id = R.id.tv_end_text;
      TextView tvEndText = ViewBindings.findChildViewById(rootView, id);
      if (tvEndText == null) {
        break missingId;
      }

      id = R.id.tv_start_text;
      TextView tvStartText = ViewBindings.findChildViewById(rootView, id);
      if (tvStartText == null) {
        break missingId;
      }

      return new ItemLeaderboardDetailsHeaderBinding((LinearLayout) rootView, tvEndText,
          tvStartText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
