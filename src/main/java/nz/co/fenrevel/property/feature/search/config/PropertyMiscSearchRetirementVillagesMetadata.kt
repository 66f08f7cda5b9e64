/*
 * Display-metadata provider for the retirement villages whitelist that PropertyMiscSubConfig
 * registers with ConfigRegistrar.
 */
package nz.co.fenrevel.property.feature.search.config

import kotlin.reflect.KProperty

import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.model.ConfigMetadata

class PropertyMiscSearchRetirementVillagesMetadata(private val thisConfig: ConfigRegistry,
                               private val group: String?,
                               private val title: String,
                               private val description: String) :
    (KProperty<*>) -> ConfigMetadata {
    /**
     * Creates the metadata for the given property from the owning registry and the stored group,
     * title and description, with no changes.
     */
    override fun invoke(property: KProperty<*>): ConfigMetadata {
        return DisplayMetadata.from(
            nodeProperty = property,
            thisConfig = thisConfig,
            group = group,
            title = title,
            description =  description)
    }
}
