/*
 * Builds and runs the general search. createParameters fills the shared parameter list with a
 * category, a keyword, member_listing, a promotion and several return_* flags, and subscribes this
 * object to the category value. The return_super_features flag starts inactive. activateParameters
 * switches it on only for categories beginning "0001-", first when getParameters is first called
 * and again from update whenever the category changes. getSearchObservable turns the list into a
 * query map, strips it for home-screen use when asked, may add return_parameter_counts, and hands
 * the map to searchApi.
 */
package nz.co.fenrevel.search.info;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.search.info.api.parameter.InformerWithParameter;
import nz.co.fenrevel.search.info.api.parameter.Parameter;
import nz.co.fenrevel.search.info.api.parameter.ParameterDynamicCategory;
import nz.co.fenrevel.search.info.api.parameter.ParameterList;
import nz.co.fenrevel.search.info.api.parameter.ParameterType;
import nz.co.fenrevel.search.info.api.parameter.validators.FavouriteSearchValidatorGeneral;
import nz.co.fenrevel.search.info.api.util.SearchInfoType;
import nz.co.fenrevel.wrapper.api.SearchApi;
import nz.co.fenrevel.wrapper.model.response.SearchResponse;

import retrofit2.Response;

@Instrumented
public class SearchInfoGeneral extends AbstractSearchInfo implements SearchInfoType, Observer,
		nz.co.fenrevel.search.info.api.SearchInfoGeneral {
	/**
	 * False until the first getParameters call runs activateParameters. It is never reset here, so
	 * later category changes rely on update instead.
	 */
	private boolean parametersLoaded = false;

	@NonNull
	private final SearchApi searchApi;

	public SearchInfoGeneral(@NonNull CategoryManager categoryManager, @NonNull SearchApi searchApi, @NonNull Resources resources) {
		super(categoryManager, resources);
		this.searchApi = searchApi;
	}

	@Override
	public void createParameters() {
		// Observing the category value is what makes update run and re-check return_super_features
		// after each category change.
		this.parameters.addCategory(true, this.categoryManager).getValueObservable().addObserver(this);

		this.parameters.add("search_string", this.resources.getString(R.string.search_results_filter_keyword), ParameterType.SEARCH_STRING);
		// Defaults to the empty string rather than null.
		this.parameters.add("member_listing", ParameterType.STRING).setDefaultValue("");
		this.parameters.add("return_metadata", "Return metadata", ParameterType.BOOLEAN, "true").setClearable(false);

		// Search validation for favourite searches
		this.parameters.setSearchDefinition(new FavouriteSearchValidatorGeneral());

		// Promotion parameter
		this.parameters.add("deal_promotion_id", "Promotion", ParameterType.STRING);

		// Return variants parameter
		this.parameters.add("return_variants", "Return variants", ParameterType.BOOLEAN, "true").setClearable(false);

		// Return collections parameter
		this.parameters.add("return_collections", "Return collections", ParameterType.BOOLEAN, "false").setClearable(false);

		// Return super_features parameter, inactive by default and only activated
		// for categories starting with "0001-"
		this.addSuperFeatureFilter();
	}

	private void addSuperFeatureFilter() {
		// Added with value true but set inactive; only activateParameters turns it on.
		Parameter returnSuperFeaturesParameter = this.parameters.add("return_super_features", "Return super features", ParameterType.BOOLEAN, "true");
		returnSuperFeaturesParameter.setActive(false);
		returnSuperFeaturesParameter.setClearable(false);
	}

	/**
	 * The active-flag change sits between ignoreActives and stopIgnoringActives, and the two calls
	 * must stay paired. Example: category "0001-0345-" makes return_super_features active, "0002-"
	 * makes it inactive, and a null category leaves its flag untouched.
	 */
	private void activateParameters() {
		this.parameters.ignoreActives();

		String category = this.parameters.getCategory();
		if (category != null) {
			boolean isTradeAndIndustry = category.startsWith("0001-");

			// return_super_features
			Parameter returnSuperFeatureParameter = this.parameters.get("return_super_features");
			returnSuperFeatureParameter.setActive(isTradeAndIndustry);
		}

		this.parameters.stopIgnoringActives();
	}

	@NonNull
	public ParameterList getParameters() {
		// The first call brings return_super_features into line with whatever category is already
		// set; later calls return the list as is.
		if (!this.parametersLoaded) {
			this.activateParameters();
			this.parametersLoaded = true;
		}

		return this.parameters;
	}

	@NonNull
	public String getQueryString() {
		return this.parameters.getQueryString();
	}

	@NonNull
	@Override
	public HashMap<String, Object> getQueryMap() {
		return this.parameters.getQueryMap();
	}

	@NonNull
	@Override
	public String getType() {
		return "General";
	}

	@Override
	public int getId() {
		return 0;
	}

	@Override
	public void update(@NonNull Observable observable, Object arg) {
		// The cast expects every notifier to be an InformerWithParameter. Changes to any parameter
		// other than category are ignored.
		InformerWithParameter<String> informer = (InformerWithParameter) observable;
		Parameter parameter = informer.getParameter();
		if (parameter.getName().equalsIgnoreCase("category")) {
			// Dynamic category parameters reload their options before activateParameters reads the
			// new value.
			if (parameter instanceof ParameterDynamicCategory) {
				((ParameterDynamicCategory) parameter).reloadCategories();
			}

			this.activateParameters();
		}
	}

	@NonNull
	@Override
	public io.reactivex.Observable<Response<SearchResponse>> getSearchObservable(boolean forHomeScreen) {
		Map<String, Object> queryMap;
		// Home-screen searches use a copy without the return_metadata, return_variants,
		// return_collections and return_super_features keys, with user_initiated set to false.
		if (forHomeScreen) {
			queryMap = SearchManager.prepareHomeScreenSearch(this.getQueryMap());
		} else {
			queryMap = this.getQueryMap();
		}

		for (Parameter parameter : this.parameters) {
			// return_parameter_counts is put into the map only when it is active and its value
			// matches the text of SearchReturnParameterCount.All, ignoring case; this loop adds no
			// other value.
			if (parameter.isActive() && "return_parameter_counts".equals(parameter.getName())) {
				SearchReturnParameterCount parameterCount = SearchReturnParameterCount.All;
				if (parameterCount.toString().equalsIgnoreCase(parameter.getValue())) {
					queryMap.put(parameter.getName(), parameter.getValue());
				}
			}
		}

		return searchApi.searchGeneralRx(queryMap);
	}
}
