package com.jalsalin.fuseappsdk.ads

import android.view.View

/**
 * The view of a loaded GAM ad that [FuseAdView] shows: the Ad Manager banner view of a request.
 */
typealias GamAdView = View
