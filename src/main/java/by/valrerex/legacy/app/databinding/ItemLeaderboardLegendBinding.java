/*
 * Binds the leaderboard legend layout to typed fields: a LinearLayout root, an inner container,
 * two LinearLayout rows and three text views. Both inflate paths end in bind, which finds the six
 * children by id in a fixed order. bind throws on the first missing child, naming its resource,
 * and otherwise builds the binding through the private constructor.
 */
package by.valrerex.legacy.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.app.R;

public final class ItemLeaderboardLegendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child found by its own id, separate from the root even though both are LinearLayouts; code
   * that adds views should target this field rather than getRoot.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout illExChampions;

  @NonNull
  public final TextView illExChampionsText;

  @NonNull
  public final LinearLayout illPrevPromotion;

  @NonNull
  public final TextView illPrevPromotionText;

  @NonNull
  public final TextView illText;

  private ItemLeaderboardLegendBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull LinearLayout illExChampions,
      @NonNull TextView illExChampionsText, @NonNull LinearLayout illPrevPromotion,
      @NonNull TextView illPrevPromotionText, @NonNull TextView illText) {
    this.rootView = rootView;
    this.container = container;
    this.illExChampions = illExChampions;
    this.illExChampionsText = illExChampionsText;
    this.illPrevPromotion = illPrevPromotion;
    this.illPrevPromotionText = illPrevPromotionText;
    this.illText = illText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaderboardLegendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaderboardLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the legend's own root; the parent only
    // provides layout params.
    View root = inflater.inflate(R.layout.item_leaderboard_legend, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must pass
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaderboardLegendBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error path can report the first view that was missing.
    int id;
    // Children are checked in the order container, ill_ex_champions, its text, ill_prev_promotion,
    // its text and ill_text. A break on any of them skips the remaining lookups and the
    // constructor.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ill_ex_champions;
      LinearLayout illExChampions = ViewBindings.findChildViewById(rootView, id);
      if (illExChampions == null) {
        break missingId;
      }

      id = R.id.ill_ex_champions_text;
      TextView illExChampionsText = ViewBindings.findChildViewById(rootView, id);
      if (illExChampionsText == null) {
        break missingId;
      }

      id = R.id.ill_prev_promotion;
      LinearLayout illPrevPromotion = ViewBindings.findChildViewById(rootView, id);
      if (illPrevPromotion == null) {
        break missingId;
      }

      id = R.id.ill_prev_promotion_text;
      TextView illPrevPromotionText = ViewBindings.findChildViewById(rootView, id);
      if (illPrevPromotionText == null) {
        break missingId;
      }

      id = R.id.ill_text;
      TextView illText = ViewBindings.findChildViewById(rootView, id);
      if (illText == null) {
        break missingId;
      }

      // Casting the root to LinearLayout happens only after all six lookups succeed, so a wrongly
      // typed root throws ClassCastException rather than the missing-view error.
      return new ItemLeaderboardLegendBinding((LinearLayout) rootView, container, illExChampions,
          illExChampionsText, illPrevPromotion, illPrevPromotionText, illText);
    }
    // Converts the stored id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
