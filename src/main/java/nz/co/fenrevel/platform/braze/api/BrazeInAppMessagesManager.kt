package nz.co.fenrevel.platform.braze.api

/**
 * Manages interactions with Braze in-app messages API.
 */
public interface BrazeInAppMessagesManager {

	/**
	 * Reports event to Braze Server which can trigger different in-app messages campaigns depending on the event rules.
	 *
	 * @param eventName The unique event name on Braze Server.
	 * @param screenName The screen name that reported the event (for debugging purpose).
	 */
	public fun reportEvent(eventName: String, screenName: String)
}
