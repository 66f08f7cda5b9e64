/*
 * Wraps a single ListingAutocompleteData value in a request object.
 */
package nz.co.fenrevel.wrapper.model.request;

import nz.co.fenrevel.wrapper.model.ListingAutocompleteData;

public class ListingAutocompleteDataRequest {
  private ListingAutocompleteData autocompleteData;
}
