/*
 * Registers one Boolean setting under the key basic_profile_registration_enabled in the
 * BasicProfileRegistration group, with false as the default, so the flag is off until a configured
 * value says otherwise.
 */
package nz.co.fenrevel.property.config.subconfig

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.api.ConfigRegistrar
import nz.co.fenrevel.konfigure.api.ConfigRegistry

@Instrumented
class BasicProfileLoginConfig(parent: ConfigRegistry) : FenreVelSubConfig(parent) {

    override val group = "BasicProfileRegistration"

    /**
     * The metadata lambda receives the delegated property and passes it to DisplayMetadata.from
     * with this config as the registry and null as the third argument.
     */
    var basicProfileLoginEnabled by ConfigRegistrar(
        "basic_profile_registration_enabled",
        false,
        { property ->
            DisplayMetadata.from(
                property,
                this,
                null,
                "Enable basic profile registration flow",
                "If the basic profile registration flow should be triggered instead of the full profile registration flow"
            )
        },
        Boolean::class
    )
}
