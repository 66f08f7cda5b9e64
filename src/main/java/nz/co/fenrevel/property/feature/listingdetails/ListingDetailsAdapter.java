/*
 * Drives the listing details list, where each row is one page section and SectionManager keeps the
 * ordered list of sections that sets the row count, each row's position and its view type.
 * setListingInfo stores the listing and rebuilds that list from a fixed default order, then drops
 * the sections that the listing or the config doesn't support. insertNewInsights and insertSchools
 * later splice extra sections in and notify the insertions. A row's view type is its
 * Section.intValue, which is turned back into a section to build the matching holder, and every
 * bind hands the shared listingInfo and payloads to the holder's updateView. InsetLookup gives
 * per-position padding for an item decoration.
 */
package nz.co.fenrevel.property.feature.listingdetails;

import android.content.Context;
import android.graphics.Rect;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedList;
import java.util.List;

import nz.co.fenrevel.common.adapter.CustomRecyclerAdapter;
import nz.co.fenrevel.common.util.MetricUtil;
import nz.co.fenrevel.common.widget.InsetItemDecoration;
import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig;
import nz.co.fenrevel.property.feature.base.data.model.ListingInfo;
import nz.co.fenrevel.property.feature.base.util.ListingUtil;
import nz.co.fenrevel.property.feature.listingdetails.listener.ListingDetailsActionsListener;
import nz.co.fenrevel.property.feature.listingdetails.section.AgencySection;
import nz.co.fenrevel.property.feature.listingdetails.section.DetailsSection;
import nz.co.fenrevel.property.feature.listingdetails.section.FooterSection;
import nz.co.fenrevel.property.feature.listingdetails.section.HeaderSection;
import nz.co.fenrevel.property.feature.listingdetails.section.InsightsListingSection;
import nz.co.fenrevel.property.feature.listingdetails.section.LocationSection;
import nz.co.fenrevel.property.feature.listingdetails.section.MortgageSection;
import nz.co.fenrevel.property.feature.listingdetails.section.OpenHomeSection;
import nz.co.fenrevel.property.feature.listingdetails.section.SchoolsSection;
import nz.co.fenrevel.property.feature.listingdetails.section.ViewingTimesSection;
import nz.co.fenrevel.property.feature.listingdetails.section.traveltimes.TravelTimesSection;
import nz.co.fenrevel.wrapper.model.School;
import nz.co.fenrevel.wrapper.model.response.SponsorResponse;

import timber.log.Timber;

final class ListingDetailsAdapter extends CustomRecyclerAdapter<ListingDetailViewHolder> {

    /**
     * attach can replace the fragment and listener, and detach clears them, so a holder created
     * after detach gets a null listener and getContext returns null.
     */
    private Fragment fragment;
    private ListingDetailsActionsListener listingDetailsActionsListener;
    private SectionManager sectionManager;

    private final ApplicationConfig applicationConfig;
    /**
     * Null until setListingInfo runs, and while it is null getItemCount reports 0 rows, so no
     * holder is created or bound.
     */
    private ListingInfo listingInfo;
    private SponsorResponse sponsorResponse;

    /**
     * Each constant's intValue equals its ordinal, from 0 to 11, and fromInteger relies on this by
     * indexing values(); reordering or renumbering the constants breaks the view type round trip.
     */
    enum Section {
        HEADER(0),
        LOCATION(1),
        DETAILS(2),
        OPEN_HOMES(3),
        INSIGHTS(4),
        SCHOOLS(5),
        UPDATE_REQUIRED(6),
        VIEWING_TIMES(7),
        MORTGAGE(8),
        AGENCY(9),
        TRAVEL_TIMES(10),
        FOOTER(11);

        public int intValue;

        Section(int intValue) {
            this.intValue = intValue;
        }

        public static Section fromInteger(int select) {
            return Section.values()[select];
        }
    }

    /**
     * The list order is the adapter position order, and a section appears at most once because add
     * refuses duplicates.
     */
    private static class SectionManager {
        final LinkedList<Section> sections;

        SectionManager() {
            sections = new LinkedList<>();
        }

        /**
         * The default order differs from the enum numbering, with DETAILS before LOCATION;
         * INSIGHTS, SCHOOLS and UPDATE_REQUIRED are not in it and get in only through add.
         */
        void init() {
            sections.clear();
            sections.add(Section.HEADER);
            sections.add(Section.DETAILS);
            sections.add(Section.LOCATION);
            sections.add(Section.OPEN_HOMES);
            sections.add(Section.VIEWING_TIMES);
            sections.add(Section.TRAVEL_TIMES);
            sections.add(Section.MORTGAGE);
            sections.add(Section.AGENCY);
            sections.add(Section.FOOTER);
        }

        int toPosition(Section section) {
            return sections.indexOf(section);
        }

        int sectionsCount() {
            return sections.size();
        }

        /**
         * Returns the index the section was inserted at, or -1 with a logged warning when it is
         * already present, so callers can skip the insert notification.
         */
        int add(Section section) {
            int position = -1;

            if (!sections.contains(section)) {
                switch (section) {
                    case INSIGHTS: {
                        // Fixed index 3: with the full default list (HEADER, DETAILS, LOCATION,
                        // OPEN_HOMES...) insights lands after LOCATION and pushes OPEN_HOMES to 4.
                        position = 3;
                        break;
                    }
                    case SCHOOLS: {
                        // Takes AGENCY's current index so schools sit just above it; with the full
                        // default list AGENCY is at 7, schools go in at 7 and AGENCY moves to 8.
                        position = sections.indexOf(Section.AGENCY);
                        break;
                    }
                    case UPDATE_REQUIRED: {
                        position = 3;
                        break;
                    }
                }
                sections.add(position, section);
            } else {
                Timber.w("You are trying to add a section which exists already");
            }

            return position;
        }

        /**
         * Returns the removed index, or -1 and no change when the section is absent.
         */
        int remove(Section section) {
            int position = sections.indexOf(section);
            if (-1 != position) {
                sections.remove(position);
            }
            return position;
        }
    }

    ListingDetailsAdapter(Fragment fragment, ListingDetailsActionsListener listingDetailsActionsListener, SponsorResponse sponsorResponse, ApplicationConfig applicationConfig) {
        this.fragment = fragment;
        this.listingDetailsActionsListener = listingDetailsActionsListener;
        this.sponsorResponse = sponsorResponse;
        this.applicationConfig = applicationConfig;
        sectionManager = new SectionManager();
    }

    @Override
    public ListingDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the Section.intValue returned by getItemViewType, mapped back to its
        // section.
        switch (Section.fromInteger(viewType)) {
            case HEADER:
                // The header reads the fragment's view lifecycle owner, so it can only be created
                // while a fragment is attached.
                return HeaderSection.newInstance(getContext(), parent, fragment.getViewLifecycleOwner(), listingDetailsActionsListener);
            case LOCATION:
                return LocationSection.newInstance(getContext(), parent, listingDetailsActionsListener);
            case DETAILS:
                return DetailsSection.newInstance(getContext(), parent, listingDetailsActionsListener);
            case OPEN_HOMES:
                return OpenHomeSection.newInstance(getContext(), parent, listingDetailsActionsListener);
            case INSIGHTS:
                return InsightsListingSection.newInstance(getContext(), parent, listingDetailsActionsListener);
            case SCHOOLS:
                return SchoolsSection.newInstance(getContext(), parent, listingDetailsActionsListener);
            case VIEWING_TIMES:
                return ViewingTimesSection.newInstance(getContext(), parent, listingDetailsActionsListener);
            case MORTGAGE:
                // The mortgage section is the only one handed the sponsor response.
                return MortgageSection.newInstance(getContext(), parent, sponsorResponse, listingDetailsActionsListener);
            case AGENCY:
                return AgencySection.newInstance(getContext(), parent, listingDetailsActionsListener);
            case TRAVEL_TIMES:
                return TravelTimesSection.newInstance(getContext(), parent, listingDetailsActionsListener);
            case FOOTER:
                return FooterSection.newInstance(getContext(), parent, listingDetailsActionsListener);
            default:
                return null;
        }
    }

    /**
     * The fragment's activity serves as the context; it is null after detach, and also while the
     * fragment has no activity, because getActivity returns null then.
     */
    private Context getContext() {
        return fragment == null ? null : fragment.getActivity();
    }

    /**
     * Holders keep the listener in a final field, so a new listener reaches only the holders
     * created after this call.
     */
    void attach(Fragment fragment, ListingDetailsActionsListener listingDetailsActionsListener) {
        this.fragment = fragment;
        this.listingDetailsActionsListener = listingDetailsActionsListener;
    }

    void detach() {
        fragment = null;
        listingDetailsActionsListener = null;
    }

    /**
     * Bind the data to the view
     */
    @Override
    public void onBindViewHolder(ListingDetailViewHolder holder, int position, List<Object> payloads) {
        // Every section is bound from the same listingInfo; payloads are empty for a full bind and
        // carry the object given to notifySectionChanged for a partial one.
        super.onBindViewHolder(holder, position, payloads);
        holder.updateView(getContext(), listingInfo, payloads);
    }

    @Override
    public int getItemCount() {
        return listingInfo == null ? 0 : sectionManager.sectionsCount();
    }

    /**
     * The position is looked up at call time, so it stays right after inserts; a section not in
     * the list is silently ignored.
     */
    void notifySectionChanged(Object payload, Section section) {
        int position = sectionManager.toPosition(section);
        if (-1 != position) {
            notifyItemChanged(position, payload);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Maps position to section to intValue, which onCreateViewHolder later turns back into a
        // section.
        return sectionManager.sections.get(position).intValue;
    }

    /**
     * Rebuilding from init on every call brings back sections removed for an earlier listing and
     * drops any INSIGHTS or SCHOOLS inserted since. listingInfo must not be null, and this method
     * sends no change notification itself.
     */
    public void setListingInfo(ListingInfo listingInfo) {
        this.listingInfo = listingInfo;

        sectionManager.init();

        if (!listingInfo.isGeographicLocationValid()) {
            sectionManager.remove(Section.LOCATION);
        }

        // Travel times are dropped if they are disabled, the API key is empty, the location is
        // invalid or the listing wants flatmates.
        if (!applicationConfig.getTravelTimes().getAreTravelTimesEnabled() ||
                applicationConfig.getTravelTimes().getTravelTimesGeoApiContextApiKey().isEmpty() ||
                !listingInfo.isGeographicLocationValid() ||
                listingInfo.isFlatmatesWanted()) {
            sectionManager.remove(Section.TRAVEL_TIMES);
        }

        if (!listingInfo.getListing().isViewingTrackerSupported()) {
            sectionManager.remove(Section.VIEWING_TIMES);
        }

        if (!ListingUtil.getHasOpenHomesSupport(listingInfo.getListing())) {
            sectionManager.remove(Section.OPEN_HOMES);
        }

        // Mortgage is dropped for rentals, for flatmates wanted, or when the sponsor response is
        // incomplete.
        if (listingInfo.isResidentialToRent() || listingInfo.isFlatmatesWanted() || !isValidSponsorResponse()) {
            sectionManager.remove(Section.MORTGAGE);
        }
    }

    /**
     * Notifies only on a real insert; a repeat call just logs a warning.
     */
    void insertNewInsights() {
        int insightsPosition = sectionManager.add(Section.INSIGHTS);

        if (insightsPosition != -1) {
            notifyItemInserted(insightsPosition);
        }
    }

    /**
     * The schools are stored on the listing before the section is added, so its bind sees them;
     * with no listing set the call does nothing.
     */
    void insertSchools(List<School> schools) {
        if (listingInfo != null) {
            listingInfo.setSchools(schools);
            int schoolsPosition = sectionManager.add(Section.SCHOOLS);

            if (schoolsPosition != -1) {
                notifyItemInserted(schoolsPosition);
            }
        }
    }

    int getPosition(Section section) {
        return sectionManager.toPosition(section);
    }

    /**
     * A sponsor counts as valid only with a non-null response, text colour and image definition.
     */
    private boolean isValidSponsorResponse() {
        return sponsorResponse != null
            && sponsorResponse.getTextColour() != null
            && sponsorResponse.getImageDefinition() != null;
    }

    /**
     * Inset padding for this recycle view
     */
    static class InsetLookup implements InsetItemDecoration.InsetLookup {
        private final Rect startRect;
        private final Rect paddedRect;
        private final Rect firstItemRect;
        private final Rect endRect;
        private final RecyclerView recyclerView;

        /**
         * The four rects are built once, in pixels converted from dp, and the same instances are
         * returned on every getInsets call.
         */
        InsetLookup(Context context, RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
            // bottom inset, double the standard gutter
            int endInset = (int) MetricUtil.convertDpToPixel(16.0f, context);
            // standard gutter spacing
            int defaultInset = (int) MetricUtil.convertDpToPixel(8.0f, context);

            startRect = new Rect(0, 0, 0, 0);
            paddedRect = new Rect(defaultInset, defaultInset, defaultInset, defaultInset);
            firstItemRect = new Rect(defaultInset, 0, defaultInset, defaultInset);
            endRect = new Rect(defaultInset, defaultInset, defaultInset, endInset);
        }

        @Override
        public Rect getInsets(int position) {
            Rect rect;

            // The checks run in order, so in a two-row list position 1 gets firstItemRect rather
            // than endRect; the last row gets the larger bottom inset and every other row gets the
            // standard gutter on all sides.
            if (position == 0) {
                rect = startRect;
            } else if (position == 1) {
                rect = firstItemRect;
            } else if (recyclerView.getAdapter() != null && position == recyclerView.getAdapter().getItemCount() - 1) {
                rect = endRect;
            } else {
                rect = paddedRect;
            }

            return rect;
        }
    }
}
