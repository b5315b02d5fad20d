/*
 * Binds a LinearLayout layout holding three text views and exposes them as final fields. Both
 * inflate overloads inflate the layout detached and hand its root to bind, which resolves the
 * three views by id and throws if one is missing.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.presentation.R;

public final class FanclubLeagueDecoratorBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvEndFirst;

  public final TextView tvEndSecond;

  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which reaches this constructor only after every
   * lookup has returned a view.
   */
  private FanclubLeagueDecoratorBinding(LinearLayout rootView, TextView tvEndFirst,
      TextView tvEndSecond, TextView tvTitle) {
    this.rootView = rootView;
    this.tvEndFirst = tvEndFirst;
    this.tvEndSecond = tvEndSecond;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FanclubLeagueDecoratorBinding inflate(LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container and is never
    // attached; the caller must add getRoot to a parent itself.
    return inflate(inflater, null, false);
  }

  public static FanclubLeagueDecoratorBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fanclub_league_decorator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FanclubLeagueDecoratorBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the id it searched for; only a complete
    // set of views reaches the return.
    missingId: {
      id = R.id.tv_end_first;
      TextView tvEndFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvEndFirst == null) {
        break missingId;
      }

      id = R.id.tv_end_second;
      TextView tvEndSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvEndSecond == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FanclubLeagueDecoratorBinding((LinearLayout) rootView, tvEndFirst, tvEndSecond,
          tvTitle);
    }
    // If both tv_end_first and tv_title are missing, only tv_end_first is reported, because the
    // first failing lookup ends the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
