/*
 * Supplies an AudienceDebugLogger from SearchResultsModule.INSTANCE.provideAudienceLogger, which
 * takes no inputs, so this factory holds no providers and one shared factory object serves every
 * caller.
 */
package nz.co.fenrevel.property.feature.searchresults.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.property.feature.searchresults.advertising.audience.AudienceDebugLogger;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SearchResultsModule_ProvideAudienceLoggerFactory implements Factory<AudienceDebugLogger> {
    public SearchResultsModule_ProvideAudienceLoggerFactory() {
    }

    @Override
    public AudienceDebugLogger get() {
        return provideAudienceLogger();
    }

    public static SearchResultsModule_ProvideAudienceLoggerFactory create() {
        // Returns the single instance kept in InstanceHolder instead of allocating a new factory
        // each time.
        return SearchResultsModule_ProvideAudienceLoggerFactory.InstanceHolder.INSTANCE;
    }

    public static AudienceDebugLogger provideAudienceLogger() {
        // A null from the module method raises NullPointerException here.
        return Preconditions.checkNotNullFromProvides(SearchResultsModule.INSTANCE.provideAudienceLogger());
    }

    // Holder idiom: the JVM loads this class, and builds INSTANCE exactly once, only when create()
    // first touches it, without any explicit locking.
    private static final class InstanceHolder {
        private static final SearchResultsModule_ProvideAudienceLoggerFactory INSTANCE = new SearchResultsModule_ProvideAudienceLoggerFactory();
    }
}
