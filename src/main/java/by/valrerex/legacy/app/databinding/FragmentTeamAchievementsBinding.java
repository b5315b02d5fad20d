/*
 * Binds the team achievements layout, rooted in a SwipeRefreshLayout, to typed references for
 * seventeen child views found by id plus the root itself. inflate creates the view tree and calls
 * bind. bind performs the lookups one after another, aborts at the first missing view with an
 * exception naming its id, and otherwise passes every reference to the private constructor. The
 * root is reachable through getRoot and again through the refresh field.
 */
package by.valrerex.legacy.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.app.R;
import by.valrerex.presentation.common.views.MenuButtonView;

import com.google.android.material.card.MaterialCardView;

public final class FragmentTeamAchievementsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final MenuButtonView allTournaments;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView currentStreakCountBasketball;

  @NonNull
  public final TextView currentStreakCountFootball;

  @NonNull
  public final TextView currentStreakCountHockey;

  @NonNull
  public final MaterialCardView firstPlaces;

  @NonNull
  public final TextView firstPlacesCount;

  /**
   * Refers to the root SwipeRefreshLayout itself, so changes through this field and through
   * getRoot act on one view.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final MaterialCardView secondPlaces;

  @NonNull
  public final TextView secondPlacesCount;

  @NonNull
  public final MaterialCardView sportBasketball;

  @NonNull
  public final MaterialCardView sportFootball;

  @NonNull
  public final MaterialCardView sportHockey;

  @NonNull
  public final TextView streakCountBasketball;

  @NonNull
  public final TextView streakCountFootball;

  @NonNull
  public final TextView streakCountHockey;

  @NonNull
  public final MaterialCardView thirdPlaces;

  @NonNull
  public final TextView thirdPlacesCount;

  /**
   * Arguments map to fields one-to-one in declaration order; most are TextView or
   * MaterialCardView, so swapping two arguments of the same type would still compile but bind the
   * wrong views.
   */
  private FragmentTeamAchievementsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull MenuButtonView allTournaments, @NonNull LinearLayout container,
      @NonNull TextView currentStreakCountBasketball, @NonNull TextView currentStreakCountFootball,
      @NonNull TextView currentStreakCountHockey, @NonNull MaterialCardView firstPlaces,
      @NonNull TextView firstPlacesCount, @NonNull SwipeRefreshLayout refresh,
      @NonNull MaterialCardView secondPlaces, @NonNull TextView secondPlacesCount,
      @NonNull MaterialCardView sportBasketball, @NonNull MaterialCardView sportFootball,
      @NonNull MaterialCardView sportHockey, @NonNull TextView streakCountBasketball,
      @NonNull TextView streakCountFootball, @NonNull TextView streakCountHockey,
      @NonNull MaterialCardView thirdPlaces, @NonNull TextView thirdPlacesCount) {
    this.rootView = rootView;
    this.allTournaments = allTournaments;
    this.container = container;
    this.currentStreakCountBasketball = currentStreakCountBasketball;
    this.currentStreakCountFootball = currentStreakCountFootball;
    this.currentStreakCountHockey = currentStreakCountHockey;
    this.firstPlaces = firstPlaces;
    this.firstPlacesCount = firstPlacesCount;
    this.refresh = refresh;
    this.secondPlaces = secondPlaces;
    this.secondPlacesCount = secondPlacesCount;
    this.sportBasketball = sportBasketball;
    this.sportFootball = sportFootball;
    this.sportHockey = sportHockey;
    this.streakCountBasketball = streakCountBasketball;
    this.streakCountFootball = streakCountFootball;
    this.streakCountHockey = streakCountHockey;
    this.thirdPlaces = thirdPlaces;
    this.thirdPlacesCount = thirdPlacesCount;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    // Returns the outermost SwipeRefreshLayout, which is also the refresh field.
    return rootView;
  }

  @NonNull
  public static FragmentTeamAchievementsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root receives no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamAchievementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the parent, when given, only supplies layout parameters;
    // attachToParent true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_team_achievements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamAchievementsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null result from any lookup breaks out of this block past the return, leaving id set to
    // the failed lookup; later lookups are never attempted, so several missing views surface one
    // at a time.
    missingId: {
      id = R.id.all_tournaments;
      MenuButtonView allTournaments = ViewBindings.findChildViewById(rootView, id);
      if (allTournaments == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.current_streak_count_basketball;
      TextView currentStreakCountBasketball = ViewBindings.findChildViewById(rootView, id);
      if (currentStreakCountBasketball == null) {
        break missingId;
      }

      id = R.id.current_streak_count_football;
      TextView currentStreakCountFootball = ViewBindings.findChildViewById(rootView, id);
      if (currentStreakCountFootball == null) {
        break missingId;
      }

      id = R.id.current_streak_count_hockey;
      TextView currentStreakCountHockey = ViewBindings.findChildViewById(rootView, id);
      if (currentStreakCountHockey == null) {
        break missingId;
      }

      id = R.id.first_places;
      MaterialCardView firstPlaces = ViewBindings.findChildViewById(rootView, id);
      if (firstPlaces == null) {
        break missingId;
      }

      id = R.id.first_places_count;
      TextView firstPlacesCount = ViewBindings.findChildViewById(rootView, id);
      if (firstPlacesCount == null) {
        break missingId;
      }

      // The root is cast, not looked up, since findChildViewById searches only below the root;
      // this line does not change id, so a failure in a later lookup still reports that lookup's
      // id, while a root of another type throws ClassCastException here.
      SwipeRefreshLayout refresh = (SwipeRefreshLayout) rootView;

      id = R.id.second_places;
      MaterialCardView secondPlaces = ViewBindings.findChildViewById(rootView, id);
      if (secondPlaces == null) {
        break missingId;
      }

      id = R.id.second_places_count;
      TextView secondPlacesCount = ViewBindings.findChildViewById(rootView, id);
      if (secondPlacesCount == null) {
        break missingId;
      }

      id = R.id.sport_basketball;
      MaterialCardView sportBasketball = ViewBindings.findChildViewById(rootView, id);
      if (sportBasketball == null) {
        break missingId;
      }

      id = R.id.sport_football;
      MaterialCardView sportFootball = ViewBindings.findChildViewById(rootView, id);
      if (sportFootball == null) {
        break missingId;
      }

      id = R.id.sport_hockey;
      MaterialCardView sportHockey = ViewBindings.findChildViewById(rootView, id);
      if (sportHockey == null) {
        break missingId;
      }

      id = R.id.streak_count_basketball;
      TextView streakCountBasketball = ViewBindings.findChildViewById(rootView, id);
      if (streakCountBasketball == null) {
        break missingId;
      }

      id = R.id.streak_count_football;
      TextView streakCountFootball = ViewBindings.findChildViewById(rootView, id);
      if (streakCountFootball == null) {
        break missingId;
      }

      id = R.id.streak_count_hockey;
      TextView streakCountHockey = ViewBindings.findChildViewById(rootView, id);
      if (streakCountHockey == null) {
        break missingId;
      }

      id = R.id.third_places;
      MaterialCardView thirdPlaces = ViewBindings.findChildViewById(rootView, id);
      if (thirdPlaces == null) {
        break missingId;
      }

      id = R.id.third_places_count;
      TextView thirdPlacesCount = ViewBindings.findChildViewById(rootView, id);
      if (thirdPlacesCount == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null views; the root is cast a second
      // time for the private rootView field.
      return new FragmentTeamAchievementsBinding((SwipeRefreshLayout) rootView, allTournaments,
          container, currentStreakCountBasketball, currentStreakCountFootball,
          currentStreakCountHockey, firstPlaces, firstPlacesCount, refresh, secondPlaces,
          secondPlacesCount, sportBasketball, sportFootball, sportHockey, streakCountBasketball,
          streakCountFootball, streakCountHockey, thirdPlaces, thirdPlacesCount);
    }
    // For example, if only third_places_count is missing, the sixteen earlier lookups succeed, id
    // ends as R.id.third_places_count, and the message ends with a name of the form
    // package:id/third_places_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
