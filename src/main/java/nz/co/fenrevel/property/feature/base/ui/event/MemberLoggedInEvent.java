package nz.co.fenrevel.property.feature.base.ui.event;

/**
 * This event is broadcast when the member logs in.
 */
public class MemberLoggedInEvent {
}
