/*
 * Lets the user pick a property-search location by stepping through region, district and suburb
 * lists, then returns the choice to the calling fragment. Each list is a LocationSelectionFragment
 * shown in one container. Callers launch it with startForResult, passing either an existing
 * selection or a use-my-location flag as intent extras. Selection state lives in a
 * LocationDataFragment kept under the tag "data_fragment", which the list fragments reach through
 * getDataContainer. onCreate must restore or create that fragment before
 * buildBackStackAndGoToLocationList opens the right list, and onLocationSelected later reads it to
 * build the LocationInfo result.
 */
package nz.co.fenrevel.property.feature.search.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import nz.co.fenrevel.property.feature.base.ui.BaseActivity;
import nz.co.fenrevel.property.feature.search.analytics.PropertySearchAnalytics;
import nz.co.fenrevel.property.feature.search.analytics.Screen;
import nz.co.fenrevel.property.feature.search.di.PropertySearchComponentHelper;
import nz.co.fenrevel.property.feature.search.model.District;
import nz.co.fenrevel.property.feature.search.model.LocationInfo;
import nz.co.fenrevel.property.feature.search.model.Region;
import nz.co.fenrevel.property.feature.search.model.Suburb;
import nz.co.fenrevel.property.feature.search.ui.fragment.LocationDataFragment;
import nz.co.fenrevel.property.feature.search.ui.fragment.LocationSelectionFragment;
import nz.co.fenrevel.property.search.R;
import nz.co.fenrevel.propertysearch.api.model.SearchType;
import nz.co.fenrevel.propertysearch.api.model.SearchTypeRural;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.network.ApiEnvironment;

public class LocationSelectionActivity extends BaseActivity implements LocationSelectionFragment.FragmentCallbacks
{
    @Inject RemoteConfig appConfig;
    @Inject FenreVelWrapper wrapper;
    @SuppressWarnings("unused")
    @Inject Provider<ApiEnvironment> environmentProvider;
    /**
     * Receives one screen-view event from sendScreenViewEvent each time a list level becomes
     * visible.
     */
    @Inject PropertySearchAnalytics analytics;

    /**
     * Found by tag or created in onCreate, so it is non-null from onCreate onward; it holds the
     * selected ids and the region map.
     */
    private LocationDataFragment dataContainer;
    /**
     * Read from the intent on every onCreate and null when launched through the my-location
     * overload; a SearchTypeRural value changes which district list opens and stops the suburb
     * list opening on launch.
     */
    private SearchType searchType;

    /**
     * Null arguments are left out of the intent, so the hasExtra checks in
     * buildBackStackAndGoToLocationList decide how deep the lists open. The caller gets the result
     * with request code 101.
     */
    public static void startForResult(final Fragment fragment, SearchType searchType, String region, String district, String[] suburbs)
    {
        Intent intent = new Intent(fragment.getContext(), LocationSelectionActivity.class);

        intent.putExtra("search_type", searchType);

        if (region != null)
        {
            intent.putExtra("region", region);
        }

        if (district != null)
        {
            intent.putExtra("district", district);
        }

        if (suburbs != null)
        {
            intent.putExtra("suburbs", suburbs);
        }

        fragment.startActivityForResult(intent, 101);
    }

    /**
     * Only the flag is sent, so the region list opens and searchType stays null.
     */
    public static void startForResult(final Fragment fragment, boolean myLocationEnabled)
    {
        Intent intent = new Intent(fragment.getContext(), LocationSelectionActivity.class);

        intent.putExtra("use_my_location", myLocationEnabled);

        fragment.startActivityForResult(intent, 101);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.location_selection_activity);

        FragmentManager fragmentManager = getSupportFragmentManager();

        // After recreation the existing data fragment keeps the user's in-progress selection, and
        // only when none is found is a new one seeded from the intent extras.
        dataContainer = (LocationDataFragment) fragmentManager
            .findFragmentByTag("data_fragment");
        searchType = getIntent().getParcelableExtra("search_type");

        if (dataContainer == null)
        {
            dataContainer = new LocationDataFragment();
            String[] suburbs = getIntent().getStringArrayExtra("suburbs");
            String district = getIntent().getStringExtra("district");
            String region = getIntent().getStringExtra("region");
            boolean useLocation = getIntent().getBooleanExtra("use_my_location", false);
            dataContainer.populateFromExistingLocation(region, district, suburbs, useLocation);

            // Added with no container view, so it holds state only and is not a back-stack entry.
            fragmentManager
                .beginTransaction()
                .add(dataContainer, "data_fragment")
                .commit();
        }

        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // On recreation the fragment manager restores the list fragments and back stack itself, so
        // rebuilding here again would stack duplicate screens.
        if (savedInstanceState == null)
        {
            buildBackStackAndGoToLocationList();
        }
    }

    @Override
    protected void inject()
    {
        PropertySearchComponentHelper.getComponent(this).inject(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu_location_selection, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item)
    {
        final int itemId = item.getItemId();
        // The Up arrow goes through onBackPressed, so it steps back one list level instead of
        // closing the activity.
        if (itemId == android.R.id.home)
        {
            onBackPressed();
            return true;
        }
        else if (itemId == R.id.action_done)
        {
            // Done returns whatever is selected at this moment, at any list level.
            onLocationSelected();
            return true;
        }

        return false;
    }

    @Override
    public void onBackPressed()
    {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Each list level above the region list is a back-stack entry, so Back walks down the
        // levels before leaving the activity.
        if (fragmentManager.getBackStackEntryCount() > 0)
        {
            fragmentManager.popBackStack();

            // Required to ensure our fragment references are correct after the backstack pop.
            fragmentManager.executePendingTransactions();

            // The cast relies on the data fragment being at index 0 and the visible list fragment
            // at index 1 of the manager's fragments.
            LocationSelectionFragment location = (LocationSelectionFragment) fragmentManager.getFragments().get(1);

            // Popping bypasses the goTo methods, so the screen view for the level now showing is
            // sent here.
            if (location.getMode() != null)
            {
                sendScreenViewEvent(location.getMode());
            }
        }
        else
        {
            super.onBackPressed();
        }
    }

    /**
     * Both district modes report the same district screen.
     */
    private void sendScreenViewEvent(LocationSelectionFragment.Mode mode)
    {
        switch (mode)
        {
            case REGION:
                analytics.track(Screen.ScreenView.SearchLocation.INSTANCE);
                break;
            case DISTRICT_WITHOUT_SELECTABLE_SUBURBS:
            case DISTRICT_WITH_SELECTABLE_SUBURBS:
                analytics.track(Screen.ScreenView.SearchLocationDistrict.INSTANCE);
                break;
            case SUBURB:
                analytics.track(Screen.ScreenView.SearchLocationSuburb.INSTANCE);
                break;
        }
    }

    @Override
    public void goToSuburbList(String selectedRegion, String selectedDistrict)
    {
        goToSuburbList(selectedRegion, selectedDistrict, true);
    }

    /**
     * animate is false only when the stack is rebuilt on launch, which drops the forward slide;
     * the pop animations always apply.
     */
    public void goToSuburbList(String selectedRegion, String selectedDistrict, boolean animate)
    {
        getSupportFragmentManager()
            .beginTransaction()
            .setCustomAnimations(animate ? R.anim.enter_from_right : 0,
                animate ? R.anim.exit_to_left : 0,
                R.anim.enter_from_left,
                R.anim.exit_to_right)
            .replace(R.id.fragment, LocationSelectionFragment.newSuburbSelectionFragment(selectedRegion, selectedDistrict))
            .addToBackStack("location_select_suburb")
            .commit();

        sendScreenViewEvent(LocationSelectionFragment.Mode.SUBURB);
    }

    @Override
    public void goToDistrictList(String selectedRegion)
    {
        goToDistrictList(selectedRegion, true);
    }

    /**
     * Rural searches get a district list without selectable suburbs, and every other or null
     * search type gets one with them.
     */
    public void goToDistrictList(String selectedRegion, boolean animate)
    {
        getSupportFragmentManager()
            .beginTransaction()
            .setCustomAnimations(animate ? R.anim.enter_from_right : 0,
                animate ? R.anim.exit_to_left : 0,
                R.anim.enter_from_left,
                R.anim.exit_to_right)
            .replace(R.id.fragment, searchType != null && searchType instanceof SearchTypeRural ?
                LocationSelectionFragment.newDistrictAndNoSelectableSuburbsSelectionFragment(selectedRegion) :
                LocationSelectionFragment.newDistrictWithSelectableSuburbsSelectionFragment(selectedRegion))
            .addToBackStack("location_select_district")
            .commit();

        // Sends the with-suburbs mode for both kinds of district list; sendScreenViewEvent maps
        // both to the same screen.
        sendScreenViewEvent(LocationSelectionFragment.Mode.DISTRICT_WITH_SELECTABLE_SUBURBS);
    }

    public void onLocationSelected()
    {
        LocationInfo info;

        // With my location chosen, any stored ids are ignored and the result carries only the
        // flag.
        if (!dataContainer.isUsingMyLocation())
        {
            Region region = null;
            District district = null;

            // An id below zero means nothing is chosen at that level. Example: region id -1 leaves
            // region null, so district stays null too and the result is LocationInfo(null, null,
            // []).
            int regionId = dataContainer.getSelectedRegionId();

            if (regionId > -1 && dataContainer.getRegions() != null)
            {
                region = dataContainer.getRegions().get(regionId);
            }

            int districtId = dataContainer.getSelectedDistrictId();

            if (districtId > -1 && region != null && region.getDistricts() != null)
            {
                district = region.getDistricts().get(districtId);
            }

            List<Suburb> selectedSuburbs = new ArrayList<>();

            if (district != null && district.getSuburbs() != null)
            {
                // Suburb ids are resolved only against a resolved district; with no district the
                // list stays empty even if ids are stored.
                for (Integer integer : dataContainer.getSelectedSuburbsIds())
                {
                    selectedSuburbs.add(district.getSuburbs().get(integer));
                }
            }

            info = new LocationInfo(region, district, selectedSuburbs);
        }
        else
        {
            info = new LocationInfo(true);
        }

        Intent intent = new Intent();
        intent.putExtra("location_info", info);
        // The caller reads the LocationInfo from the "location_info" extra.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public LocationDataContainer getDataContainer()
    {
        // The list fragments read and write the shared selection through this, via
        // FragmentCallbacks.
        return dataContainer;
    }

    private void buildBackStackAndGoToLocationList()
    {
        FragmentTransaction localTransaction = getSupportFragmentManager().beginTransaction();
        // The region list is never added to the back stack, so Back from it leaves the activity.
        localTransaction.replace(R.id.fragment, LocationSelectionFragment.newRegionSelectionFragment());
        localTransaction.commit();

        // A non-rural search with a district opens the suburb list directly over the region list.
        // Back from it then goes to regions, not districts. A rural search with a district falls
        // through to the region check and opens the district list.
        if (getIntent().hasExtra("district") && !(searchType instanceof SearchTypeRural))
        {
            // Runs the queued region replace now, so it is in place before the next list replaces
            // it.
            getSupportFragmentManager().executePendingTransactions();
            goToSuburbList(getIntent().getStringExtra("region"), getIntent().getStringExtra("district"), false);
        }
        else if (getIntent().hasExtra("region"))
        {
            getSupportFragmentManager().executePendingTransactions();
            goToDistrictList(getIntent().getStringExtra("region"), false);
        }
        else
        {
            // The goTo methods send their own events, so only the region screen view is needed
            // here.
            sendScreenViewEvent(LocationSelectionFragment.Mode.REGION);
        }
    }

    /**
     * Shared selection state that the list fragments read and write; getDataContainer returns the
     * LocationDataFragment as this type.
     */
    public interface LocationDataContainer
    {
        /**
         * onLocationSelected treats values below zero as no selection.
         */
        int getSelectedRegionId();
        int getSelectedDistrictId();

        void setUseMyLocation(boolean useMyLocation);
        boolean isUsingMyLocation();

        void setSuburbSelected(int suburbId, boolean selected);
        boolean isSuburbSelected(int suburbId);
        boolean hasSelectedSuburbs();
        void clearSuburbSelections();

        /**
         * Keys are the region ids that getSelectedRegionId returns.
         */
        Map<Integer, Region> getRegions();
        void setRegions(Map<Integer, Region> regionMap);

        void setSelectedRegionId(int selectedRegionId);
        void setSelectedDistrictId(int selectedDistrictId);

        List<District> findDistricts(Integer selectedRegionId);
        List<Suburb> findSuburbs(Integer selectedRegionId, Integer selectedDistrictId);
    }
}
