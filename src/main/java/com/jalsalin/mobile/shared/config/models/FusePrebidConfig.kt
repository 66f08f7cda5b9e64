/*
 * Describes the Prebid endpoint, account and a per-size string map, with value equality over all
 * three fields; hashCode folds url, accountId and sizes with a 31 multiplier, so equal instances
 * hash alike and can serve as map keys or set members.
 */
package com.jalsalin.mobile.shared.config.models

public class FusePrebidConfig(
    public val url: String,
    public val accountId: String,
    public val sizes: Map<FuseSize, String>,
) {

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FusePrebidConfig) return false

        if (url != other.url) return false
        if (accountId != other.accountId) return false
        if (sizes != other.sizes) return false

        return true
    }

    public override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + accountId.hashCode()
        result = 31 * result + sizes.hashCode()
        return result
    }

    public override fun toString(): String {
        return "FusePrebidConfig(url=$url, accountId=$accountId, sizes=$sizes)"
    }
}
