/*
 * Native ad cell for the wide layout, which reuses NativeAdViewHolder's show and reset logic with
 * views from the wide binding, bound lazily on first access.
 */
package nz.co.fenrevel.feature.search.ads.ui

import android.view.View
import com.google.android.gms.ads.nativead.NativeAdView
import nz.co.fenrevel.feature.search.ads.extensions.NativeAdBinder
import nz.co.fenrevel.feature.search.ads.extensions.asNativeAdBinder
import nz.co.fenrevel.feature.search.databinding.CellSearchcardNativeAdWideBinding

class WideNativeAdViewHolder(
        containerView: View
) : NativeAdViewHolder(containerView) {

    private val binding: CellSearchcardNativeAdWideBinding by lazy {
        CellSearchcardNativeAdWideBinding.bind(containerView)
    }

    /**
     * The wide layout's placeholder is its whole placeholderContainer, so reset shows that
     * container.
     */
    override val adPlaceholderLayout: View get() = binding.placeholderContainer
    override val nativeAdBinder: NativeAdBinder get() = binding.asNativeAdBinder()
    override val nativeContentAdView: NativeAdView get() = binding.nativeContentAdView
}
