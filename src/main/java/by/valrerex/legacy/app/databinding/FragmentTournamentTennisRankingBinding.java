/*
 * Binds the tennis ranking layout of a tournament, whose root is a LinearLayout holding a
 * RadioGroup, two RadioButtons, a RecyclerView, a SwipeRefreshLayout, a container and several
 * TextViews. bind looks up ten descendant views by ID in a fixed order, turns the progress view
 * into a nested binding, and constructs the binding only after every lookup succeeds; the first
 * missing ID instead ends in a NullPointerException naming it. Both inflate overloads funnel into
 * bind, so views pass the same checks whether inflated here or elsewhere.
 */
package by.valrerex.legacy.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.app.R;
import by.valrerex.legacy.presentation.databinding.LayoutProgressBinding;

public final class FragmentTournamentTennisRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final FrameLayout frContainer;

  @NonNull
  public final TextView fttrAssists;

  @NonNull
  public final RadioGroup fttrRankingType;

  @NonNull
  public final RadioButton fttrSwitchAtpWta;

  @NonNull
  public final RadioButton fttrSwitchOverall;

  /**
   * Nested binding built from the view with ID progress; its inner views are reached through this
   * object.
   */
  @NonNull
  public final LayoutProgressBinding progress;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final TextView tvRankingTitle;

  /**
   * Private so that instances come only from bind, which checks that every argument was found; the
   * root is stored separately from the public fields and exposed through getRoot.
   */
  private FragmentTournamentTennisRankingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView errorMessage, @NonNull FrameLayout frContainer,
      @NonNull TextView fttrAssists, @NonNull RadioGroup fttrRankingType,
      @NonNull RadioButton fttrSwitchAtpWta, @NonNull RadioButton fttrSwitchOverall,
      @NonNull LayoutProgressBinding progress, @NonNull RecyclerView recycler,
      @NonNull SwipeRefreshLayout refresh, @NonNull TextView tvRankingTitle) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.frContainer = frContainer;
    this.fttrAssists = fttrAssists;
    this.fttrRankingType = fttrRankingType;
    this.fttrSwitchAtpWta = fttrSwitchAtpWta;
    this.fttrSwitchOverall = fttrSwitchOverall;
    this.progress = progress;
    this.recycler = recycler;
    this.refresh = refresh;
    this.tvRankingTitle = tvRankingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTournamentTennisRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false; the root gets no layout params derived from a parent
    // and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTournamentTennisRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only for layout params; attaching happens below, so with
    // attachToParent true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_tournament_tennis_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTournamentTennisRankingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits at the first lookup that returns null, skipping the rest; e.g. if
    // recycler is missing, refresh and tv_ranking_title are never looked up and id stays
    // R.id.recycler.
    missingId: {
      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.fr_container;
      FrameLayout frContainer = ViewBindings.findChildViewById(rootView, id);
      if (frContainer == null) {
        break missingId;
      }

      id = R.id.fttr_assists;
      TextView fttrAssists = ViewBindings.findChildViewById(rootView, id);
      if (fttrAssists == null) {
        break missingId;
      }

      id = R.id.fttr_ranking_type;
      RadioGroup fttrRankingType = ViewBindings.findChildViewById(rootView, id);
      if (fttrRankingType == null) {
        break missingId;
      }

      id = R.id.fttr_switch_atp_wta;
      RadioButton fttrSwitchAtpWta = ViewBindings.findChildViewById(rootView, id);
      if (fttrSwitchAtpWta == null) {
        break missingId;
      }

      id = R.id.fttr_switch_overall;
      RadioButton fttrSwitchOverall = ViewBindings.findChildViewById(rootView, id);
      if (fttrSwitchOverall == null) {
        break missingId;
      }

      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      // Wrapped right after the null check so the constructor receives the nested binding in place
      // of the raw view.
      LayoutProgressBinding binding_progress = LayoutProgressBinding.bind(progress);

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tv_ranking_title;
      TextView tvRankingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingTitle == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of another type throws ClassCastException after all
      // lookups have succeeded.
      return new FragmentTournamentTennisRankingBinding((LinearLayout) rootView, errorMessage,
          frContainer, fttrAssists, fttrRankingType, fttrSwitchAtpWta, fttrSwitchOverall,
          binding_progress, recycler, refresh, tvRankingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
