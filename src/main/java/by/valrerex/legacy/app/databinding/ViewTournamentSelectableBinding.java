/*
 * Binds the view_tournament_selectable layout, inflated directly into a required parent, to a
 * holder exposing a FrameLayout background and a TextView. inflate attaches the views to parent
 * and passes parent to bind, which looks up both children beneath it and keeps parent as the root.
 */
package by.valrerex.legacy.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.app.R;

public final class ViewTournamentSelectableBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout vButtonBackground;

  @NonNull
  public final TextView vtsText;

  private ViewTournamentSelectableBinding(@NonNull View rootView,
      @NonNull FrameLayout vButtonBackground, @NonNull TextView vtsText) {
    this.rootView = rootView;
    this.vButtonBackground = vButtonBackground;
    this.vtsText = vtsText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTournamentSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument form attaches the inflated views to parent, which is why bind receives
    // parent rather than the result of inflate.
    inflater.inflate(R.layout.view_tournament_selectable, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTournamentSelectableBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in a fixed order, so if both views are absent the exception names
    // v_button_background, the first one checked, and vts_text is never looked for.
    missingId: {
      id = R.id.v_button_background;
      FrameLayout vButtonBackground = ViewBindings.findChildViewById(rootView, id);
      if (vButtonBackground == null) {
        break missingId;
      }

      id = R.id.vts_text;
      TextView vtsText = ViewBindings.findChildViewById(rootView, id);
      if (vtsText == null) {
        break missingId;
      }

      return new ViewTournamentSelectableBinding(rootView, vButtonBackground, vtsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
