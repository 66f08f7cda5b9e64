/*
 * Lets a caller tell a parsed cache, a missing file and an unparsable file apart, and a when over
 * it must cover all three.
 */
package com.jalsalin.mobile.shared.config.data.local

import com.jalsalin.mobile.shared.config.internal.FuseAppConfig

/**
 * Outcome of reading the cached config file.
 */
internal sealed class CachedConfigManagerResult {
    class Success(val config: FuseAppConfig) : CachedConfigManagerResult()

    data object FileDoesNotExist : CachedConfigManagerResult()

    data object FileParseFailed : CachedConfigManagerResult()
}
