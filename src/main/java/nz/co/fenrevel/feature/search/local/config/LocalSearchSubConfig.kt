/*
 * Declares the "Local" group of remote-config values for local search: an enabled flag, flags for
 * the onboarding card and the default location filter, an onboarding prompt limit, and minimum,
 * maximum and default search radii. Each value is a delegated property backed by ConfigRegistrar,
 * which receives a string key, a value of the property's type, a metadata supplier and the
 * property's class. The nested supplier classes are function objects that hand back a fixed
 * DisplayMetadata, which gives each entry a qualified group, title and description. The metadata
 * objects are built from this while the class is still initializing, so declaration order matters
 * here.
 */
package nz.co.fenrevel.feature.search.local.config

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.reflect.KProperty
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.api.ConfigRegistrar
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.getQualifiedGroup

@Instrumented
class LocalSearchSubConfig(parent: ConfigRegistry) : FenreVelSubConfig(parent) {

    /**
     * Kotlin runs property initializers in declaration order, so this group is assigned before any
     * metadata object below is constructed from this and calls getQualifiedGroup; any read of it
     * during that construction already sees "Local".
     */
    override val group = "Local"

    /**
     * Kept private and exposed only through isEnabled below; every read goes through the
     * delegate's getValue rather than a stored copy.
     */
    private val _isEnabled: Boolean by ConfigRegistrar(
        "search_local", false,
        EnabledSupplier(EnabledMetadata(this)),
        Boolean::class
    )

    val showSearchOnboardingCard: Boolean by ConfigRegistrar(
        "local_search_show_onboarding_card", false, OnboardingCardSupplier(
            OnboardingCardMetadata(this)
        ),
        Boolean::class
    )

    val isDefaultLocationFilter: Boolean by ConfigRegistrar(
        "search_local_is_default_location_filter", false,
        DefaultLocationFilterSupplier(DefaultLocationFilterMetadata(this)),
        Boolean::class
    )

    private val onboardingPromptLimit: Int by ConfigRegistrar(
        "search_local_onboarding_prompt_limit", 1,
        PromptLimitSupplier(PromptLimitMetadata(this)),
        Int::class
    )

    /**
     * Each radius registration passes Int::class to match the declared Int type, so the class
     * argument and the property type must be changed together.
     */
    val minimumSearchRadius: Int by ConfigRegistrar(
        "search_local_min_radius", 2,
        MinimumRadiusSupplier(MinimumRadiusMetadata(this)),
        Int::class
    )

    val maximumSearchRadius: Int by ConfigRegistrar(
        "search_local_max_radius", 70,
        MaximumRadiusSupplier(MaximumRadiusMetadata(this)),
        Int::class
    )

    val defaultSearchRadius: Int by ConfigRegistrar(
        "search_local_default_radius", 40000,
        DefaultRadiusSupplier(DefaultRadiusMetadata(this)),
        Int::class
    )

    /**
     * A getter rather than a stored val, so each access reads _isEnabled again through its
     * delegate.
     */
    val isEnabled: Boolean
        get() = _isEnabled

    /**
     * Implements the function type (KProperty<*>) -> DisplayMetadata; invoke ignores the property
     * it is handed and returns the one metadata instance given at construction, so a supplier
     * describes only the entry it was built for. Every supplier below follows this pattern.
     */
    @Instrumented
    class EnabledSupplier(private val metadata: EnabledMetadata) : (KProperty<*>) -> DisplayMetadata {
        override fun invoke(property: KProperty<*>) = metadata
    }

    @Instrumented
    class EnabledMetadata(config: LocalSearchSubConfig) : DisplayMetadata {
        override val group = config.getQualifiedGroup() ?: ""
        override val title = "Local Search"
        override val description = "Whether or not Local Search is enabled. (Note, this feature is unavailable on Android 5 devices)"
    }

    @Instrumented
    class OnboardingCardSupplier(private val metadata: OnboardingCardMetadata) : (KProperty<*>) -> DisplayMetadata {
        override fun invoke(property: KProperty<*>) = metadata
    }

    @Instrumented
    class OnboardingCardMetadata(config: LocalSearchSubConfig) : DisplayMetadata {
        override val group = config.getQualifiedGroup() ?: ""
        override val title = "Local Search onboarding card"
        override val description = "Should we show local search onboarding card on top of search results"
    }

    @Instrumented
    class DefaultLocationFilterSupplier(private val metadata: DefaultLocationFilterMetadata) : (KProperty<*>) -> DisplayMetadata {
        override fun invoke(property: KProperty<*>) = metadata
    }

    @Instrumented
    class DefaultLocationFilterMetadata(config: LocalSearchSubConfig) : DisplayMetadata {
        override val group = config.getQualifiedGroup() ?: ""
        override val title = "Local Search as default"
        override val description = "Whether or not Local Search is the default location filter"
    }

    @Instrumented
    class PromptLimitSupplier(private val metadata: PromptLimitMetadata) : (KProperty<*>) -> DisplayMetadata {
        override fun invoke(property: KProperty<*>) = metadata
    }

    @Instrumented
    class PromptLimitMetadata(config: LocalSearchSubConfig) : DisplayMetadata {
        override val group = config.getQualifiedGroup() ?: ""
        override val title = "Local Search Prompt Limit"
        override val description = "How many times the user will see the onboarding prompt"
    }

    @Instrumented
    class MinimumRadiusSupplier(private val metadata: MinimumRadiusMetadata) : (KProperty<*>) -> DisplayMetadata {
        override fun invoke(property: KProperty<*>) = metadata
    }

    @Instrumented
    class MinimumRadiusMetadata(config: LocalSearchSubConfig) : DisplayMetadata {
        override val group = config.getQualifiedGroup() ?: ""
        override val title = "Minimum search radius"
        override val description = "The minimum radius shown when refining by location"
    }

    @Instrumented
    class MaximumRadiusSupplier(private val metadata: MaximumRadiusMetadata) : (KProperty<*>) -> DisplayMetadata {
        override fun invoke(property: KProperty<*>) = metadata
    }

    @Instrumented
    class MaximumRadiusMetadata(config: LocalSearchSubConfig) : DisplayMetadata {
        override val group = config.getQualifiedGroup() ?: ""
        override val title = "Maximum search radius"
        override val description = "The maximum radius shown when refining by location"
    }

    /**
     * Same fixed-instance supplier as the others; the three radius entries differ only in the
     * title and description their metadata carries.
     */
    @Instrumented
    class DefaultRadiusSupplier(private val metadata: DefaultRadiusMetadata) : (KProperty<*>) -> DisplayMetadata {
        override fun invoke(property: KProperty<*>) = metadata
    }

    @Instrumented
    class DefaultRadiusMetadata(config: LocalSearchSubConfig) : DisplayMetadata {
        override val group = config.getQualifiedGroup() ?: ""
        override val title = "Default search radius"
        override val description = "The default radius shown when refining by location"
    }

    @Instrumented
    companion object
}
