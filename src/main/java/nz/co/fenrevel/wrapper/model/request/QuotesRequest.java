package nz.co.fenrevel.wrapper.model.request;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Date;
import java.util.List;

import nz.co.fenrevel.wrapper.model.DeliveryAddress;
import nz.co.fenrevel.wrapper.model.Parcel;

/**
 * Parcel delivery quote request; the pickup window runs from minimumPickupTime to
 * maximumPickupTime.
 */
@Instrumented
public class QuotesRequest {
  /** The destination delivery address. */
  @Nullable private DeliveryAddress destinationAddress;
  /** The earliest time the parcels can be picked up, represented as Date. */
  @NonNull private Date minimumPickupTime;
  /** The latest time the parcels can be picked up, represented as Date. */
  @NonNull private Date maximumPickupTime;
  /** The origin address ID. */
  private int originAddressId;
  /** List of parcels involved in the quote. */
  @NonNull private List<Parcel> parcels;

  @Instrumented
  public static class QuotesRequestBuilder {
    private Date minimumPickupTime;
    private Date maximumPickupTime;
    private DeliveryAddress destinationAddress;
    /**
     * Boxed here, unlike the primitive int in the outer class, so the builder can tell an unset id
     * apart.
     */
    private Integer originAddressId;
    private List<Parcel> parcels;
  }
}
