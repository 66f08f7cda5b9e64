/*
 * Describes SearchSubConfig's passive_parameters string setting, which defaults to empty. The
 * config exposes it as passiveParameters by splitting on commas on every read, which matches the
 * comma separator this description asks for. The group comes from qualifiedGroup.
 */
package nz.co.fenrevel.feature.search.config

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

@Instrumented
class PassiveParametersMetadata(config: SearchSubConfig) : DisplayMetadata {
    override val group: String = config.qualifiedGroup.orEmpty()
    override val title: String = "Passive parameters"
    override val description: String =
        "A passive parameter can not change the colour of a refinement chip or be cleared by hitting the clear button." +
            " To add a parameter, use the parameter name (from API) and separate by a comma."
}
