/*
 * Inflates or wraps the prediction prompt layout and exposes its close icon, info container, info
 * title, action text and title as typed views. bind resolves each by id in alphabetical order and
 * throws naming the first one absent, so a returned instance has all five set.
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

public final class FragmentMakeViewPredictionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final TextView makePrediction;

  @NonNull
  public final TextView title;

  private FragmentMakeViewPredictionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView close, @NonNull LinearLayout infoContainer, @NonNull TextView infoTitle,
      @NonNull TextView makePrediction, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.infoContainer = infoContainer;
    this.infoTitle = infoTitle;
    this.makePrediction = makePrediction;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMakeViewPredictionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMakeViewPredictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation, so bind always sees the layout root. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_make_view_prediction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMakeViewPredictionBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.info_container;
      LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.info_title;
      TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.make_prediction;
      TextView makePrediction = ViewBindings.findChildViewById(rootView, id);
      if (makePrediction == null) {
        break missingId;
      }

      // R.id.title is the same int as in other layouts, but the lookup only searches inside this
      // root.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a different root type in the layout throws
      // ClassCastException here.
      return new FragmentMakeViewPredictionBinding((LinearLayout) rootView, close, infoContainer,
          infoTitle, makePrediction, title);
    }
    // getResourceName gives a package:id/entry string and throws Resources.NotFoundException if
    // the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
