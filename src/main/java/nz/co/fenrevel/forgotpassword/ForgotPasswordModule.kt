/*
 * Binds ForgotPasswordRepository to FenreVelForgotPasswordRepository. It is unscoped, so every
 * injection builds a new one from the parent's FenreVelWrapper.
 */
package nz.co.fenrevel.forgotpassword

import dagger.Module
import dagger.Provides
import nz.co.fenrevel.wrapper.FenreVelWrapper

@Module
object ForgotPasswordModule {

    @JvmStatic
    @Provides
    fun provideRepository(fenreVelWrapper: FenreVelWrapper): ForgotPasswordRepository =
        FenreVelForgotPasswordRepository(fenreVelWrapper)
}
