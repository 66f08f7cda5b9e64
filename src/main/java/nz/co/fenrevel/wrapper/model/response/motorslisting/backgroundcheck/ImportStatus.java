/*
 * Import states a checked vehicle can have, parcelled through enum adapters.
 */
package nz.co.fenrevel.wrapper.model.response.motorslisting.backgroundcheck;

public enum ImportStatus {
    NZ_NEW,
    DAMAGED,
    UNDAMAGED
}
