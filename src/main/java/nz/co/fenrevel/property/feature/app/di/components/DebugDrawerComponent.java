/*
 * Contract for filling a DebugView's fields from its graph.
 */
package nz.co.fenrevel.property.feature.app.di.components;

import nz.co.fenrevel.property.feature.app.ui.debug.DebugView;

public interface DebugDrawerComponent {
  void inject(DebugView debugView);
}
