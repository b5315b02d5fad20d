/*
 * Binds the item_final_complete_bigfive layout, rooted in a MaterialCardView, to that card and six
 * required descendant views, among them a MarkerView and two plain View fields. inflate builds the
 * hierarchy and defers to bind. bind casts the root first, then resolves each id in turn, throwing
 * with the resource name of the first missing id.
 */
package by.valrerex.legacy.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.card.MaterialCardView;
import com.ixdezo.ui.material.views.marker.MarkerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.app.R;

/**
 * Binding for item_final_complete_bigfive (a place of a completed loc play-off, written in the
 * generated style from BigFiveFinalCompleteItem's calls). card and the root are the same card.
 */
public final class ItemFinalCompleteBigfiveBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView iqAvatar;

  @NonNull
  public final LinearLayout iqColumns;

  /**
   * Typed as a plain View, like iqPlayoffIndicator, so only View methods apply without a cast.
   */
  @NonNull
  public final View iqIndicator;

  @NonNull
  public final TextView iqName;

  @NonNull
  public final View iqPlayoffIndicator;

  @NonNull
  public final MarkerView markerFraction;

  private ItemFinalCompleteBigfiveBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView card,
      @NonNull ImageView iqAvatar,
      @NonNull LinearLayout iqColumns,
      @NonNull View iqIndicator,
      @NonNull TextView iqName,
      @NonNull View iqPlayoffIndicator,
      @NonNull MarkerView markerFraction) {
    this.rootView = rootView;
    this.card = card;
    this.iqAvatar = iqAvatar;
    this.iqColumns = iqColumns;
    this.iqIndicator = iqIndicator;
    this.iqName = iqName;
    this.iqPlayoffIndicator = iqPlayoffIndicator;
    this.markerFraction = markerFraction;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFinalCompleteBigfiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFinalCompleteBigfiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns this layout's root, which bind casts; the
    // optional attach follows through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_final_complete_bigfive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFinalCompleteBigfiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a MaterialCardView throws
      // ClassCastException even if child ids are also missing. The root is cast rather than looked
      // up because findChildViewById only searches below the root.
      MaterialCardView card = (MaterialCardView) rootView;

      // Lookups run in this order and stop at the first null; with iq_avatar present but
      // iq_columns absent, id stays R.id.iq_columns and the message names that entry.
      id = R.id.iq_avatar;
      ImageView iqAvatar = ViewBindings.findChildViewById(rootView, id);
      if (iqAvatar == null) {
        break missingId;
      }

      id = R.id.iq_columns;
      LinearLayout iqColumns = ViewBindings.findChildViewById(rootView, id);
      if (iqColumns == null) {
        break missingId;
      }

      id = R.id.iq_indicator;
      View iqIndicator = ViewBindings.findChildViewById(rootView, id);
      if (iqIndicator == null) {
        break missingId;
      }

      id = R.id.iq_name;
      TextView iqName = ViewBindings.findChildViewById(rootView, id);
      if (iqName == null) {
        break missingId;
      }

      id = R.id.iq_playoff_indicator;
      View iqPlayoffIndicator = ViewBindings.findChildViewById(rootView, id);
      if (iqPlayoffIndicator == null) {
        break missingId;
      }

      id = R.id.marker_fraction;
      MarkerView markerFraction = ViewBindings.findChildViewById(rootView, id);
      if (markerFraction == null) {
        break missingId;
      }

      return new ItemFinalCompleteBigfiveBinding((MaterialCardView) rootView, card, iqAvatar, iqColumns, iqIndicator, iqName, iqPlayoffIndicator, markerFraction);
    }
    // Reached only by a break, with id set to the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
