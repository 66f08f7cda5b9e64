/*
 * Hosts the sold-property map screen for a presenter. Around the map it shows an address bar, a
 * refine panel in a child fragment, a slide-up info card for the selected marker, a hint bubble
 * and a kill-switch overlay. The map arrives asynchronously in setupMapView, and onMapInitialised
 * reaches the presenter only once the map view has a non-zero size. The presenter then drives
 * searches and calls back through the InsightsMapView methods to update markers, camera, padding
 * and overlays. MapView lifecycle calls are forwarded, EventBus is registered between onStart and
 * onStop, and @State fields plus extra Bundle keys survive recreation.
 */
package nz.co.fenrevel.property.feature.insightsmap.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.transition.TransitionInflater;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DiffUtil;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.LocationSource;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;

import icepick.Icepick;
import icepick.State;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import javax.inject.Inject;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common.util.BrowserUtil;
import nz.co.fenrevel.common.util.MetricUtil;
import nz.co.fenrevel.common.util.NetworkUtil;
import nz.co.fenrevel.common.util.VersionUtil;
import nz.co.fenrevel.mapme.annotations.MapAnnotation;
import nz.co.fenrevel.mapme.annotations.OnMapAnnotationClickListener;
import nz.co.fenrevel.mapme.googlemaps.GoogleMapAnnotationFactory;
import nz.co.fenrevel.property.feature.base.BasePropertyApplication;
import nz.co.fenrevel.property.feature.base.analytics.Event;
import nz.co.fenrevel.property.feature.base.analytics.InsightsSearchData;
import nz.co.fenrevel.property.feature.base.analytics.Screen;
import nz.co.fenrevel.property.feature.base.configuration.AppConfig;
import nz.co.fenrevel.property.feature.base.configuration.AppPreferences;
import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig;
import nz.co.fenrevel.property.feature.base.data.SearchTypeResidentialSale;
import nz.co.fenrevel.property.feature.base.navigation.Navigator;
import nz.co.fenrevel.property.feature.base.ui.DrawerHost;
import nz.co.fenrevel.property.feature.base.ui.event.MapTypeChangedEvent;
import nz.co.fenrevel.property.feature.base.ui.event.UserLocationEvent;
import nz.co.fenrevel.property.feature.base.ui.fragment.SearchableFragment;
import nz.co.fenrevel.property.feature.base.ui.fragment.base.MVPFragment;
import nz.co.fenrevel.property.feature.base.ui.widget.ExpandCollapseViewHelper;
import nz.co.fenrevel.property.feature.base.ui.widget.MapTouchDetectorFrameLayout;
import nz.co.fenrevel.property.feature.base.util.AndroidResourceResolver;
import nz.co.fenrevel.property.feature.base.util.ContextUtil;
import nz.co.fenrevel.common.util.FragmentUtil;
import nz.co.fenrevel.property.feature.base.util.HomeScreen;
import nz.co.fenrevel.property.feature.base.util.IntentUtil;
import nz.co.fenrevel.property.feature.base.util.LocationUtil;
import nz.co.fenrevel.property.feature.base.util.PermissionUtil;
import nz.co.fenrevel.property.feature.base.util.ResourceResolver;
import nz.co.fenrevel.property.feature.base.util.TintUtil;
import nz.co.fenrevel.property.feature.base.util.Toaster;
import nz.co.fenrevel.property.feature.insightsmap.R;
import nz.co.fenrevel.property.feature.insightsmap.data.InsightsMarker;
import nz.co.fenrevel.property.feature.insightsmap.di.InsightsMapComponent;
import nz.co.fenrevel.property.feature.insightsmap.managers.InsightsHintDisplayManager;
import nz.co.fenrevel.property.feature.insightsmap.managers.InsightsMarkerBitmapManager;
import nz.co.fenrevel.property.feature.insightsmap.ui.SoldDisclaimerActivity;
import nz.co.fenrevel.property.feature.insightsmap.ui.adapter.InsightsMapAdapter;
import nz.co.fenrevel.property.feature.insightsmap.ui.adapter.viewholder.KillSwitchViewHolder;
import nz.co.fenrevel.property.feature.insightsmap.ui.event.KillSwitchToggledEvent;
import nz.co.fenrevel.property.feature.insightsmap.ui.event.SoldDataAddressPredictionSelectedEvent;
import nz.co.fenrevel.property.feature.insightsmap.ui.event.SoldDataSearchCompleteEvent;
import nz.co.fenrevel.property.feature.insightsmap.ui.event.SoldDataUseCurrentLocationEvent;
import nz.co.fenrevel.property.feature.insightsmap.ui.event.SoldRefineSearchInfoChangedEvent;
import nz.co.fenrevel.property.feature.insightsmap.ui.presenter.InsightsMapPresenter;
import nz.co.fenrevel.property.feature.insightsmap.ui.view.InsightsInfoCardView;
import nz.co.fenrevel.property.feature.insightsmap.ui.view.InsightsMapView;
import nz.co.fenrevel.property.feature.insightsmap.ui.widget.MapLegendView;
import nz.co.fenrevel.property.feature.insightsmap.ui.widget.Popcorn;
import nz.co.fenrevel.property.feature.insightsmap.util.InsightsInfoCardViewUtil;
import nz.co.fenrevel.property.feature.insightsmap.util.delegates.RefineDialogAnimationListener;
import nz.co.fenrevel.property.feature.maps.ui.adapter.FakeMapWindowAdapter;
import nz.co.fenrevel.property.feature.maps.ui.dialog.MapLayerDialog;
import nz.co.fenrevel.property.feature.maps.util.CameraUtil;
import nz.co.fenrevel.property.feature.maps.util.MapExceptionUtil;
import nz.co.fenrevel.property.feature.maps.util.ViewAnimationUtil;
import nz.co.fenrevel.wrapper.model.AddressPrediction;
import nz.co.fenrevel.wrapper.model.SearchedPlaceInformation;
import nz.co.fenrevel.wrapper.model.request.PropertyInsightsDataCriteria;
import nz.co.fenrevel.wrapper.model.response.insightsdetails.InsightsData;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

/**
 * This Fragment shows the Sold Search map and its overlays - search, info window, popcorn, etc
 */
public class InsightsMapFragment extends MVPFragment<InsightsMapPresenter, InsightsMapView, InsightsMapComponent>
		implements InsightsMapView, SearchableFragment, SoldRefineDialogFragment.SoldRefineListener,
		OnMapAnnotationClickListener
{
	/**
	 * Bundle key under which the MapView's own saved state is nested; onViewCreated reads it back
	 * and passes it to mapView.onCreate.
	 */
	private static final String KEY_MAP_STATE = "key_map_state";

	/**
	 * Saved flag for whether the refine child fragment was showing; onViewCreated passes it to
	 * createRefineFragment so the panel comes back shown or hidden.
	 */
	private static final String KEY_REFINE_DIALOG_VISIBLE = "refine_dialog_visible";

	/**
	 * Key for the open info card's Parcelable state. The value is held in infoCardViewState until
	 * showInfoLayout builds the next card.
	 */
	private static final String KEY_INFO_CARD_VIEW = "info_card_view";

	/**
	 * Saved flag for the kill-switch overlay. On recreation, onViewCreated calls showKillSwitch or
	 * hideKillSwitch from it.
	 */
	private static final String KEY_KILL_SWITCH = "kill_switch_visible";

	/**
	 * Tag of the address search fragment. showAddressSearch looks it up so a second copy is not
	 * added while one already exists.
	 */
	private static final String LOCATION_SEARCH_TAG = "location";

	/**
	 * Compared with an entry's propertyDataGuid in the card click listener; in test builds a match
	 * shows a toast instead of navigating.
	 */
	private static final String EMPTY_PROPERTY_DATA_GUID = "00000000-0000-0000-0000-000000000000";

	@BindView(R.id.map)
	MapView mapView;

	@BindView(R.id.location_addressbar)
	CardView locationAddressbar;

	@BindView(R.id.searchImageView)
	ImageView searchImageView;

	@BindView(R.id.searchedLocationTextView)
	TextView searchedLocationTextView;

	@BindDimen(R.dimen.map_padding)
	int googleMapDefaultPadding;

	@State
	float mapHeight;

	@State
	float mapWidth;

	/**
	 * Starts from a dimension resource and grows by the address bar's measured height once the map
	 * is ready. Every setter call re-applies all four paddings to the map.
	 */
	@BindDimen(R.dimen.map_padding_top)
	int googleMapTopPadding;

	/**
	 * Moves with the info card: animateOverlayUp raises it to the default padding plus the card
	 * height, and animateOverlayDown returns it to the default.
	 */
	@BindDimen(R.dimen.map_padding_bottom)
	int googleMapBottomPadding;

	@BindView(R.id.content_container)
	FrameLayout contentContainer;

	@BindView(R.id.info_container)
	FrameLayout infoCardContainer;

	@BindView(R.id.refineButton)
	Button refineButton;

	@BindView(R.id.refine_indicator)
	ImageView refineIndicator;

	@BindView(R.id.sold_refine_dim_overlay)
	View dimOverlayView;

	/**
	 * Listeners handed to each new info card. onAttach resets it to hold only
	 * expandCollapsePositionListener, and onDetach empties it.
	 */
	protected final List<ExpandCollapseViewHelper.ViewPositionListener> externalExpandCollapsePositionListeners = new ArrayList<>();

	/**
	 * The one list the map adapter was built with. updateMap refills it in place instead of
	 * replacing the reference, and onMapAnnotationClick indexes into it by annotation position.
	 */
	private final List<InsightsMarker> markers = new ArrayList<>();

	/**
	 * Layout listeners still registered, keyed weakly by the view they sit on. Each listener
	 * removes its own entry once it has run, and onDestroyView unregisters any that never ran.
	 */
	final Map<View, ViewTreeObserver.OnGlobalLayoutListener> globalLayoutListeners = new WeakHashMap<>();

	@Inject
	InsightsMapPresenter insightsMapPresenter;

	@Inject
	InsightsMarkerBitmapManager insightsMarkerBitmapManager;

	@Inject
	AppPreferences appPreferences;

	@Inject
	InsightsHintDisplayManager insightsHintDisplayManager;

	@Inject
	Navigator navigator;

	@Inject
	Toaster toaster;

	@Inject
	AppConfig appConfig;

	@Inject
	Analytics analytics;

	@Inject
	ApplicationConfig applicationConfig;

	/**
	 * Created in onViewCreated and attached to the map in onMapReady; every marker change reaches
	 * the map through it.
	 */
	InsightsMapAdapter mapsAdapter;

	@BindView(R.id.mapLegend)
	MapLegendView mapLegend;

	@BindView(R.id.map_container)
	MapTouchDetectorFrameLayout mapContainer;

	/**
	 * Map type chosen by the user. MAP_TYPE_NONE means no type has been set, and onViewCreated
	 * replaces it with MAP_TYPE_NORMAL. onMapReady applies it, and MapTypeChangedEvent updates it.
	 */
	@State
	protected int mapType = GoogleMap.MAP_TYPE_NONE;

	@BindView(R.id.overlay_container)
	protected ViewGroup overlayContainer;

	@BindView(R.id.progress_bar)
	ProgressBar progressBar;

	@BindView(R.id.toolbar)
	Toolbar toolbar;

	/**
	 * Null until the kill switch is first shown, because its overlay comes from a ViewStub that is
	 * inflated on demand.
	 */
	KillSwitchViewHolder killSwitchViewHolder;

	/**
	 * The hint bubble on screen, or null. showInsightsHint and hideInsightsHint keep at most one
	 * alive at a time.
	 */
	private Popcorn insightHint;

	private SoldRefineDialogFragment refineFragment;

	@State
	SearchedPlaceInformation searchedPlaceInformation;

	/**
	 * Passed with hasExtraProperties to SoldRefineDialogFragment.newInstance when no refine
	 * fragment exists yet.
	 */
	@State
	int currentPropertyCount;

	// Animates the overlay and map when the info card opens and closes
	AnimatorSet overlayAnimationSet;

	/**
	 * The card for the selected marker, or null when no card is open; isInfoWindowShown tests
	 * exactly this.
	 */
	InsightsInfoCardView infoCardView;

	/**
	 * A card being dismissed because a new marker replaced it. The dismiss listener compares
	 * against it to skip re-centring the camera, and clears it once the card is gone.
	 */
	InsightsInfoCardView oldInfoCardView;

	/**
	 * Saved card state from the last recreation. showInfoLayout applies it to the next card it
	 * builds and then clears it, so it is used at most once.
	 */
	private Parcelable infoCardViewState;

	@State
	boolean hasExtraProperties;

	/**
	 * When true, the next setUserVisibleHint(true) clears it and runs onMyLocationClick.
	 */
	private boolean startMyLocationSearchWhenVisible;

	/**
	 * Null until onMapReady. getMapBounds and getMapCameraPosition return null before then, while
	 * offsetMapCameraPosition, moveMap and the camera methods call it directly.
	 */
	protected GoogleMap googleMap;

	// Location Updates
	boolean locationSourceActivated = false;

	/**
	 * Set by the map when its location layer activates the source and cleared on deactivate.
	 * onLocationChanged calls it only while locationSourceActivated is true, because it is null
	 * otherwise.
	 */
	LocationSource.OnLocationChangedListener locationChangedListener = null;

	/**
	 * Installed on the map in onMapReady, so the my-location dot follows locations that this
	 * fragment pushes, not the map's built-in provider.
	 */
	LocationSource locationSource = new LocationSource()
	{
		@Override
		public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener)
		{
			InsightsMapFragment.this.locationSourceActivated = true;
			InsightsMapFragment.this.locationChangedListener = onLocationChangedListener;
		}

		@Override
		public void deactivate()
		{
			InsightsMapFragment.this.locationSourceActivated = false;
			InsightsMapFragment.this.locationChangedListener = null;
		}
	};

	/**
	 * True when the activity stopped only to be recreated for a configuration change. onResume
	 * then skips the screen-view analytics and resets the flag.
	 */
	@State
	boolean configChanged;

	/**
	 * Listener given to every info card. It ties card movement to the hint bubble, the overlay
	 * animation and the camera offset kept by the presenter's camera delegate.
	 */
	private ExpandCollapseViewHelper.ViewPositionListener expandCollapsePositionListener = new ExpandCollapseViewHelper.SimpleViewPositionListener()
	{
		// Set when a card collapses while showing a multi-dwelling or empty marker, so that the
		// following dismiss does not mark the hint as ignored. That dismiss resets it.
		private boolean isMultiDwellingOrNoData = false;

		@Override
		public void viewWillCollapse(ExpandCollapseViewHelper helper)
		{
			super.viewWillCollapse(helper);
		}

		@Override
		public void viewWillDismiss(ExpandCollapseViewHelper helper)
		{
			if (!applicationConfig.getInsights().isInsightsEnabled() || isMultiDwellingOrNoData)
			{
				isMultiDwellingOrNoData = false;
			}
			else
			{
				// The card is dismissed for a single-dwelling marker with data, mark the hint as ignored
				insightsHintDisplayManager.setInsightsIgnored();
			}

			// Lowers the overlay and animates the bottom padding back to the default as the card
			// leaves.
			animateOverlayDown();

			// Re-centre the camera on the marker when the current info card is dismissed.
			// This is skipped when an old info card is being replaced by a new one.
			if (getPresenter().getCameraChangeDelegate().getMapCameraOffset() != 0 &&
					oldInfoCardView != helper)
			{
				// Moving by the negated offset undoes the shift applied when the card opened. For
				// example, an offset of 120 is reversed with -120, and the stored offset is set to
				// 0 so it cannot be undone twice.
				offsetMapCameraPosition(-getPresenter().getCameraChangeDelegate().getMapCameraOffset(), true);
				getPresenter().getCameraChangeDelegate().setMapCameraOffset(0);
			}

			// kill the hint
			hideInsightsHint();
		}

		@Override
		public void viewDismissed(ExpandCollapseViewHelper helper)
		{
			// Only the reference that matches the dismissed card is cleared, because the old card
			// and the current card are dismissed at different times.
			if (helper == oldInfoCardView)
			{
				oldInfoCardView = null;
			}
			else if (helper == infoCardView)
			{
				infoCardView = null;
				infoCardViewState = null;
			}

			// let the presenter know that the XML view is gone
			if (infoCardView == null)
			{
				getPresenter().infoWindowDismissed();
			}

			// remove view from container for good
			infoCardContainer.removeView(helper);
		}

		@Override
		public void onExpandStateChanged(ExpandCollapseViewHelper helper, ExpandCollapseViewHelper.State newState)
		{

			// The multi-dwelling or no-data flag is only ever set here, on collapse, and only the
			// next dismiss clears it.
			if (newState == ExpandCollapseViewHelper.State.COLLAPSED)
			{
				InsightsInfoCardView cardView = (InsightsInfoCardView) helper;
				if (InsightsInfoCardViewUtil.isMultiDwelling(cardView) || InsightsInfoCardViewUtil.isEmpty(cardView))
				{
					isMultiDwellingOrNoData = true;
				}
			}
		}

		@Override
		public void onViewPositionChanged(ExpandCollapseViewHelper helper, float offset, ExpandCollapseViewHelper.State state)
		{
			super.onViewPositionChanged(helper, offset, state);

			// Card animations can report after the fragment has gone, and the branches below read
			// resources and views, so they stop here when FragmentUtil.isAdded reports false.
			if (!FragmentUtil.isAdded(InsightsMapFragment.this))
			{
				return;
			}

			if (state == ExpandCollapseViewHelper.State.SCROLLING)
			{
				// The first scroll after an idle period marks the pin as clicked, which the
				// COLLAPSED branch needs before it can offer the hint.
				if (pinState.equals(PinState.IDLE))
				{
					pinState = PinState.CLICKED;
				}
			}
			else if (state == ExpandCollapseViewHelper.State.COLLAPSED)
			{
				// The hint appears only when insights is enabled, a card has scrolled since the
				// last dismiss, the display manager allows it, and the marker is a single dwelling
				// with data.
				if (applicationConfig.getInsights().isInsightsEnabled() &&
						pinState == PinState.CLICKED &&
						insightsHintDisplayManager.shouldShowHint() &&
						!InsightsInfoCardViewUtil.isMultiDwelling(infoCardView) &&
						!InsightsInfoCardViewUtil.isEmpty(infoCardView))
				{
					float density = getResources().getDisplayMetrics().density;
					// The x position is a dp integer resource scaled by density, e.g. 16 at
					// density 2.0 gives 32 px. The y position is the card's current offset.
					float hintOffset =
							getActivity().getResources().getInteger(R.integer.insights_hint_horizontal_offset) * density;

					// show the hint above the snippet
					showInsightsHint((ViewGroup) getView().findViewById(R.id.content_container), hintOffset, offset);
				}
			}
			else if (state == ExpandCollapseViewHelper.State.DISMISSED)
			{
				// Reset on dismiss, so the next card must scroll again before the hint can appear.
				pinState = PinState.IDLE;
				if (!InsightsInfoCardViewUtil.isMultiDwelling(oldInfoCardView) &&
						!InsightsInfoCardViewUtil.isEmpty(oldInfoCardView))
				{
					hideInsightsHint();
				}
			}
		}
	};

	/**
	 * Retry from the kill-switch overlay: shows its progress indicator and repeats the search for
	 * the current map bounds.
	 */
	private final View.OnClickListener killSwitchRetryOnClickListener = (View v) ->
	{
		showKillSwitchProgress();
		getPresenter().searchWithBounds();
	};

	/**
	 * IDLE until a card first scrolls, then CLICKED until a card is dismissed; the COLLAPSED
	 * branch of the listener reads it.
	 */
	private PinState pinState = PinState.IDLE;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Restores the @State fields before the view exists, so onViewCreated sees the saved
		// mapType, counts and sizes.
		Icepick.restoreInstanceState(this, savedInstanceState);
	}

	@Override
	public void onAttach(Context context)
	{
		super.onAttach(context);
		// Cleared first so that attaching again does not register the same listener twice.
		externalExpandCollapsePositionListeners.clear();
		externalExpandCollapsePositionListeners.add(expandCollapsePositionListener);
	}

	@Override
	public ResourceResolver getResourceResolver()
	{
		// Builds a new resolver on every call, bound to the activity at that moment.
		return new AndroidResourceResolver(getActivity());
	}

	@Override
	public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState)
	{
		return layoutInflater.inflate(R.layout.fragment_sold_search_map, viewGroup, false);
	}

	@Override
	@TargetApi(Build.VERSION_CODES.N)
	public void onMultiWindowModeChanged(boolean isInMultiWindowMode)
	{
		super.onMultiWindowModeChanged(isInMultiWindowMode);
		analytics.track(new Event.MultiWindowMode("sold-result"));
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser)
	{
		super.setUserVisibleHint(isVisibleToUser);

		// The pending flag is cleared before acting, so each request starts the location search
		// only once.
		if (isVisibleToUser && startMyLocationSearchWhenVisible)
		{
			startMyLocationSearchWhenVisible = false;
			onMyLocationClick();
		}
	}

	@Override
	public void onLocationPermissionGranted()
	{
		// With permission now granted, this repeats the settings check that
		// satisfyLocationSettings interrupted when it asked for permission.
		satisfyLocationSettings();
	}

	@Override
	public double getMapHeight()
	{
		return mapHeight;
	}

	@Override
	public double getMapWidth()
	{
		return mapWidth;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);

		// Use the latest map renderer
		ContextUtil.initializeGoogleMaps(requireContext(), MapsInitializer.Renderer.LATEST);

		// Binding must happen before any @BindView or @BindDimen field is read below.
		ButterKnife.bind(this, view);

		toolbar.setTitle(R.string.label_insights);
		((HomeScreen) getActivity()).addDrawerToggle(toolbar, R.string.label_property, R.string.label_insights);

		// The map's own state lives in a nested Bundle under KEY_MAP_STATE, and is null on a fresh
		// start.
		Bundle mapViewSavedInstanceState = savedInstanceState != null ?
				savedInstanceState.getBundle(KEY_MAP_STATE) : null;

		// MAP_TYPE_NONE means no type was restored, so a fresh screen starts on the normal map.
		if (mapType == GoogleMap.MAP_TYPE_NONE)
		{
			mapType = GoogleMap.MAP_TYPE_NORMAL;
		}

		// set up adapter
		mapsAdapter = new InsightsMapAdapter(getActivity(), new GoogleMapAnnotationFactory(), markers,
				insightsMarkerBitmapManager, true);

		if (appConfig.isTestBuild())
		{
			mapsAdapter.enableDebugLogging();
		}

		// Marker taps come back to onMapAnnotationClick.
		mapsAdapter.setOnAnnotationClickListener(this);

		// set up map
		mapView.onCreate(mapViewSavedInstanceState);

		// Legend taps go straight to the presenter with the clicked id.
		mapLegend.setOnLegendClickListener(id ->
		{
			insightsMapPresenter.onMapLegendClicked(id);
		});

		setupMapView(savedInstanceState);

		// Re-create or show the refine dialog fragment
		boolean showRefine = savedInstanceState != null
				&& savedInstanceState.getBoolean(KEY_REFINE_DIALOG_VISIBLE);

		// Always adds the refine fragment, hidden unless the saved flag says it was showing.
		createRefineFragment(showRefine);

		// Kept until showInfoLayout builds the next card.
		infoCardViewState = savedInstanceState != null ?
				savedInstanceState.getParcelable(KEY_INFO_CARD_VIEW) : null;

		// Only on recreation, this re-applies the saved kill-switch visibility.
		if (savedInstanceState != null)
		{
			if (savedInstanceState.getBoolean(KEY_KILL_SWITCH))
			{
				showKillSwitch();
			}
			else
			{
				hideKillSwitch();
			}
		}

		// One-shot layout listener. On the first layout pass it records the map size and installs
		// the dim-overlay transition, then unregisters itself.
		ViewTreeObserver.OnGlobalLayoutListener viewTreeObserver = new ViewTreeObserver.OnGlobalLayoutListener()
		{
			@Override
			public void onGlobalLayout()
			{
				// The view may already be gone if the fragment was torn down before the first
				// layout pass.
				if (getView() == null)
				{
					return;
				}

				getView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
				contentContainer.setLayoutTransition(ViewAnimationUtil.createDimTransition(dimOverlayView));

				InsightsMapFragment.this.mapWidth = mapView.getWidth();
				InsightsMapFragment.this.mapHeight = mapView.getHeight();

				// remove the view from the weak map, because it's no longer needed
				globalLayoutListeners.remove(getView());
			}
		};

		// Tracked so that onDestroyView can unregister it if no layout pass ever happens.
		globalLayoutListeners.put(getView(), viewTreeObserver);

		getView().getViewTreeObserver().addOnGlobalLayoutListener(viewTreeObserver);

		// Runs on every view creation; showInsightsDialog decides from config and preferences
		// whether anything is shown.
		showInsightsDialog();

	}

	private void showInsightsDialog()
	{
		// Shown only when the dialog is enabled in config, the user has not dismissed it before,
		// and decommissioning is off.
		if (applicationConfig.getInsights().getInsightsDialogEnabled() && !appPreferences
				.isInsightsDialogDismissed() && !applicationConfig.getInsights().getInsightsDecommissioningEnabled())
		{
			final Dialog dialog = new Dialog(getContext());
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			// Not cancelable, so the button is the only way out, and that button also records the
			// dismissal.
			dialog.setCancelable(false);
			dialog.setContentView(R.layout.insights_dialog);
			dialog.getWindow().setGravity(Gravity.CENTER);

			CardView insightsButtonContainer = dialog.findViewById(R.id.insights_button_container);
			TextView insightsTitle = dialog.findViewById(R.id.insights_title);
			TextView insightsDescription = dialog.findViewById(R.id.insights_description);
			TextView insightsButton = dialog.findViewById(R.id.insights_button);

			insightsTitle.setText(applicationConfig.getInsights().getInsightsDialogTitle());
			insightsButton.setText(applicationConfig.getInsights().getInsightsDialogButton());

			// A minimum width of Integer.MAX_VALUE makes the button and its container as wide as
			// the dialog layout allows.
			insightsButton.setMinimumWidth(Integer.MAX_VALUE);
			insightsButtonContainer.setMinimumWidth(Integer.MAX_VALUE);

			insightsButtonContainer.setOnClickListener(v ->
			{
				dialog.dismiss();
				// Persisting the dismissal stops showInsightsDialog from showing the dialog again.
				appPreferences.setInsightsDialogDismissed();
				analytics.track(Event.InsightsDialogDismissed.INSTANCE);
			});

			SpannableStringBuilder insightsDialogDescription = new SpannableStringBuilder();
			insightsDialogDescription.append(applicationConfig.getInsights().getInsightsDialogDescription());
			insightsDialogDescription.append(" ");

			// set clickable and styled span text for the website link
			String insightsDescriptionUrlText = applicationConfig.getInsights().getInsightsDialogDescriptionUrlText();
			SpannableString comLink = new SpannableString(insightsDescriptionUrlText);
			// The span covers the whole link text, from 0 to its length, and the text is appended
			// after the description and a space.
			comLink.setSpan(new ClickableSpan()
			{
				@Override
				public void onClick(View widget)
				{
					// An empty configured URL makes the link do nothing when tapped.
					if (!applicationConfig.getInsights().getInsightsUrl().isEmpty())
					{
						analytics.track(Event.OpenHomes.INSTANCE);
						BrowserUtil.openUrlWithCustomTab(requireActivity(),
								applicationConfig.getInsights().getInsightsUrl(), true);
					}
				}

				@Override
				public void updateDrawState(TextPaint ds)
				{
					super.updateDrawState(ds);
					// updateDrawState can run while the fragment has no context, and then the
					// default link colour stays.
					if (getContext() != null)
					{
						ds.setColor(ContextCompat.getColor(getContext(), R.color.insights_website_link));
					}
				}
			}, 0, insightsDescriptionUrlText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

			insightsDialogDescription.append(comLink);

			insightsDescription.setText(insightsDialogDescription);
			// Without LinkMovementMethod the ClickableSpan would not receive taps.
			insightsDescription.setMovementMethod(LinkMovementMethod.getInstance());

			dialog.show();
		}
	}

	private void setupMapView(final Bundle savedInstanceState)
	{
		// Everything that needs the map object is set up inside this callback, because the map
		// arrives asynchronously.
		mapView.getMapAsync(new OnMapReadyCallback()
		{
			@Override
			public void onMapReady(GoogleMap googleMap)
			{
				// The view may have been destroyed before the map became ready.
				if (getView() == null)
				{
					return;
				}

				// custom map style
				googleMap.setMapStyle(
						MapStyleOptions.loadRawResourceStyle(getActivity(), R.raw.mapstyle));

				// disable traditional google map components
				googleMap.getUiSettings().setMyLocationButtonEnabled(false);
				googleMap.getUiSettings().setZoomControlsEnabled(false);

				// From here on, the googleMap null checks in other methods pass.
				InsightsMapFragment.this.googleMap = googleMap;

				// attach adapter to googleMap reference
				mapsAdapter.attach(mapView, googleMap);

				// The my-location layer needs the permission. Without it the layer stays off until
				// enableGoogleMapsLocationIndicator runs after a grant.
				if (hasLocationPermission())
				{
					googleMap.setMyLocationEnabled(true);
				}

				// set camera change delegate
				mapContainer.setOnMapTouchEventListener(getPresenter().getCameraChangeDelegate());
				googleMap.setOnCameraIdleListener(getPresenter().getCameraChangeDelegate());
				googleMap.setOnCameraMoveStartedListener(getPresenter().getCameraChangeDelegate());
				googleMap.setOnMapClickListener(getPresenter().getMapClickListenerDelegate());
				googleMap.setOnMapLoadedCallback(getPresenter().getMapLoadStatusListenerDelegate());
				googleMap.setLocationSource(locationSource);

				googleMap.setMapType(mapType);

				// Ensure that the map has correct padding values, prior to setting the
				// camera's bounds
				updateGoogleMapPadding();

				// Keep the map content below the address bar
				setGoogleMapTopPadding(getGoogleMapTopPadding() + locationAddressbar.getMeasuredHeight());

				// Run any commands on the map that need to be run onMapLoaded()
				runWhenMapIsLoaded(() ->
				{
					// The map can finish sizing after the fragment has been removed.
					if (!FragmentUtil.isAdded(InsightsMapFragment.this))
					{
						return;
					}

					// Push the last known user location to the map once it has a size
					Application application = (Application) getActivity().getApplicationContext();

					Location userLocation = null;

					// Only BasePropertyApplication provides a last known location; for any other
					// Application type, null is passed to the presenter.
					if (application instanceof BasePropertyApplication)
					{
						userLocation = ((BasePropertyApplication) application).getUserLocation();
						if (userLocation != null)
						{
							onLocationChanged(userLocation);
						}
					}

					// Now dispatch mapInitialised() to the presenter for proper handling.
					getPresenter().onMapInitialised(userLocation, savedInstanceState);
				});
			}
		});
	}

	@Nullable
	@Override
	public CameraPosition getMapCameraPosition()
	{
		// Null before the map is ready.
		return googleMap == null ? null : googleMap.getCameraPosition();
	}

	/**
	 * Passes a new user location to the map's location source while it is active
	 *
	 * @param newLocation New Location
	 */
	public void onLocationChanged(Location newLocation)
	{
		if (newLocation != null)
		{
			Timber.d("onLocationChanged: %s", newLocation.toString());

			// remove accuracy
			newLocation.setAccuracy(0.0f);

			// The listener is non-null only while the map has activated the source, so this flag
			// stops a call on null.
			if (locationSourceActivated)
			{
				// update Googlemap "my location" circle if visible
				locationChangedListener.onLocationChanged(newLocation);
			}
		}
	}

	/*
	  -------------------------------------------------------------------------------------------
	  [BEGIN] MAPVIEW Lifecycle Methods
	  -------------------------------------------------------------------------------------------
	 */

	@Override
	public void onStop()
	{
		// If the Activity is stopped because of a configuration change, the configChanged state will still be true here
		// If it's re-displayed, onResume() will be called and we can reset the state
		if (getActivity() != null)
		{
			configChanged = getActivity().isChangingConfigurations();
		}

		super.onStop();
		// Paired with register in onStart. On the next register, the sticky subscriptions receive
		// the latest sticky event of each type posted in the meantime.
		EventBus.getDefault().unregister(this);
		mapView.onStop();
	}

	@Override
	public void onStart()
	{
		super.onStart();
		EventBus.getDefault().register(this);
		// Each MapView lifecycle call is forwarded so the map's view follows the fragment's
		// lifecycle.
		mapView.onStart();
	}

	@Override
	public void onResume()
	{
		super.onResume();

		mapView.onResume();

		// A resume that follows a configuration change is not counted as a new screen view; the
		// flag is then cleared for the next real resume.
		if (!configChanged)
		{
			analytics.track(new Screen.ScreenView.InsightsMap(null, getSearchData().hashCode()));
		}

		configChanged = false;
	}

	@Override
	public void onDestroy()
	{
		mapView.onDestroy();
		super.onDestroy();
	}

	@Override
	public void onLowMemory()
	{
		super.onLowMemory();

		mapView.onLowMemory();
		mapsAdapter.onLowMemory();
	}

	@Override
	public void onPause()
	{
		mapView.onPause();
		super.onPause();
	}

	/*
	  -------------------------------------------------------------------------------------------
	  [END] MAPVIEW Lifecycle Methods
	  -------------------------------------------------------------------------------------------
	 */

	@Override
	public void onDetach()
	{
		super.onDetach();

		// cleanup
		expandCollapsePositionListener = null;
		externalExpandCollapsePositionListeners.clear();
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();

		// remove any layout listeners that are still registered
		if (!globalLayoutListeners.isEmpty())
		{
			for (Map.Entry<View, ViewTreeObserver.OnGlobalLayoutListener> entry : globalLayoutListeners.entrySet())
			{
				if (entry.getKey() != null)
				{
					entry.getKey().getViewTreeObserver().removeOnGlobalLayoutListener(entry.getValue());
				}
			}
		}

		if (googleMap != null)
		{
			// Clearing these stops the map from calling the presenter's delegates after the view
			// is gone.
			googleMap.setOnCameraIdleListener(null);
			googleMap.setOnCameraMoveStartedListener(null);
			googleMap.setOnMapClickListener(null);
			googleMap.setOnMapLoadedCallback(null);
		}
	}

	@Override
	public boolean onBackPressed()
	{
		// Back first closes an open refine panel, then collapses a full-height expanded card, and
		// only after that falls to the default handling.
		if (!refineFragment.isHidden())
		{
			refineFragment.onBackPressed();
			return true;
		}

		if (infoCardView != null &&
				infoCardView.getCurrentState() == ExpandCollapseViewHelper.State.EXPANDED &&
				infoCardView.isFullHeightView())
		{
			infoCardView.collapse();
			return true;
		}

		return super.onBackPressed();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);

		// Any visible hint is removed whenever the configuration changes to landscape.
		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
		{
			hideInsightsHint();
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);

		// maps
		Bundle mapViewSaveState = new Bundle();
		mapView.onSaveInstanceState(mapViewSaveState);
		outState.putBundle(KEY_MAP_STATE, mapViewSaveState);

		// current info
		if (infoCardView != null)
		{
			outState.putParcelable(KEY_INFO_CARD_VIEW, infoCardView.onSaveInstanceState());
		}

		// add fragment visible states
		outState.putBoolean(KEY_REFINE_DIALOG_VISIBLE, !refineFragment.isHidden());

		// kill switch visible
		outState.putBoolean(KEY_KILL_SWITCH, isKillSwitchVisible());

		// Writes the @State fields, which Icepick restores in onCreate.
		Icepick.saveInstanceState(this, outState);
	}

	/*
	---------------------------------------------------------------------------------------------
	[BEGIN] MAP UI Related Handling
	---------------------------------------------------------------------------------------------
	 */
	@OnClick(R.id.map_layers_imageview)
	void onMapLayersClick()
	{
		// Open the map layer options once the map is ready
		if (googleMap != null)
		{
			// Ignored until onMapReady, because showMapLayersOptions reads the current type from
			// the map.
			getPresenter().onMapLayersClicked();
		}
	}

	/**
	 * Shows the map layer options dialog.
	 */
	@Override
	public void showMapLayersOptions()
	{
		// show the map layer picker
		MapLayerDialog.newInstance(googleMap.getMapType(), new SearchTypeResidentialSale()).show(getFragmentManager(),
				"map_type_dialog");

	}

	/*
	---------------------------------------------------------------------------------------------
	[END] MAP UI Related Handling
	---------------------------------------------------------------------------------------------
	 */

	@Override
	public InsightsMapPresenter getPresenter()
	{
		return insightsMapPresenter;
	}

	@Override
	public InsightsMapComponent createComponent()
	{
		return BasePropertyApplication.getInstance().createSubComponent(InsightsMapComponent.class);
	}

	@Override
	public void inject(InsightsMapComponent component)
	{
		// A null component is ignored, which leaves the @Inject fields unset.
		if (component != null)
		{
			component.inject(this);
		}
	}

	@OnClick(R.id.my_location_imageview)
	void onMyLocationClick()
	{
		// The googlemaps button to go to user's current location
		enableGoogleMapsLocationIndicator();
		getPresenter().onMyLocationClicked();
	}

	/**
	 * Enables Google Maps location indicator
	 */
	@SuppressLint("MissingPermission")
	void enableGoogleMapsLocationIndicator()
	{
		if (googleMap != null)
		{
			if (hasLocationPermission())
			{
				googleMap.setMyLocationEnabled(true);
			}
		}
	}

	@Override
	public void satisfyLocationSettings()
	{
		// Without permission, this asks for it and stops. A grant reported to
		// onRequestPermissionsResult with request code 12 calls onLocationPermissionGranted, which
		// re-enters this method.
		if (!PermissionUtil.hasLocationPermissions(getActivity()))
		{
			requestLocationPermission();
			return;
		}

		final LocationSettingsRequest.Builder builder =
				new LocationSettingsRequest.Builder().addLocationRequest(LocationUtil.getLocationRequest());

		final SettingsClient client = LocationServices.getSettingsClient(getActivity());

		// Checks whether the device's location settings meet LocationUtil's location request; the
		// outcome arrives in one of the two listeners below.
		Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());

		task.addOnSuccessListener((LocationSettingsResponse result) ->
		{
			enableGoogleMapsLocationIndicator();
			getPresenter().onLocationSettingsSatisfied();
		});

		task.addOnFailureListener(ex ->
		{
			// RESOLUTION_REQUIRED launches the system dialog to change settings, whose answer
			// comes back to onActivityResult with request code 400. SETTINGS_CHANGE_UNAVAILABLE
			// goes straight to the snackbar, and other status codes do nothing.
			switch (((ApiException) ex).getStatusCode())
			{
				case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
					try
					{
						ResolvableApiException resolvable = (ResolvableApiException) ex;
						startIntentSenderForResult(resolvable.getResolution().getIntentSender(), 400,
								null, 0, 0, 0, null);
					}
					catch (IntentSender.SendIntentException sendEx)
					{
						// ignored
					}
					break;
				case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
					onSatisfyLocationSettingsFailed();
					break;
			}
		});
	}

	void onSatisfyLocationSettingsFailed()
	{
		// The task listeners can fire after the view or the activity is gone.
		if (getView() == null || getActivity() == null)
		{
			return;
		}

		Snackbar
				.make(getView(), R.string.change_location_settings, Snackbar.LENGTH_LONG)
				.setAction(R.string.settings, (View v) ->
				{
					Activity activity = getActivity();
					if (activity != null)
					{
						activity.startActivity(IntentUtil.createLocationSettingsIntent(appConfig.packageName()));
					}
				})
				.show();
	}

	private boolean hasLocationPermission()
	{
		return PermissionUtil.hasLocationPermissions(getActivity());
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);

		switch (requestCode)
		{
			// 400 is the request code used to launch the settings resolution in
			// satisfyLocationSettings. Result codes other than OK and CANCELED are ignored.
			case 400:
				switch (resultCode)
				{
					// User tapped "Turn on" in the location settings dialogue
					case Activity.RESULT_OK:
						getPresenter().onLocationSettingsSatisfied();
						break;

					// User tapped "No Thanks" on the location settings dialogue
					case Activity.RESULT_CANCELED:
						onSatisfyLocationSettingsFailed();
						break;

					default:
						break;
				}
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
			@NonNull int[] grantResults)
	{
		switch (requestCode)
		{
			case 12:
			{
				// An empty result array counts as denied, the same as an explicit denial.
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
				{
					onLocationPermissionGranted();
				}
				else
				{
					// On denial, offers a shortcut to the app's page in system settings.
					Snackbar
							.make(getView(), R.string.enable_location_permission, Snackbar.LENGTH_LONG)
							.setAction(R.string.settings, (View v) -> BasePropertyApplication.getInstance()
									.startActivity(IntentUtil.createAppSettingsIntent(
											appConfig.packageName())))
							.show();
				}

				break;
			}
		}
	}

	@Override
	public Observable<Location> getLocationObservable()
	{
		// Wraps LocationUtil's stream with debug logging on subscribe and on each location found.
		return LocationUtil
				.getLocationObservable(getActivity())
				.doOnSubscribe((Disposable disposable) -> Timber.d("Fetching location"))
				.doOnNext((Location location) -> Timber.d("User location found"));
	}

	public void requestLocationPermission()
	{
		PermissionUtil.requestLocation(this);
	}

	@Override
	public void setSalesDataCriteria(PropertyInsightsDataCriteria criteria)
	{
		// The refine fragment is created in onViewCreated, so criteria that arrive before then are
		// dropped.
		if (refineFragment != null)
		{
			refineFragment.setSalesDataCriteria(criteria);
		}
	}

	@Override
	public void hideInfoWindow()
	{
		// no fragment, no action
		if (!FragmentUtil.isAdded(this))
		{
			return;
		}

		// needs to run on the UI thread, so...
		getActivity().runOnUiThread(() ->
		{
			// no info window, no action
			if (isInfoWindowShown())
			{
				infoCardView.dismiss();
			}
		});
	}

	public void collapseInfoWindow()
	{
		// no info window, no action
		if (!isInfoWindowShown())
		{
			return;
		}

		infoCardView.collapse();
	}

	boolean isInfoWindowShown()
	{
		return infoCardView != null;
	}

	@Override
	public void showInfoWindow(InsightsMarker marker, boolean isRefresh)
	{
		showInfoLayout(marker, isRefresh);
	}

	/**
	 * Runs a runnable when the map loaded correctly
	 *
	 * @param runnable Runnable to run
	 */
	private void runWhenMapIsLoaded(final Runnable runnable)
	{
		// Runs immediately when the map already has a size; otherwise it waits for layout passes
		// until the map does.
		if (canRunMapRunnable(runnable))
		{
			return;
		}

		// check that there is a valid ViewTree
		if (mapView.getViewTreeObserver().isAlive())
		{
			ViewTreeObserver.OnGlobalLayoutListener viewTreeObserver = new ViewTreeObserver.OnGlobalLayoutListener()
			{
				@SuppressLint("NewApi")
				@Override
				public void onGlobalLayout()
				{
					// Stays registered across layout passes until one gives the map a non-zero
					// size, then runs the runnable once and removes itself.
					if (canRunMapRunnable(runnable))
					{
						// remove from the weak map
						globalLayoutListeners.remove(mapView);

						// stop listening now that the runnable has run
						mapView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
					}
				}
			};

			// add to the weak map first
			globalLayoutListeners.put(mapView, viewTreeObserver);

			// add to the viewTree
			mapView.getViewTreeObserver().addOnGlobalLayoutListener(viewTreeObserver);
		}
	}

	private boolean canRunMapRunnable(Runnable runnable)
	{
		// Both dimensions must be positive. animateCamera and moveCamera catch
		// IllegalStateException from a map without a size and retry through runWhenMapIsLoaded.
		if (mapView.getHeight() > 0 && mapView.getWidth() > 0)
		{
			runnable.run();
			return true;
		}

		return false;
	}

	/**
	 * Creates a value animator to animate the Map bottom padding
	 *
	 * @param fromValue Starting padding
	 * @param toValue Ending padding
	 * @return ValueAnimator
	 */
	ValueAnimator createMapPaddingAnimation(int fromValue, int toValue)
	{
		// Every frame re-applies the padding, so the map's usable area follows the card as it
		// moves.
		ValueAnimator valueAnimator = ValueAnimator.ofInt(fromValue, toValue);
		valueAnimator.addUpdateListener((animation) ->
		{
			setGoogleMapBottomPadding((int) animation.getAnimatedValue());
		});

		return valueAnimator;
	}

	public void setGoogleMapBottomPadding(int googleMapBottomPadding)
	{
		this.googleMapBottomPadding = googleMapBottomPadding;
		updateGoogleMapPadding();
	}

	public void setGoogleMapTopPadding(int googleMapTopPadding)
	{
		this.googleMapTopPadding = googleMapTopPadding;
		updateGoogleMapPadding();
	}

	public int getGoogleMapBottomPadding()
	{
		return googleMapBottomPadding;
	}

	public int getGoogleMapTopPadding()
	{
		return googleMapTopPadding;
	}

	public int getGoogleMapDefaultPadding()
	{
		return googleMapDefaultPadding;
	}

	void updateGoogleMapPadding()
	{
		if (googleMap != null)
		{
			// Left and right always use the default padding; only top and bottom change.
			googleMap.setPadding(googleMapDefaultPadding,
					googleMapTopPadding,
					googleMapDefaultPadding,
					googleMapBottomPadding);
		}
	}

	protected LatLng getOffsetLatLng(LatLng latLng, int pixelOffset)
	{
		// Shifts a position vertically by a pixel amount in screen space. With positive y pointing
		// down, an offset of 100 returns the LatLng drawn 100 px below the given one.
		Point topPoint = googleMap.getProjection().toScreenLocation(latLng);
		topPoint.offset(0, pixelOffset);
		return googleMap.getProjection().fromScreenLocation(topPoint);
	}

	protected void showInsightsHint(ViewGroup parent, float xPosition, float yPosition)
	{
		// Before Lollipop, the hint is not shown while the refine panel is open.
		if (!VersionUtil.isLollipop())
		{
			if (refineFragment != null && !refineFragment.isHidden())
			{
				return;
			}
		}

		// if the hint is already showing
		if (insightHint != null)
		{
			// if it's in the same place
			if (insightHint.getXPosition() == xPosition && insightHint.getYPosition() == yPosition)
			{
				// do nothing
				return;
			}
			else
			{
				// otherwise remove it
				insightHint.hide(false);
				insightHint = null;
			}
		}

		// create the popcorn
		insightHint = Popcorn.make(parent, R.string.insights_prompt_title, R.string.insights_prompt_message)
				.setPosition(xPosition, yPosition);

		// onClick remove the Prompt and mark the insights prompt as ignored.
		insightHint.setCloseClickListener((View v) ->
		{
			// Guards against a second tap after the hint was already cleared.
			if (insightHint != null)
			{
				insightHint.hide(true);
				insightHint = null;
				insightsHintDisplayManager.setInsightsIgnored();
			}
		});

		// show the popcorn
		insightHint.show(true);
	}

	protected void hideInsightsHint()
	{
		if (insightHint != null)
		{
			insightHint.hide(false);
			insightHint = null;
		}
	}

	void animateOverlayDown()
	{
		if (overlayAnimationSet != null)
		{
			// Cancelling a running set first keeps two sets from animating the overlay and the
			// padding at the same time.
			overlayAnimationSet.cancel();
		}

		// build the animation that goes with closing the infoWindow
		overlayAnimationSet = new AnimatorSet();

		overlayAnimationSet.setInterpolator(new DecelerateInterpolator());
		overlayAnimationSet.setDuration(350);

		// All three run together over 350 ms: the overlay slides down, becomes visible again, and
		// the bottom padding goes from its current value back to the default.
		List<Animator> animatorList = Arrays.asList(
				ViewAnimationUtil.createOverlayDownAnimation(overlayContainer),
				ViewAnimationUtil.createOverlayVisibleAnimation(overlayContainer),
				createMapPaddingAnimation(getGoogleMapBottomPadding(), getGoogleMapDefaultPadding()));

		overlayAnimationSet.playTogether(animatorList);
		overlayAnimationSet.start();
	}

	void animateOverlayUp(boolean animate, int pixelHeight)
	{
		Timber.d("animate overlay up");

		if (overlayAnimationSet != null)
		{
			overlayAnimationSet.cancel();
		}

		overlayAnimationSet = new AnimatorSet();
		// A zero duration jumps straight to the end values. showInfoLayout passes isRefresh here
		// as animate.
		overlayAnimationSet.setDuration(animate ? 350 : 0);
		overlayAnimationSet.setInterpolator(new DecelerateInterpolator());

		ArrayList<Animator> animators = new ArrayList<>();

		// if it's a smaller screen we will hide the overlay as well
		if (MetricUtil.getWindowHeightDp(getActivity()) < getResources()
				.getDimension(R.dimen.insights_overlay_animation_alpha_threshold))
		{
			animators.add(ViewAnimationUtil.createOverlayGoneAnimation(overlayContainer));
		}

		animators.add(ViewAnimationUtil.createOverlayUpAnimation(overlayContainer, pixelHeight));
		// For example, a default padding of 16 and a 300 px card animate the bottom padding to
		// 316.
		animators.add(createMapPaddingAnimation(getGoogleMapBottomPadding(), getGoogleMapDefaultPadding() + pixelHeight));

		overlayAnimationSet.playTogether(animators);
		overlayAnimationSet.start();
	}

	private void showInfoLayout(final InsightsMarker insightsMarker, boolean isRefresh)
	{
		if (!FragmentUtil.isAdded(this))
		{
			return;
		}

		// check if infolayout is for a new marker
		if (isInfoWindowShown() && infoCardView.getMarker() != null &&
				infoCardView.getMarker().getLatLng().equals(insightsMarker.getLatLng()) &&
				infoCardView.getMarker().getData() == insightsMarker.getData())
		{
			// same marker, ignore
			return;
		}

		// When a no-data marker replaces another no-data marker, the open card is kept and only
		// its marker is swapped.
		if (isInfoWindowShown() &&
				(insightsMarker.getType() == InsightsMarker.MarkerType.NoData) &&
				(infoCardView.getMarker().getType() == InsightsMarker.MarkerType.NoData))
		{
			infoCardView.updateMarker(insightsMarker);
			return;
		}

		// The open card is moved to oldInfoCardView and dismissed, so its dismiss callbacks can
		// tell it apart from the new card.
		if (isInfoWindowShown())
		{
			// make a reference to the old infoCardView
			oldInfoCardView = infoCardView;

			// then set our reference to null ready for a new one
			infoCardView = null;
			infoCardViewState = null;
		}

		if (oldInfoCardView != null)
		{
			oldInfoCardView.dismiss();
		}

		// setup the snippet view
		infoCardView = new InsightsInfoCardView(getActivity(), appConfig, insightsMarker, !isRefresh,
				applicationConfig.getInsights().isInsightsEnabled(), (int pixelHeight) ->
		{
			// The height callback can arrive after the view has been destroyed.
			if (getView() == null)
			{
				return;
			}

			// Convert marker LatLng to point on screen
			LatLng position = insightsMarker.getLatLng().asGMSLatLng();

			// No need to move if position is not in bounds
			if (getMapBounds() != null && getMapBounds().contains(position))
			{
				// The offset used below is the view height minus twice the top padding minus the
				// card height, e.g. 1800 - 2*100 - 400 = 1200.
				Point markerPoint =
						googleMap.getProjection().toScreenLocation(position);
				// Work out offset of marker from centre of view
				int offset = getView().getMeasuredHeight() - 2 * getGoogleMapTopPadding() - pixelHeight;

				// Check if this update is being called before an offset has been set
				if (getPresenter().getCameraChangeDelegate().getMapCameraOffset() == 0)
				{
					// On the first height report there is no stored offset yet, so it is computed
					// from the marker's own screen y.
					getPresenter().getCameraChangeDelegate().setMapCameraOffset(markerPoint.y, offset, isRefresh);
				}
				else
				{
					// Convert offset back to a LatLng and then to a Point again.
					// This step is needed, because as the top of the snippet view grows, the point on the screen
					// converted back into a Latlng actually *drifts* away from the marker's position. Think of the
					// circle with the marker's point at the centre.  The ultimate result of the loop is that
					// the map centres on the wrong position
					LatLng offsetPosition = getOffsetLatLng(position, getPresenter().getCameraChangeDelegate().getMapCameraOffset());
					Point offsetMarkerPoint = googleMap.getProjection().toScreenLocation(offsetPosition);
					getPresenter().getCameraChangeDelegate().setMapCameraOffset(offsetMarkerPoint.y, offset, isRefresh);
				}
			}

			// Runs even when the marker is off screen, so the overlay and the padding always
			// follow the card height.
			animateOverlayUp(isRefresh, pixelHeight);
		});

		// don't scroll down, we want to dismiss the view
		infoCardView.setScrollWhenCollapsedDismissesView(true);

		infoCardView.setExpandCollapseListeners(getExpandCollapsePositionListeners());

		// set a click listen to the InfoCard View to open a Sold Property Card
		infoCardView.setInfoCardClickListener((view, position) ->
		{
			// Taps do nothing when insights is disabled or the marker has no data; position
			// indexes the marker's data list.
			if (applicationConfig.getInsights().isInsightsEnabled())
			{
				List<InsightsData> data = insightsMarker.getData();

				if (!data.isEmpty())
				{
					InsightsData insightsData = data.get(position);

					if (insightsData != null)
					{
						String propertyDataGuid = insightsData.getPropertyDataGuid();

						// in test builds, flag entries without a valid propertyDataGuid
						if (appConfig.isTestBuild() && (propertyDataGuid == null || propertyDataGuid
								.equals(EMPTY_PROPERTY_DATA_GUID)))
						{
							toaster.makeText(getActivity(), "No guid", Toast.LENGTH_SHORT).show();
						}
						else
						{
							navigator.toInsightsDetailsWithAvm(getActivity(), propertyDataGuid, "insights-map");
							analytics.track(new Event.InsightsDetails.Viewed("sold"));
						}
					}
					else
					{
						Timber.d("Sold Card was Clicked but there was no Property Data Found");
					}

					// Any tap on a marker with data hides the hint and records that insights was
					// viewed, even when navigation is skipped.
					hideInsightsHint();
					insightsHintDisplayManager.setInsightsViewed();
				}
			}
		});

		// Add the snippet view to the info layout
		infoCardContainer.addView(infoCardView, 0);

		insightsMarker.getData();

		// Applied after the card is in the container and then cleared, so only the first card
		// after recreation gets it.
		if (infoCardViewState != null)
		{
			infoCardView.onRestoreInstanceState(infoCardViewState);
			infoCardViewState = null;
		}
	}

	@Override
	public LatLngBounds getMapBounds()
	{
		if (googleMap == null)
		{
			return null;
		}

		LatLngBounds latLngBounds = googleMap.getProjection().getVisibleRegion().latLngBounds;

		// Extend the visible bounds by the map padding on each side
		// Get the nearLeft and farRight
		LatLng northWest = googleMap.getProjection().getVisibleRegion().nearLeft;
		LatLng southEast = googleMap.getProjection().getVisibleRegion().farRight;

		// Convert the near left corner to a screen point and push it out by the side and bottom padding
		Point northWestPoint = googleMap.getProjection().toScreenLocation(northWest);
		northWestPoint = new Point(northWestPoint.x - googleMapDefaultPadding,
				northWestPoint.y + googleMapBottomPadding);
		// Then convert back to a LatLng so we can add it to LatLngBounds
		LatLng paddedNorthWest = googleMap.getProjection().fromScreenLocation(northWestPoint);
		// including() only grows the bounds, so a padded corner that already lies inside them
		// leaves the bounds unchanged.
		latLngBounds = latLngBounds.including(paddedNorthWest);

		// Repeat for the far right corner with the side and top padding
		Point southEastPoint = googleMap.getProjection().toScreenLocation(southEast);
		southEastPoint = new Point(southEastPoint.x + googleMapDefaultPadding,
				southEastPoint.y - googleMapTopPadding);
		LatLng paddedSouthEast = googleMap.getProjection().fromScreenLocation(southEastPoint);
		latLngBounds = latLngBounds.including(paddedSouthEast);

		return latLngBounds;
	}

	@Override
	public void onServiceUnavailableError()
	{
		// Clears both progress indicators and shows the kill-switch overlay.
		hideSearchProgress();
		hideKillSwitchProgress();
		showKillSwitch();
	}

	@Override
	public void onSearchError()
	{
		hideSearchProgress();
		hideKillSwitchProgress();

		// no fragment, no action
		if (!FragmentUtil.isAdded(this))
		{
			return;
		}

		// The toast depends on connectivity: a generic API error when connected, a no-connection
		// message otherwise.
		if (NetworkUtil.isConnected(getActivity()))
		{
			toaster.makeText(getActivity(), R.string.error_generic_api, Toast.LENGTH_SHORT).show();
		}
		else
		{
			toaster.makeText(getActivity(), R.string.error_no_connection, Toast.LENGTH_SHORT).show();
		}
	}

	public List<ExpandCollapseViewHelper.ViewPositionListener> getExpandCollapsePositionListeners()
	{
		// Callers get a read-only view backed by the live list, so later clears and additions show
		// through it.
		return Collections.unmodifiableList(externalExpandCollapsePositionListeners);
	}

	private void initialiseKillSwitch()
	{
		ViewStub stub = getView().findViewById(R.id.kill_switch_overlay_stub);
		// Inflating a ViewStub replaces it in the hierarchy, so this can run only once per view;
		// later calls reuse the holder.
		killSwitchViewHolder = new KillSwitchViewHolder(stub.inflate(), killSwitchRetryOnClickListener);
	}

	@Override
	public boolean isKillSwitchVisible()
	{
		return killSwitchViewHolder != null && killSwitchViewHolder.isVisible();
	}

	public void hideKillSwitch()
	{
		// Each kill-switch method does nothing unless the fragment is added and resumed.
		if (!FragmentUtil.isAdded(this) || !isResumed())
		{
			return;
		}

		if (killSwitchViewHolder != null)
		{
			hideKillSwitchProgress();
			killSwitchViewHolder.hide();
		}
	}

	public void showKillSwitch()
	{
		if (!FragmentUtil.isAdded(this) || !isResumed())
		{
			return;
		}

		// The first call inflates the overlay, and only later calls go through show().
		if (killSwitchViewHolder == null)
		{
			initialiseKillSwitch();
		}
		else
		{
			killSwitchViewHolder.show();
		}
	}

	@Override
	public void showKillSwitchProgress()
	{
		if (!FragmentUtil.isAdded(this) || !isResumed())
		{
			return;
		}

		if (killSwitchViewHolder != null)
		{
			killSwitchViewHolder.showProgress();
		}
	}

	public void hideKillSwitchProgress()
	{
		if (!FragmentUtil.isAdded(this) || !isResumed())
		{
			return;
		}

		if (killSwitchViewHolder != null)
		{
			killSwitchViewHolder.hideProgress();
		}
	}

	@Override
	public void updateMap(DiffUtil.DiffResult diffResult, List<InsightsMarker> newMarkers)
	{
		if (!FragmentUtil.isAdded(this))
		{
			return;
		}

		// The adapter's list is refilled in place before the diff is dispatched, so the diff's
		// positions refer to the new contents.
		markers.clear();
		markers.addAll(newMarkers);
		diffResult.dispatchUpdatesTo(mapsAdapter);
	}

	@Override
	public void updateMap(List<InsightsMarker> newMarkers)
	{
		if (!FragmentUtil.isAdded(this))
		{
			return;
		}

		markers.clear();
		markers.addAll(newMarkers);
		// Without a diff, the whole adapter is refreshed at once.
		mapsAdapter.notifyDataSetChanged();
	}

	@Override
	public void enableAdapterAnimations()
	{
		mapsAdapter.setAnimationsEnabled(true);
	}

	@Override
	public void disableAdapterAnimations()
	{
		mapsAdapter.setAnimationsEnabled(false);
	}

	@Override
	public void showSearchProgress()
	{
		// No fragment, no action
		if (!FragmentUtil.isAdded(this) || !isResumed())
		{
			return;
		}

		// The spinner takes the search icon's place; INVISIBLE keeps the icon's space in the
		// layout.
		progressBar.setVisibility(View.VISIBLE);
		searchImageView.setVisibility(View.INVISIBLE);
	}

	@Override
	public void hideSearchProgress()
	{
		// No fragment, no action
		if (!FragmentUtil.isAdded(this) || !isResumed())
		{
			return;
		}

		progressBar.setVisibility(View.GONE);
		searchImageView.setVisibility(View.VISIBLE);
		// Finishing a search also hides the kill-switch overlay.
		hideKillSwitch();
	}

	@Override
	public CameraUpdate getNZCameraUpdate(int googleMapDefaultPadding)
	{
		return CameraUtil.getNZCameraUpdate(googleMapDefaultPadding);
	}

	@Override
	public CameraUpdate getBoundsCameraUpdate(nz.co.fenrevel.property.feature.maps.data.model.LatLngBounds bounds)
	{
		return CameraUpdateFactory.newLatLngBounds(bounds.asLatLngBounds(), getResources().getDimensionPixelSize(R.dimen.map_camera_padding));
	}

	@Override
	public CameraUpdate getUserLocationCameraUpdate(Location location, float zoomLevel)
	{
		return CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), zoomLevel);
	}

	private void createRefineFragment(boolean showRefine)
	{
		// After recreation the child fragment manager already holds the refine fragment, so that
		// instance is reused instead of building a new one.
		refineFragment = (SoldRefineDialogFragment) getChildFragmentManager().findFragmentById(R.id.refine_fragment);

		if (refineFragment == null)
		{
			refineFragment =
					SoldRefineDialogFragment
							.newInstance(getPresenter().getSearchCriteria(), currentPropertyCount, hasExtraProperties);
		}

		FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
		fragmentTransaction.replace(R.id.refine_fragment, refineFragment);

		if (!showRefine)
		{
			// Unless it was showing before, it is added hidden, so that showRefineFragment only
			// has to show it.
			fragmentTransaction.hide(refineFragment);
		}

		fragmentTransaction.commit();

		// The presenter's refine button is enabled exactly when the panel is hidden.
		getPresenter().enableRefineButton(!showRefine);

	}

	private void showRefineFragment(FragmentTransaction fragmentTransaction)
	{
		// Slide-up is used for both the enter and the pop-enter animation; the exit animations are
		// left empty.
		fragmentTransaction.setCustomAnimations(R.anim.slide_up, 0, R.anim.slide_up, 0);

		fragmentTransaction.show(refineFragment);

		// Any open card is collapsed as the panel opens.
		collapseInfoWindow();

		fragmentTransaction.commit();

		analytics.track(Screen.ScreenView.InsightsSoldRefine.INSTANCE);
	}

	private void hideRefineFragment(FragmentTransaction fragmentTransaction)
	{
		// Hiding uses a view animation, not transaction animations. The transaction and the
		// fragment go to RefineDialogAnimationListener, which receives the animation's callbacks.
		Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_down);
		animation.setDuration(getResources().getInteger(android.R.integer.config_shortAnimTime));

		animation.setAnimationListener(new RefineDialogAnimationListener(fragmentTransaction, refineFragment));

		// Any running animation is cleared first so the slide-down starts from the view's current
		// state.
		refineFragment.getView().clearAnimation();
		refineFragment.getView().startAnimation(animation);
	}

	@Override
	public void onRefineDone()
	{
		getPresenter().onRefineOptionsClosed();
	}

	@OnClick(R.id.refineButton)
	public void onRefineButtonClicked()
	{
		getPresenter().onRefineButtonClicked();
	}

	@Override
	public void showRefineOptions()
	{
		// Only bother with this if the Fragment isn't visible
		if (!refineFragment.isHidden())
		{
			return;
		}

		showRefineFragment(getChildFragmentManager().beginTransaction());
	}

	@Override
	public void hideRefineOptions()
	{
		// Only bother with this if the Fragment is visible
		if (refineFragment.isHidden())
		{
			return;
		}

		hideRefineFragment(getChildFragmentManager().beginTransaction());
	}

	@Override
	public void disableRefineButton()
	{
		// Disabled state: the button is unselected, the indicator is tinted with the disabled
		// colour, and the dim overlay covers the map. enableRefineButton reverses all three.
		refineButton.setSelected(false);
		int colour = getResources().getColor(R.color.refine_indicator_disabled);
		TintUtil.tintImageView(refineIndicator, colour);
		dimOverlayView.setVisibility(View.VISIBLE);
	}

	@Override
	public void enableRefineButton()
	{
		refineButton.setSelected(true);
		TintUtil.removeTintFromImageView(refineIndicator);
		dimOverlayView.setVisibility(View.GONE);
	}

	@Override
	public void showRefinedIndicator()
	{
		refineIndicator.setVisibility(View.VISIBLE);
	}

	@Override
	public void hideRefinedIndicator()
	{
		refineIndicator.setVisibility(View.GONE);
	}

	@OnClick(R.id.location_addressbar)
	void onAddressbarClicked()
	{
		getPresenter().onAddressBarClicked();
	}

	@Override
	public CharSequence getAddressBarText()
	{
		return searchedLocationTextView.getText();
	}

	@Override
	public void showAddressSearch(CharSequence currentAddress)
	{
		hideInsightsHint();

		// search view is already shown
		if (getActivity().getFragmentManager().findFragmentByTag(LOCATION_SEARCH_TAG) != null)
		{
			return;
		}

		Fragment insightsLocationSearchFragment = SoldLocationSearchFragment.newInstance(currentAddress);
		insightsLocationSearchFragment.setEnterTransition(TransitionInflater.from(getActivity())
				.inflateTransition(R.transition.sold_location_search_enter));

		// Added to the activity's navigation container and put on the back stack, so Back removes
		// it.
		FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
		fragmentTransaction.add(R.id.navigationFragmentContainer, insightsLocationSearchFragment, LOCATION_SEARCH_TAG);
		fragmentTransaction.addToBackStack(null);
		fragmentTransaction.commit();

		// The drawer is locked only when the activity implements DrawerHost.
		if (getActivity() instanceof DrawerHost)
		{
			((DrawerHost) getActivity()).lockDrawer();
		}
	}

	@Override
	public void updatePropertyCount(int count, boolean hasExtraProperties)
	{
		// The count is not kept here; it is posted on the event bus for its subscribers.
		EventBus.getDefault().post(new SoldDataSearchCompleteEvent(count, hasExtraProperties));
	}

	@Override
	public void showDisclaimer()
	{
		SoldDisclaimerActivity.start(getActivity());
	}

	/*
          -------------------------------------------------------------------------------------------
          [BEGIN] Map Legend related methods
          -------------------------------------------------------------------------------------------
         */
	@Override
	public void dismissMapLegend()
	{
		mapLegend.closeLegend();
	}

	@Override
	public void showMapLegend()
	{
		mapLegend.showLegend();
	}
	/*
          -------------------------------------------------------------------------------------------
          [END] Map Legend related methods
          -------------------------------------------------------------------------------------------
         */

	@Override
	public void onMapLoaded()
	{
		if (getActivity() != null && googleMap != null)
		{
			// Remove InfoWindow in favour of our own Snippet View implementation
			googleMap.setInfoWindowAdapter(new FakeMapWindowAdapter(getActivity().getLayoutInflater()));
		}
	}

	@OnClick(R.id.sold_refine_dim_overlay)
	public void onDimOverlayClicked()
	{
		// User has clicked to close the Refine Fragment by clicking the overlay onto the map
		getPresenter().onRefineOptionsClosed();
	}

	@Subscribe(sticky = true)
	public void onEvent(SoldRefineSearchInfoChangedEvent event)
	{
		// A changed refine selection re-runs the search and is tracked as a new screen view.
		getPresenter().refineSearch(event.searchInfo);
		analytics.track(new Screen.ScreenView.InsightsMap(null, getSearchData().hashCode()));
	}

	@Subscribe(sticky = true)
	public void onEvent(SoldDataAddressPredictionSelectedEvent event)
	{
		AddressPrediction addressPrediction = event.addressPrediction;
		// The chosen prediction's text fills the address bar before the search with that
		// prediction starts.
		setAddressBarText(addressPrediction.getDescription());
		getPresenter().searchWithAddress(addressPrediction);
		analytics.track(new Screen.ScreenView.InsightsMap(null, getSearchData().hashCode()));
	}

	@Override
	public void setAddressBarText(String text)
	{
		searchedLocationTextView.setText(text);
	}

	@Subscribe(sticky = true)
	public void onEvent(SoldDataUseCurrentLocationEvent event)
	{
		onMyLocationClick();
	}

	@Subscribe(sticky = true)
	public void onEvent(KillSwitchToggledEvent event)
	{
		// Flips the overlay between shown and hidden.
		if (isKillSwitchVisible())
		{
			hideKillSwitch();
		}
		else
		{
			showKillSwitch();
		}
	}

	/**
	 * Get user location updates via event bus.
	 */
	@Subscribe(sticky = true)
	public void onEvent(UserLocationEvent userLocationEvent)
	{
		onLocationChanged(userLocationEvent.getLocation());
	}

	/**
	 * Get map type changed events via event bus.
	 */
	@Subscribe(sticky = true)
	public void onEvent(MapTypeChangedEvent mapTypeChangedEvent)
	{
		// Ignored until the map exists, so in that case mapType is not updated either.
		if (googleMap != null)
		{
			// cache the map type on Fragment
			mapType = mapTypeChangedEvent.getMapType();
			googleMap.setMapType(mapType);

			String layerName = null;

			// analytics name of the selected layer
			switch (mapType)
			{
				case GoogleMap.MAP_TYPE_NORMAL:
					layerName = "normal";
					break;
				case GoogleMap.MAP_TYPE_HYBRID:
					layerName = "hybrid";
					break;
				case GoogleMap.MAP_TYPE_SATELLITE:
					layerName = "satellite";
					break;
			}

			analytics.track(new Event.MapLayerTypeChanged(layerName, mapTypeChangedEvent.getMapScreen().toString()));
		}
	}

	@Override
	public void setDefaultLocationState()
	{
		// set the default address text.
		setAddressBarText(getString(R.string.this_location));
	}

	@Override
	public void offsetMapCameraPosition(int offsetY, boolean animate)
	{
		// camera position of the CURRENT location
		CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLng(getOffsetLatLng(
				googleMap.getCameraPosition().target,
				offsetY));

		if (animate)
		{
			// animate the camera position change
			googleMap.animateCamera(cameraUpdate, 350, null);
		}
		else
		{
			// move immediately
			googleMap.moveCamera(cameraUpdate);
		}
	}

	@Override
	public void animateCamera(final CameraUpdate update, final GoogleMap.CancelableCallback callback)
	{
		// If the map has no size yet, retry once it has been laid out
		try
		{
			googleMap.animateCamera(update, callback);
		}
		catch (IllegalStateException e)
		{
			// After reporting, the same update is retried once the map has a size.
			MapExceptionUtil.handleMapSizeException(getActivity(), FragmentUtil.isAdded(this), e);

			runWhenMapIsLoaded(() -> animateCamera(update, callback));
		}
	}

	@Override
	public void moveCamera(final CameraUpdate update)
	{
		try
		{
			googleMap.moveCamera(update);
		}
		catch (IllegalStateException e)
		{
			MapExceptionUtil.handleMapSizeException(getActivity(), FragmentUtil.isAdded(this), e);

			runWhenMapIsLoaded(() -> moveCamera(update));
		}
	}

	@Override
	public void moveMap(LatLngBounds moveTo, boolean animate, float overlayHeight)
	{
		if (moveTo != null)
		{
			CameraUpdate newLatLngBounds;
			if (overlayHeight > 0)
			{
				// A positive overlayHeight briefly replaces the bottom padding. The callback
				// restores the stored paddings when an animated move finishes or is cancelled.
				googleMap.setPadding(googleMapDefaultPadding,
						googleMapTopPadding,
						googleMapDefaultPadding,
						(int) overlayHeight);
			}

			GoogleMap.CancelableCallback callback = new GoogleMap.CancelableCallback()
			{
				@Override
				public void onFinish()
				{
					updateGoogleMapPadding();
				}

				@Override
				public void onCancel()
				{
					updateGoogleMapPadding();
				}
			};

			// For example, a 1080×1900 px map with 100 px of top padding fits the bounds into
			// 1080×1800, using the default padding as the margin.
			if (mapView != null && mapView.getMeasuredWidth() > 0)
			{
				// fit the bounds into the measured map area below the top padding
				newLatLngBounds =
						CameraUpdateFactory.newLatLngBounds(moveTo, mapView.getMeasuredWidth(),
								mapView.getMeasuredHeight() - googleMapTopPadding, googleMapDefaultPadding);
			}
			else
			{
				// map not measured yet, use the bounds with padding only
				newLatLngBounds =
						CameraUpdateFactory.newLatLngBounds(moveTo, googleMapDefaultPadding);
			}

			if (animate)
			{
				animateCamera(newLatLngBounds, callback);
			}
			else
			{
				moveCamera(newLatLngBounds);
			}
		}
	}

	/*
          -------------------------------------------------------------------------------------------
          [BEGIN] Implementations for MapAnnotation Click Stuff
          -------------------------------------------------------------------------------------------
         */
	@Override
	public boolean onMapAnnotationClick(MapAnnotation annotation)
	{
		if (!appConfig.isTestBuild() && annotation.getPosition() >= markers.size())
		{
			Timber.w("Marker annotation index out of bounds");
			return true;
		}

		// The annotation's position indexes the same markers list the adapter was built with.
		InsightsMarker insightsMarker = markers.get(annotation.getPosition());

		if (insightsMarker != null)
		{
			// let the presenter handle the marker click
			getPresenter().onMarkerClicked(insightsMarker);
		}

		// Returning true marks every tap as handled.
		return true;
	}

	private InsightsSearchData getSearchData()
	{
		// Built fresh for each screen-view event; analytics receives only its hashCode.
		PropertyInsightsDataCriteria criteria = getPresenter().getSearchCriteria();
		return new InsightsSearchData(criteria.getEarliestSoldDate(),
				criteria.getMaxLocations(),
				criteria.getPropertyTypes(),
				criteria.getAreaSquareMeters(),
				criteria.getAspectRatioHeight(),
				criteria.getAspectRatioWidth(),
				criteria.getPriceMax(),
				criteria.getPriceMin(),
				criteria.getPlaceId(),
				criteria.getLatitudeMax(),
				criteria.getLatitudeMax(),
				criteria.getLongitudeMax(),
				criteria.getLongitudeMin(),
				criteria.getSearchType());
	}

	@Override
	public InsightsMapView getMVPView()
	{
		return this;
	}

	@Override
	public void search()
	{

	}

	private enum PinState
	{
		IDLE, CLICKED, INSIGHTS_LAUNCHED
	}
}
