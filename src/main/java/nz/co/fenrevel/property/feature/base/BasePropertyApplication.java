/*
 * Application base class that holds app-wide state and starts background setup. The constructor
 * publishes itself as a static instance. onCreate runs initialise on a computation thread three
 * seconds after start, using the injected collaborators. initialise refreshes the member profile
 * when needed, requests a one-off location fix and asks SponsorManager for the sponsor. The
 * location result is stored and broadcast on the default EventBus.
 */
package nz.co.fenrevel.property.feature.base;

import android.app.Application;
import android.location.Location;

import com.google.android.gms.location.LocationRequest;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import nz.co.fenrevel.property.feature.base.configuration.AppConfig;
import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig;
import nz.co.fenrevel.property.feature.base.di.PropertyDaggerApplication;
import nz.co.fenrevel.property.feature.base.session.Session;
import nz.co.fenrevel.property.feature.base.ui.event.UserLocationEvent;
import nz.co.fenrevel.property.feature.base.util.LocationUtil;
import nz.co.fenrevel.property.feature.base.util.PermissionUtil;
import nz.co.fenrevel.property.feature.base.wrapper.managers.FavouritesRefreshRepositoryManager;
import nz.co.fenrevel.property.feature.base.wrapper.managers.SponsorManager;
import nz.co.fenrevel.property.feature.notification.LocalNotificationManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.model.response.SponsorResponse;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public abstract class BasePropertyApplication extends Application implements PropertyDaggerApplication {
	protected static BasePropertyApplication instance;

	public BasePropertyApplication() {
		instance = this;
	}

	/**
	 * Returns the most recently constructed application, or null before any has been built.
	 */
	public static BasePropertyApplication getInstance() {
		return instance;
	}

	@Override
	public abstract <T> T createSubComponent(Class<T> componentClass);

	@Inject
	public AppConfig appConfig;

	@Inject
	public ApplicationConfig applicationConfig;

	@Inject
	public Session session;

	@Inject
	public SponsorManager sponsorManager;

	@Inject
	public FenreVelWrapper wrapper;

	@Inject
	public FavouritesRefreshRepositoryManager favouritesRefreshRepositoryManager;

	@Inject
	public LocalNotificationManager notificationManager;

	private DisposableObserver locationSubscription;

	private SponsorResponse sponsor;
	private Location userLocation;

	@Override
	public void onCreate() {
		super.onCreate();

		// Delaying and moving this work off the main thread keeps startup from waiting on it;
		// session, wrapper and sponsorManager must be injected by the time it runs.
		Observable.fromCallable(() -> {
			initialise();
			return true;
		})
				.subscribeOn(Schedulers.computation())
				.delaySubscription(3, TimeUnit.SECONDS)
				.subscribe();
	}

	public void setUserLocation(Location location) {
		userLocation = location;
		EventBus.getDefault().post(new UserLocationEvent(userLocation));
	}

	/**
	 * Null until the first location fix arrives.
	 */
	public Location getUserLocation() {
		return userLocation;
	}

	public void initialise() {
		Timber.d("on application initialise");

		// A logged-in session with no stored email address triggers a profile fetch.
		if (session.isLoggedIn() && null == session.getMemberEmailAddress()) {
			session.retrieveAuthenticatedProfile(wrapper);
		}

		fetchUserLocation();

		sponsorManager.retrieveSponsor();
	}

	public SponsorResponse getSponsor() {
		return sponsor;
	}

	public void setSponsor(SponsorResponse sponsor) {
		this.sponsor = sponsor;
	}

	public void fetchUserLocation() {

		if (PermissionUtil.hasLocationPermissions(this)) {
			// Skips the request while one is still running, so repeated calls do not stack up
			// location updates.
			if (null == locationSubscription || locationSubscription.isDisposed()) {
				// Asks for a single update at balanced power, giving up after 30 seconds.
				LocationRequest request = LocationRequest.create()
						.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
						.setFastestInterval(0)
						.setInterval(5 * 1000)
						.setExpirationDuration(30 * 1000)
						.setNumUpdates(1);

				DisposableObserver<Location> observer = new DisposableObserver<Location>() {
					@Override
					public void onNext(Location location) {
						Timber.d("[LOCATION] onNext, provider: %s", location.getProvider());
						// Stores the fix and posts a UserLocationEvent so listeners learn about
						// it.
						BasePropertyApplication.this.setUserLocation(location);
					}

					// Location failures are ignored, leaving the previous location in place; the
					// ended request is disposed, so the next call starts a new one.
					@Override
					public void onError(Throwable e) {
						dispose();
					}

					@Override
					public void onComplete() {
						Timber.d("[LOCATION] Fetch Location completed");
						// Disposing marks the request finished, which lets the next
						// fetchUserLocation start a new one.
						dispose();
					}
				};

				LocationUtil.getLocationObservable(this, request).subscribe(observer);
				locationSubscription = observer;
			}
		}
	}

}
