/*
 * Declares the about feature's four link addresses as String properties delegated to
 * ConfigRegistrar, all nested under the parent registry passed to the base class. Each delegate is
 * built from a key, a URL given beside it, a metadata provider and the String type. Each provider
 * wraps one metadata object that gives the setting's title, description and flags for display.
 * Every metadata object receives this instance as its registry, so its group is taken from this
 * instance through getQualifiedGroup while the class is still being constructed.
 */
package nz.co.fenrevel.feature.about.config

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.konfigure.api.ConfigRegistrar
import nz.co.fenrevel.konfigure.api.ConfigRegistry

@Instrumented
class AboutSubConfig(parent: ConfigRegistry) : FenreVelSubConfig(parent) {

    /**
     * Declared before the delegated properties, so this value is already set when their metadata
     * objects call getQualifiedGroup on this instance during construction.
     */
    override val group = "About"

    /**
     * The provider returns the same metadata object whatever property it is asked about. That ties
     * the metadata to this one setting, which is flagged as needing no restart and as not
     * experimental.
     */
    var termsAndConditionsUrl: String by ConfigRegistrar(
        "terms_and_conditions",
        "https://help.marketplace.example/articles/site-terms-and-conditions",
        TermsAndConditionsUrlMetadataProvider(
            TermsAndConditionsUrlMetadata(
                requiresRestart = false,
                isExperimentalFeature = false,
                title = "Terms and Conditions URL",
                description = "The URL the terms and conditions link in \"About\" takes you to.",
                registry = this
            )
        ),
        String::class
    )

    /**
     * Built the same way under key key_privacy_policy; its description names both the About and
     * Privacy options screens.
     */
    var privacyPolicyUrl: String by ConfigRegistrar(
        "key_privacy_policy",
        "https://help.marketplace.example/articles/privacy-policy",
        PrivacyPolicyUrlMetadataProvider(
            PrivacyPolicyUrlMetadata(
                requiresRestart = false,
                isExperimentalFeature = false,
                title = "Privacy Policy URL",
                description = "The URL the privacy policy button in \"About\" and \"Privacy options\"takes you to.",
                registry = this
            )
        ),
        String::class
    )

    /**
     * Built the same way under key key_code_of_conduct.
     */
    var codeOfConductUrl: String by ConfigRegistrar(
        "key_code_of_conduct",
        "https://www.marketplace.example/help/code-of-conduct",
        CodeOfConductUrlMetadataProvider(
            CodeOfConductUrlMetadata(
                requiresRestart = false,
                isExperimentalFeature = false,
                title = "Code of Conduct URL",
                description = "The URL the code of conduct button in \"About\" takes you to.",
                registry = this
            )
        ),
        String::class
    )

    /**
     * Built the same way under key internal_alpha_more_info.
     */
    var moreInfoUrl: String by ConfigRegistrar(
        "internal_alpha_more_info",
        "https://docs.google.com/document/d/e/DOCUMENT_ID/pub",
        MoreInfoUrlMetadataProvider(
            MoreInfoUrlMetadata(
                requiresRestart = false,
                isExperimentalFeature = false,
                title = "More Info URL",
                description = "The URL to link to when the user requests more information",
                registry = this
            )
        ),
        String::class
    )
}
