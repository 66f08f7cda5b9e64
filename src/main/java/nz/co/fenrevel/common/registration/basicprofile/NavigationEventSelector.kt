/*
 * Picks the pending NavigationEvent out of the screen state, used to map the view model's state
 * flow into events.
 */
package nz.co.fenrevel.common.registration.basicprofile

import nz.co.fenrevel.common.registration.basicprofile.presentation.CreateBasicProfileState
import nz.co.fenrevel.common.registration.basicprofile.presentation.NavigationEvent

internal val navigationEventSelector: (CreateBasicProfileState) -> NavigationEvent = CreateBasicProfileState::event
