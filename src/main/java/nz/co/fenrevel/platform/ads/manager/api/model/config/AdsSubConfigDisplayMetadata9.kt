/*
 * Display metadata for a sub-config: flags, title and description come from the constructor, and
 * the group is read once from the registry.
 */
package nz.co.fenrevel.platform.ads.manager.api.model.config

import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.getQualifiedGroup

internal class SubConfigDisplayMetadata(
    override val requiresRestart: Boolean,
    override val isExperimentalFeature: Boolean,
    override val title: String,
    override val description: String?,
    registry: ConfigRegistry,
    ) : DisplayMetadata {

    /**
     * Falls back to an empty string when the registry gives no qualified group.
     */
    override val group = registry.getQualifiedGroup() ?: ""
}
