/*
 * Fills a caller-supplied ViewGroup with the bet option's coefficient, divider and title views and
 * keeps typed references to them. inflate needs a parent because the merged views have nowhere
 * else to go. bind then searches that same parent, so the binding's root is the caller's own
 * ViewGroup, not a new view.
 */
package by.valrerex.legacy.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.app.R;

/**
 * Written in the generated style: the views of view_bet_selectable (a merge layout), inflated into
 * the caller's ViewGroup, which is also the root.
 */
public final class ViewBetSelectableBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView vbsCoeff;

  @NonNull
  public final View vbsDivider;

  @NonNull
  public final TextView vbsTitle;

  private ViewBetSelectableBinding(@NonNull View rootView, @NonNull TextView vbsCoeff,
      @NonNull View vbsDivider, @NonNull TextView vbsTitle) {
    this.rootView = rootView;
    this.vbsCoeff = vbsCoeff;
    this.vbsDivider = vbsDivider;
    this.vbsTitle = vbsTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBetSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with a message naming the argument, before LayoutInflater is reached, because a
    // merge layout cannot be inflated without a root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument call attaches to parent, so the merged views become its children and bind
    // can find them there.
    inflater.inflate(R.layout.view_bet_selectable, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBetSelectableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vbs_coeff;
      TextView vbsCoeff = ViewBindings.findChildViewById(rootView, id);
      if (vbsCoeff == null) {
        break missingId;
      }

      id = R.id.vbs_divider;
      View vbsDivider = ViewBindings.findChildViewById(rootView, id);
      if (vbsDivider == null) {
        break missingId;
      }

      id = R.id.vbs_title;
      TextView vbsTitle = ViewBindings.findChildViewById(rootView, id);
      if (vbsTitle == null) {
        break missingId;
      }

      return new ViewBetSelectableBinding(rootView, vbsCoeff, vbsDivider, vbsTitle);
    }
    // Maps the numeric ID of the first missing view (coefficient, then divider, then title) to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
