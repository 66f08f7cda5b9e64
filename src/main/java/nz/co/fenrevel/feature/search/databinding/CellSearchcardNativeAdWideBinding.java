/*
 * Holds typed references to the wide native ad card: a nested binding for the ad layout, the ad
 * view itself and a plain FrameLayout for the placeholder. bind receives an already inflated
 * MaterialCardView root, finds these three in order, and throws naming the first id it cannot
 * find.
 */
package nz.co.fenrevel.feature.search.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.card.MaterialCardView;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.feature.search.R;

/**
 * A view binding class for the wide native ad search card.
 */
@Instrumented
public final class CellSearchcardNativeAdWideBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final NativeAdWideBinding adLayout;

    @NonNull
    public final NativeAdView nativeContentAdView;

    /**
     * The placeholder here is a plain container rather than an included layout, so it is stored as
     * a FrameLayout with no nested binding.
     */
    @NonNull
    public final FrameLayout placeholderContainer;

    private CellSearchcardNativeAdWideBinding(@NonNull MaterialCardView rootView,
            @NonNull NativeAdWideBinding adLayout, @NonNull NativeAdView nativeContentAdView,
            @NonNull FrameLayout placeholderContainer) {
        this.rootView = rootView;
        this.adLayout = adLayout;
        this.nativeContentAdView = nativeContentAdView;
        this.placeholderContainer = placeholderContainer;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CellSearchcardNativeAdWideBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.adLayout;
            View adLayout = ViewBindings.findChildViewById(rootView, id);
            if (adLayout == null) {
                break missingId;
            }
            // The ad layout is bound at once, so a child missing inside it throws from
            // NativeAdWideBinding.bind before the later ids are checked.
            NativeAdWideBinding binding_adLayout = NativeAdWideBinding.bind(adLayout);

            id = R.id.nativeContentAdView;
            NativeAdView nativeContentAdView = ViewBindings.findChildViewById(rootView, id);
            if (nativeContentAdView == null) {
                break missingId;
            }

            id = R.id.placeholderContainer;
            FrameLayout placeholderContainer = ViewBindings.findChildViewById(rootView, id);
            if (placeholderContainer == null) {
                break missingId;
            }

            // The root is cast only after all three lookups succeed, so a root that is not a
            // MaterialCardView fails only at this point.
            return new CellSearchcardNativeAdWideBinding((MaterialCardView) rootView,
                    binding_adLayout, nativeContentAdView, placeholderContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
