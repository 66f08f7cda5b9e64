package nz.co.fenrevel.feature.search.ads.ui

import android.view.View

import androidx.annotation.Keep

import nz.co.fenrevel.feature.search.databinding.CellAdBannerBinding
import nz.co.fenrevel.feature.search.databinding.CellAdDynamicGalleryBinding
import nz.co.fenrevel.feature.search.databinding.CellAdVideoBinding
import nz.co.fenrevel.feature.search.databinding.CellSearchcardNativeAdCompactBinding
import nz.co.fenrevel.feature.search.databinding.CellSearchcardNativeAdWideBinding

/**
 * This custom binder converts the existing CellAdDynamicGalleryBinding to the
 * standardised [DynamicAdViewBinder] for using with Dynamic ads.
 */
@Keep
class DynamicAdGalleryViewBindings(
    val binding: CellAdDynamicGalleryBinding,
    override val contentView: View = binding.root,
    override val nativeWideLayout: CellSearchcardNativeAdWideBinding? = binding.nativeLayout,
    override val nativeCompactLayout: CellSearchcardNativeAdCompactBinding? = null,
    override val bannerLayout: CellAdBannerBinding = binding.bannerLayout,
    override val videoLayout: CellAdVideoBinding = binding.videoLayout
) : DynamicAdViewBinder
