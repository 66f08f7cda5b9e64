package nz.co.fenrevel.konfigure.model

/**
 * Metadata about a configuration item.
 * An interface that all metadata specifications should implement.
 */
interface ConfigMetadata
