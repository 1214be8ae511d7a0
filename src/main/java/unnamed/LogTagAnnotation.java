/*
 * Source-only annotation whose constant defines a String-typed property key for an Android log
 * tag.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface LogTagAnnotation {

    PropertyKey logTag = new PropertyKey("android_log_tag", String.class, false, false);
}
