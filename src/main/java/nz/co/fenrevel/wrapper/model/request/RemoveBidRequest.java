/*
 * Request model naming a listing, a bidder and a bid amount, all as non-null strings.
 */
package nz.co.fenrevel.wrapper.model.request;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class RemoveBidRequest {
  @NonNull
  private String listingId;

  @NonNull
  private String bidderId;

  @NonNull
  private String bidAmount;
}
