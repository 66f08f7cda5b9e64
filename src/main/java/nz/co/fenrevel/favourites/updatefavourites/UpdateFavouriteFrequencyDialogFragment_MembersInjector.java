/*
 * Fills in the dependencies of an UpdateFavouriteFrequencyDialogFragment: the view-model factory
 * is written into a field, while the notification handler is passed through the fragment's setter.
 */
package nz.co.fenrevel.favourites.updatefavourites;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.favourites.api.NotificationHandlerFavourites;

@Instrumented
public final class UpdateFavouriteFrequencyDialogFragment_MembersInjector {
    /**
     * Assigns the field directly, so that field must stay visible to this package and must not
     * become private.
     */
    public static void injectViewModelFactory(UpdateFavouriteFrequencyDialogFragment updateFavouriteFrequencyDialogFragment, ViewModelFactory<UpdateFavouritesViewModel> viewModelFactory) {
        updateFavouriteFrequencyDialogFragment.viewModelFactory = viewModelFactory;
    }

    /**
     * Uses the setter rather than a field, so any logic inside setNotificationHandlerFavourites
     * runs at injection time.
     */
    public static void injectSetNotificationHandlerFavourites(UpdateFavouriteFrequencyDialogFragment updateFavouriteFrequencyDialogFragment, NotificationHandlerFavourites notificationHandlerFavourites) {
        updateFavouriteFrequencyDialogFragment.setNotificationHandlerFavourites(notificationHandlerFavourites);
    }
}
