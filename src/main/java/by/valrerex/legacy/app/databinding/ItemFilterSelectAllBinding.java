/*
 * Binds the item_filter_select_all layout, a LinearLayout row holding a name label and a separator
 * view. inflate produces the tree and passes it to bind. bind resolves both children once and
 * either returns a binding holding them or throws an exception naming the absent view.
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

public final class ItemFilterSelectAllBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView name;

    @NonNull
    public final View separator;

    /**
     * Private, so a binding can only come from bind, with both children already checked to be
     * non-null.
     */
    private ItemFilterSelectAllBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
            @NonNull View separator) {
        this.rootView = rootView;
        this.name = name;
        this.separator = separator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFilterSelectAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFilterSelectAllBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the addView below, so bind always gets the inflated root. A true
        // attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.item_filter_select_all, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFilterSelectAllBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // Lookups search the root's descendants, not the root itself. If the name label is
            // absent, id still holds R.id.name when the block is left, and that id is reported.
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

            // The cast comes last. If the root is not a LinearLayout, the failure is a
            // ClassCastException, not the missing-view message.
            return new ItemFilterSelectAllBinding((LinearLayout) rootView, name, separator);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
