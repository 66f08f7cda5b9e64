package com.jalsalin.mobile.shared.ui.fullscreen

/**
 * Base class for full screen ad view suppliers.
 */
abstract class FuseFullScreenAdViewInstanceSupplier<A>
