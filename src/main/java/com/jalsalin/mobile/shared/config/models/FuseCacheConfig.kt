/*
 * Carries the cache size and expiry read from app config, either of which may be null, and
 * compares by value: two instances are equal when both fields match, and hashCode folds them with
 * the usual 31 multiplier, counting a null as 0.
 */
package com.jalsalin.mobile.shared.config.models

import kotlin.time.Duration

/**
 * Internal constructor means instances come only from the SDK, built from the app config.
 */
public class FuseCacheConfig internal constructor(
    public val size: Int?,
    public val expiryDuration: Duration?,
) {

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FuseCacheConfig) return false

        if (size != other.size) return false
        if (expiryDuration != other.expiryDuration) return false

        return true
    }

    public override fun hashCode(): Int {
        var result = size?.hashCode() ?: 0
        result = 31 * result + (expiryDuration?.hashCode() ?: 0)
        return result
    }

    public override fun toString(): String {
        return "FuseCacheConfig(size=$size, expiryDuration=$expiryDuration)"
    }
}
