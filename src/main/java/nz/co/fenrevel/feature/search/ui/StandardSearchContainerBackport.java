/*
 * Declares an empty final class with no fields or methods.
 */
package nz.co.fenrevel.feature.search.ui;

public final class StandardSearchContainerBackport {
}
