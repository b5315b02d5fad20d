/*
 * Binds the item_football_legend_decorator layout, a LinearLayout legend holding a green dot row
 * and a grey dot row, each with its own text label. inflate creates the tree and calls bind. bind
 * treats the root itself as the legend container and searches below it for the four remaining
 * views, returning them in one binding or throwing with the first missing id. The fields are fixed
 * once bind returns.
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

public final class ItemFootballLegendDecoratorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the same object as rootView, so getRoot and this field reach the same view.
     */
    @NonNull
    public final LinearLayout ifcpLegend;

    @NonNull
    public final LinearLayout ifcpLegendDotGreen;

    @NonNull
    public final TextView ifcpLegendDotGreenText;

    @NonNull
    public final LinearLayout ifcpLegendDotGrey;

    @NonNull
    public final TextView ifcpLegendDotGreyText;

    private ItemFootballLegendDecoratorBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout ifcpLegend, @NonNull LinearLayout ifcpLegendDotGreen,
            @NonNull TextView ifcpLegendDotGreenText, @NonNull LinearLayout ifcpLegendDotGrey,
            @NonNull TextView ifcpLegendDotGreyText) {
        this.rootView = rootView;
        this.ifcpLegend = ifcpLegend;
        this.ifcpLegendDotGreen = ifcpLegendDotGreen;
        this.ifcpLegendDotGreenText = ifcpLegendDotGreenText;
        this.ifcpLegendDotGrey = ifcpLegendDotGrey;
        this.ifcpLegendDotGreyText = ifcpLegendDotGreyText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFootballLegendDecoratorBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root is inflated detached and with no container-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFootballLegendDecoratorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches. The addView below does it, so a true attachToParent needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_football_legend_decorator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFootballLegendDecoratorBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // The root is taken as is rather than searched for, because the child search only
            // looks below the root. If the root is not a LinearLayout, this cast throws
            // ClassCastException before any lookup runs.
            LinearLayout ifcpLegend = (LinearLayout) rootView;

            // The order is green row, green text, grey row, grey text. If both green views are
            // missing, only ifcp_legend_dot_green is reported.
            id = R.id.ifcp_legend_dot_green;
            LinearLayout ifcpLegendDotGreen = ViewBindings.findChildViewById(rootView, id);
            if (ifcpLegendDotGreen == null) {
                break missingId;
            }

            id = R.id.ifcp_legend_dot_green_text;
            TextView ifcpLegendDotGreenText = ViewBindings.findChildViewById(rootView, id);
            if (ifcpLegendDotGreenText == null) {
                break missingId;
            }

            id = R.id.ifcp_legend_dot_grey;
            LinearLayout ifcpLegendDotGrey = ViewBindings.findChildViewById(rootView, id);
            if (ifcpLegendDotGrey == null) {
                break missingId;
            }

            id = R.id.ifcp_legend_dot_grey_text;
            TextView ifcpLegendDotGreyText = ViewBindings.findChildViewById(rootView, id);
            if (ifcpLegendDotGreyText == null) {
                break missingId;
            }

            // ifcpLegend and the cast root are the same object, so the constructor receives it
            // twice.
            return new ItemFootballLegendDecoratorBinding((LinearLayout) rootView, ifcpLegend,
                    ifcpLegendDotGreen, ifcpLegendDotGreenText, ifcpLegendDotGrey,
                    ifcpLegendDotGreyText);
        }
        // id still holds the last id assigned, which is the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
