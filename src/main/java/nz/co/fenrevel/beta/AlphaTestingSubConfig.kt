/*
 * Declares the testing group of remote config settings as delegated properties, each backed by a
 * ConfigRegistrar given a key string, a starting value, a metadata provider and the value's class.
 * The sub-config passes itself as the registry to every metadata object, so each setting's display
 * group is derived from this sub-config. All four metadata objects are created while the
 * sub-config is constructed, because delegate expressions run during property initialisation.
 */
package nz.co.fenrevel.beta

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.konfigure.api.ConfigRegistrar
import nz.co.fenrevel.konfigure.api.ConfigRegistry

@Instrumented
class AlphaTestingSubConfig(parent: ConfigRegistry) : FenreVelSubConfig(parent) {
    /**
     * A getter with no backing field, so it returns "Testing" even when read while the delegates
     * below are still being initialised.
     */
    override val group: String
        get() = "Testing"

    /**
     * The repository reads this through an optional sub-config and treats a missing sub-config as
     * disabled.
     */
    var isInternalAlphaSignupEnabled: Boolean by
        ConfigRegistrar(
            "internal_alpha_signup",
            false,
            AlphaSignupMetadataProvider(
                AlphaSignupMetadata(
                    false,
                    false,
                    "Internal Alpha Sign up",
                    "Whether or not to prompt users on the internal network to sign up on app start",
                    this
                )
            ),
            Boolean::class
        )

    /**
     * Long-typed per-day limit on sign-up prompts, starting from 1.
     */
    private var signUpViewLimitPerDay: Long by
        ConfigRegistrar(
            "internal_alpha_view_count_per_day",
            1L,
            SignUpThrottleMetadataProvider(
                SignUpThrottleMetadata(
                    false,
                    false,
                    "Sign up Throttle",
                    "The number of times the (eligible) user will be shown the sign up prompt per day",
                    this
                )
            ),
            Long::class
        )

    var feedbackAPIKey: String by
        ConfigRegistrar(
            "testing_feedback_form_api_key",
            "",
            FeedbackApiKeyMetadataProvider(
                FeedbackApiKeyMetadata(
                    false,
                    false,
                    "The api key for posting feedback",
                    "The api key for posting feedback to the staff feedback channel",
                    this
                )
            ),
            String::class
        )

    /**
     * The repository stores this value with its cached staff result, so changing it forces a fresh
     * discount lookup instead of reusing the day-old answer.
     */
    var categoryForStaffAccountCheck: String by
        ConfigRegistrar(
            "category_for_staff_account_check",
            "2653",
            StaffAccountCategoryMetadataProvider(
                StaffAccountCategoryMetadata(
                    false,
                    false,
                    "Category for the staff account check",
                    "A category that the free-selling staff discount applies to but no other 100% off success fee discounts apply to.",
                    this
                )
            ),
            String::class
        )
}
