package nz.co.fenrevel.feature.search.ui;

import androidx.core.provider.FontRequestWorker$$ExternalSyntheticBackport1;

import java.util.List;

public final class StandardSearchContainerListBackport {
    // Wraps the three values in a list
    public static List asList(Object first, Object second, Object third) {
        return FontRequestWorker$$ExternalSyntheticBackport1.m(new Object[]{first, second, third});
    }
}
