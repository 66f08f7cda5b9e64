/*
 * Callback through which this feature's views report a ViewAction to whatever handles it.
 */
package nz.co.fenrevel.property.feature.insightsdetails.ui;

public interface ViewActionListener {
  public void onActionPerformed(ViewAction action);
}
