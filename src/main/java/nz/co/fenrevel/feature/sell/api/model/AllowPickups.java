/*
 * Lists the pickup options for a listing, each with a numeric code, an internal name and a
 * user-facing description.
 */
package nz.co.fenrevel.feature.sell.api.model;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public enum AllowPickups {
   /**
    * Codes run from 0 to 3 in declaration order. getValue returns the code, so DEMAND gives 2, and
    * getDisplayName returns the description text.
    */
   NOT_REQUIRED(0, "Not Required", "Pick up not required"), ALLOW(1, "Allow", "Buyer can pick up"), DEMAND(2, "Demand", "Buyer must pick up"), FORBID(3, "Forbid", "No pick ups");

   private final int value;
   @NonNull
   private final String name;
   @NonNull
   private final String displayName;

   AllowPickups(int value, @NonNull String name, @NonNull String displayName) {
      this.value = value;
      this.name = name;
      this.displayName = displayName;
   }

   public int getValue() {
      return value;
   }

   @NonNull
   public String getDisplayName() {
      return displayName;
   }
}
