package nz.co.fenrevel.platform.propertytrackhome.network.model

/**
 * This custom exception is for when the user is unable to track a home due to
 * the tracked home limit being reached.
 */
public class TrackHomesLimitReachedException : Exception()
