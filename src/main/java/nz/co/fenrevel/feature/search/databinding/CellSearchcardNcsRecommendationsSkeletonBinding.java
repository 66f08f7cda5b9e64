/*
 * Holds typed references to a loading skeleton for a recommendations card whose root is a
 * ShimmerLayout. inflate builds the layout and, if asked, attaches it before calling bind. bind
 * finds four child views in a fixed order and then uses the root itself for skeletonShimmerLayout.
 * Three of the children are kept as plain View, so any view class under those ids is accepted.
 */
package nz.co.fenrevel.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.component.shimmer.ShimmerLayout;
import nz.co.fenrevel.feature.search.R;

/**
 * A view binding class for the cell_searchcard_ncs_recommendations_skeleton layout.
 */
@Instrumented
public final class CellSearchcardNcsRecommendationsSkeletonBinding implements ViewBinding {
    /**
     * The same object as skeletonShimmerLayout, since both come from casting the view given to
     * bind.
     */
    @NonNull
    private final ShimmerLayout rootView;

    @NonNull
    public final ConstraintLayout linearLayout;

    @NonNull
    public final View mainCta;

    @NonNull
    public final View placeholderCard;

    @NonNull
    public final View placeholderHeader;

    @NonNull
    public final ShimmerLayout skeletonShimmerLayout;

    private CellSearchcardNcsRecommendationsSkeletonBinding(@NonNull ShimmerLayout rootView,
            @NonNull ConstraintLayout linearLayout, @NonNull View mainCta,
            @NonNull View placeholderCard, @NonNull View placeholderHeader,
            @NonNull ShimmerLayout skeletonShimmerLayout) {
        this.rootView = rootView;
        this.linearLayout = linearLayout;
        this.mainCta = mainCta;
        this.placeholderCard = placeholderCard;
        this.placeholderHeader = placeholderHeader;
        this.skeletonShimmerLayout = skeletonShimmerLayout;
    }

    @Override
    @NonNull
    public ShimmerLayout getRoot() {
        return rootView;
    }

    /**
     * parent may be null only when attachToParent is false, because the attach step calls
     * parent.addView directly.
     */
    @NonNull
    public static CellSearchcardNcsRecommendationsSkeletonBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false returns the layout's own root for bind, while parent still supplies layout
        // params for that root.
        View root = inflater.inflate(R.layout.cell_searchcard_ncs_recommendations_skeleton, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellSearchcardNcsRecommendationsSkeletonBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.linearLayout;
            // The field named linearLayout must hold a ConstraintLayout; a view of another class
            // under this id throws ClassCastException on assignment.
            ConstraintLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.mainCta;
            View mainCta = ViewBindings.findChildViewById(rootView, id);
            if (mainCta == null) {
                break missingId;
            }

            id = R.id.placeholderCard;
            View placeholderCard = ViewBindings.findChildViewById(rootView, id);
            if (placeholderCard == null) {
                break missingId;
            }

            id = R.id.placeholderHeader;
            View placeholderHeader = ViewBindings.findChildViewById(rootView, id);
            if (placeholderHeader == null) {
                break missingId;
            }

            // The shimmer layout is the root itself, not a child, so it is cast rather than looked
            // up; this cast and the one below fail with ClassCastException if the root is not a
            // ShimmerLayout, but only after all four lookups have passed.
            ShimmerLayout skeletonShimmerLayout = (ShimmerLayout) rootView;

            return new CellSearchcardNcsRecommendationsSkeletonBinding((ShimmerLayout) rootView,
                    linearLayout, mainCta, placeholderCard, placeholderHeader,
                    skeletonShimmerLayout);
        }
        // As in the other card bindings, id still holds the first id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
