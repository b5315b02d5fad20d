/*
 * Holds typed references to the views of one inflated IPO-wait layout: a logo image, two text
 * views and a timer view. inflate builds the view tree, optionally adds it to a parent, and hands
 * the root to bind. bind looks up each child by id and fails fast if any is absent, so a returned
 * binding always has every field set. The root is kept privately and exposed through getRoot for
 * the fragment to return as its content.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.presentation.R;
import by.valrerex.presentation.common.views.TimerView;

public final class FragmentIpoWaitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView page1Tutorial;

  @NonNull
  public final TextView text;

  @NonNull
  public final TimerView timer;

  private FragmentIpoWaitBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView logo,
      @NonNull TextView page1Tutorial, @NonNull TextView text, @NonNull TimerView timer) {
    this.rootView = rootView;
    this.logo = logo;
    this.page1Tutorial = page1Tutorial;
    this.text = text;
    this.timer = timer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIpoWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIpoWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent without attaching lets the root get layout params that suit
    // that parent. When attachToParent is true the parent must not be null, because addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.fragment_ipo_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIpoWaitBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // Lookups run as logo, page1_tutorial, text, timer. The first one that returns null stops the
    // search, and its id goes into the error.
    missingId: {
      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.page1_tutorial;
      TextView page1Tutorial = ViewBindings.findChildViewById(rootView, id);
      if (page1Tutorial == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.timer;
      TimerView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails this cast.
      return new FragmentIpoWaitBinding((ConstraintLayout) rootView, logo, page1Tutorial, text,
          timer);
    }
    // Resources.getResourceName turns the numeric id into its readable package:type/name form, so
    // the message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
