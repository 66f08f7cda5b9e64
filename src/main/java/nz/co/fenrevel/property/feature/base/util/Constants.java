/*
 * Holds shared constants: the existing search parameter names and the fallback network
 * environment, production.
 */
package nz.co.fenrevel.property.feature.base.util;

import nz.co.fenrevel.wrapper.network.Environment;

/**
 * Constants
 */
public final class Constants {

    public static final String[] EXISTING_SEARCH_PARAMETERS = {"district", "region", "suburb"};

    public static final Environment ENVIRONMENT_FALLBACK = Environment.PROD;

}
