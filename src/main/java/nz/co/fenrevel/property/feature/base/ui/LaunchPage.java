package nz.co.fenrevel.property.feature.base.ui;

/**
 * Page to show first when the main screen opens.
 */
public enum LaunchPage {

    /**
     * Launch the main home page
     */
    HOME,
    /**
     * Launch the insights page
     */
    INSIGHTS,
    /**
     * Launch the watchlist page
     */
    WATCHLIST

}
