package nz.co.fenrevel.wrapper.network.environment.switcher

import nz.co.fenrevel.wrapper.network.ApiEnvironment

/**
 * Implement this interface to run code when the API environment is changed.
 */
interface OnEnvironmentChangedListener {
    /**
     * Called with the newly selected environment.
     */
    suspend fun onEnvironmentChanged(environment: ApiEnvironment)
}
