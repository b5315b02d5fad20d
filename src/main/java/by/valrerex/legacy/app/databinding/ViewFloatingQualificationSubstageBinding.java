/*
 * Turns the view_floating_qualification_substage layout, whose root is a MaterialCardView, into an
 * object exposing nine required child views as public final fields. Both inflate overloads create
 * the views and delegate to bind. bind looks the ids up in a fixed order and throws at the first
 * absent one, naming it, so a binding is either complete or not created. One field is a
 * ConstraintLayout Barrier, a helper view that positions siblings rather than drawing, yet it is
 * required and checked like the text views.
 */
package by.valrerex.legacy.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.app.R;

import com.google.android.material.card.MaterialCardView;

/**
 * A view binder that provides strong type access to resources within a layout.
 */
public final class ViewFloatingQualificationSubstageBinding implements ViewBinding {
    /**
     * Inflated top view returned by getRoot; bind casts it to MaterialCardView, so a layout with
     * another root type fails with ClassCastException.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final TextView points;

    @NonNull
    public final TextView position;

    @NonNull
    public final TextView ptsLabel;

    @NonNull
    public final TextView qualified;

    @NonNull
    public final TextView reward;

    @NonNull
    public final TextView rewardLabel;

    @NonNull
    public final Barrier rewardLabelStartBarrier;

    @NonNull
    public final TextView teamName;

    /**
     * Called only from bind once all nine lookups have succeeded, so none of the fields is null.
     */
    private ViewFloatingQualificationSubstageBinding(@NonNull MaterialCardView rootView,
            @NonNull ImageView avatar, @NonNull TextView points, @NonNull TextView position,
            @NonNull TextView ptsLabel, @NonNull TextView qualified, @NonNull TextView reward,
            @NonNull TextView rewardLabel, @NonNull Barrier rewardLabelStartBarrier,
            @NonNull TextView teamName) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.points = points;
        this.position = position;
        this.ptsLabel = ptsLabel;
        this.qualified = qualified;
        this.reward = reward;
        this.rewardLabel = rewardLabel;
        this.rewardLabelStartBarrier = rewardLabelStartBarrier;
        this.teamName = teamName;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFloatingQualificationSubstageBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent is passed, so the root's layout_ attributes get no LayoutParams and the card
        // is left unattached for the caller to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewFloatingQualificationSubstageBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is kept apart from inflating. When a parent is given it only supplies
        // LayoutParams, and because addView is called below, the method returns the card rather
        // than the parent.
        View root = inflater.inflate(R.layout.view_floating_qualification_substage, parent, false);
        // With attachToParent true the parent must be non-null, because it is dereferenced here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewFloatingQualificationSubstageBinding bind(@NonNull View rootView) {
        // Tracks the id under lookup so that, after a break, the error path reports exactly the
        // view that was absent.
        int id;
        // Any null lookup breaks out of this block, skipping the constructor call and reaching the
        // throw below.
        missingId: {
            id = R.id.avatar;
            ImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.points;
            TextView points = ViewBindings.findChildViewById(rootView, id);
            if (points == null) {
                break missingId;
            }

            id = R.id.position;
            TextView position = ViewBindings.findChildViewById(rootView, id);
            if (position == null) {
                break missingId;
            }

            id = R.id.ptsLabel;
            TextView ptsLabel = ViewBindings.findChildViewById(rootView, id);
            if (ptsLabel == null) {
                break missingId;
            }

            id = R.id.qualified;
            TextView qualified = ViewBindings.findChildViewById(rootView, id);
            if (qualified == null) {
                break missingId;
            }

            id = R.id.reward;
            TextView reward = ViewBindings.findChildViewById(rootView, id);
            if (reward == null) {
                break missingId;
            }

            id = R.id.rewardLabel;
            TextView rewardLabel = ViewBindings.findChildViewById(rootView, id);
            if (rewardLabel == null) {
                break missingId;
            }

            id = R.id.rewardLabelStartBarrier;
            // The Barrier must exist too; a layout that drops it fails here even though the
            // Barrier draws nothing.
            Barrier rewardLabelStartBarrier = ViewBindings.findChildViewById(rootView, id);
            if (rewardLabelStartBarrier == null) {
                break missingId;
            }

            id = R.id.teamName;
            TextView teamName = ViewBindings.findChildViewById(rootView, id);
            if (teamName == null) {
                break missingId;
            }

            return new ViewFloatingQualificationSubstageBinding((MaterialCardView) rootView, avatar,
                    points, position, ptsLabel, qualified, reward, rewardLabel,
                    rewardLabelStartBarrier, teamName);
        }
        // Example: if avatar through reward resolve but rewardLabel does not, id still equals
        // R.id.rewardLabel and the message ends with a name like package:id/rewardLabel.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so bind declares nothing and a malformed layout
        // surfaces as a crash at binding time rather than later at first use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
