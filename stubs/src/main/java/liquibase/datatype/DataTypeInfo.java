// Stand-in for the host's data type annotation: the name, aliases, parameter counts and priority of a type.
package liquibase.datatype;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface DataTypeInfo {

    String name();

    int minParameters() default 0;

    int maxParameters() default 0;

    int priority() default 1;

    String[] aliases() default {};
}
