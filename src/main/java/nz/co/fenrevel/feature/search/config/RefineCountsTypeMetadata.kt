/*
 * Describes SearchSubConfig's refine_counts_enabled_type string, which defaults to "All". The
 * config compares it, ignoring case, against SearchReturnParameterCount values to answer its
 * Location and None checks.
 */
package nz.co.fenrevel.feature.search.config

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

@Instrumented
class RefineCountsTypeMetadata(config: SearchSubConfig) : DisplayMetadata {
    override val group: String = config.qualifiedGroup.orEmpty()
    override val title: String = "Enabled refine counts type"
    override val description: String =
        "Currently we enable either All, None or Location for refine counts type"
}
