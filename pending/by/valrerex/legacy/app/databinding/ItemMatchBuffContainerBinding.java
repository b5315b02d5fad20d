/*
 * Holds direct references to the root card and eleven child views of the item_match_buff_container
 * layout, so callers reach each child without looking it up again. Both inflate overloads build
 * the layout from its resource and hand the root to bind. bind looks up every child by id in a
 * fixed order, then either returns a filled binding or throws an error naming the first id it
 * could not find. Every field is set once in the private constructor and never changes after that.
 */
package by.valrerex.legacy.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.app.R;

public final class ItemMatchBuffContainerBinding implements ViewBinding {
  /**
   * The inflated root, typed as a CardView; bind casts to this type, so a layout whose root is
   * some other view fails there with a ClassCastException.
   */
  private final CardView rootView;

  public final ConstraintLayout buffs1Container;

  public final ConstraintLayout buffs2Container;

  public final LinearLayout buffsContainer;

  public final Flow flowBuffsContestant1;

  public final Flow flowBuffsContestant2;

  public final ImageView ivTimelineBg;

  public final View separator;

  public final TextView tvAvailableBuffs;

  public final TextView tvBuff;

  public final TextView tvTimelineTitle;

  public final View vTimelineShadow;

  /**
   * Private so that instances come only from bind, after every child lookup has returned a
   * non-null view.
   */
  private ItemMatchBuffContainerBinding(CardView rootView,
      ConstraintLayout buffs1Container, ConstraintLayout buffs2Container,
      LinearLayout buffsContainer, Flow flowBuffsContestant1,
      Flow flowBuffsContestant2, ImageView ivTimelineBg, View separator,
      TextView tvAvailableBuffs, TextView tvBuff, TextView tvTimelineTitle,
      View vTimelineShadow) {
    this.rootView = rootView;
    this.buffs1Container = buffs1Container;
    this.buffs2Container = buffs2Container;
    this.buffsContainer = buffsContainer;
    this.flowBuffsContestant1 = flowBuffsContestant1;
    this.flowBuffsContestant2 = flowBuffsContestant2;
    this.ivTimelineBg = ivTimelineBg;
    this.separator = separator;
    this.tvAvailableBuffs = tvAvailableBuffs;
    this.tvBuff = tvBuff;
    this.tvTimelineTitle = tvTimelineTitle;
    this.vTimelineShadow = vTimelineShadow;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  public static ItemMatchBuffContainerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMatchBuffContainerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply to the root, but attachment is left to the step
    // below. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_match_buff_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout; the lookups run in field order and stop at the first
   * miss.
   */
  public static ItemMatchBuffContainerBinding bind(View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // The labeled block lets each failed lookup jump past the return straight to the error path,
    // with id still holding the id that was not found.
    missingId: {
      id = R.id.buffs_1_container;
      ConstraintLayout buffs1Container = ViewBindings.findChildViewById(rootView, id);
      if (buffs1Container == null) {
        break missingId;
      }

      id = R.id.buffs_2_container;
      ConstraintLayout buffs2Container = ViewBindings.findChildViewById(rootView, id);
      if (buffs2Container == null) {
        break missingId;
      }

      id = R.id.buffs_container;
      LinearLayout buffsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buffsContainer == null) {
        break missingId;
      }

      id = R.id.flow_buffs_contestant_1;
      Flow flowBuffsContestant1 = ViewBindings.findChildViewById(rootView, id);
      if (flowBuffsContestant1 == null) {
        break missingId;
      }

      id = R.id.flow_buffs_contestant_2;
      Flow flowBuffsContestant2 = ViewBindings.findChildViewById(rootView, id);
      if (flowBuffsContestant2 == null) {
        break missingId;
      }

      id = R.id.iv_timeline_bg;
      ImageView ivTimelineBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTimelineBg == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_available_buffs;
      TextView tvAvailableBuffs = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableBuffs == null) {
        break missingId;
      }

      id = R.id.tv_buff;
      TextView tvBuff = ViewBindings.findChildViewById(rootView, id);
      if (tvBuff == null) {
        break missingId;
      }

      id = R.id.tv_timeline_title;
      TextView tvTimelineTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimelineTitle == null) {
        break missingId;
      }

      id = R.id.v_timeline_shadow;
      View vTimelineShadow = ViewBindings.findChildViewById(rootView, id);
      if (vTimelineShadow == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast to CardView is the last check
      // before the binding is built.
      return new ItemMatchBuffContainerBinding((CardView) rootView, buffs1Container,
          buffs2Container, buffsContainer, flowBuffsContestant1, flowBuffsContestant2, ivTimelineBg,
          separator, tvAvailableBuffs, tvBuff, tvTimelineTitle, vTimelineShadow);
    }
    // getResourceName turns the numeric id into a full name of the form package:id/entry, for
    // example ending in id/separator when only the separator is absent, so the message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
