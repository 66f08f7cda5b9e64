/*
 * Keeps the current AndroidGamSizeTransformer and swaps in a new one, built with the prebid and
 * Amazon config, each time the config changes.
 */
package com.jalsalin.fuseappsdk.ads.platform

import android.content.Context
import com.jalsalin.mobile.shared.config.ConfigListener
import com.jalsalin.mobile.shared.config.models.FuseConfig
import com.jalsalin.mobile.shared.ui.platform.GamSizeTransformer
import com.jalsalin.mobile.shared.ui.platform.GamSizeTransformerSupplier

class AndroidGamSizeTransformerSupplier(
    private val context: Context
) : GamSizeTransformerSupplier, ConfigListener {

    /**
     * Until onConfigChanged runs, the transformer has no prebid or Amazon config, so Fixed sizes
     * get null ids.
     */
    private var currentTransformer: AndroidGamSizeTransformer = AndroidGamSizeTransformer(context)

    /**
     * Returns the instance current at call time, and a caller holding it won't see later config.
     */
    override fun getTransformer(): GamSizeTransformer {
        return currentTransformer
    }

    override fun onConfigChanged(config: FuseConfig) {
        currentTransformer = AndroidGamSizeTransformer(context, config.prebid, config.amazon)
    }

}
