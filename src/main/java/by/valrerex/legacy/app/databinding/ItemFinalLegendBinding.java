/*
 * Binds the item_final_legend layout, a LinearLayout with text views for the first and second
 * place entries. Callers either inflate through this class, which always ends in bind, or pass an
 * existing root to bind directly. Either way each child is resolved once and stored, so later
 * access needs no further search.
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

/**
 * Holds only the root and two text views. Nothing is mutable after construction.
 */
public final class ItemFinalLegendBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView firstPlaceText;

    @NonNull
    public final TextView secondPlaceText;

    private ItemFinalLegendBinding(@NonNull LinearLayout rootView,
            @NonNull TextView firstPlaceText, @NonNull TextView secondPlaceText) {
        this.rootView = rootView;
        this.firstPlaceText = firstPlaceText;
        this.secondPlaceText = secondPlaceText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFinalLegendBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root without layout params from any container. Its size can
        // then differ from a root inflated against its real parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFinalLegendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView afterwards rather than by inflate. Passing true requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_final_legend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFinalLegendBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // If first_place_text is missing, second_place_text is never looked up, so the message
            // names only the first absent view.
            id = R.id.first_place_text;
            TextView firstPlaceText = ViewBindings.findChildViewById(rootView, id);
            if (firstPlaceText == null) {
                break missingId;
            }

            id = R.id.second_place_text;
            TextView secondPlaceText = ViewBindings.findChildViewById(rootView, id);
            if (secondPlaceText == null) {
                break missingId;
            }

            return new ItemFinalLegendBinding((LinearLayout) rootView, firstPlaceText,
                    secondPlaceText);
        }
        // Only a break gets here, and id then holds the id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
