package nz.co.fenrevel.property.feature.search.ui.fragment;

/**
 * Defines fragments that are also searchable.
 */
public interface SearchableFragment
{
	/**
	 * To be called when location permission has been granted.
	 */
	void onLocationPermissionGranted();

	/**
	 * Attempts that a search occurs.
	 */
	void search();
}
