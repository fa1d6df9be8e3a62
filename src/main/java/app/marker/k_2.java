/*
 * Declares a documented annotation, kept at runtime and allowed only on methods, whose one element
 * is a required array of strings.
 */
package app.marker;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface k_2 {

  String[] value();
}
