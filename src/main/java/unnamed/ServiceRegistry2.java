/*
 * Builds the fixed provider list once, when the class loads; it holds a single
 * PreHandlerExceptionHandler. A failure while creating it is rethrown as a
 * ServiceConfigurationError that carries the original cause.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class ServiceRegistry2 {
   public static final Collection providers;

   static {
      Iterator iterator;
      try {
         iterator = Arrays.asList(new ExceptionHandler2[]{new PreHandlerExceptionHandler()}).iterator();
      } catch (Throwable e) {
         throw new ServiceConfigurationError(e.getMessage(), e);
      }

      providers = (Collection) SequenceUtils.toList(SequenceUtils.asSequence(iterator));
   }
}
