/*
 * Wraps the view_tournaments_series_item layout, a card whose root is a MaterialCardView, in a
 * holder exposing its image, name, stage and status views. inflate builds the view, optionally
 * adds it to a parent, and defers to bind, which finds the four children by id in that order and
 * throws naming the first one missing.
 */
package by.valrerex.legacy.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.app.R;

import com.google.android.material.card.MaterialCardView;

public final class ViewTournamentsSeriesItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView vtsiImg;

  @NonNull
  public final TextView vtsiName;

  @NonNull
  public final TextView vtsiStage;

  @NonNull
  public final TextView vtsiStatus;

  private ViewTournamentsSeriesItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView vtsiImg, @NonNull TextView vtsiName, @NonNull TextView vtsiStage,
      @NonNull TextView vtsiStatus) {
    this.rootView = rootView;
    this.vtsiImg = vtsiImg;
    this.vtsiName = vtsiName;
    this.vtsiStage = vtsiStage;
    this.vtsiStatus = vtsiStatus;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTournamentsSeriesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTournamentsSeriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent still supplies layout params, and
    // the explicit addView below performs the attach when requested.
    View root = inflater.inflate(R.layout.view_tournaments_series_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTournamentsSeriesItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks go image, name, stage, status, so a layout lacking both name and status reports
    // vtsi_name.
    missingId: {
      id = R.id.vtsi_img;
      ImageView vtsiImg = ViewBindings.findChildViewById(rootView, id);
      if (vtsiImg == null) {
        break missingId;
      }

      id = R.id.vtsi_name;
      TextView vtsiName = ViewBindings.findChildViewById(rootView, id);
      if (vtsiName == null) {
        break missingId;
      }

      id = R.id.vtsi_stage;
      TextView vtsiStage = ViewBindings.findChildViewById(rootView, id);
      if (vtsiStage == null) {
        break missingId;
      }

      id = R.id.vtsi_status;
      TextView vtsiStatus = ViewBindings.findChildViewById(rootView, id);
      if (vtsiStatus == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView only after all four children are found, so a wrong
      // root type surfaces as ClassCastException instead of the missing-view message.
      return new ViewTournamentsSeriesItemBinding((MaterialCardView) rootView, vtsiImg, vtsiName,
          vtsiStage, vtsiStatus);
    }
    // The numeric id is turned into its qualified resource name so the message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
