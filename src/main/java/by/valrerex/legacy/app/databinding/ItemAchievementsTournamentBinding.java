/*
 * Wraps the item_achievements_tournament layout: a MaterialCardView root holding header and
 * content rows with icons, name, place, reward, sport and type texts, an indicator frame and a
 * separator. The inflate overloads create the card, and bind resolves all eleven child ids in
 * order, then hands them to the private constructor as final fields. Passing a parent with
 * attachToParent false gives the card that parent's layout params while leaving it detached. A
 * missing id makes bind throw with that id's resource name, so a built instance has every field
 * set.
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

import com.google.android.material.card.MaterialCardView;

public final class ItemAchievementsTournamentBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view to MaterialCardView, so the layout root must be that
   * type.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FrameLayout indicator;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView place;

  @NonNull
  public final TextView reward;

  @NonNull
  public final ImageView sportIcon;

  @NonNull
  public final TextView sportName;

  @NonNull
  public final View topSeparator;

  @NonNull
  public final TextView type;

  private ItemAchievementsTournamentBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout content, @NonNull LinearLayout header, @NonNull ImageView icon,
      @NonNull FrameLayout indicator, @NonNull TextView name, @NonNull TextView place,
      @NonNull TextView reward, @NonNull ImageView sportIcon, @NonNull TextView sportName,
      @NonNull View topSeparator, @NonNull TextView type) {
    this.rootView = rootView;
    this.content = content;
    this.header = header;
    this.icon = icon;
    this.indicator = indicator;
    this.name = name;
    this.place = place;
    this.reward = reward;
    this.sportIcon = sportIcon;
    this.sportName = sportName;
    this.topSeparator = topSeparator;
    this.type = type;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAchievementsTournamentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAchievementsTournamentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. attachToParent is honoured by the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_achievements_tournament, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAchievementsTournamentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the eleven steps sets id first and then looks it up, and the first null breaks out
    // with id still set. For example, if sport_icon is missing, the seven lookups before it
    // succeed, the rest are skipped, and the exception names sport_icon.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.indicator;
      FrameLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.place;
      TextView place = ViewBindings.findChildViewById(rootView, id);
      if (place == null) {
        break missingId;
      }

      id = R.id.reward;
      TextView reward = ViewBindings.findChildViewById(rootView, id);
      if (reward == null) {
        break missingId;
      }

      id = R.id.sport_icon;
      ImageView sportIcon = ViewBindings.findChildViewById(rootView, id);
      if (sportIcon == null) {
        break missingId;
      }

      id = R.id.sport_name;
      TextView sportName = ViewBindings.findChildViewById(rootView, id);
      if (sportName == null) {
        break missingId;
      }

      id = R.id.top_separator;
      View topSeparator = ViewBindings.findChildViewById(rootView, id);
      if (topSeparator == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views. The cast happens here, after the
      // lookups, so a root of the wrong type fails only once every child was found.
      return new ItemAchievementsTournamentBinding((MaterialCardView) rootView, content, header,
          icon, indicator, name, place, reward, sportIcon, sportName, topSeparator, type);
    }
    // Turns the failed id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
