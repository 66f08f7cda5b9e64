/*
 * Native ad cell for the motors compact layout. It reuses NativeAdViewHolder's configure and reset
 * logic but points its three view properties at this layout, whose media view is resized once when
 * the binding is first created.
 */
package nz.co.fenrevel.feature.search.ads.ui

import android.view.View
import com.google.android.gms.ads.nativead.NativeAdView
import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.feature.search.ads.extensions.NativeAdBinder
import nz.co.fenrevel.feature.search.ads.extensions.asNativeAdBinder
import nz.co.fenrevel.feature.search.databinding.CellSearchcardNativeAdMotorsCompactBinding

class MotorsNativeAdViewHolder(
        containerView: View
) : NativeAdViewHolder(containerView) {

    private val binding: CellSearchcardNativeAdMotorsCompactBinding by lazy {
        CellSearchcardNativeAdMotorsCompactBinding.bind(itemView).apply {
            adLayout.adMediaView.run {
                // Width and height both use the image-width dimension, which makes the media view
                // square.
                layoutParams.height = resources.getDimensionPixelSize(R.dimen.motors_searchcard_image_width)
                layoutParams.width = resources.getDimensionPixelSize(R.dimen.motors_searchcard_image_width)
            }
        }
    }

    override val adPlaceholderLayout: View get() = binding.placeholderInclude.adPlaceholderLayout
    override val nativeAdBinder: NativeAdBinder get() = binding.asNativeAdBinder()
    override val nativeContentAdView: NativeAdView get() = binding.nativeContentAdView
}
