/*
 * Builds, once at class load, a list holding one DefaultProvider; a failure while creating it
 * surfaces as a ServiceConfigurationError carrying the cause.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public abstract class ServiceProviders {
    public static final List PROVIDERS;

    static {
        // A fixed provider list stands in for a ServiceLoader lookup.
        Iterator iterator;
        try {
            iterator = Arrays.asList(new DefaultProvider[]{new DefaultProvider()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        PROVIDERS = AllocationX.toList(AllocationX.asSequence(iterator));
    }
}
