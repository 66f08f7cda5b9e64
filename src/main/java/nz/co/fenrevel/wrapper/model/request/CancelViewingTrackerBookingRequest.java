/*
 * Carries one listing id, set only at construction. No getter or setter exposes it.
 */
package nz.co.fenrevel.wrapper.model.request;

public class CancelViewingTrackerBookingRequest {

  private String listingId;

  public CancelViewingTrackerBookingRequest(String listingId) {
    this.listingId = listingId;
  }
}
