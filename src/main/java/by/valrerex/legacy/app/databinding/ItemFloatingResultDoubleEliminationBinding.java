/*
 * Binds the item_floating_result_double_elimination layout, a card that shows an avatar, a circle
 * indicator, a coin count, a name, a position and a team. Both inflate overloads pass the new tree
 * to bind, and bind is the only place a binding is built. It checks six children in a fixed order
 * and either returns them together or throws a NullPointerException naming the first missing one.
 * Each binding refers only to the views of the one card it was built from.
 */
package by.valrerex.legacy.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.app.R;

import com.google.android.material.card.MaterialCardView;

/**
 * Every field is final and set once in the private constructor, so a binding never changes which
 * views it points at.
 */
public final class ItemFloatingResultDoubleEliminationBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ImageView avatar;

    /**
     * Declared as plain View, so a view of any class carrying this id satisfies the lookup.
     */
    @NonNull
    public final View circleIndicator;

    @NonNull
    public final TextView coins;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView position;

    @NonNull
    public final TextView team;

    private ItemFloatingResultDoubleEliminationBinding(@NonNull MaterialCardView rootView,
            @NonNull ImageView avatar, @NonNull View circleIndicator, @NonNull TextView coins,
            @NonNull TextView name, @NonNull TextView position, @NonNull TextView team) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.circleIndicator = circleIndicator;
        this.coins = coins;
        this.name = name;
        this.position = position;
        this.team = team;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFloatingResultDoubleEliminationBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the caller must add the root to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFloatingResultDoubleEliminationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching happens through the addView below rather than through inflate. A true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_floating_result_double_elimination, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFloatingResultDoubleEliminationBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // Each step records its id before searching, so a break leaves id pointing at the
            // failing view. The search covers only descendants of the root.
            id = R.id.avatar;
            ImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.circle_indicator;
            View circleIndicator = ViewBindings.findChildViewById(rootView, id);
            if (circleIndicator == null) {
                break missingId;
            }

            id = R.id.coins;
            TextView coins = ViewBindings.findChildViewById(rootView, id);
            if (coins == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.position;
            TextView position = ViewBindings.findChildViewById(rootView, id);
            if (position == null) {
                break missingId;
            }

            id = R.id.team;
            TextView team = ViewBindings.findChildViewById(rootView, id);
            if (team == null) {
                break missingId;
            }

            // Reached only when all six lookups returned non-null. The root cast can still throw
            // ClassCastException if the root is not a MaterialCardView.
            return new ItemFloatingResultDoubleEliminationBinding((MaterialCardView) rootView,
                    avatar, circleIndicator, coins, name, position, team);
        }
        // Converts the numeric id to its resource name so the exception message names the view as
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
