/*
 * Builds Boolean config registrars on a registry and gives each one display metadata for the
 * config UI. featureFlag also attaches expiry data through ExpirableMetadata, while killSwitch
 * carries display fields only. Both take the group name from the registry's qualified group when
 * it has one and fall back to a fixed label when it does not. Each registrar receives a lambda
 * that returns a single metadata instance built once per call.
 */
package co.nz.fenrevel.remoteconfig.api

import co.nz.fenrevel.remoteconfig.api.metadata.ExpirableMetadata
import co.nz.fenrevel.remoteconfig.api.metadata.ExpiryDate

import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.api.ConfigRegistrar
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.getQualifiedGroup

/**
 * defaultValue defaults to false and requiresRestart to false. The title, description,
 * cleanupTicket and expiryDate arguments must always be passed.
 */
fun ConfigRegistry.featureFlag(
    key: String,
    defaultValue: Boolean = false,
    title: String,
    description: String,
    requiresRestart: Boolean = false,
    cleanupTicket: String,
    expiryDate: ExpiryDate
): ConfigRegistrar<Boolean> {
    class FeatureFlagMetadata(
        override val requiresRestart: Boolean,
        override val title: String,
        override val description: String,
        registry: ConfigRegistry,
        override val cleanupTicket: String,
        override val expiryDate: ExpiryDate
    ) : DisplayMetadata, ExpirableMetadata {
        /**
         * A null qualified group gives the group "Feature Flag"; otherwise the registry's own
         * group is used.
         */
        override val group: String = registry.getQualifiedGroup() ?: "Feature Flag"

        /**
         * Read once at construction, so this object keeps that value even if the expiry date
         * passes later.
         */
        override val isExpired = expiryDate.isExpired
    }

    val metadata = FeatureFlagMetadata(
        requiresRestart = requiresRestart,
        title = title,
        description = description,
        registry = this,
        cleanupTicket = cleanupTicket,
        expiryDate = expiryDate
    )

    // The lambda captures the metadata above, so each call returns the same object.
    return ConfigRegistrar(key, defaultValue, { metadata }, Boolean::class)
}

/**
 * Unlike featureFlag, no parameter has a default, including defaultValue.
 */
fun ConfigRegistry.killSwitch(
    key: String,
    defaultValue: Boolean,
    title: String,
    description: String,
    isRestartRequired: Boolean
): ConfigRegistrar<Boolean> {
    class KillSwitchMetadata(
        displayTitle: String,
        displayDescription: String,
        isRestartRequired: Boolean,
        registry: ConfigRegistry
    ) : DisplayMetadata {
        override val title: String = displayTitle
        override val description: String = displayDescription
        override val requiresRestart: Boolean = isRestartRequired
        /**
         * A null qualified group falls back to "Kill Switch".
         */
        override val group: String = registry.getQualifiedGroup() ?: "Kill Switch"
    }

    val metadata = KillSwitchMetadata(
        displayTitle = title,
        displayDescription = description,
        isRestartRequired = isRestartRequired,
        registry = this
    )

    return ConfigRegistrar(key, defaultValue, { metadata }, Boolean::class)
}
