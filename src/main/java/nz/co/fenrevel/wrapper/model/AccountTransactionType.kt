/*
 * Defines transaction filters, each paired with a string value.
 */
package nz.co.fenrevel.wrapper.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class AccountTransactionType(private val stringValue: String) {
    ALL("All"),
    ALL_DEBITS("AllDebits"),
    ALL_CREDITS("AllCredits"),
    ACCOUNT_CREDITS("AccountCredits"),
    REFUNDS("Refunds"),
    TOP_SELLER_DISCOUNTS("TopSellerDiscounts");

    /**
     * Returns that string, so ALL_DEBITS prints as AllDebits rather than its constant name.
     */
    override fun toString(): String = stringValue
}
