package com.jalsalin.mobile.shared.config

import com.jalsalin.mobile.shared.config.internal.FuseAppConfig
import com.jalsalin.mobile.shared.config.internal.FuseGenConfig
import com.jalsalin.mobile.shared.logger.FuseLogger

/**
 * Configuration validator.
 *
 * @property tenantCode The tenant code.
 * @property tagId The tag ID.
 */
public class ConfigValidator(private val tenantCode: String, private val tagId: String) {
    /**
     * Validate the configuration.
     *
     * @param config The configuration to validate.
     * @return True if the configuration is valid, false otherwise.
     */
    internal fun validate(config: FuseAppConfig?): Boolean {
        // A null config and a config without fusegen are both rejected under the same warning.
        val fusegen: FuseGenConfig? = config?.fusegen
        return if (fusegen != null) {
            // Tenant code is checked before tag ID, and the first mismatch decides the result.
            if (fusegen.generation.tenantCode != tenantCode) {
                FuseLogger.warn("Resolved config tenant code does not match the expected tenant code")
                false
            } else {
                // tagId is compared through its string form, so it must match the expected text
                // exactly.
                if (fusegen.generation.tagId.toString() != tagId) {
                    FuseLogger.warn("Resolved config fuse id does not match the expected tag id")
                    false
                } else {
                    true
                }
            }
        } else {
            FuseLogger.warn("Config is null")
            false
        }
    }
}
