/*
 * Lets a host trigger a search and report that location permission was granted.
 */
package nz.co.fenrevel.property.feature.base.ui.fragment;

public interface SearchableFragment {
  void search();
  void onLocationPermissionGranted();
}
