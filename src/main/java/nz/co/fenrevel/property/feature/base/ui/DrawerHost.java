/*
 * Implemented by a host that lets callers lock or unlock its drawer.
 */
package nz.co.fenrevel.property.feature.base.ui;

public interface DrawerHost {

    void unlockDrawer();

    void lockDrawer();
}
