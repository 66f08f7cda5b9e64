/*
 * Base for deal entries, holding the id and deep link that every entry has. Jackson reads the JSON
 * "Type" property and asks DealItemTypeIdResolver which concrete subclass to build, such as
 * SimpleDealItem or UnknownDealItem.
 */
package nz.co.fenrevel.wrapper.model.response.deals;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;
import com.newrelic.agent.android.instrumentation.Instrumented;

@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, property = "Type")
@JsonTypeIdResolver(DealItemTypeIdResolver.class)
@Instrumented
public abstract class DealItem implements Parcelable {
    @NonNull private final String id;
    @NonNull private final String deepLink;

    DealItem(@NonNull final String id, @NonNull final String deepLink) {
        this.id = id;
        this.deepLink = deepLink;
    }

    @NonNull
    public String getId() {
        return id;
    }

    @NonNull
    public String getDeepLink() {
        return deepLink;
    }
}
