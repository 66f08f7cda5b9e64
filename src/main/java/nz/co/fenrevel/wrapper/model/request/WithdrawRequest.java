/*
 * Withdraws a listing, stating whether it sold, with an optional reason and a sale price held as
 * strings.
 */
package nz.co.fenrevel.wrapper.model.request;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonValue;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Represents withdrawal request
 */
@Instrumented
public class WithdrawRequest {

  @NonNull private Type type;

  @NonNull private String listingId;
  private String reason;
  private String salePrice;

  /**
   * Withdrawal type
   */
  @Instrumented
  public enum Type {

    LISTING_WAS_SOLD(1),
    LISTING_WAS_NOT_SOLD(2);

    private final int intValue;

    Type(int intValue) {
      this.intValue = intValue;
    }

    @JsonValue
    public int getIntValue() {
      return intValue;
    }
  }

  @Instrumented
  public static class Builder {

    /**
     * Type and listing id are marked non-null, unlike the sale price and reason.
     */
    @NonNull private Type type;
    @NonNull private String listingId;

    private String salePrice;
    private String reason;
  }
}
