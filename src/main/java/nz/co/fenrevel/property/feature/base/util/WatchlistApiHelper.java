/*
 * Sends watchlist add and remove requests through the wrapper's API and reconciles the local
 * WatchlistModel with the server's answer. WatchlistUtil updates the model before calling in here.
 * A response whose success flag is set confirms the change by re-applying it with a second
 * argument of true. An unsuccessful response or a request failure rolls the model back to the
 * state it had before. Errors are turned into a message through ErrorUtil and logged.
 */
package nz.co.fenrevel.property.feature.base.util;

import nz.co.fenrevel.property.feature.base.data.model.WatchlistModel;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.model.response.GenericResponse;
import nz.co.fenrevel.eventcallback.retrofit.Retrofit1Callback;

import retrofit2.Response;

import timber.log.Timber;

public final class WatchlistApiHelper {

    public static void addToWatchlist(final FenreVelWrapper wrapper,
                                      final WatchlistModel watchlistModel, final String listingId,
                                      final WatchlistUtil.Callback callback) {
        // The call is enqueued and runs asynchronously, so the model can change before either
        // callback runs.
        wrapper.getMyFenreVelApi().addToWatchlist(listingId)
               .enqueue(new Retrofit1Callback<GenericResponse>() {
                   @Override
                   public void success(GenericResponse genericResponse, Response response) {
                       // The body's success flag decides the outcome: a set flag confirms the add,
                       // and a clear flag undoes the add made earlier by the caller.
                       if (genericResponse.isSuccess()) {
                           watchlistModel.addToWatchlist(listingId, true);
                       } else if (!genericResponse.isSuccess()) {
                           watchlistModel.removeFromWatchlist(listingId);
                       }
                   }

                   @Override
                   public void failure(Response serviceResponse,
                                       Throwable retrofit1Throwable) {
                       String errorMessage = ErrorUtil.getErrorMessage(serviceResponse,
                           retrofit1Throwable);
                       Timber.d("Failed to add to watchlist");
                       Timber.e(errorMessage);
                       // Rolling back keeps the model in step with the server after the add did
                       // not go through.
                       watchlistModel.removeFromWatchlist(listingId);
                   }
               });
    }

    /**
     * Package-private, so only code in this package, such as WatchlistUtil, can call it.
     */
    static void removeFromWatchlist(final FenreVelWrapper wrapper,
                                    final WatchlistModel watchlistModel, final String listingId,
                                    final WatchlistUtil.Callback callback) {
        wrapper.getMyFenreVelApi().removeFromWatchlist(listingId)
               .enqueue(new Retrofit1Callback<GenericResponse>() {
                   @Override
                   public void success(GenericResponse genericResponse, Response response) {
                       // Mirrors the add case: a set success flag confirms the removal, and a
                       // clear flag puts the listing back.
                       if (genericResponse.isSuccess()) {
                           watchlistModel.removeFromWatchlist(listingId, true);
                       } else if (!genericResponse.isSuccess()) {
                           watchlistModel.addToWatchlist(listingId);
                       }
                   }

                   @Override
                   public void failure(Response serviceResponse,
                                       Throwable retrofit1Throwable) {
                       String errorMessage = ErrorUtil.getErrorMessage(serviceResponse,
                           retrofit1Throwable);
                       Timber.d("Failed to add to watchlist");
                       Timber.e(errorMessage);
                       // Restores the listing, since the server still has it.
                       watchlistModel.addToWatchlist(listingId);
                   }
               });
    }
}
