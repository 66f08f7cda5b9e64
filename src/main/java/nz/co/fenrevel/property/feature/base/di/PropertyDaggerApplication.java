package nz.co.fenrevel.property.feature.base.di;

import nz.co.fenrevel.common.dagger.application.DaggerApplication;

/**
 * Narrows getComponent() to BaseComponent so callers need no cast.
 */
public interface PropertyDaggerApplication extends DaggerApplication {
    // Provide the previous application interface with the extended app component
    @Override
    BaseComponent getComponent();
}
