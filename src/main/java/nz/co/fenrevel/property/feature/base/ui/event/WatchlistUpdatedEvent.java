package nz.co.fenrevel.property.feature.base.ui.event;

/**
 * A marker event with no data that signals the watchlist has changed.
 */
public class WatchlistUpdatedEvent {
    //empty on purpose
}
