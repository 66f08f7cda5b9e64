/*
 * Base native ad cell: configure fills the ad views through nativeAdBinder, then shows the content
 * view and hides the placeholder, and reset does the reverse. Subclasses change the layout only by
 * overriding the three open view properties that these methods read.
 */
package nz.co.fenrevel.feature.search.ads.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import nz.co.fenrevel.feature.search.ads.extensions.NativeAdBinder
import nz.co.fenrevel.feature.search.ads.extensions.asNativeAdBinder
import nz.co.fenrevel.feature.search.ads.extensions.show
import nz.co.fenrevel.feature.search.databinding.CellSearchcardNativeAdCompactBinding

open class NativeAdViewHolder(
    private val containerView: View
) : RecyclerView.ViewHolder(containerView) {

    private val binding: CellSearchcardNativeAdCompactBinding by lazy {
        CellSearchcardNativeAdCompactBinding.bind(containerView)
    }

    private fun populateAd(ad: NativeAd) =
        nativeAdBinder.show(ad)

    private fun updateVisibility(hasData: Boolean) {
        nativeContentAdView.visibility = if (hasData) View.VISIBLE else View.GONE
        // The placeholder is nullable, so when it is absent only the content view is toggled.
        adPlaceholderLayout?.visibility = if (!hasData) View.VISIBLE else View.GONE
    }

    fun configure(nativeAd: NativeAd) {
        // The ad is filled in before the content view is made visible.
        populateAd(nativeAd)
        updateVisibility(true)
    }

    fun reset() {
        updateVisibility(false)
    }

    open val adPlaceholderLayout: View? get() = binding.placeholderInclude.adPlaceholderLayout
    open val nativeAdBinder: NativeAdBinder get() = binding.asNativeAdBinder()
    open val nativeContentAdView: NativeAdView get() = binding.nativeContentAdView
}
