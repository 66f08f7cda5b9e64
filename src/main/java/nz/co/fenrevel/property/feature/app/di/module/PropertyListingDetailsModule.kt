/*
 * Supplies the Dagger bindings that the property listing details feature uses: the API environment
 * URL, several configuration objects, a leak listener, the details implementation, notes and
 * member profile config, and a navigation provider. Most bindings return fixed values or new
 * instances. The listing details configuration combines remote config sub-configs, the session and
 * accessibility state. Its ads and property sub-configs are fetched once, when the configuration
 * is provided. The POI sub-config and the member id are looked up again on each call.
 */
package nz.co.fenrevel.property.feature.app.di.module

import android.content.Context

import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import co.nz.fenrevel.remoteconfig.api.SubConfigFactory

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import nz.co.fenrevel.feature.property.pointofinterest.api.utils.POIContainerVisibility
import nz.co.fenrevel.feature.property.pointofinterest.config.POISubConfig
import nz.co.fenrevel.memberprofile.api.config.MemberProfileConfig
import nz.co.fenrevel.platform.ads.manager.api.model.config.AdsSubConfig
import nz.co.fenrevel.property.config.subconfig.PropertySubConfig
import nz.co.fenrevel.property.config.subconfig.ReportListingsSubConfig
import nz.co.fenrevel.property.feature.app.feature.PropertyLeakListener
import nz.co.fenrevel.property.feature.app.feature.listing.PropertyNotesConfig
import nz.co.fenrevel.property.feature.app.feature.home.navigation.PropertyListingDetailNavigationProvider
import nz.co.fenrevel.property.listingdetails.network.client.PropertyListingDetailsAPIEnvironment
import nz.co.fenrevel.property.notes.api.config.NotesConfig
import nz.co.fenrevel.propertylistingdetails.FenreVelPropertyListingDetails
import nz.co.fenrevel.propertylistingdetails.api.PropertyListingDetails
import nz.co.fenrevel.propertylistingdetails.api.PropertyListingDetailsLeakListener
import nz.co.fenrevel.propertylistingdetails.config.EdgeToEdgeConfiguration
import nz.co.fenrevel.propertylistingdetails.config.PropertyListingDetailsConfiguration
import nz.co.fenrevel.propertylistingdetails.config.ToolbarConfiguration
import nz.co.fenrevel.propertylistingdetails.navigation.PropertyListingDetailsNavigationProvider
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.shared.accessibility.AccessibilityExtensions
import nz.co.fenrevel.wrapper.FenreVelWrapper

@Module
class PropertyListingDetailsModule {

  @Provides
  fun provideReportListingSubConfigFactory(): SubConfigFactory {
    // The factory is given the ReportListingsSubConfig constructor reference, so the sub-config is
    // built by the factory rather than here.
    return SubConfigFactory(::ReportListingsSubConfig)
  }

  @Provides
  @JvmName("providesAPIEnvironmentUrl\$property_release")
  internal fun providesAPIEnvironmentUrl(wrapper: FenreVelWrapper): PropertyListingDetailsAPIEnvironment {
    // The base URL comes from the wrapper's environment and is read when this binding is provided.
    return PropertyListingDetailsAPIEnvironment(wrapper.environment.url)
  }

  @Provides
  @JvmName("providePropertyListingDetailsConfiguration\$property_release")
  internal fun providePropertyListingDetailsConfiguration(
    @ApplicationContext context: Context,
    appConfig: RemoteConfig,
    sessionManager: SessionManager
  ): PropertyListingDetailsConfiguration {
    // requireNotNull throws IllegalArgumentException when remote config has no ads or property
    // sub-config. Providing the configuration then fails, rather than returning an object with
    // missing settings.
    val adsSubConfig = requireNotNull(appConfig.getSubConfig(AdsSubConfig::class))
    val propertyConfig = requireNotNull(appConfig.getSubConfig(PropertySubConfig::class))

    // Four flags return a constant true. The other ads and property members read from the two
    // sub-config objects fetched above each time they are called.
    return object : PropertyListingDetailsConfiguration {
      override fun propertyInsightsEnabled(): Boolean = true

      override fun fullScreenGalleryGridView(): Boolean = propertyConfig.fullScreenGalleryGridView

      override fun showPropertyLDPmRecAd(): Boolean = adsSubConfig.showPropertyLDPmRecAd

      // Whether advertising is disabled is taken from the accessibility extensions on the
      // application context, evaluated on each call.
      override fun isAdvertisingDisabled(): Boolean = with(AccessibilityExtensions) { context.isAdvertisingDisabled }

      override fun parseSponsorAdInListingCategories(): List<String> =
        adsSubConfig.parseSponsorAdInListingCategories()

      override fun propertyAppraisalBaseUrl(): String = propertyConfig.propertyAppraisalBaseUrl

      // The POI sub-config is fetched on every call. When it is absent, or its lookup returns
      // null, the container is HIDDEN. With no session summary, a null member id is passed to the
      // lookup.
      override fun poiContainerVisibility(category: String?): POIContainerVisibility {
        return appConfig.getSubConfig(POISubConfig::class)?.getLDPContainerVisibility(
          sessionManager.summary?.memberId,
          category
        ) ?: POIContainerVisibility.HIDDEN
      }

      override fun propertySchoolsDataEnabled(): Boolean = true

      override fun propertySalesEventsEnabled(): Boolean = true

      override fun isLdpAppBarActionsEnabled(): Boolean = true
    }
  }

  @Provides
  @JvmName("provideEdgeToEdgeConfiguration\$property_release")
  internal fun provideEdgeToEdgeConfiguration(): EdgeToEdgeConfiguration = EdgeToEdgeConfiguration { true }

  @Provides
  @JvmName("provideToolbarConfiguration\$property_release")
  internal fun provideToolbarConfiguration(): ToolbarConfiguration =
    ToolbarConfiguration { true }

  @Provides
  fun providePropertyListingDetailsLeakListener(): PropertyListingDetailsLeakListener =
    PropertyLeakListener()

  @Provides
  fun providePropertyListingDetails(): PropertyListingDetails = FenreVelPropertyListingDetails()

  @Provides
  fun provideMemberProfileConfig(): MemberProfileConfig {
    return object : MemberProfileConfig {

      /**
       * Member profiles are turned off for this feature: the object always returns false.
       */
      override fun isMemberProfileEnabled(): Boolean = false
    }
  }

  @Provides
  fun provideNotesConfig(): NotesConfig = PropertyNotesConfig()

  @Provides
  fun providePropertyListingDetailNavigationProvider(appConfig: RemoteConfig): PropertyListingDetailsNavigationProvider {
    // The navigation provider is given the RemoteConfig instance directly.
    return PropertyListingDetailNavigationProvider(appConfig)
  }
}
