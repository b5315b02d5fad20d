/*
 * Holds typed references to the child views of the layout_fan_team_stat_decorator layout, whose
 * root must be a LinearLayout. Both inflate overloads inflate that resource and pass the root to
 * bind, and bind is the only caller of the private constructor. bind looks up sixteen children by
 * ID, so a binding exists only when every field holds a non-null view. The fields are final, so
 * each one refers to the same view instance for the life of the binding.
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

public final class LayoutFanTeamStatDecoratorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field is typed as plain View, so any widget class at this ID passes the lookup. The
   * TextView, ImageView and LinearLayout fields instead throw ClassCastException if the layout
   * holds another class at their ID.
   */
  @NonNull
  public final View lSeparator;

  @NonNull
  public final TextView ls2pa;

  @NonNull
  public final TextView ls2pm;

  @NonNull
  public final TextView ls3pa;

  @NonNull
  public final TextView ls3pm;

  @NonNull
  public final TextView lsAst;

  @NonNull
  public final LinearLayout lsContainer;

  @NonNull
  public final LinearLayout lsDetailsInfo;

  @NonNull
  public final TextView lsFga;

  @NonNull
  public final TextView lsFgm;

  @NonNull
  public final TextView lsHeader;

  @NonNull
  public final ImageView lsIcon;

  @NonNull
  public final TextView lsMin;

  @NonNull
  public final TextView lsPts;

  @NonNull
  public final TextView lsReb;

  @NonNull
  public final LinearLayout lsShortInfo;

  /**
   * The constructor is private, so instances come only from bind, after each argument has passed
   * its null check. It stores the references without checking them again.
   */
  private LayoutFanTeamStatDecoratorBinding(@NonNull LinearLayout rootView, @NonNull View lSeparator,
      @NonNull TextView ls2pa, @NonNull TextView ls2pm, @NonNull TextView ls3pa,
      @NonNull TextView ls3pm, @NonNull TextView lsAst, @NonNull LinearLayout lsContainer,
      @NonNull LinearLayout lsDetailsInfo, @NonNull TextView lsFga, @NonNull TextView lsFgm,
      @NonNull TextView lsHeader, @NonNull ImageView lsIcon, @NonNull TextView lsMin,
      @NonNull TextView lsPts, @NonNull TextView lsReb, @NonNull LinearLayout lsShortInfo) {
    this.rootView = rootView;
    this.lSeparator = lSeparator;
    this.ls2pa = ls2pa;
    this.ls2pm = ls2pm;
    this.ls3pa = ls3pa;
    this.ls3pm = ls3pm;
    this.lsAst = lsAst;
    this.lsContainer = lsContainer;
    this.lsDetailsInfo = lsDetailsInfo;
    this.lsFga = lsFga;
    this.lsFgm = lsFgm;
    this.lsHeader = lsHeader;
    this.lsIcon = lsIcon;
    this.lsMin = lsMin;
    this.lsPts = lsPts;
    this.lsReb = lsReb;
    this.lsShortInfo = lsShortInfo;
  }

  /**
   * Returns the view that bind was given, cast to LinearLayout. This is the outer view the caller
   * attaches or displays; the public fields are all views beneath it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root's own layout_ attributes therefore
   * yield no LayoutParams until the caller adds getRoot() to a container.
   */
  @NonNull
  public static LayoutFanTeamStatDecoratorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFanTeamStatDecoratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams suited to it, but attach is
    // false here. That way the inflater returns the inflated root rather than the parent, and bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.layout_fan_team_stat_decorator, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFanTeamStatDecoratorBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one breaks out and is reported by ID.
    int id;
    // The labeled block lets any failed lookup skip the return and jump to the shared error path,
    // with id still holding the ID that failed. Lookups run in the fixed order below, so only the
    // first absent ID is reported: if ls_pts and ls_reb are both missing, the message names
    // ls_pts.
    missingId: {
      id = R.id.l_separator;
      View lSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lSeparator == null) {
        break missingId;
      }

      id = R.id.ls_2pa;
      // Assigning the generic result to TextView casts it. A view of another class at this ID
      // therefore throws ClassCastException before the null check is reached.
      TextView ls2pa = ViewBindings.findChildViewById(rootView, id);
      if (ls2pa == null) {
        break missingId;
      }

      id = R.id.ls_2pm;
      TextView ls2pm = ViewBindings.findChildViewById(rootView, id);
      if (ls2pm == null) {
        break missingId;
      }

      id = R.id.ls_3pa;
      TextView ls3pa = ViewBindings.findChildViewById(rootView, id);
      if (ls3pa == null) {
        break missingId;
      }

      id = R.id.ls_3pm;
      TextView ls3pm = ViewBindings.findChildViewById(rootView, id);
      if (ls3pm == null) {
        break missingId;
      }

      id = R.id.ls_ast;
      TextView lsAst = ViewBindings.findChildViewById(rootView, id);
      if (lsAst == null) {
        break missingId;
      }

      id = R.id.ls_container;
      LinearLayout lsContainer = ViewBindings.findChildViewById(rootView, id);
      if (lsContainer == null) {
        break missingId;
      }

      id = R.id.ls_details_Info;
      LinearLayout lsDetailsInfo = ViewBindings.findChildViewById(rootView, id);
      if (lsDetailsInfo == null) {
        break missingId;
      }

      id = R.id.ls_fga;
      TextView lsFga = ViewBindings.findChildViewById(rootView, id);
      if (lsFga == null) {
        break missingId;
      }

      id = R.id.ls_fgm;
      TextView lsFgm = ViewBindings.findChildViewById(rootView, id);
      if (lsFgm == null) {
        break missingId;
      }

      id = R.id.ls_header;
      TextView lsHeader = ViewBindings.findChildViewById(rootView, id);
      if (lsHeader == null) {
        break missingId;
      }

      id = R.id.ls_icon;
      ImageView lsIcon = ViewBindings.findChildViewById(rootView, id);
      if (lsIcon == null) {
        break missingId;
      }

      id = R.id.ls_min;
      TextView lsMin = ViewBindings.findChildViewById(rootView, id);
      if (lsMin == null) {
        break missingId;
      }

      id = R.id.ls_pts;
      TextView lsPts = ViewBindings.findChildViewById(rootView, id);
      if (lsPts == null) {
        break missingId;
      }

      id = R.id.ls_reb;
      TextView lsReb = ViewBindings.findChildViewById(rootView, id);
      if (lsReb == null) {
        break missingId;
      }

      id = R.id.ls_short_info;
      LinearLayout lsShortInfo = ViewBindings.findChildViewById(rootView, id);
      if (lsShortInfo == null) {
        break missingId;
      }

      // This cast requires the root itself to be a LinearLayout. Any other root class throws
      // ClassCastException even after every child was found.
      return new LayoutFanTeamStatDecoratorBinding((LinearLayout) rootView, lSeparator, ls2pa,
          ls2pm, ls3pa, ls3pm, lsAst, lsContainer, lsDetailsInfo, lsFga, lsFgm, lsHeader, lsIcon,
          lsMin, lsPts, lsReb, lsShortInfo);
    }
    // This line is reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name for the message, and throws Resources.NotFoundException if these
    // resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Because bind throws instead of returning null, callers of bind and inflate never receive a
    // partly resolved binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
