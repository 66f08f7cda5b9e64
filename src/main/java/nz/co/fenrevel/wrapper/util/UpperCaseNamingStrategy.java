/*
 * Jackson naming strategy that capitalises the first letter of each property name for fields,
 * getters and setters, turning "firstName" into "FirstName". A getter annotated with a non-empty
 * @JsonProperty value uses that value exactly as written.
 */
package nz.co.fenrevel.wrapper.util;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.cfg.MapperConfig;
import com.fasterxml.jackson.databind.introspect.AnnotatedField;
import com.fasterxml.jackson.databind.introspect.AnnotatedMethod;
import com.newrelic.agent.android.instrumentation.Instrumented;

/*
 * Used to convert property names returned with lowercase names to API conformant uppercase names.
 */
@Instrumented
public class UpperCaseNamingStrategy extends PropertyNamingStrategy {

  @NonNull @Override public String nameForField(MapperConfig<?> config, AnnotatedField field, @NonNull String defaultName) {
    return translateName(defaultName);
  }

  @Override public String nameForGetterMethod(MapperConfig<?> config, AnnotatedMethod method, @NonNull String defaultName) {
    // Only getters check for an explicit name; fields and setters always get the translated
    // default name.
    if (method != null && method.getAnnotation(JsonProperty.class) != null) {
      String explicitName = method.getAnnotation(JsonProperty.class).value();
      if (explicitName != null && explicitName.length() > 0) return explicitName;
    }
    return translateName(defaultName);
  }

  @NonNull @Override public String nameForSetterMethod(MapperConfig<?> config, AnnotatedMethod method, @NonNull String defaultName) {
    return translateName(defaultName);
  }

  /**
   * Only the first character changes, so "id" becomes "Id" and "URL" stays "URL". An empty name
   * throws StringIndexOutOfBoundsException from charAt(0).
   */
  @NonNull public String translateName(@NonNull String inputName) {
    // Uppercase the first character
    return Character.toUpperCase(inputName.charAt(0)) + inputName.substring(1);
  }
}
