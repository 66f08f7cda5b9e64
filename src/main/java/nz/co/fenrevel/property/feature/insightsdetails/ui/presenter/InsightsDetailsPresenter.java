/*
 * Drives a property insights screen: it fetches property details for a guid, turns them into an
 * ordered list of sections for the view and reacts to the actions that view reports. updateView
 * subscribes to a cached details request, and its onNext stores the result and calls showContent.
 * showContent builds the sections, computes the share URL and may start a second cached request
 * for a matched listing, whose sale section is inserted into the view later. The guid and the two
 * display flags survive recreation through Icepick, while the details, the streams and the listing
 * are held only in memory. setPropertyGuid is expected before updateView, and updateView,
 * showContent and most actions call the view without a null check.
 */
package nz.co.fenrevel.property.feature.insightsdetails.ui.presenter;

import android.os.Bundle;

import com.trello.rxlifecycle2.LifecycleTransformer;

import icepick.Icepick;
import icepick.State;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common.mvp.MVPPresenter;
import nz.co.fenrevel.common.mvp.MVPView;
import nz.co.fenrevel.common.util.StringUtil;
import nz.co.fenrevel.property.feature.base.analytics.Event;
import nz.co.fenrevel.property.feature.base.analytics.EventUtil;
import nz.co.fenrevel.property.feature.base.data.model.ListingInfo;
import nz.co.fenrevel.property.feature.base.session.Session;
import nz.co.fenrevel.property.feature.base.util.ListingUtil;
import nz.co.fenrevel.property.feature.base.util.ResourceResolver;
import nz.co.fenrevel.property.feature.base.util.RxUtil;
import nz.co.fenrevel.property.feature.insightsdetails.data.DetailsSectionData;
import nz.co.fenrevel.property.feature.insightsdetails.data.HeaderSectionData;
import nz.co.fenrevel.property.feature.insightsdetails.data.InsightSectionData;
import nz.co.fenrevel.property.feature.insightsdetails.data.SaleSectionData;
import nz.co.fenrevel.property.feature.insightsdetails.ui.ViewAction;
import nz.co.fenrevel.property.feature.insightsdetails.ui.actions.DetailsExpandCollapseClickedAction;
import nz.co.fenrevel.property.feature.insightsdetails.ui.actions.EstimateInfoClickedAction;
import nz.co.fenrevel.property.feature.insightsdetails.ui.actions.FindAgentAction;
import nz.co.fenrevel.property.feature.insightsdetails.ui.actions.ListingInfoUpdatedAction;
import nz.co.fenrevel.property.feature.insightsdetails.ui.actions.MapClickedAction;
import nz.co.fenrevel.property.feature.insightsdetails.ui.actions.RVInfoClickedAction;
import nz.co.fenrevel.property.feature.insightsdetails.ui.actions.SaleClickedAction;
import nz.co.fenrevel.property.feature.insightsdetails.ui.actions.SendFeedbackAction;
import nz.co.fenrevel.property.feature.insightsdetails.ui.actions.ShareClickedAction;
import nz.co.fenrevel.property.feature.insightsdetails.util.modeltransformer.CommonTransformerUtil;
import nz.co.fenrevel.property.feature.insightsdetails.util.modeltransformer.SaleSectionTransformer;
import nz.co.fenrevel.property.feature.insightsdetails.util.modeltransformer.SectionDataTransformer;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.api.ListingApi;
import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.response.propertydetails.PropertyDataDetails;

import retrofit2.Response;

import timber.log.Timber;

public final class InsightsDetailsPresenter extends MVPPresenter<InsightsDetailsPresenter.InsightsView> {

    /**
     * This screen's own guid and cached details: another insights screen's presenter keeps its
     * own. The guid is saved with the presenter's state, so a recreated screen fetches it again.
     */
    @State String propertyGuid;
    /**
     * Cleared by every setPropertyGuid call, even one with the same guid; while set, updateView
     * redraws from it without a request.
     */
    PropertyDataDetails propertyDataDetails; //Holds Data details until the guid changes

    final Analytics analytics;

    /**
     * Applied to the details section each time showContent rebuilds it; changed only by
     * expand/collapse actions while a guid is set.
     */
    @State boolean detailsExpanded = false;
    /**
     * When true, showContent adds the section from transformer index 1 after the header and any
     * known sale section.
     */
    @State boolean showAvm = false;

    /**
     * Built lazily on the first showContent with this presenter as its argument, then reused for
     * every rebuild.
     */
    SectionDataTransformer dataTransformer;
    /**
     * Cached details request shared by later updateView calls, so resubscribing replays the result
     * rather than asking again; nulled on error or on a new guid.
     */
    Observable<PropertyDataDetails> propertyDataDetailsObservable;
    /**
     * Cached matched-listing request; dropped on its own error, on a details error or on a new
     * guid, so the next attempt starts afresh.
     */
    Observable<ListingInfo> propertySaleDataObservable;
    /**
     * Recomputed by every showContent; a null value disables sharing and skips the view and share
     * logging.
     */
    String shareUrl;

    /**
     * Rebuilt in place by showContent and handed to the view; the sale section that
     * loadAndAddSaleData inserts later is not added here.
     */
    final List<InsightSectionData> sectionData = new ArrayList<>();

    private Observable<ListingInfo> detailObservable;

    /**
     * Matched listing once fetched or supplied by ListingInfoUpdatedAction; while it holds a
     * listing, showContent places the sale section directly instead of fetching.
     */
    private ListingInfo listingInfo;

    private final FenreVelWrapper wrapper;

    public InsightsDetailsPresenter(FenreVelWrapper wrapper, Analytics analytics, Session session) {
        this.wrapper = wrapper;
        this.analytics = analytics;
    }

    @Override
    public void onRestoreState(Bundle savedState) {
        super.onRestoreState(savedState);
        Icepick.restoreInstanceState(this, savedState);
    }

    @Override
    public void onSaveState(Bundle state) {
        super.onSaveState(state);
        Icepick.saveInstanceState(this, state);
    }

    /**
     * Changing the guid clears the cached details so the next updateView fetches again. A
     * different guid also resets the Rx caches (propertyDataDetailsObservable, detailObservable)
     * and the matched listing.
     */
    public void setPropertyGuid(String propertyGuid) {
        // Null-safe comparison, e.g. null to null gives false, null to "a" gives true and "a" to
        // "a" gives false.
        boolean changed = propertyGuid == null
                ? this.propertyGuid != null
                : !propertyGuid.equals(this.propertyGuid);
        this.propertyGuid = propertyGuid;
        //Reset the details
        propertyDataDetails = null;
        // The same guid keeps the streams, so the next updateView resubscribes to the cached
        // request and gets the replayed details without a new network call.
        if (changed) {
            propertyDataDetailsObservable = null;
            propertySaleDataObservable = null;
            detailObservable = null;
            listingInfo = null;
        }
    }

    public void setShowAvm(boolean showAvm) {
        this.showAvm = showAvm;
    }

    /**
     * Fetches only when a guid is set and nothing is cached yet. Otherwise it redraws from the
     * cache. With no guid and no cache it does nothing.
     */
    public void updateView() {
        //Getting data details from the webservice
        if (propertyGuid != null && propertyDataDetails == null) {
            // Sharing stays off until showContent computes a URL for the new details.
            getView().setShareEnabled(false);
            getView().showProgress();
            // Built only once per guid, so a repeated call before completion joins the same
            // request.
            if (propertyDataDetailsObservable == null) {
                propertyDataDetailsObservable = wrapper.getPropertyInsightsApi().detailsByGuidRx(propertyGuid)
                        .map(Response::body)
                        .cache();
            }

            // Measured from this subscription, so the timing includes retries and, for a replay of
            // the cached request, covers only the replay.
            final long startTimeDataLoad = System.nanoTime();

            propertyDataDetailsObservable.compose(RxUtil.applySchedulers())
                    .compose(getView().getLifecycleStopTransformer())
                    .retry(2)
                    .subscribe(new DisposableObserver<PropertyDataDetails>() {
                        @Override
                        public void onComplete() {
                            Timber.d("Success in fetching Property Data Details");
                            EventUtil.trackScreenDataLoadTiming(analytics, "insights",
                                    System.nanoTime() - startTimeDataLoad);
                        }

                        @Override
                        public void onError(Throwable e) {
                            Timber.e(e, "Error fetching Property Data Details");
                            getView().showError();
                            // Dropping both streams stops cache() from replaying this failure, so
                            // the next updateView issues a fresh request.
                            propertyDataDetailsObservable = null;
                            propertySaleDataObservable = null;

                            EventUtil.trackScreenDataLoadTiming(analytics, "insights",
                                    System.nanoTime() - startTimeDataLoad);
                        }

                        @Override
                        public void onNext(PropertyDataDetails details) {
                            propertyDataDetails = details;
                            // showContent sets shareUrl, so the log below uses the URL built from
                            // these details.
                            showContent(details);

                            if (propertyDataDetails != null && shareUrl != null && getView() != null) {
                                getView().logViewAction(buildAddressLine(propertyDataDetails), shareUrl);
                            }
                        }
                    });
        } else if (propertyDataDetails != null) {
            // Details already held: redraw from them without progress, request or timing.
            showContent(propertyDataDetails);
        }
    }

    /**
     * Rebuilds the section list in this order: transformer index 0, then the sale section if the
     * listing is already known and for sale, then 1 when showAvm is set, then 6, 2, 3 and 4,
     * dropping nulls. For example, with showAvm false and no known listing the list is 0, 6, 2, 3,
     * 4. It then sets shareUrl, enables sharing to match and pushes the list to the view.
     */
    private void showContent(PropertyDataDetails details) {
        if (dataTransformer == null) {
            dataTransformer = new SectionDataTransformer(this);
        }

        sectionData.clear();
        addSectionData(dataTransformer.toSectionData(0, details));

        //We have already checked the Sales Listing already, so just place it
        if (listingInfo != null && listingInfo.getListing() != null) {
            if (ListingUtil.isForSale(listingInfo.getListing())) {
                addSectionData(SaleSectionTransformer.toSectionData(listingInfo.getListing()));
            }
        } else if (!StringUtil.isEmpty(details.getMatchedListingId())) {
            //We have a matched Listing, go and grab it
            loadAndAddSaleData(details.getMatchedListingId());
        }
        if (showAvm) {
            addSectionData(
                    dataTransformer.toSectionData(
                            1, details));
        }
        addSectionData(
                dataTransformer.toSectionData(
                        6, details));
        addSectionData(
                dataTransformer.toSectionData(
                        2, details));

        // Index 3 is cast to DetailsSectionData so the saved expanded flag can be set before the
        // section is added.
        DetailsSectionData data = (DetailsSectionData) dataTransformer.toSectionData(
                        3, details);
        data.setExpanded(detailsExpanded);
        addSectionData(data);

        addSectionData(dataTransformer.toSectionData(4, details));

        shareUrl = buildShareUrl(details);

        getView().setShareEnabled(shareUrl != null);
        getView().updateSections(sectionData);
        getView().showContent();
    }

    /**
     * Null sections are skipped, so later sections move up, e.g. with showAvm off and no sale, a
     * null index 0 leaves index 6 first.
     */
    private void addSectionData(InsightSectionData data) {
        if (data != null) {
            sectionData.add(data);
        }
    }

    /**
     * Fetches the matched listing and, when it is for sale and transforms to a section, inserts
     * that section into the view at position 1, right after the header.
     */
    private void loadAndAddSaleData(String listingId) {
        if (propertySaleDataObservable == null) {
            propertySaleDataObservable = loadListingDetails(listingId).cache();
        }

        propertySaleDataObservable.compose(RxUtil.applySchedulers())
                .compose(getView().getLifecycleStopTransformer())
                .retry(2)
                .subscribe(new DisposableObserver<ListingInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e, "Error Getting Sale Data for Insights");
                        // Resetting all three lets the next showContent fetch the listing again.
                        propertySaleDataObservable = null;
                        detailObservable = null;
                        listingInfo = null;
                    }

                    @Override
                    public void onNext(ListingInfo item) {
                        if (item.getListing() != null) {
                            // Stored before the for-sale check, so later rebuilds neither refetch
                            // nor show a sale section for a listing that is not for sale.
                            listingInfo = item;
                            if (ListingUtil.isForSale(item.getListing())) {
                                SaleSectionData data = SaleSectionTransformer.toSectionData(item.getListing());
                                if (data != null) {
                                    getView().insertSection(data, 1);
                                } else {
                                    Timber.i("Invalid Sale Data was found");
                                }
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        // not used
                    }
                });
    }

    /**
     * Null when no view is attached, so callers get no resolver rather than an error.
     */
    public ResourceResolver getResourceResolver() {
        return getView() != null ? getView().getResourceResolver() : null;
    }

    /**
     * Memoized per presenter until the guid changes or the fetch fails.
     * Runs on the io scheduler and caches its result.
     */
    private Observable<ListingInfo> loadListingDetails(String listingId) {
        if (detailObservable != null) {
            return detailObservable;
        }
        // Obtains the listing API asynchronously, requests the listing by id with fixed flags,
        // takes the response body and wraps it in a ListingInfo; a null body makes RxJava's map
        // emit an error that reaches the subscriber's onError.
        return detailObservable = wrapper.getListingApiRx()
                .flatMap(new Function<ListingApi, Observable<Response<Listing>>>() {
                    @Override
                    public Observable<Response<Listing>> apply(@io.reactivex.annotations.NonNull ListingApi listingApi) throws Exception {
                        return listingApi.listingRx(listingId, false, false, false, null, null);
                    }
                }).map(Response::body)
                .flatMap(new Function<Listing, Observable<ListingInfo>>() {
                    @Override
                    public Observable<ListingInfo> apply(@io.reactivex.annotations.NonNull Listing response) throws Exception {
                        return Observable.just(new ListingInfo(response));
                    }
                }).subscribeOn(Schedulers.io())
                .cache();
    }

    /**
     * Handles each action type through an instanceof chain and ignores any other type; map,
     * expand/collapse and sale actions do nothing while no guid is set.
     */
    public void onViewActionPerformed(ViewAction action) {
        if (action instanceof EstimateInfoClickedAction) {
            getView().showEstimateInfoDialog();
        } else if (action instanceof RVInfoClickedAction) {
            RVInfoClickedAction rvAction = ((RVInfoClickedAction) action);
            getView().showRVInfoDialog(rvAction.getRVValue(), rvAction.getLandValue(), rvAction.getImprovementValue());
        } else if (action instanceof MapClickedAction) {
            if (propertyGuid != null) {
                analytics.track(new Event.InsightsMapViewed(propertyGuid));
            }
        } else if (action instanceof DetailsExpandCollapseClickedAction) {
            if (propertyGuid != null) {
                // Only the stored flag changes here; showContent applies it on the next rebuild.
                switch (((DetailsExpandCollapseClickedAction) action).getActionType()) {
                    case COLLAPSE:
                        detailsExpanded = false;
                        break;
                    case EXPAND:
                        detailsExpanded = true;
                        break;
                    default:
                        break;
                }
            }
        } else if (action instanceof SendFeedbackAction) {
            // Takes the first section, which is the header whenever index 0 produced one; e.g.
            // lines "1 Example St" and "Townsville" become "1 Example St Townsville".
            InsightSectionData sectionData = this.sectionData.get(0);
            if (sectionData instanceof HeaderSectionData) {
                getView().sendFeedback(propertyGuid,
                        String.format(Locale.getDefault(), "%s %s", ((HeaderSectionData) sectionData).getAddressLine1(),
                                ((HeaderSectionData) sectionData).getAddressLine2()));
            } else {
                Timber.e("Could not find Header Section data to send feedback");
            }
        } else if (action instanceof ShareClickedAction) {
            // Tracked and passed to the view even when the guid or shareUrl is null; the extra log
            // needs both the details and a URL.
            analytics.track(new Event.InsightsDetails.Shared(propertyGuid));
            getView().shareUrl(shareUrl);
            if (propertyDataDetails != null && shareUrl != null) {
                getView().logShareAction(buildAddressLine(propertyDataDetails), shareUrl);
            }
        } else if (action instanceof SaleClickedAction) {
            if (listingInfo != null && propertyGuid != null) {
                analytics.track(new Event.InsightsDetails.SaleViewed(propertyGuid));
                getView().showSaleListing(listingInfo);
            }
        } else if (action instanceof ListingInfoUpdatedAction) {
            // Replaces the stored listing without redrawing; the next showContent uses it instead
            // of fetching.
            listingInfo = ((ListingInfoUpdatedAction) action).getListingInfo();
        } else if (action instanceof FindAgentAction) {
            getView().showFindAgentWebView();
        }
    }

    /**
     * Returns null only if UTF-8 is unsupported. Only the situation number is URL-encoded. Spaces
     * anywhere become '-', e.g. "Mount Eden" becomes "Mount-Eden". It reads this screen's
     * propertyGuid.
     */
    private String buildShareUrl(PropertyDataDetails details) {
        // Example: town "Auckland", suburb "Mount Eden", street "Queen Street", number "12" and
        // guid "g1" give .../address/Auckland/Mount-Eden/Queen-Street/12/g1.
        StringBuilder urlBuilder = new StringBuilder()
                .append("http://www.propertysite.example/property/insights/address/")
                .append(details.getTown()).append("/").append(details.getSuburb())
                .append("/").append(details.getStreet()).append("/");

        String encodedNumber;
        try {
            // URLEncoder turns a space into '+', so the later replace never sees it, e.g. "1 A"
            // stays "1+A".
            encodedNumber = URLEncoder.encode(details.getSituationNumber(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
        urlBuilder.append(encodedNumber)
                .append("/")
                .append(propertyGuid);

        return urlBuilder.toString()
                .replace(" ", "-");
    }

    /**
     * Joins the two display lines with one space; both the view log and the share log use it.
     */
    private static String buildAddressLine(PropertyDataDetails details) {
        String addressLine1 = CommonTransformerUtil.formAddressLine1DisplayString(details);
        String addressLine2 = CommonTransformerUtil.formAddressLine2DisplayString(details);

        return String.format(Locale.getDefault(), "%s %s", addressLine1, addressLine2);
    }

    @Override
    public void onDestroy() {

    }

    /**
     * Callbacks the presenter drives on the attached view; insertSection places a section in the
     * view's list without it entering sectionData.
     */
    public interface InsightsView extends MVPView {

        void showContent();

        void showProgress();

        void showError();

        void updateSections(List<InsightSectionData> sectionsData);

        void setShareEnabled(boolean enabled);

        LifecycleTransformer getLifecycleStopTransformer();

        ResourceResolver getResourceResolver();

        void sendFeedback(String propertyGuid, String address);

        void insertSection(InsightSectionData data, int atPosition);

        void showEstimateInfoDialog();

        void showRVInfoDialog(String rv, String land, String improvements);

        void showSaleListing(ListingInfo info);

        void shareUrl(String url);

        void logViewAction(String address, String url);

        void logShareAction(String address, String url);

        void showFindAgentWebView();
    }
}
