/*
 * Declares one method, closeDrawer, that implementing classes must provide.
 */
package nz.co.fenrevel.common.interfaces.protocol;

public interface NavigationHubProtocol {
	void closeDrawer();
}
