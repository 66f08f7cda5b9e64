package nz.co.fenrevel.feature.search.ui;

import java.util.List;

public final class StandardSearchContainerListBackport {
    // Wraps the three values in a list
    public static List asList(Object first, Object second, Object third) {
        return java.util.Collections.unmodifiableList(java.util.Arrays.asList(first, second, third));
    }
}
