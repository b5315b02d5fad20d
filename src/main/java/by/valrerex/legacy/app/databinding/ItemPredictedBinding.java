/*
 * Wraps the item_predicted layout in one object whose public final fields hold its twenty-nine
 * child views, typed as LinearLayout, FrameLayout, ImageView, TextView or SelectableView. Both
 * inflate overloads end in bind. bind finds each child by id, stops at the first one that is
 * absent and throws with that id's resource name; otherwise it passes every view to the private
 * constructor. The root itself is cast to LinearLayout and kept private behind getRoot. The fields
 * are set once in the constructor and, being final, are never reassigned.
 */
package by.valrerex.legacy.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.app.R;
import by.meldazo.olimpbattle.ui.views.predict.SelectableView;

public final class ItemPredictedBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its LinearLayout type rests on the unchecked
   * cast in bind, so a layout whose root is some other view type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout additionalAction;

  @NonNull
  public final ImageView additionalCollapse;

  @NonNull
  public final LinearLayout additionalContainer;

  @NonNull
  public final TextView additionalHint;

  @NonNull
  public final ImageView additionalIcon;

  @NonNull
  public final TextView additionalLabel;

  @NonNull
  public final TextView coinsBet;

  @NonNull
  public final FrameLayout coinsBetContainer;

  @NonNull
  public final TextView coinsWin;

  @NonNull
  public final FrameLayout coinsWinContainer;

  @NonNull
  public final TextView coinsWinTitle;

  @NonNull
  public final ImageView ivScoreHelp;

  @NonNull
  public final FrameLayout pointsContainer;

  @NonNull
  public final TextView pointsWin;

  @NonNull
  public final TextView pointsWinTitle;

  @NonNull
  public final TextView question;

  @NonNull
  public final FrameLayout scoreContainer;

  @NonNull
  public final TextView scoreHint;

  @NonNull
  public final TextView scorePredict;

  @NonNull
  public final LinearLayout sectionContainer;

  @NonNull
  public final ImageView sectionHint;

  @NonNull
  public final TextView sectionName;

  /**
   * bind requires a SelectableView under three_actions_button_one. findChildViewById is generic,
   * so a view of another type under that id fails the implicit cast at assignment with a
   * ClassCastException instead of coming back as null.
   */
  @NonNull
  public final SelectableView threeActionsButtonOne;

  /**
   * The Three button is declared before Two because members follow the alphabetical order of their
   * ids. The constructor and its single call in bind use the same order, and because the three
   * buttons share one type, swapping two of these arguments would still compile but bind the wrong
   * view to each field.
   */
  @NonNull
  public final SelectableView threeActionsButtonThree;

  @NonNull
  public final SelectableView threeActionsButtonTwo;

  @NonNull
  public final LinearLayout threeActionsPredict;

  @NonNull
  public final SelectableView twoActionsButtonOne;

  @NonNull
  public final SelectableView twoActionsButtonTwo;

  @NonNull
  public final LinearLayout twoActionsPredict;

  /**
   * Being private, it can only be reached through bind, and every argument has already passed a
   * null check there. The parameter order must match the argument order in bind's call exactly.
   */
  private ItemPredictedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout additionalAction, @NonNull ImageView additionalCollapse,
      @NonNull LinearLayout additionalContainer, @NonNull TextView additionalHint,
      @NonNull ImageView additionalIcon, @NonNull TextView additionalLabel,
      @NonNull TextView coinsBet, @NonNull FrameLayout coinsBetContainer,
      @NonNull TextView coinsWin, @NonNull FrameLayout coinsWinContainer,
      @NonNull TextView coinsWinTitle, @NonNull ImageView ivScoreHelp,
      @NonNull FrameLayout pointsContainer, @NonNull TextView pointsWin,
      @NonNull TextView pointsWinTitle, @NonNull TextView question,
      @NonNull FrameLayout scoreContainer, @NonNull TextView scoreHint,
      @NonNull TextView scorePredict, @NonNull LinearLayout sectionContainer,
      @NonNull ImageView sectionHint, @NonNull TextView sectionName,
      @NonNull SelectableView threeActionsButtonOne,
      @NonNull SelectableView threeActionsButtonThree,
      @NonNull SelectableView threeActionsButtonTwo,
      @NonNull LinearLayout threeActionsPredict,
      @NonNull SelectableView twoActionsButtonOne,
      @NonNull SelectableView twoActionsButtonTwo,
      @NonNull LinearLayout twoActionsPredict) {
    this.rootView = rootView;
    this.additionalAction = additionalAction;
    this.additionalCollapse = additionalCollapse;
    this.additionalContainer = additionalContainer;
    this.additionalHint = additionalHint;
    this.additionalIcon = additionalIcon;
    this.additionalLabel = additionalLabel;
    this.coinsBet = coinsBet;
    this.coinsBetContainer = coinsBetContainer;
    this.coinsWin = coinsWin;
    this.coinsWinContainer = coinsWinContainer;
    this.coinsWinTitle = coinsWinTitle;
    this.ivScoreHelp = ivScoreHelp;
    this.pointsContainer = pointsContainer;
    this.pointsWin = pointsWin;
    this.pointsWinTitle = pointsWinTitle;
    this.question = question;
    this.scoreContainer = scoreContainer;
    this.scoreHint = scoreHint;
    this.scorePredict = scorePredict;
    this.sectionContainer = sectionContainer;
    this.sectionHint = sectionHint;
    this.sectionName = sectionName;
    this.threeActionsButtonOne = threeActionsButtonOne;
    this.threeActionsButtonThree = threeActionsButtonThree;
    this.threeActionsButtonTwo = threeActionsButtonTwo;
    this.threeActionsPredict = threeActionsPredict;
    this.twoActionsButtonOne = twoActionsButtonOne;
    this.twoActionsButtonTwo = twoActionsButtonTwo;
    this.twoActionsPredict = twoActionsPredict;
  }

  /**
   * Returns the view that was given to bind, already narrowed to LinearLayout, so callers need no
   * cast of their own.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_* attributes on the layout's root element are not
   * turned into LayoutParams. The returned root is not attached anywhere, and the caller must add
   * getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ItemPredictedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPredictedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to LayoutInflater is always false. With true, LayoutInflater returns
    // the parent rather than the new root, and bind would then search for the children under the
    // wrong view. Passing parent still lets the root's layout attributes be turned into
    // LayoutParams suited to that parent.
    View root = inflater.inflate(R.layout.item_predicted, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly. With false, a null parent is accepted and behaves like the one-argument overload.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all twenty-nine ids, as long as the view itself is a
   * LinearLayout. Lookups run in the fixed order below, so when several ids are missing only the
   * one earliest in this order appears in the exception.
   */
  @NonNull
  public static ItemPredictedBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its id.
    int id;
    // Each failed check breaks out of this labelled block while id still holds the lookup that
    // failed, which is how the code after the block knows which id to name. The block's only
    // normal exit is the return, so reaching the code after it always means a view was missing.
    missingId: {
      // For example, if only coins_bet is absent, the six additional_* lookups succeed and id is
      // then set to R.id.coins_bet. The null check breaks out, and the message ends with the
      // resource name of coins_bet.
      id = R.id.additional_action;
      LinearLayout additionalAction = ViewBindings.findChildViewById(rootView, id);
      if (additionalAction == null) {
        break missingId;
      }

      id = R.id.additional_collapse;
      ImageView additionalCollapse = ViewBindings.findChildViewById(rootView, id);
      if (additionalCollapse == null) {
        break missingId;
      }

      id = R.id.additional_container;
      LinearLayout additionalContainer = ViewBindings.findChildViewById(rootView, id);
      if (additionalContainer == null) {
        break missingId;
      }

      id = R.id.additional_hint;
      TextView additionalHint = ViewBindings.findChildViewById(rootView, id);
      if (additionalHint == null) {
        break missingId;
      }

      id = R.id.additional_icon;
      ImageView additionalIcon = ViewBindings.findChildViewById(rootView, id);
      if (additionalIcon == null) {
        break missingId;
      }

      id = R.id.additional_label;
      TextView additionalLabel = ViewBindings.findChildViewById(rootView, id);
      if (additionalLabel == null) {
        break missingId;
      }

      id = R.id.coins_bet;
      TextView coinsBet = ViewBindings.findChildViewById(rootView, id);
      if (coinsBet == null) {
        break missingId;
      }

      id = R.id.coins_bet_container;
      FrameLayout coinsBetContainer = ViewBindings.findChildViewById(rootView, id);
      if (coinsBetContainer == null) {
        break missingId;
      }

      id = R.id.coins_win;
      TextView coinsWin = ViewBindings.findChildViewById(rootView, id);
      if (coinsWin == null) {
        break missingId;
      }

      id = R.id.coins_win_container;
      FrameLayout coinsWinContainer = ViewBindings.findChildViewById(rootView, id);
      if (coinsWinContainer == null) {
        break missingId;
      }

      id = R.id.coins_win_title;
      TextView coinsWinTitle = ViewBindings.findChildViewById(rootView, id);
      if (coinsWinTitle == null) {
        break missingId;
      }

      id = R.id.iv_score_help;
      ImageView ivScoreHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivScoreHelp == null) {
        break missingId;
      }

      id = R.id.points_container;
      FrameLayout pointsContainer = ViewBindings.findChildViewById(rootView, id);
      if (pointsContainer == null) {
        break missingId;
      }

      id = R.id.points_win;
      TextView pointsWin = ViewBindings.findChildViewById(rootView, id);
      if (pointsWin == null) {
        break missingId;
      }

      id = R.id.points_win_title;
      TextView pointsWinTitle = ViewBindings.findChildViewById(rootView, id);
      if (pointsWinTitle == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.score_container;
      FrameLayout scoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (scoreContainer == null) {
        break missingId;
      }

      id = R.id.score_hint;
      TextView scoreHint = ViewBindings.findChildViewById(rootView, id);
      if (scoreHint == null) {
        break missingId;
      }

      id = R.id.score_predict;
      TextView scorePredict = ViewBindings.findChildViewById(rootView, id);
      if (scorePredict == null) {
        break missingId;
      }

      id = R.id.section_container;
      LinearLayout sectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (sectionContainer == null) {
        break missingId;
      }

      id = R.id.section_hint;
      ImageView sectionHint = ViewBindings.findChildViewById(rootView, id);
      if (sectionHint == null) {
        break missingId;
      }

      id = R.id.section_name;
      TextView sectionName = ViewBindings.findChildViewById(rootView, id);
      if (sectionName == null) {
        break missingId;
      }

      // The buttons are looked up one, three, two, following alphabetical id order. This order
      // only decides which id is reported when more than one is missing.
      id = R.id.three_actions_button_one;
      SelectableView threeActionsButtonOne = ViewBindings.findChildViewById(rootView, id);
      if (threeActionsButtonOne == null) {
        break missingId;
      }

      id = R.id.three_actions_button_three;
      SelectableView threeActionsButtonThree = ViewBindings.findChildViewById(rootView, id);
      if (threeActionsButtonThree == null) {
        break missingId;
      }

      id = R.id.three_actions_button_two;
      SelectableView threeActionsButtonTwo = ViewBindings.findChildViewById(rootView, id);
      if (threeActionsButtonTwo == null) {
        break missingId;
      }

      id = R.id.three_actions_predict;
      LinearLayout threeActionsPredict = ViewBindings.findChildViewById(rootView, id);
      if (threeActionsPredict == null) {
        break missingId;
      }

      id = R.id.two_actions_button_one;
      SelectableView twoActionsButtonOne = ViewBindings.findChildViewById(rootView, id);
      if (twoActionsButtonOne == null) {
        break missingId;
      }

      id = R.id.two_actions_button_two;
      SelectableView twoActionsButtonTwo = ViewBindings.findChildViewById(rootView, id);
      if (twoActionsButtonTwo == null) {
        break missingId;
      }

      id = R.id.two_actions_predict;
      LinearLayout twoActionsPredict = ViewBindings.findChildViewById(rootView, id);
      if (twoActionsPredict == null) {
        break missingId;
      }

      // The unchecked cast to LinearLayout runs only after all twenty-nine children were found. A
      // wrong root type therefore shows up as a ClassCastException, not as the missing-view
      // exception.
      return new ItemPredictedBinding((LinearLayout) rootView, additionalAction, additionalCollapse,
          additionalContainer, additionalHint, additionalIcon, additionalLabel, coinsBet,
          coinsBetContainer, coinsWin, coinsWinContainer, coinsWinTitle, ivScoreHelp,
          pointsContainer, pointsWin, pointsWinTitle, question, scoreContainer, scoreHint,
          scorePredict, sectionContainer, sectionHint, sectionName, threeActionsButtonOne,
          threeActionsButtonThree, threeActionsButtonTwo, threeActionsPredict, twoActionsButtonOne,
          twoActionsButtonTwo, twoActionsPredict);
    }
    // getResourceName turns the int id into its full package:type/entry name, which makes the
    // message readable. If the id has no resource name, it throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and of both inflate
    // overloads on every return path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
