/*
 * Runs the address search screen for the sold-data map. Text typed into the toolbar SearchView is
 * trimmed, and text of at least three characters is pushed into a subject, which is debounced
 * before it triggers an autocomplete request whose results fill the suggestions list. Below that
 * length the same RecyclerView shows the recents adapter instead, and the attached adapter alone
 * records which mode is active. Recent picks are stored and loaded through preference helpers.
 * Picking an address or the current-location row pops the screen and posts an EventBus event.
 * Query text and the last results survive recreation through Icepick and an explicit bundle key.
 */
package nz.co.fenrevel.property.feature.insightsmap.ui.fragment;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.SearchManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.trello.rxlifecycle2.android.FragmentEvent;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import icepick.Icepick;
import icepick.State;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common.util.FragmentUtil;
import nz.co.fenrevel.common.util.KeyboardUtil;
import nz.co.fenrevel.common.util.MetricUtil;
import nz.co.fenrevel.property.feature.base.BasePropertyApplication;
import nz.co.fenrevel.property.feature.base.analytics.Button;
import nz.co.fenrevel.property.feature.base.analytics.Event;
import nz.co.fenrevel.property.feature.base.analytics.Screen;
import nz.co.fenrevel.property.feature.base.data.model.SerializableInfo;
import nz.co.fenrevel.property.feature.base.ui.DrawerHost;
import nz.co.fenrevel.property.feature.base.ui.fragment.base.AbstractFragment;
import nz.co.fenrevel.property.feature.base.util.RxUtil;
import nz.co.fenrevel.property.feature.insightsmap.R;
import nz.co.fenrevel.property.feature.insightsmap.data.RecentSearchHistory;
import nz.co.fenrevel.property.feature.insightsmap.di.InsightsMapComponent;
import nz.co.fenrevel.property.feature.insightsmap.managers.SoldSearchManager;
import nz.co.fenrevel.property.feature.insightsmap.ui.adapter.SoldLocationRecentSearchAdapter;
import nz.co.fenrevel.property.feature.insightsmap.ui.adapter.SoldLocationSearchAdapter;
import nz.co.fenrevel.property.feature.insightsmap.ui.event.SoldDataAddressPredictionSelectedEvent;
import nz.co.fenrevel.property.feature.insightsmap.ui.event.SoldDataUseCurrentLocationEvent;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.model.AddressPrediction;
import nz.co.fenrevel.wrapper.model.response.AddressAutocompleteResponse;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class SoldLocationSearchFragment extends AbstractFragment
{
	/**
	 * Bundle key used both for the newInstance argument and for the query text written in
	 * onSaveInstanceState.
	 */
	private static final String KEY_SOLD_LOCATION_SEARCH_QUERY = "KeySoldLocationSearchQuery";
	/**
	 * Trimmed query length at which searching starts: "ab" stays on recents, "abc" triggers a
	 * request.
	 */
	private static final int MINIMUM_SEARCH_TERM_LENGTH = 3;
	/**
	 * Limit reported to the recents adapter through the storage callback's getMaxSize.
	 */
	private static final int MAX_RECENTS = 5;

	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(android.R.id.list)
	RecyclerView recyclerView;
	/**
	 * Latest autocomplete results, passed to the suggestions adapter when it is built and refilled
	 * in place by clear and addAll, so the list object itself is kept.
	 */
	@State
	ArrayList<AddressPrediction> addressPredictions = new ArrayList<>();
	@State
	CharSequence searchViewQuery;
	/**
	 * Holds the most recently started autocomplete request; each response observer sets it back to
	 * null on success or on error while attached.
	 */
	Observable<AddressAutocompleteResponse> addressAutocompleteResponseObservable;
	SoldLocationSearchAdapter suggestionsRecyclerViewAdapter;
	SoldLocationRecentSearchAdapter recentsRecyclerViewAdapter;
	FenreVelWrapper wrapper;
	Analytics analytics;
	SharedPreferences sharedPreferences;
	SoldSearchManager soldSearchManager;
	/**
	 * Receives query text of three or more characters from the search listener; setupRecyclerView
	 * subscribes to it with a debounce.
	 */
	final PublishSubject<String> queryTextChangeObservable = PublishSubject.create();
	private SearchView searchView;
	/**
	 * Created lazily by getCompositeSubscription and only cleared, never disposed here, so later
	 * requests can still be added.
	 */
	private CompositeDisposable compositeSubscription;

	/**
	 * The query is packed into the arguments, and onCreate reads it only when there is no saved
	 * state.
	 */
	public static SoldLocationSearchFragment newInstance(CharSequence searchQuery)
	{
		Bundle args = new Bundle();
		args.putCharSequence(KEY_SOLD_LOCATION_SEARCH_QUERY, searchQuery);

		SoldLocationSearchFragment fragment = new SoldLocationSearchFragment();
		fragment.setArguments(args);

		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Icepick.restoreInstanceState(this, savedInstanceState);
		// Icepick has already restored searchViewQuery; on recreation this overwrites it with the
		// text the search view held at save time, or an empty string if the key is absent.
		if (savedInstanceState != null)
		{
			searchViewQuery = savedInstanceState.getString(KEY_SOLD_LOCATION_SEARCH_QUERY, "");
		}
		else
		{
			Bundle args = getArguments();
			searchViewQuery = args.getCharSequence(KEY_SOLD_LOCATION_SEARCH_QUERY);
		}
		setAllowEnterTransitionOverlap(true);
	}

	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		// Reads the live search view rather than searchViewQuery, because the field holds trimmed
		// text while the view holds exactly what was typed.
		outState.putString(KEY_SOLD_LOCATION_SEARCH_QUERY, searchView.getQuery().toString());
		Icepick.saveInstanceState(this, outState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.insights_location_fragment, container, false);
		ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onDestroyView()
	{
		// The keyboard is hidden only while the search view has focus, and its focus is then
		// cleared from the parent before the view is torn down.
		if (searchView.hasFocus())
		{
			KeyboardUtil.hideKeyboard(getActivity(), searchView);
		}
		searchView.getParent().clearChildFocus(searchView);
		super.onDestroyView();
	}

	/**
	 * Drops pending autocomplete requests but keeps the container for later adds; before the first
	 * request the container is null and nothing happens.
	 */
	void unsubscribeCompositeSubscription()
	{
		if (compositeSubscription != null)
		{
			compositeSubscription.clear();
		}
	}

	@Override
	protected void inject()
	{
		BasePropertyApplication.getInstance().createSubComponent(InsightsMapComponent.class).inject(this);
	}

	@SuppressLint ("PrivateResource")
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);

		analytics.track(Screen.ScreenView.InsightsSoldLocation.INSTANCE);

		toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
		// The navigation arrow goes through the activity's back handling, like the system back
		// key.
		toolbar.setNavigationOnClickListener(view1 -> getActivity().onBackPressed());
		toolbar.inflateMenu(R.menu.menu_sold_location_search);
		// The search view must exist before setupRecyclerView runs, because its debounce pipeline
		// reads searchView.getQuery().
		setupSearchView();
		setupRecyclerView();
	}

	@TargetApi(Build.VERSION_CODES.N)
	@Override
	public void onMultiWindowModeChanged(boolean isInMultiWindowMode)
	{
		super.onMultiWindowModeChanged(isInMultiWindowMode);
		analytics.track(new Event.MultiWindowMode("sold-location"));
	}

	private void setupSearchView()
	{
		// The action view comes from the menu inflated just before, so inflateMenu must run first.
		searchView = (SearchView) toolbar.getMenu().findItem(R.id.menu_search).getActionView();
		searchView.setMaxWidth(Integer.MAX_VALUE);

		EditText searchEditText = searchView.findViewById(androidx.appcompat.R.id.search_src_text);
		searchEditText.setHintTextColor(getResources().getColor(R.color.text_hint));
		SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
		searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));

		// Expands the view and fills it without submitting; the text listener is attached
		// afterwards, so this restored query does not fire onQueryTextChange.
		searchView.onActionViewExpanded();
		searchView.setQuery(searchViewQuery, false);

		searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener()
		{
			@Override
			public boolean onQueryTextSubmit(String query)
			{
				// Returning false leaves submission to the SearchView's default handling.
				return false;
			}

			@Override
			public boolean onQueryTextChange(String newText)
			{
				// The text is trimmed before it is measured, so "ab  " counts as length 2 and the
				// list stays on recents.
				searchViewQuery = newText.trim();
				boolean hasMinimumSearchLength = searchViewQuery.length() >= MINIMUM_SEARCH_TERM_LENGTH;

				if (hasMinimumSearchLength)
				{
					queryTextChangeObservable.onNext(searchViewQuery.toString());
				}

				// The switch happens only once, because if recents are already attached nothing is
				// done; clearing the composite disposes in-flight requests so their responses are
				// no longer delivered.
				if (!hasMinimumSearchLength && !isRecentSearchesActive())
				{
					recyclerView.setAdapter(recentsRecyclerViewAdapter);
					unsubscribeCompositeSubscription();
				}
				return true;
			}
		});
	}

	private void setupRecyclerView()
	{
		suggestionsRecyclerViewAdapter = new SoldLocationSearchAdapter(getActivity(), addressPredictions);
		suggestionsRecyclerViewAdapter.setOnItemClickListener((viewHolder, position) ->
		{
			// Clicks on rows the adapter does not report as suggestions are ignored.
			if (suggestionsRecyclerViewAdapter.itemIsSuggestion(position))
			{
				onAddressItemClick(suggestionsRecyclerViewAdapter.getAddressPrediction(position));
			}
		});

		// Connects the recents adapter to storage: saving and loading go through the preference
		// helpers below, and MAX_RECENTS is reported as the limit.
		SoldLocationRecentSearchAdapter.AddressPredictionsStorage addressPredictionsStorage = new SoldLocationRecentSearchAdapter.AddressPredictionsStorage()
		{
			@Override
			public void storeAddressPredictions(List<AddressPrediction> recentSearches)
			{
				saveRecentAddressPredictionsToPreferences(recentSearches);
			}

			@Override
			public List<AddressPrediction> retrieveAddressPredictions()
			{
				return loadRecentAddressPredictionsFromPreferences();
			}

			@Override
			public int getMaxSize()
			{
				return MAX_RECENTS;
			}
		};

		recentsRecyclerViewAdapter = new SoldLocationRecentSearchAdapter(addressPredictionsStorage);
		recentsRecyclerViewAdapter.setOnItemClickListener((viewHolder, position) ->
		{
			// Ignores a click whose row no longer has an adapter position.
			if (position == RecyclerView.NO_POSITION) return;

			// view type 0: use current location row
			if (recentsRecyclerViewAdapter.getItemViewType(position) == 0)
			{
				// Pops this screen first, then posts the current-location event and records the
				// button click.
				getActivity().onBackPressed();
				EventBus.getDefault().post(new SoldDataUseCurrentLocationEvent());
				analytics.track(Button.ButtonClick.InsightsMapMyLocation.INSTANCE);
			}
			// view type 2: clear recent searches row
			else if (recentsRecyclerViewAdapter.getItemViewType(position) == 2)
			{
				recentsRecyclerViewAdapter.clearAddressPredictions();
				clearRecentAddressPredictionsFromPreferences();
			}
			else
			{
				onAddressItemClick(recentsRecyclerViewAdapter.getAddressPrediction(position));
			}
		});

		recyclerView.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));
		recyclerView.setHasFixedSize(true);

		// The restored query picks the first adapter: a restored "main st" attaches suggestions
		// and requests them at once, without the debounce, while null, empty or two-character text
		// shows recents.
		if (!TextUtils.isEmpty(searchViewQuery) && searchViewQuery.length() >= MINIMUM_SEARCH_TERM_LENGTH)
		{
			recyclerView.setAdapter(suggestionsRecyclerViewAdapter);
			createLocationAutoSuggestObservable(searchViewQuery.toString());
		}
		else
		{
			recyclerView.setAdapter(recentsRecyclerViewAdapter);
		}

		recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
				.colorResId(R.color.list_divider_color)
				.size((int) MetricUtil.convertDpToPixel(1, getActivity()))
				.marginResId(R.dimen.second_keyline, R.dimen.zero)
				.build());

		// A 300 ms debounce turns "abc" then "abcd" typed within that window into one request for
		// "abcd". The flatMap rechecks the live search view, so text cut below three characters
		// during the wait is dropped. bindToLifecycle ends the stream at the matching lifecycle
		// event, and an error is only logged but still ends the subscription.
		queryTextChangeObservable.debounce(300, TimeUnit.MILLISECONDS)
				.flatMap(query ->
				{
					if (searchView.getQuery().length() < MINIMUM_SEARCH_TERM_LENGTH)
					{
						return Observable.empty();
					}
					else
					{
						return Observable.just(query);
					}
				})
				.compose(bindToLifecycle())
				.compose(RxUtil.applySchedulers())
				.subscribe(createLocationAutoSuggestAction(), throwable -> Timber.w(throwable, "Error thrown by text change observable"));

		// Starts the activity's postponed enter transition after the first layout pass, then
		// unregisters itself so it runs once.
		recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
		{
			@Override
			public void onGlobalLayout()
			{
				getActivity().supportStartPostponedEnterTransition();
				recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
			}
		});
	}

	/**
	 * A debounced query that arrives while the fragment is detached or not resumed is ignored;
	 * otherwise recents are swapped for suggestions when needed and a request starts.
	 */
	private Consumer<String> createLocationAutoSuggestAction()
	{
		return query ->
		{
			if (!FragmentUtil.isAdded(this) || !isResumed())
			{
				return;
			}

			boolean hasMinimumSearchLength = query.trim().length() >= MINIMUM_SEARCH_TERM_LENGTH;
			if (hasMinimumSearchLength && isRecentSearchesActive())
			{
				recyclerView.setAdapter(suggestionsRecyclerViewAdapter);
			}
			createLocationAutoSuggestObservable(query);
		};
	}

	private void createLocationAutoSuggestObservable(String query)
	{
		// Progress is set only when the suggestions list is empty; earlier results stay on screen
		// until the new response resets them.
		if (suggestionsRecyclerViewAdapter.getAddressPredictionCount() == 0)
		{
			suggestionsRecyclerViewAdapter.setInProgress(true);
		}

		addressAutocompleteResponseObservable = soldSearchManager.addressAutocomplete(query);
		// Each request joins the composite so a short query can cancel it, and it is also disposed
		// at onStop.
		getCompositeSubscription().add(addressAutocompleteResponseObservable
				.compose(RxUtil.applySchedulers())
				.compose(bindUntilEvent(FragmentEvent.STOP))
				.subscribeWith(createAutocompleteResponseSubscriber()));
	}

	private DisposableObserver<AddressAutocompleteResponse> createAutocompleteResponseSubscriber()
	{
		return new DisposableObserver<AddressAutocompleteResponse>()
		{
			@Override
			public void onNext(AddressAutocompleteResponse autocompleteResponse)
			{
				// A response for a detached fragment is dropped without touching the adapter.
				if (!FragmentUtil.isAdded(SoldLocationSearchFragment.this))
				{
					return;
				}

				handleAddressAutocompleteResponse(autocompleteResponse);
				suggestionsRecyclerViewAdapter.setInProgress(false);
				// Removing the observer from the composite also disposes it, so it receives
				// nothing further.
				getCompositeSubscription().remove(this);
				addressAutocompleteResponseObservable = null;
			}

			@Override
			public void onError(Throwable e)
			{
				// Errors are always logged, but progress and the request field are reset only
				// while the fragment is attached.
				Timber.w(e, "error getting sold data address autocompletion");
				if (!FragmentUtil.isAdded(SoldLocationSearchFragment.this))
				{
					return;
				}

				suggestionsRecyclerViewAdapter.setInProgress(false);
				getCompositeSubscription().remove(this);
				addressAutocompleteResponseObservable = null;
			}

			@Override
			public void onComplete()
			{
			}
		};
	}

	/**
	 * Ids and descriptions are stored as two parallel lists in matching order, and the loader
	 * below pairs them back by index.
	 */
	void saveRecentAddressPredictionsToPreferences(List<AddressPrediction> addressPredictions)
	{
		ArrayList<String> addressPredictionIds = new ArrayList<>();
		ArrayList<String> addressPredictionDescriptions = new ArrayList<>();

		for (AddressPrediction addressPrediction : addressPredictions)
		{
			addressPredictionIds.add(addressPrediction.getId());
			addressPredictionDescriptions.add(addressPrediction.getDescription());
		}

		RecentSearchHistory recentSearchHistory = new RecentSearchHistory(addressPredictionIds, addressPredictionDescriptions);
		SerializableInfo.write(getActivity(), RecentSearchHistory.class, recentSearchHistory);
	}

	private void clearRecentAddressPredictionsFromPreferences()
	{
		// Called together with the adapter's clearAddressPredictions, so both the shown list and
		// the stored history are emptied.
		sharedPreferences.edit().remove(RecentSearchHistory.class.getName()).apply();
	}

	List<AddressPrediction> loadRecentAddressPredictionsFromPreferences()
	{
		// Rebuilds predictions by index from the two stored lists: ids [a, b] with descriptions
		// [x, y] give (a, x) and (b, y). A missing history yields an immutable empty list.
		RecentSearchHistory recentSearchHistory = (RecentSearchHistory) SerializableInfo.read(getActivity(), RecentSearchHistory.class);

		if (recentSearchHistory != null)
		{
			List<String> addressIds = recentSearchHistory.getAddressPredictionIds();
			List<String> addressDescriptions = recentSearchHistory.getAddressPredictionDescriptions();

			ArrayList<AddressPrediction> addressPredictions = new ArrayList<>();
			for (int i = 0; i < addressIds.size(); i++)
			{
				addressPredictions.add(i, new AddressPrediction(addressIds.get(i), addressDescriptions.get(i)));
			}
			return addressPredictions;
		}
		else
		{
			return Collections.emptyList();
		}
	}

	/**
	 * A non-null pick pops the screen and posts the selection event; in every case the prediction
	 * is then handed to the recents adapter.
	 */
	private void onAddressItemClick(AddressPrediction addressPrediction)
	{
		if (addressPrediction != null)
		{
			getActivity().onBackPressed();
			EventBus.getDefault().post(new SoldDataAddressPredictionSelectedEvent(addressPrediction));
		}
		recentsRecyclerViewAdapter.putAddressPrediction(addressPrediction);
	}

	/**
	 * The attached adapter is the only record of whether the screen is in recents or suggestions
	 * mode.
	 */
	boolean isRecentSearchesActive()
	{
		return recyclerView.getAdapter() == recentsRecyclerViewAdapter;
	}

	/**
	 * Resets the adapter and mirrors the results into the Icepick-saved field so they survive
	 * recreation.
	 */
	void handleAddressAutocompleteResponse(AddressAutocompleteResponse autocompleteResponse)
	{
		List<AddressPrediction> results = autocompleteResponse.getResults();
		suggestionsRecyclerViewAdapter.reset(results);

		addressPredictions.clear();
		addressPredictions.addAll(results);
	}

	/**
	 * Lazily creates the shared composite; only the null check and creation are synchronized on
	 * the fragment, and the return reads the field afterwards.
	 */
	CompositeDisposable getCompositeSubscription()
	{
		synchronized (this)
		{
			if (compositeSubscription == null)
			{
				compositeSubscription = new CompositeDisposable();
			}
		}
		return compositeSubscription;
	}

	@Override
	public boolean onBackPressed()
	{
		// Returns true only after popping a back stack entry, unlocking the drawer if the host is
		// a DrawerHost; false lets the host handle back itself.
		KeyboardUtil.hideKeyboard(getActivity());
		FragmentManager fragmentManager = getFragmentManager();
		if (fragmentManager.getBackStackEntryCount() > 0)
		{
			fragmentManager.popBackStack();
			if (getActivity() instanceof DrawerHost)
			{
				((DrawerHost) getActivity()).unlockDrawer();
			}
			return true;
		}
		return false;
	}

	@Override
	public void onDestroy()
	{
		// Records the map screen view as this screen is destroyed.
		analytics.track(new Screen.ScreenView.InsightsMap());
		super.onDestroy();
	}
}
