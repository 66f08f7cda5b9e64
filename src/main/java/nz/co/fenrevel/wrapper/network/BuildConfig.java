package nz.co.fenrevel.wrapper.network;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
}
