// Stand-in for Icepick (frankiesardo/icepick, not served by the registry): marks a field that the
// generated X$$Icepick class saves into, and restores from, the instance state Bundle.
package icepick;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Declares no value element, unlike Icepick's State, which takes an optional Bundler class.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface State {
}
