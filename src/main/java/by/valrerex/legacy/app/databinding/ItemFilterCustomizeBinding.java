/*
 * Binds the item_filter_customize layout, a card row with a check image, a drag image, a name
 * label and a separator view. Inflation always ends in bind. bind looks up each of the four
 * children below the root and fails fast with a NullPointerException that names the first one it
 * cannot find. The resulting object holds the root and those children for as long as the caller
 * keeps it.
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
 * The root is a MaterialCardView, but none of the four children is the root itself, so all four
 * are searched for below it.
 */
public final class ItemFilterCustomizeBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ImageView check;

    @NonNull
    public final ImageView drag;

    @NonNull
    public final TextView name;

    /**
     * Typed as plain View, so without a cast callers get only generic View operations on it.
     */
    @NonNull
    public final View separator;

    private ItemFilterCustomizeBinding(@NonNull MaterialCardView rootView, @NonNull ImageView check,
            @NonNull ImageView drag, @NonNull TextView name, @NonNull View separator) {
        this.rootView = rootView;
        this.check = check;
        this.drag = drag;
        this.name = name;
        this.separator = separator;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFilterCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFilterCustomizeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed whatever attachToParent says, and attaching is done by addView
        // afterwards. Callers passing true must therefore supply a non-null parent.
        View root = inflater.inflate(R.layout.item_filter_customize, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFilterCustomizeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // Lookups run in field order. The first missing id stops the block and is the one
            // reported.
            id = R.id.check;
            ImageView check = ViewBindings.findChildViewById(rootView, id);
            if (check == null) {
                break missingId;
            }

            id = R.id.drag;
            ImageView drag = ViewBindings.findChildViewById(rootView, id);
            if (drag == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            // The root is cast only after every child was found, so a wrong root type shows up as
            // ClassCastException only when the tree is otherwise complete.
            return new ItemFilterCustomizeBinding((MaterialCardView) rootView, check, drag, name,
                    separator);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
