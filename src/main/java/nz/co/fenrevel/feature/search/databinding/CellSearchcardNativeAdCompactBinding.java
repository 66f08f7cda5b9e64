/*
 * Holds typed references to the compact native ad search card: the ad view, a nested binding for
 * the ad content layout and a nested binding for a placeholder layout. Only bind is offered, so
 * the caller must supply a view that is already inflated. bind finds each child in a fixed order,
 * binds the two included layouts through their own classes, and then builds the instance, or
 * throws naming the first id it cannot find.
 */
package nz.co.fenrevel.feature.search.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.feature.search.R;

/**
 * A view binding class for the compact native ad search card.
 */
@Instrumented
public final class CellSearchcardNativeAdCompactBinding implements ViewBinding {
    /**
     * The card root; bind casts the given view to FrameLayout only after all lookups pass, so a
     * root of another class fails with ClassCastException at that point.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * A nested binding for the included ad content layout, exposing that layout's own children.
     */
    @NonNull
    public final NativeAdCompactBinding adLayout;

    @NonNull
    public final NativeAdView nativeContentAdView;

    @NonNull
    public final NativeAdPlaceholderCompactBinding placeholderInclude;

    private CellSearchcardNativeAdCompactBinding(@NonNull FrameLayout rootView,
            @NonNull NativeAdCompactBinding adLayout, @NonNull NativeAdView nativeContentAdView,
            @NonNull NativeAdPlaceholderCompactBinding placeholderInclude) {
        this.rootView = rootView;
        this.adLayout = adLayout;
        this.nativeContentAdView = nativeContentAdView;
        this.placeholderInclude = placeholderInclude;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CellSearchcardNativeAdCompactBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup so that the error after the block names the first view
            // that was not found.
            id = R.id.adLayout;
            View adLayout = ViewBindings.findChildViewById(rootView, id);
            if (adLayout == null) {
                break missingId;
            }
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
            // The placeholder include is bound last, and a missing child inside it throws from
            // NativeAdPlaceholderCompactBinding.bind, not from this method.
            NativeAdPlaceholderCompactBinding binding_placeholderInclude = NativeAdPlaceholderCompactBinding.bind(placeholderInclude);

            return new CellSearchcardNativeAdCompactBinding((FrameLayout) rootView,
                    binding_adLayout, nativeContentAdView, binding_placeholderInclude);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
