/*
 * Builds typed references to the views of the calendar bottom-sheet layout. Both inflate overloads
 * create the view tree and hand its root to bind. bind looks up each required child by id in a
 * fixed order, stops at the first one it cannot find and throws, and otherwise passes them all to
 * the private constructor. The root LinearLayout is reachable twice: through getRoot and through
 * fsgRootContainer.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.app.R;

import com.kizitonwose.calendarview.CalendarView;

/**
 * The constructor is private, so instances come only from bind or inflate, and every field is
 * final and non-null once built.
 */
public final class FragmentTennisCalendarBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView clear;

  @NonNull
  public final TextView dateSelection;

  /**
   * This is the same object as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout fsgRootContainer;

  @NonNull
  public final FrameLayout saveButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout weekLegend;

  private FragmentTennisCalendarBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView calendar, @NonNull TextView cancel, @NonNull TextView clear,
      @NonNull TextView dateSelection, @NonNull LinearLayout fsgRootContainer,
      @NonNull FrameLayout saveButton, @NonNull TextView title, @NonNull LinearLayout weekLegend) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.cancel = cancel;
    this.clear = clear;
    this.dateSelection = dateSelection;
    this.fsgRootContainer = fsgRootContainer;
    this.saveButton = saveButton;
    this.title = title;
    this.weekLegend = weekLegend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the outermost view of the inflated layout, the view a caller places in its
    // hierarchy.
    return rootView;
  }

  @NonNull
  public static FragmentTennisCalendarBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout parameters from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTennisCalendarBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent, when given, only supplies layout parameters
    // for the root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_tennis_calendar_bottom_sheet, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView is called on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTennisCalendarBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break out of this block skips the return and lands on the exception below, with id still
    // holding the lookup that failed; because lookups run in order, only the first missing view is
    // reported.
    missingId: {
      id = R.id.calendar;
      CalendarView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.clear;
      TextView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.date_selection;
      TextView dateSelection = ViewBindings.findChildViewById(rootView, id);
      if (dateSelection == null) {
        break missingId;
      }

      // The root is taken by casting rather than by findChildViewById, which searches only below
      // the root view; the cast requires the root to be a LinearLayout.
      LinearLayout fsgRootContainer = (LinearLayout) rootView;

      id = R.id.save_button;
      FrameLayout saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.week_legend;
      LinearLayout weekLegend = ViewBindings.findChildViewById(rootView, id);
      if (weekLegend == null) {
        break missingId;
      }

      return new FragmentTennisCalendarBottomSheetBinding((LinearLayout) rootView, calendar, cancel,
          clear, dateSelection, fsgRootContainer, saveButton, title, weekLegend);
    }
    // If, for example, the week_legend lookup fails, the message ends with a resource name of the
    // form package:id/week_legend.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
