package nz.co.fenrevel.login.di

import nz.co.fenrevel.login.LoginActivity

/**
 * Dependency Injection component that injects the dependencies of [LoginActivity].
 */
interface LoginComponent {
    /**
     * Fills the injected fields of a LoginActivity.
     */
    fun inject(view: LoginActivity)

    interface Builder {
        fun build(): LoginComponent
    }
}
