/*
 * Wraps the fragment_tournament_user_top layout, exposing its text views, containers, recycler,
 * swipe-refresh view and the progress include as typed final fields on a LinearLayout root. The
 * inflate overloads build the tree and pass it to bind, which resolves every id in a fixed order
 * and only then calls the private constructor. The progress entry works differently: its view is
 * found by id and then wrapped in its own LayoutProgressBinding, so callers reach it through that
 * nested binding. A missing id stops bind with an exception naming it, so no instance is built
 * with a view absent.
 */
package by.valrerex.legacy.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.app.R;
import by.valrerex.legacy.presentation.databinding.LayoutProgressBinding;

public final class FragmentTournamentUserTopBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to LinearLayout, so the layout root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final FrameLayout frContainer;

  @NonNull
  public final TextView frHeaderParticipant;

  @NonNull
  public final TextView frHeaderValue;

  @NonNull
  public final TextView frOtherPoints;

  @NonNull
  public final LinearLayout frOtherPointsContainer;

  @NonNull
  public final TextView frPossiblePoints;

  @NonNull
  public final LinearLayout frPossiblePointsContainer;

  @NonNull
  public final TextView frTopPoints;

  @NonNull
  public final LinearLayout frTopPointsContainer;

  /**
   * Holds a nested binding built over the view with id progress, not the view itself.
   */
  @NonNull
  public final LayoutProgressBinding progress;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout refresh;

  private FragmentTournamentUserTopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView errorMessage, @NonNull FrameLayout frContainer,
      @NonNull TextView frHeaderParticipant, @NonNull TextView frHeaderValue,
      @NonNull TextView frOtherPoints, @NonNull LinearLayout frOtherPointsContainer,
      @NonNull TextView frPossiblePoints, @NonNull LinearLayout frPossiblePointsContainer,
      @NonNull TextView frTopPoints, @NonNull LinearLayout frTopPointsContainer,
      @NonNull LayoutProgressBinding progress, @NonNull RecyclerView recycler,
      @NonNull SwipeRefreshLayout refresh) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.frContainer = frContainer;
    this.frHeaderParticipant = frHeaderParticipant;
    this.frHeaderValue = frHeaderValue;
    this.frOtherPoints = frOtherPoints;
    this.frOtherPointsContainer = frOtherPointsContainer;
    this.frPossiblePoints = frPossiblePoints;
    this.frPossiblePointsContainer = frPossiblePointsContainer;
    this.frTopPoints = frTopPoints;
    this.frTopPointsContainer = frTopPointsContainer;
    this.progress = progress;
    this.recycler = recycler;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTournamentUserTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent, so the root gets no parent
    // layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTournamentUserTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. parent only supplies layout params, and the manual addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tournament_user_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTournamentUserTopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids are checked in the order written. At each null the block is left with id still holding
    // the failed id, which the code after the block turns into a resource name for the exception
    // message. For example, if fr_header_value is missing, the views found before it are dropped
    // and the message reports fr_header_value.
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

      id = R.id.fr_header_participant;
      TextView frHeaderParticipant = ViewBindings.findChildViewById(rootView, id);
      if (frHeaderParticipant == null) {
        break missingId;
      }

      id = R.id.fr_header_value;
      TextView frHeaderValue = ViewBindings.findChildViewById(rootView, id);
      if (frHeaderValue == null) {
        break missingId;
      }

      id = R.id.fr_other_points;
      TextView frOtherPoints = ViewBindings.findChildViewById(rootView, id);
      if (frOtherPoints == null) {
        break missingId;
      }

      id = R.id.fr_other_points_container;
      LinearLayout frOtherPointsContainer = ViewBindings.findChildViewById(rootView, id);
      if (frOtherPointsContainer == null) {
        break missingId;
      }

      id = R.id.fr_possible_points;
      TextView frPossiblePoints = ViewBindings.findChildViewById(rootView, id);
      if (frPossiblePoints == null) {
        break missingId;
      }

      id = R.id.fr_possible_points_container;
      LinearLayout frPossiblePointsContainer = ViewBindings.findChildViewById(rootView, id);
      if (frPossiblePointsContainer == null) {
        break missingId;
      }

      id = R.id.fr_top_points;
      TextView frTopPoints = ViewBindings.findChildViewById(rootView, id);
      if (frTopPoints == null) {
        break missingId;
      }

      id = R.id.fr_top_points_container;
      LinearLayout frTopPointsContainer = ViewBindings.findChildViewById(rootView, id);
      if (frTopPointsContainer == null) {
        break missingId;
      }

      id = R.id.progress;
      // Found as a plain View, since typed access comes from the nested binding made on the next
      // step.
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      // The nested binding is created before recycler and refresh are looked up, so it is built
      // even when a later lookup fails and the whole bind throws.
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

      return new FragmentTournamentUserTopBinding((LinearLayout) rootView, errorMessage,
          frContainer, frHeaderParticipant, frHeaderValue, frOtherPoints, frOtherPointsContainer,
          frPossiblePoints, frPossiblePointsContainer, frTopPoints, frTopPointsContainer,
          binding_progress, recycler, refresh);
    }
    // Reached only by a break, so id is the first missing view's id. getResourceName gives its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
