/*
 * Declares an abstract search-info type whose protected constructor passes null for both
 * base-class arguments; each of its two methods throws when called.
 */
package nz.co.fenrevel.search.info;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.categorymanager.api.model.Category;
import nz.co.fenrevel.search.info.api.util.SearchInfoType;

@Instrumented
public abstract class SearchInfoMotorBike extends AbstractSearchInfo implements SearchInfoType {
	public void configureWithCategory(Category category) {
		throw null;
	}

	protected void createParameters() {
		throw new AbstractMethodError();
	}

	protected SearchInfoMotorBike() {
		super(null, null);
	}
}
