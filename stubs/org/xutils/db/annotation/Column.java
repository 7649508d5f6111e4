// Stand-in for xUtils3 (org.xutils), which no registry serves: a stored field; isId marks the key, autoGen a
// key the database numbers.
package org.xutils.db.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Column {
    String name();

    boolean isId() default false;

    /**
     * Defaults to false here, whereas xUtils3's Column defaults autoGen to true.
     */
    boolean autoGen() default false;
}
