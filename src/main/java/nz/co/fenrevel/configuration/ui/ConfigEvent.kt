package nz.co.fenrevel.configuration.ui

/**
 * All possible [ConfigModel] mutation events
 */
internal sealed class ConfigEvent
