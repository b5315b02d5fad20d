/*
 * Wraps the item_fanclub layout, a card that holds a cost label, a count label, an image and a
 * league name, so callers get typed references instead of repeated id lookups. Both inflate
 * overloads build the view tree and then hand it to bind. bind resolves every child once and
 * stores it in a final field, and it can also be called directly on a tree inflated elsewhere.
 * After that, the binding only hands back the views bind found.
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
 * The constructor is private, so instances come only from bind, and every field is non-null by the
 * time a caller sees it.
 */
public final class ItemFanclubBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    /**
     * Same object as rootView: bind takes it from the cast of the root rather than from a child
     * search.
     */
    @NonNull
    public final MaterialCardView container;

    @NonNull
    public final TextView cost;

    @NonNull
    public final TextView count;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView leagueName;

    private ItemFanclubBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView container,
            @NonNull TextView cost, @NonNull TextView count, @NonNull ImageView image,
            @NonNull TextView leagueName) {
        this.rootView = rootView;
        this.container = container;
        this.cost = cost;
        this.count = count;
        this.image = image;
        this.leagueName = leagueName;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFanclubBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFanclubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches here. The parent only supplies layout params, and the addView
        // below does the attaching, so a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.item_fanclub, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFanclubBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a MaterialCardView fails
            // with ClassCastException instead of the missing-view message.
            MaterialCardView container = (MaterialCardView) rootView;

            // id is set before each lookup so that, on a break, it names the view that was not
            // found. With cost and count both absent, the error reports cost because it is checked
            // first.
            id = R.id.cost;
            TextView cost = ViewBindings.findChildViewById(rootView, id);
            if (cost == null) {
                break missingId;
            }

            id = R.id.count;
            TextView count = ViewBindings.findChildViewById(rootView, id);
            if (count == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.league_name;
            TextView leagueName = ViewBindings.findChildViewById(rootView, id);
            if (leagueName == null) {
                break missingId;
            }

            return new ItemFanclubBinding((MaterialCardView) rootView, container, cost, count, image,
                    leagueName);
        }
        // Only a break reaches this point. The resource name turns the numeric id into readable
        // text for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
