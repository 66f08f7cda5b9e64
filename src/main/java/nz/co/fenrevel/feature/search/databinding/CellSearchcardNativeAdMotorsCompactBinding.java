/*
 * Holds typed references to the compact motors native ad card, whose root is a MaterialCardView.
 * There is no inflate here, so callers inflate the layout elsewhere and pass its root to bind.
 * bind treats that root itself as adContainer, then finds the ad layout, the ad view and the
 * placeholder include in that order. It binds the two includes through their own classes and
 * throws naming the first id it cannot find.
 */
package nz.co.fenrevel.feature.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.card.MaterialCardView;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.feature.search.R;

/**
 * A view binding class for the compact motors native ad search card.
 */
@Instrumented
public final class CellSearchcardNativeAdMotorsCompactBinding implements ViewBinding {
    /**
     * Ends up as the same object as adContainer, since both are produced by casting the view
     * passed to bind.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialCardView adContainer;

    @NonNull
    public final NativeAdCompactBinding adLayout;

    @NonNull
    public final NativeAdView nativeContentAdView;

    @NonNull
    public final NativeAdPlaceholderMotorsCompactBinding placeholderInclude;

    private CellSearchcardNativeAdMotorsCompactBinding(@NonNull MaterialCardView rootView,
            @NonNull MaterialCardView adContainer, @NonNull NativeAdCompactBinding adLayout,
            @NonNull NativeAdView nativeContentAdView,
            @NonNull NativeAdPlaceholderMotorsCompactBinding placeholderInclude) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.adLayout = adLayout;
        this.nativeContentAdView = nativeContentAdView;
        this.placeholderInclude = placeholderInclude;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CellSearchcardNativeAdMotorsCompactBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The container is the root view itself, so it is cast rather than searched for;
            // findChildViewById looks only below rootView and would not find it. This cast runs
            // before any lookup, so a root of the wrong class fails with ClassCastException before
            // any missing-id check.
            MaterialCardView adContainer = (MaterialCardView) rootView;

            id = R.id.adLayout;
            View adLayout = ViewBindings.findChildViewById(rootView, id);
            if (adLayout == null) {
                break missingId;
            }
            // The nested bind can throw for a child missing inside the ad layout before the later
            // ids here are checked.
            NativeAdCompactBinding binding_adLayout = NativeAdCompactBinding.bind(adLayout);

            id = R.id.nativeContentAdView;
            NativeAdView nativeContentAdView = ViewBindings.findChildViewById(rootView, id);
            if (nativeContentAdView == null) {
                break missingId;
            }

            id = R.id.placeholderInclude;
            View placeholderInclude = ViewBindings.findChildViewById(rootView, id);
            if (placeholderInclude == null) {
                break missingId;
            }
            NativeAdPlaceholderMotorsCompactBinding binding_placeholderInclude = NativeAdPlaceholderMotorsCompactBinding.bind(placeholderInclude);

            return new CellSearchcardNativeAdMotorsCompactBinding((MaterialCardView) rootView,
                    adContainer, binding_adLayout, nativeContentAdView, binding_placeholderInclude);
        }
        // Reached only after a break, when id still holds the first id in lookup order that was
        // not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
