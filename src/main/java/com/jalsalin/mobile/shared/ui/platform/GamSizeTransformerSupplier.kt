/*
 * Callers ask for the transformer on each use instead of holding one.
 */
package com.jalsalin.mobile.shared.ui.platform

/**
 * Supplies the transformer that turns configured sizes into GAM sizes for the current config.
 */
interface GamSizeTransformerSupplier {
    fun getTransformer(): GamSizeTransformer
}
