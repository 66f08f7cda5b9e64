/*
 * Pairs shipping details text with a shipping price held as a float.
 */
package nz.co.fenrevel.wrapper.model.request;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class ShoppingCartItemShippingRequest {

    private String shippingDetails;

    private float shippingPrice;

}
