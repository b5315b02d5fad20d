/*
 * Binds the fragment_tournament_create layout, whose root is a LinearLayout, to typed fields. The
 * inflate methods create the tree, and bind resolves each child by id under that root, covering
 * the action text, the TournamentSelectableView and NumberValueView entries, the card views, the
 * match count text and the NestedScrollView. It then builds one immutable holder from them. There
 * is no nested binding, so the result is either complete or replaced by an exception that names
 * the first missing id.
 */
package by.valrerex.legacy.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.app.R;
import by.meldazo.olimpbattle.ui.views.CreateTournamentView;
import by.meldazo.olimpbattle.ui.views.NumberValueView;
import by.meldazo.olimpbattle.ui.views.TournamentSelectableView;

import com.google.android.material.card.MaterialCardView;

public final class FragmentTournamentCreateBinding implements ViewBinding {
  /**
   * The root is not one of the looked-up children. It is the view passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ftcAction;

  @NonNull
  public final TournamentSelectableView ftcBuyIn;

  @NonNull
  public final NumberValueView ftcBuyInContainer;

  @NonNull
  public final MaterialCardView ftcChoseMatches;

  @NonNull
  public final TextView ftcChoseMatchesCount;

  @NonNull
  public final TournamentSelectableView ftcFree;

  @NonNull
  public final MaterialCardView ftcPredictionRules;

  @NonNull
  public final TournamentSelectableView ftcPrivate;

  @NonNull
  public final TournamentSelectableView ftcPublic;

  @NonNull
  public final NumberValueView ftcRoyaltyContainer;

  @NonNull
  public final MaterialCardView ftcRules;

  /**
   * Found by a child lookup under the root, so this scroll container sits inside the LinearLayout
   * rather than being the root itself.
   */
  @NonNull
  public final NestedScrollView ftcScroll;

  @NonNull
  public final TournamentSelectableView ftcSingle;

  @NonNull
  public final TournamentSelectableView ftcTeam;

  @NonNull
  public final CreateTournamentView ftcTournament;

  /**
   * Reachable only from bind, which checks each argument for null before calling it.
   */
  private FragmentTournamentCreateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ftcAction, @NonNull TournamentSelectableView ftcBuyIn,
      @NonNull NumberValueView ftcBuyInContainer, @NonNull MaterialCardView ftcChoseMatches,
      @NonNull TextView ftcChoseMatchesCount, @NonNull TournamentSelectableView ftcFree,
      @NonNull MaterialCardView ftcPredictionRules, @NonNull TournamentSelectableView ftcPrivate,
      @NonNull TournamentSelectableView ftcPublic, @NonNull NumberValueView ftcRoyaltyContainer,
      @NonNull MaterialCardView ftcRules, @NonNull NestedScrollView ftcScroll,
      @NonNull TournamentSelectableView ftcSingle, @NonNull TournamentSelectableView ftcTeam,
      @NonNull CreateTournamentView ftcTournament) {
    this.rootView = rootView;
    this.ftcAction = ftcAction;
    this.ftcBuyIn = ftcBuyIn;
    this.ftcBuyInContainer = ftcBuyInContainer;
    this.ftcChoseMatches = ftcChoseMatches;
    this.ftcChoseMatchesCount = ftcChoseMatchesCount;
    this.ftcFree = ftcFree;
    this.ftcPredictionRules = ftcPredictionRules;
    this.ftcPrivate = ftcPrivate;
    this.ftcPublic = ftcPublic;
    this.ftcRoyaltyContainer = ftcRoyaltyContainer;
    this.ftcRules = ftcRules;
    this.ftcScroll = ftcScroll;
    this.ftcSingle = ftcSingle;
    this.ftcTeam = ftcTeam;
    this.ftcTournament = ftcTournament;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTournamentCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTournamentCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the returned view is the layout root even when a
    // parent is given; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_tournament_create, parent, false);
    // A true attachToParent with a null parent fails at addView, so the two must be supplied
    // together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTournamentCreateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block is left by break at the first lookup that returns null, skipping the
    // constructor call at its end.
    missingId: {
      // The id is stored before each search so that after a break it names the failed view. For
      // example, if ftc_free were absent, the five lookups before it would succeed and id would
      // equal R.id.ftc_free when the block exits.
      id = R.id.ftc_action;
      TextView ftcAction = ViewBindings.findChildViewById(rootView, id);
      if (ftcAction == null) {
        break missingId;
      }

      id = R.id.ftc_buy_in;
      TournamentSelectableView ftcBuyIn = ViewBindings.findChildViewById(rootView, id);
      if (ftcBuyIn == null) {
        break missingId;
      }

      id = R.id.ftc_buy_in_container;
      NumberValueView ftcBuyInContainer = ViewBindings.findChildViewById(rootView, id);
      if (ftcBuyInContainer == null) {
        break missingId;
      }

      id = R.id.ftc_chose_matches;
      MaterialCardView ftcChoseMatches = ViewBindings.findChildViewById(rootView, id);
      if (ftcChoseMatches == null) {
        break missingId;
      }

      id = R.id.ftc_chose_matches_count;
      TextView ftcChoseMatchesCount = ViewBindings.findChildViewById(rootView, id);
      if (ftcChoseMatchesCount == null) {
        break missingId;
      }

      id = R.id.ftc_free;
      TournamentSelectableView ftcFree = ViewBindings.findChildViewById(rootView, id);
      if (ftcFree == null) {
        break missingId;
      }

      id = R.id.ftc_prediction_rules;
      MaterialCardView ftcPredictionRules = ViewBindings.findChildViewById(rootView, id);
      if (ftcPredictionRules == null) {
        break missingId;
      }

      id = R.id.ftc_private;
      TournamentSelectableView ftcPrivate = ViewBindings.findChildViewById(rootView, id);
      if (ftcPrivate == null) {
        break missingId;
      }

      id = R.id.ftc_public;
      TournamentSelectableView ftcPublic = ViewBindings.findChildViewById(rootView, id);
      if (ftcPublic == null) {
        break missingId;
      }

      id = R.id.ftc_royalty_container;
      NumberValueView ftcRoyaltyContainer = ViewBindings.findChildViewById(rootView, id);
      if (ftcRoyaltyContainer == null) {
        break missingId;
      }

      id = R.id.ftc_rules;
      MaterialCardView ftcRules = ViewBindings.findChildViewById(rootView, id);
      if (ftcRules == null) {
        break missingId;
      }

      id = R.id.ftc_scroll;
      NestedScrollView ftcScroll = ViewBindings.findChildViewById(rootView, id);
      if (ftcScroll == null) {
        break missingId;
      }

      id = R.id.ftc_single;
      TournamentSelectableView ftcSingle = ViewBindings.findChildViewById(rootView, id);
      if (ftcSingle == null) {
        break missingId;
      }

      id = R.id.ftc_team;
      TournamentSelectableView ftcTeam = ViewBindings.findChildViewById(rootView, id);
      if (ftcTeam == null) {
        break missingId;
      }

      id = R.id.ftc_tournament;
      CreateTournamentView ftcTournament = ViewBindings.findChildViewById(rootView, id);
      if (ftcTournament == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The LinearLayout cast comes last, so a root of the
      // wrong type surfaces as ClassCastException rather than as the missing-view error.
      return new FragmentTournamentCreateBinding((LinearLayout) rootView, ftcAction, ftcBuyIn,
          ftcBuyInContainer, ftcChoseMatches, ftcChoseMatchesCount, ftcFree, ftcPredictionRules,
          ftcPrivate, ftcPublic, ftcRoyaltyContainer, ftcRules, ftcScroll, ftcSingle, ftcTeam,
          ftcTournament);
    }
    // getResourceName maps the stored id back to its name for the message. The exception
    // propagates through inflate uncaught, so callers see it directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
