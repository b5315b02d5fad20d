/*
 * Inflates or binds the view_tournaments_series layout and caches its expand button, icon and
 * label, series container, show-all text and title, with the LinearLayout root doubling as
 * vtsRoot. Both inflate overloads end in bind, which resolves each child by id in a fixed order
 * and either builds the holder or throws naming the first id not found. The single-argument
 * inflate produces a detached view, and the three-argument one can add it to a parent.
 */
package by.valrerex.legacy.app.databinding;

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

import by.valrerex.legacy.app.R;

public final class ViewTournamentsSeriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout vtsExpandButton;

  @NonNull
  public final ImageView vtsExpandButtonIcon;

  @NonNull
  public final TextView vtsExpandButtonText;

  /**
   * Not looked up by id: it is the root view itself, so vtsRoot and getRoot() return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout vtsRoot;

  @NonNull
  public final LinearLayout vtsSeriesContainer;

  @NonNull
  public final TextView vtsShowAll;

  @NonNull
  public final TextView vtsTitle;

  private ViewTournamentsSeriesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout vtsExpandButton, @NonNull ImageView vtsExpandButtonIcon,
      @NonNull TextView vtsExpandButtonText, @NonNull LinearLayout vtsRoot,
      @NonNull LinearLayout vtsSeriesContainer, @NonNull TextView vtsShowAll,
      @NonNull TextView vtsTitle) {
    this.rootView = rootView;
    this.vtsExpandButton = vtsExpandButton;
    this.vtsExpandButtonIcon = vtsExpandButtonIcon;
    this.vtsExpandButtonText = vtsExpandButtonText;
    this.vtsRoot = vtsRoot;
    this.vtsSeriesContainer = vtsSeriesContainer;
    this.vtsShowAll = vtsShowAll;
    this.vtsTitle = vtsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTournamentsSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTournamentsSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; attaching is
    // done separately below, and a true attachToParent needs a non-null parent for addView to run
    // without a NullPointerException.
    View root = inflater.inflate(R.layout.view_tournaments_series, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTournamentsSeriesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.vts_expand_button;
      LinearLayout vtsExpandButton = ViewBindings.findChildViewById(rootView, id);
      if (vtsExpandButton == null) {
        break missingId;
      }

      id = R.id.vts_expand_button_icon;
      ImageView vtsExpandButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (vtsExpandButtonIcon == null) {
        break missingId;
      }

      id = R.id.vts_expand_button_text;
      TextView vtsExpandButtonText = ViewBindings.findChildViewById(rootView, id);
      if (vtsExpandButtonText == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a layout whose root is not a LinearLayout
      // ends in ClassCastException, and only once the three expand-button views have been found.
      LinearLayout vtsRoot = (LinearLayout) rootView;

      id = R.id.vts_series_container;
      LinearLayout vtsSeriesContainer = ViewBindings.findChildViewById(rootView, id);
      if (vtsSeriesContainer == null) {
        break missingId;
      }

      id = R.id.vts_show_all;
      TextView vtsShowAll = ViewBindings.findChildViewById(rootView, id);
      if (vtsShowAll == null) {
        break missingId;
      }

      id = R.id.vts_title;
      TextView vtsTitle = ViewBindings.findChildViewById(rootView, id);
      if (vtsTitle == null) {
        break missingId;
      }

      // vtsRoot is passed twice, once as the binding's root and once as the vtsRoot field.
      return new ViewTournamentsSeriesBinding(vtsRoot, vtsExpandButton, vtsExpandButtonIcon,
          vtsExpandButtonText, vtsRoot, vtsSeriesContainer, vtsShowAll, vtsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
