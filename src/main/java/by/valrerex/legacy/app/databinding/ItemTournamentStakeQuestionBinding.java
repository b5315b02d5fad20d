/*
 * Holds the two child views of an inflated question row. inflate builds the row from its layout
 * and passes it to bind. bind looks up selector and text by ID, then either returns a binding
 * holding both or throws with the name of the first one absent.
 */
package by.valrerex.legacy.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.app.R;

/**
 * Typed references to the views of item_tournament_stake_question (a prediction question to
 * choose, TournamentStakeQuestionItem): its text and the mark of the chosen one.
 */
public final class ItemTournamentStakeQuestionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View selector;

  @NonNull
  public final TextView text;

  private ItemTournamentStakeQuestionBinding(@NonNull View rootView, @NonNull View selector,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.selector = selector;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTournamentStakeQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTournamentStakeQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here, so a given parent only supplies layout params and the flag below
    // decides attachment. A true flag with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_tournament_stake_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTournamentStakeQuestionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the ID that was not found. selector
    // is checked before text, so if both are absent the message names selector.
    missingId: {
      id = R.id.selector;
      View selector = ViewBindings.findChildViewById(rootView, id);
      if (selector == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemTournamentStakeQuestionBinding(rootView, selector, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
