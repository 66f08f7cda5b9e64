/*
 * A Dagger module that supplies the login feature's bindings: a factory and an instance for the
 * BasicProfileLoginConfig remote sub-config, a fixed LoginConfig, a LoginListener that does
 * nothing, and navigators for login, forgot password and registration. The sub-config instance is
 * read back from RemoteConfig by class. The login navigator is built from the injected
 * RemoteConfig and two concrete login navigators. No scope annotations are present, so each
 * injection creates a new object.
 */
package nz.co.fenrevel.property.feature.app.di.module

import android.os.Build
import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import co.nz.fenrevel.remoteconfig.api.SubConfigFactory
import dagger.Module
import dagger.Provides
import nz.co.fenrevel.common.registration.FenreVelRegistrationNavigator
import nz.co.fenrevel.forgotpassword.api.ForgotPasswordNavigator
import nz.co.fenrevel.forgotpassword.navigation.FenreVelForgotPasswordNavigator
import nz.co.fenrevel.login.BasicProfileLoginNavigator
import nz.co.fenrevel.login.FenreVelLoginNavigator
import nz.co.fenrevel.login.api.LoginConfig
import nz.co.fenrevel.login.api.LoginListener
import nz.co.fenrevel.login.api.LoginNavigator
import nz.co.fenrevel.property.R
import nz.co.fenrevel.property.config.subconfig.BasicProfileLoginConfig
import nz.co.fenrevel.property.feature.app.feature.login.PropertyLoginNavigator
import nz.co.fenrevel.registration.api.RegistrationNavigator

@Module
object LoginFeatureModule {

    @Provides
    fun provideBasicSubConfigFactory(
    ): SubConfigFactory {
        // SAM lambda: its single argument, `it`, is passed straight into BasicProfileLoginConfig's
        // constructor.
        return SubConfigFactory { BasicProfileLoginConfig(it) }
    }

    @Provides
    fun provideBasicSubConfig(remoteConfig: RemoteConfig): FenreVelSubConfig =
        requireNotNull(remoteConfig.getSubConfig(BasicProfileLoginConfig::class))

    @Provides
    fun provideLoginConfig(
    ): LoginConfig {
        return object : LoginConfig {
            override val sessionAuthority: String = "nz.co.fenrevel.fenrevel.provider"
            /**
             * This is a getter, so it is evaluated on every read; it is true only on API 31
             * (Android 12, S) and later.
             */
            override val enabledLoginSharing: Boolean
                get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
            override val sharedLoginLogo: Int = R.drawable.tm_verticals_logo
        }
    }

    @Provides
    fun provideLoginListener(): LoginListener {
        return object : LoginListener {
            /**
             * The body is empty, so a successful login triggers no extra work from this binding.
             */
            override fun onLoginSuccess() {
            }
        }
    }

    @Provides
    fun provideLoginNavigator(config: RemoteConfig): LoginNavigator = PropertyLoginNavigator(
        config,
        FenreVelLoginNavigator(),
        BasicProfileLoginNavigator()
    )

    @Provides
    fun provideForgotPasswordNavigation(): ForgotPasswordNavigator = FenreVelForgotPasswordNavigator()

    @Provides
    fun provideRegistrationNavigation(): RegistrationNavigator = FenreVelRegistrationNavigator()
}
