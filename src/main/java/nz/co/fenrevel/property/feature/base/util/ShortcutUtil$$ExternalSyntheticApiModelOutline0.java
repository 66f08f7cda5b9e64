/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package nz.co.fenrevel.property.feature.base.util;

public final /* synthetic */ class ShortcutUtil$$ExternalSyntheticApiModelOutline0 {
}
