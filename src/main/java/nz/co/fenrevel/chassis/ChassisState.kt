/*
 * Declares an empty marker interface with no members for state types to implement.
 */
package nz.co.fenrevel.chassis

public interface ChassisState
