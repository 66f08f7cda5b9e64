/*
 * Drives the address and closest-town page by keeping every choice in the shared
 * PersonalRegistrationModel and calling the view back to redraw. Typed text goes into
 * addressSubject, is debounced, and turns into at most one live suggestion lookup. Picking a
 * suggestion fetches the full delivery address before the model counts it as chosen. The town is
 * picked through two dialogs in turn, and regionSelectDialogVisible tells onItemSelected which
 * list an index belongs to. viewAttached subscribes the pipeline and loads localities, and
 * viewDetached drops it all, so edits pushed while detached reach no subscriber and are lost.
 */
package nz.co.fenrevel.common.registration.presenter;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import nz.co.fenrevel.common.registration.adapter.AddressSuggestionAdapter;
import nz.co.fenrevel.common.registration.model.PersonalRegistrationModel;
import nz.co.fenrevel.common.util.StringUtil;
import nz.co.fenrevel.wrapper.api.CatalogueApi;
import nz.co.fenrevel.wrapper.api.FenreVelPrivateApi;
import nz.co.fenrevel.wrapper.model.AddressSuggestion;
import nz.co.fenrevel.wrapper.model.DeliveryAddress;
import nz.co.fenrevel.wrapper.model.JSONTwoTierDistrict;
import nz.co.fenrevel.wrapper.model.JSONTwoTierLocality;

import org.greenrobot.eventbus.EventBus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Presenter for the last registration page: the member's address, chosen from the address
 * suggestions as the user types or entered by hand, and the closest town, picked as a region and
 * then a district of it.
 */
@Instrumented
public class PersonalRegistrationLocationPresenter
        extends RegistrationBasePresenter<PersonalRegistrationModel, PersonalRegistrationLocationPresenter.PersonalRegistrationLocationView>
        implements AddressSuggestionAdapter.Callback {

    /**
     * Supplies the region and district tree behind both closest-town dialogs.
     */
    @NonNull
    private final CatalogueApi catalogueApi;
    /**
     * Serves both the suggestion lookup and the full address for a picked suggestion id.
     */
    @NonNull
    private final FenreVelPrivateApi privateApi;
    /**
     * Every edit of the address field; debounced into suggestion lookups.
     */
    @NonNull
    private final PublishSubject<String> addressSubject = PublishSubject.create();
    /**
     * Holds the debounce subscription and the locality and address-detail requests. It is cleared
     * rather than disposed on detach, so a later attach can add to it again.
     */
    @NonNull
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Kept out of disposables so that each new query cancels only the previous lookup.
     */
    private Disposable suggestionsSubscription;
    /**
     * Untrimmed text of the latest edit, used to prefill manual entry. It starts empty, so
     * choosing manual entry before typing gives a blank street field.
     */
    private String lastAddressQuery = "";

    public PersonalRegistrationLocationPresenter(@NonNull EventBus eventBus,
                                                 @NonNull CatalogueApi catalogueApi,
                                                 @NonNull FenreVelPrivateApi privateApi) {
        super(eventBus);
        this.catalogueApi = catalogueApi;
        this.privateApi = privateApi;
    }

    @Override
    public void viewAttached() {
        if (getView() == null) {
            return;
        }
        // Restores the mode held in the model, so a recreated view reopens in manual entry if that
        // was chosen.
        getView().showDefaultFields(getModel().getManualAddressInputVisible());
        getView().setupSuggestions();
        // Null until both the region and town ids resolve against loaded localities, so on a first
        // attach the label is left alone.
        String town = getClosestTownName();
        if (town != null) {
            getView().updateClosestTownSelection(town);
        }
        // Only text left unchanged for 300 ms reaches a lookup, so typing "High St" quickly sends
        // one request, not seven. Blank text never sends one. debounce emits on a computation
        // thread, hence the switch back to the main thread.
        disposables.add(addressSubject
                .debounce(300, TimeUnit.MILLISECONDS)
                .filter(address -> !address.trim().isEmpty())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onNewAddressQuery));
        // Localities outlive the view in the model, so they are fetched once. An empty reply is
        // fetched again on the next attach.
        if (getModel().getLocalitiesList().isEmpty()) {
            loadLocalities();
        }
    }

    @Override
    public void viewDetached() {
        disposables.clear();
        if (suggestionsSubscription != null) {
            suggestionsSubscription.dispose();
        }
    }

    private void loadLocalities() {
        // The closest town cannot be picked without the localities, so a failure ends the
        // registration.
        disposables.add(catalogueApi.retrieveMembershipAndMotorsLocalitiesRx(null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(localities -> {
                            // The list is filled in place because other methods read this same
                            // instance. Clearing it first keeps a repeat load from duplicating
                            // regions.
                            getModel().getLocalitiesList().clear();
                            getModel().getLocalitiesList().addAll(localities);
                        },
                        error -> {
                            if (getView() != null) {
                                getView().displayErrorForThrowable(error, true);
                            }
                        }));
    }

    /**
     * A new text in the address field drops any address chosen earlier.
     */
    public void onAddressEntered(@NonNull String address) {
        // Any edit voids a chosen address, so the page stays invalid until a new suggestion's
        // details arrive.
        lastAddressQuery = address;
        getModel().setAutoCompletedAddressId(null);
        if (getView() != null) {
            getView().hideSelectedAddress();
        }
        addressSubject.onNext(address);
    }

    private void onNewAddressQuery(@NonNull String address) {
        // A reply for an older query must not overwrite the newer one.
        if (suggestionsSubscription != null) {
            suggestionsSubscription.dispose();
        }
        // Tracked outside disposables; viewDetached disposes it on its own.
        suggestionsSubscription = privateApi.retrieveAddressSuggestionsRx(address)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            List<AddressSuggestion> suggestions = getModel().getSuggestionsList();
                            // Cleared even on an unsuccessful response, so the view then shows no
                            // suggestions instead of results for older text.
                            suggestions.clear();
                            if (response.isSuccessful() && response.body() != null) {
                                suggestions.addAll(response.body());
                            }
                            if (getView() != null) {
                                getView().onSuggestionsAvailable();
                            }
                        },
                        error -> {
                            if (getView() != null) {
                                getView().displayErrorForThrowable(error, false);
                            }
                        });
    }

    @NonNull
    @Override
    public List<AddressSuggestion> getAddressSuggestions() {
        // A copy, so the adapter can't change the model's list, and a later refresh doesn't change
        // a list the caller already holds.
        return new ArrayList<>(getModel().getSuggestionsList());
    }

    @Override
    public void onSuggestionSelected(@NonNull String id, @NonNull Function0<Unit> doOnComplete) {
        // Without a view nothing happens, and doOnComplete is not called.
        if (getView() == null) {
            return;
        }
        getView().dismissSuggestionsDialog();
        // Shows the picked text at once while the details load. If the id is not in the current
        // list, the field text is left as it was.
        for (AddressSuggestion suggestion : getModel().getSuggestionsList()) {
            if (id.equals(suggestion.getAddressId()) && suggestion.getFullAddress() != null) {
                getView().setSuggestionText(suggestion.getFullAddress());
            }
        }
        // The address counts as chosen once its details have arrived.
        disposables.add(privateApi.getDeliveryAddressFromIdRx(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            DeliveryAddress address = response.body();
                            // A failed or empty reply leaves the id unset, so validation still
                            // fails and doOnComplete is not called.
                            if (!response.isSuccessful() || address == null) {
                                if (getView() != null) {
                                    getView().showAutoCompleteAddressError();
                                }
                                return;
                            }
                            // Fills the same model fields that manual entry uses, with missing
                            // parts stored as empty strings.
                            getModel().setAutoCompletedAddressId(id);
                            getModel().setStreetAddress(orEmpty(address.getAddress1()));
                            getModel().setSuburb(orEmpty(address.getSuburb()));
                            getModel().setAddressCity(orEmpty(address.getCity()));
                            getModel().setPostcode(orEmpty(address.getPostcode()));
                            if (getView() != null) {
                                getView().showSelectedAddress(formatAddress(address));
                            }
                            // Runs only once the model holds the whole address.
                            doOnComplete.invoke();
                        },
                        error -> {
                            if (getView() != null) {
                                getView().displayErrorForThrowable(error, false);
                            }
                        }));
    }

    /**
     * The address is not among the suggestions: it is entered by hand, starting from the text
     * typed so far.
     */
    @Override
    public void onNoResultsSelected() {
        // The flag is kept in the model so viewAttached restores manual mode, and validateScreen
        // then checks the four typed fields instead of the id.
        getModel().setManualAddressInputVisible(true);
        getModel().setAutoCompletedAddressId(null);
        if (getView() != null) {
            getView().dismissSuggestionsDialog();
            getView().showManualAddressInput(lastAddressQuery);
        }
    }

    /**
     * The closest town is picked in two steps: a region, then one of its districts.
     */
    public void onShowClosestTownDialogClicked() {
        List<JSONTwoTierLocality> localities = getModel().getLocalitiesList();
        // Does nothing until localities have loaded.
        if (getView() == null || localities.isEmpty()) {
            return;
        }
        // Names follow the list order, so a dialog index maps straight back to localities.
        String[] regions = new String[localities.size()];
        for (int i = 0; i < regions.length; i++) {
            regions[i] = localities.get(i).getName();
        }
        // Set before the dialog shows, so the next onItemSelected reads its index as a region.
        getModel().setRegionSelectDialogVisible(true);
        getView().showRegionSelectDialog(regions);
    }

    /**
     * The index is in the list of whichever dialog was opened last.
     */
    public void onItemSelected(int index) {
        if (getView() == null) {
            return;
        }
        // For example, with regions [A, B], tapping 1 stores B's id, clears the flag and lists B's
        // districts. The next tap, say 0, is then read as B's first district.
        if (getModel().getRegionSelectDialogVisible()) {
            getModel().setRegionSelectDialogVisible(false);
            JSONTwoTierLocality region = getModel().getLocalitiesList().get(index);
            // closestTownId is not touched here; it changes only when a town is picked in the
            // second dialog.
            getModel().setClosestRegionId(region.getLocalityId());
            List<JSONTwoTierDistrict> districts = districtsOf(region);
            String[] towns = new String[districts.size()];
            for (int i = 0; i < towns.length; i++) {
                towns[i] = districts.get(i).getName();
            }
            getView().showClosestTownSelectDialog(towns);
        } else {
            // The index is read against the districts of the region stored by the first step.
            JSONTwoTierDistrict town = districtsOf(getSelectedRegion()).get(index);
            getModel().setClosestTownId(town.getDistrictId());
            getView().updateClosestTownSelection(town.getName());
        }
    }

    /**
     * The town label is stale when no town is chosen or it names another town.
     */
    public boolean shouldResetTownField(@NonNull String closestTownText) {
        String town = getClosestTownName();
        return town == null || !town.equals(closestTownText);
    }

    public void setStreetAddress(@NonNull String streetAddress) {
        // Trimmed on the way in, so input of only spaces is stored as "".
        getModel().setStreetAddress(streetAddress.trim());
    }

    public void setSuburb(@NonNull String suburb) {
        getModel().setSuburb(suburb.trim());
    }

    public void setPostCode(@NonNull String postCode) {
        getModel().setPostcode(postCode.trim());
    }

    public void setCity(@NonNull String city) {
        getModel().setAddressCity(city.trim());
    }

    @Override
    public void validateScreen() {
        if (getView() == null) {
            return;
        }
        // Errors from the previous attempt are removed first.
        getView().clearErrors();
        getView().requestFields();

        // Every failing field shows its error, not only the first.
        boolean valid = true;
        PersonalRegistrationModel model = getModel();
        // In suggestion mode only a chosen id counts, so a fully typed but unpicked address still
        // fails.
        if (model.getManualAddressInputVisible()) {
            if (StringUtil.isEmpty(model.getStreetAddress())) {
                getView().showStreetAddressError();
                valid = false;
            }
            if (StringUtil.isEmpty(model.getSuburb())) {
                getView().showSuburbError();
                valid = false;
            }
            if (StringUtil.isEmpty(model.getAddressCity())) {
                getView().showCityError();
                valid = false;
            }
            if (StringUtil.isEmpty(model.getPostcode())) {
                getView().showPostcodeError();
                valid = false;
            }
        } else if (model.getAutoCompletedAddressId() == null) {
            getView().showAutoCompleteAddressError();
            valid = false;
        }
        // A town is needed in both modes.
        if (model.getClosestTownId() == null) {
            getView().showRegionSelectionError();
            valid = false;
        }
        if (valid) {
            validationSuccessful();
        }
    }

    @Override
    public int getPage() {
        return 3;
    }

    /**
     * Linear search by id. It returns null when no region is chosen or the localities lack it, for
     * example before they load.
     */
    private JSONTwoTierLocality getSelectedRegion() {
        Integer regionId = getModel().getClosestRegionId();
        for (JSONTwoTierLocality locality : getModel().getLocalitiesList()) {
            // The null check first keeps a missing id from matching anything.
            if (regionId != null && locality.getLocalityId() == regionId) {
                return locality;
            }
        }
        return null;
    }

    /**
     * Searches only inside the selected region, so a town id with no matching region gives null.
     */
    private String getClosestTownName() {
        Integer townId = getModel().getClosestTownId();
        for (JSONTwoTierDistrict district : districtsOf(getSelectedRegion())) {
            if (townId != null && district.getDistrictId() == townId) {
                return district.getName();
            }
        }
        return null;
    }

    @NonNull
    private static List<JSONTwoTierDistrict> districtsOf(JSONTwoTierLocality region) {
        // A missing region or district list gives a new empty list, so callers can loop or size
        // arrays without null checks.
        if (region == null || region.getDistricts() == null) {
            return new ArrayList<>();
        }
        return region.getDistricts();
    }

    @NonNull
    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    /**
     * "12 High Street, Mt Eden, Auckland 1024": the parts that are present.
     */
    @NonNull
    private static String formatAddress(@NonNull DeliveryAddress address) {
        // Address1 "12 High Street", no address2, suburb "Mt Eden", city "Auckland" and postcode
        // "1024" give the example above. With no address1, the first present part starts the text
        // with no leading comma.
        StringBuilder builder = new StringBuilder(orEmpty(address.getAddress1()));
        for (String part : new String[]{address.getAddress2(), address.getSuburb(), address.getCity()}) {
            if (!StringUtil.isEmpty(part)) {
                builder.append(builder.length() > 0 ? ", " : "").append(part);
            }
        }
        if (!StringUtil.isEmpty(address.getPostcode())) {
            builder.append(' ').append(address.getPostcode());
        }
        // trim drops the leading space left when only the postcode is present.
        return builder.toString().trim();
    }

    /**
     * Everything the presenter asks of the page. The Rx callbacks make these calls on the main
     * thread.
     */
    @Instrumented
    public interface PersonalRegistrationLocationView extends RegistrationView {
        void showDefaultFields(boolean manualInputVisible);

        void setupSuggestions();

        void showManualAddressInput(@NonNull String streetAddress);

        void showSelectedAddress(@NonNull String formattedAddress);

        void setSuggestionText(@NonNull String text);

        void dismissSuggestionsDialog();

        void showRegionSelectDialog(@NonNull String[] regions);

        void showClosestTownSelectDialog(@NonNull String[] closestTowns);

        void updateClosestTownSelection(@NonNull String closestTown);

        void onSuggestionsAvailable();

        void showStreetAddressError();

        void showSuburbError();

        void showCityError();

        void showPostcodeError();

        void showRegionSelectionError();

        void showAutoCompleteAddressError();

        void hideSelectedAddress();

        void clearErrors();

        /**
         * finishOnError is true only when loading localities fails.
         */
        void displayErrorForThrowable(@NonNull Throwable throwable, boolean finishOnError);
    }
}
