/*
 * Holds one native ad row: configure fills the ad content view from a NativeAd, then shows that
 * view and hides the placeholder layout.
 */
package nz.co.fenrevel.property.feature.search.ui.list

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.nativead.NativeAd

import nz.co.fenrevel.property.feature.search.advertising.show
import nz.co.fenrevel.property.search.R
import nz.co.fenrevel.property.search.databinding.PropertyCellSearchcardNativeAdCompactBinding

internal open class NativeAdViewHolder(
    private val binding: PropertyCellSearchcardNativeAdCompactBinding,
    open val containerView: View = binding.root
) : RecyclerView.ViewHolder(containerView) {

    fun configure(nativeAd: NativeAd) {
        populateAd(nativeAd)
        updateVisibility(true)
    }

    /**
     * Sets the ad content and placeholder views to opposite visibility, looking both up by id in
     * containerView.
     */
    private fun updateVisibility(didPopulate: Boolean) {
        containerView.findViewById<View>(R.id.nativeContentAdView).visibility =
            if (didPopulate) View.VISIBLE else View.GONE
        containerView.findViewById<View>(R.id.adPlaceholderLayout).visibility =
            if (didPopulate.not()) View.VISIBLE else View.GONE
    }

    private fun populateAd(ad: NativeAd) {
        // Delegates to the advertising show extension, passing the native ad view and the ad.
        binding.nativeAdCompactView.show(binding.nativeContentAdView, ad)
    }
}
