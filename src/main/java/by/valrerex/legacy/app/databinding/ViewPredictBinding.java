/*
 * Resolves the prediction card's ten child views into typed fields. inflate builds the card from
 * view_predict, optionally adds it to a parent, and hands it to bind. bind looks each view up by
 * ID in a fixed order, stops at the first one absent and throws with its resource name. Otherwise
 * it casts the root to FrameLayout and returns one binding holding all ten views.
 */
package by.valrerex.legacy.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.app.R;

/**
 * Binding for view_predict, the prediction card PredictView inflates: the question, the bet's
 * field and buttons, and what the bet may win.
 */
public final class ViewPredictBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivScoreHelp;

  @NonNull
  public final TextView vpAddBet;

  @NonNull
  public final EditText vpBet;

  @NonNull
  public final LinearLayout vpCoefficients;

  @NonNull
  public final LinearLayout vpContainer;

  @NonNull
  public final TextView vpMinusBet;

  @NonNull
  public final TextView vpQuestion;

  @NonNull
  public final TextView vpTotalCoinsBet;

  @NonNull
  public final TextView vpTotalPointsBet;

  @NonNull
  public final TextView vpYourBet;

  private ViewPredictBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivScoreHelp, @NonNull TextView vpAddBet, @NonNull EditText vpBet, @NonNull LinearLayout vpCoefficients, @NonNull LinearLayout vpContainer, @NonNull TextView vpMinusBet, @NonNull TextView vpQuestion, @NonNull TextView vpTotalCoinsBet, @NonNull TextView vpTotalPointsBet, @NonNull TextView vpYourBet) {
    this.rootView = rootView;
    this.ivScoreHelp = ivScoreHelp;
    this.vpAddBet = vpAddBet;
    this.vpBet = vpBet;
    this.vpCoefficients = vpCoefficients;
    this.vpContainer = vpContainer;
    this.vpMinusBet = vpMinusBet;
    this.vpQuestion = vpQuestion;
    this.vpTotalCoinsBet = vpTotalCoinsBet;
    this.vpTotalPointsBet = vpTotalPointsBet;
    this.vpYourBet = vpYourBet;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPredictBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the card gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPredictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when a parent is given, so the parent only supplies layout params.
    // Adding is left to the flag below, which throws a NullPointerException at addView when the
    // parent is null.
    View root = inflater.inflate(R.layout.view_predict, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPredictBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the missing view. For
    // example, if vp_bet is absent, iv_score_help and vp_add_bet are found first. The break then
    // happens with id equal to R.id.vp_bet, and the seven views after it are never searched.
    missingId: {
      id = R.id.iv_score_help;
      ImageView ivScoreHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivScoreHelp == null) {
        break missingId;
      }

      id = R.id.vp_add_bet;
      TextView vpAddBet = ViewBindings.findChildViewById(rootView, id);
      if (vpAddBet == null) {
        break missingId;
      }

      id = R.id.vp_bet;
      // The result is assigned to EditText, so a view with this ID of an incompatible class throws
      // a ClassCastException here instead of producing null.
      EditText vpBet = ViewBindings.findChildViewById(rootView, id);
      if (vpBet == null) {
        break missingId;
      }

      id = R.id.vp_coefficients;
      LinearLayout vpCoefficients = ViewBindings.findChildViewById(rootView, id);
      if (vpCoefficients == null) {
        break missingId;
      }

      id = R.id.vp_container;
      LinearLayout vpContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpContainer == null) {
        break missingId;
      }

      id = R.id.vp_minus_bet;
      TextView vpMinusBet = ViewBindings.findChildViewById(rootView, id);
      if (vpMinusBet == null) {
        break missingId;
      }

      id = R.id.vp_question;
      TextView vpQuestion = ViewBindings.findChildViewById(rootView, id);
      if (vpQuestion == null) {
        break missingId;
      }

      id = R.id.vp_total_coins_bet;
      TextView vpTotalCoinsBet = ViewBindings.findChildViewById(rootView, id);
      if (vpTotalCoinsBet == null) {
        break missingId;
      }

      id = R.id.vp_total_points_bet;
      TextView vpTotalPointsBet = ViewBindings.findChildViewById(rootView, id);
      if (vpTotalPointsBet == null) {
        break missingId;
      }

      id = R.id.vp_your_bet;
      TextView vpYourBet = ViewBindings.findChildViewById(rootView, id);
      if (vpYourBet == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws a ClassCastException even after every
      // child was found.
      return new ViewPredictBinding((FrameLayout) rootView, ivScoreHelp, vpAddBet, vpBet, vpCoefficients, vpContainer, vpMinusBet, vpQuestion, vpTotalCoinsBet, vpTotalPointsBet, vpYourBet);
    }
    // getResourceName turns the ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
