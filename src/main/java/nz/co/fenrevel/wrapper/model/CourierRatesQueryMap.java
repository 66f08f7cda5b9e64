/*
 * A string-keyed HashMap of arbitrary values whose private constructor means instances can be
 * created only inside the class, as the nested Builder's field does.
 */
package nz.co.fenrevel.wrapper.model;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.HashMap;

@Instrumented
public class CourierRatesQueryMap extends HashMap<String, Object> {

    private CourierRatesQueryMap() {

    }

    @Instrumented
    public static final class Builder {
        CourierRatesQueryMap instance = new CourierRatesQueryMap();



    }

}
