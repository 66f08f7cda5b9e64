/*
 * Holds a single quantity value for a shopping cart item.
 */
package nz.co.fenrevel.wrapper.model.request;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class ShoppingCartItemRequest {

    private int quantity;

}
