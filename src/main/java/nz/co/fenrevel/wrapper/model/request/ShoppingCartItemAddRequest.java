/*
 * Names a listing and the quantity of it to add to the shopping cart.
 */
package nz.co.fenrevel.wrapper.model.request;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class ShoppingCartItemAddRequest {

    private String listingId;

    private int quantity;

}
