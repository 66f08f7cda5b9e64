/*
 * Abstracts an activity host: its FragmentActivity, its paused state and a login-required hook.
 */
package nz.co.fenrevel.common.activity

import androidx.fragment.app.FragmentActivity

/**
 * Activity abstraction.
 */
interface BaseFenreVelActivity {

    val activity: FragmentActivity

    val isPaused: Boolean

    fun requireLogin()
}
