/*
 * Lets callers register a ConfigListener for config changes.
 */
package com.jalsalin.mobile.shared.config

public interface FuseConfigSupplier {
    public fun addListener(listener: ConfigListener)
}
