/*
 * Defines the lifestyle property search. It registers its query parameters in the inherited
 * parameter list, turns them into a query map or query string, and sends the map to the lifestyle
 * property endpoint of the search API. As an Observer it reacts to parameter change notifications,
 * dropping district and suburb whenever the region parameter changes. addLocationParameters sets
 * map bounds and can clear the named and id-based location filters at the same time.
 */
package nz.co.fenrevel.feature.search.util;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.search.info.AbstractSearchInfo;
import nz.co.fenrevel.search.info.SearchManager;
import nz.co.fenrevel.search.info.api.LocationSearchable;
import nz.co.fenrevel.search.info.api.SearchBounds;
import nz.co.fenrevel.search.info.api.parameter.InformerWithParameter;
import nz.co.fenrevel.search.info.api.parameter.ParameterList;
import nz.co.fenrevel.search.info.api.parameter.ParameterType;
import nz.co.fenrevel.search.info.api.util.SearchInfoType;
import nz.co.fenrevel.wrapper.api.SearchApi;
import nz.co.fenrevel.wrapper.model.response.SearchResponse;

import retrofit2.Response;

@Instrumented
public class SearchInfoLifestyle extends AbstractSearchInfo implements SearchInfoType, Observer, LocationSearchable {

   @NonNull
   private final SearchApi searchApi;

   public SearchInfoLifestyle(@NonNull CategoryManager categoryManager, @NonNull SearchApi searchApi, @NonNull Resources resources) {
      super(categoryManager, resources);
      this.searchApi = searchApi;
   }

   @Override
   public final void addLocationParameters(@NonNull SearchBounds location, boolean clearDependentLists) {
      parameters.setLocation(location);
      // Clear other location lists
      if (clearDependentLists) {
         parameters.clear("region");
         parameters.clear("district");
         parameters.clear("suburb");

         parameters.clear("region_ids");
         parameters.clear("district_ids");
         parameters.clear("suburb_ids");

         parameters.clear("multilocation");
      }
   }

   @Override
   public final void createParameters() {
      // member_listing starts as an empty string and category is added inactive. The two boolean
      // flags get fixed defaults, true for metadata and false for collections, and are marked not
      // clearable.
      parameters.add("member_listing", ParameterType.STRING).setDefaultValue("");
      parameters.add("search_string", "Keywords or property ID#", ParameterType.SEARCH_STRING);
      parameters.add("category", ParameterType.STRING).setActive(false);

      parameters.add("return_metadata", "Return metadata", ParameterType.BOOLEAN, "true").setClearable(false);
      parameters.add("return_collections", "Return collections", ParameterType.BOOLEAN, "false").setClearable(false);
   }

   @Override
   @NonNull
   public final String getCategory() {
      return "0350-5748-9120-";
   }

   @Override
   @NonNull
   public final ParameterList getParameters() {
      return parameters;
   }

   @Override
   @NonNull
   public final HashMap<String, Object> getQueryMap() {
      return parameters.getQueryMap();
   }

   @Override
   @NonNull
   public final String getQueryString() {
      return parameters.getQueryString();
   }

   @Override
   @NonNull
   public final Observable<Response<SearchResponse>> getSearchObservable(boolean isHomeScreenSearch) {
      // For home-screen searches the query map is first passed through
      // SearchManager.prepareHomeScreenSearch; otherwise it is sent as built.
      Map<String, Object> queryParameters = isHomeScreenSearch ? SearchManager.prepareHomeScreenSearch(parameters.getQueryMap()) : parameters.getQueryMap();
      return searchApi.searchLifestylePropertyRx(queryParameters);
   }

   @Override
   public final int getId() {
      return 17;
   }

   @Override
   @NonNull
   public final String getType() {
      return "Lifestyle";
   }

   @Override
   public final void update(@NonNull java.util.Observable observable, Object arg) {
      // The cast assumes every notifier is an InformerWithParameter; any other Observable would
      // throw ClassCastException. The name test ignores case, so Region and region both trigger
      // the reset.
      String parameterName = ((InformerWithParameter) observable).getParameter().getName();
      if (parameterName.equalsIgnoreCase("region")) {
         parameters.removeDistrictAndSuburb();
      }
   }
}
