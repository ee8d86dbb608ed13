// Stand-in for the host's change annotation: the name a change is known by in changelogs, and its priority.
package liquibase.change;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface DatabaseChange {

    String name();

    String description();

    int priority();

    String[] appliesTo() default {};
}
