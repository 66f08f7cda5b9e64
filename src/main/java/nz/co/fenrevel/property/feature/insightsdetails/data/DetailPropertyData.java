/*
 * Holds one detail row as an immutable name and value, plus a flag marking the row as disabled.
 */
package nz.co.fenrevel.property.feature.insightsdetails.data;

public final class DetailPropertyData {
    private final String propertyName;
    private final String propertyValue;
    private final boolean isPropertyDisabled;

    public DetailPropertyData(String propertyName, String propertyValue) {
        // Defaults the disabled flag to false, so rows built with two arguments are enabled.
        this(propertyName, propertyValue, false);
    }

    public DetailPropertyData(String propertyName, String propertyValue, boolean isPropertyDisabled) {
        this.propertyName = propertyName;
        this.propertyValue = propertyValue;
        this.isPropertyDisabled = isPropertyDisabled;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public String getPropertyValue() {
        return propertyValue;
    }

    public boolean isPropertyDisabled() {
        return isPropertyDisabled;
    }
}
