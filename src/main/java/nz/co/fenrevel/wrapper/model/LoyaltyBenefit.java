/*
 * Serves as the abstract base for loyalty benefits that Jackson reads polymorphically: the JSON
 * property Type names the kind, and LoyaltyBenefitTypeIdResolver maps it to a concrete subclass.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import nz.co.fenrevel.wrapper.model.response.benefits.LoyaltyBenefitTypeIdResolver;

@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "Type")
@JsonTypeIdResolver(LoyaltyBenefitTypeIdResolver.class)
@Instrumented
public abstract class LoyaltyBenefit implements Parcelable {

    /**
     * SOURCE retention drops this annotation from compiled classes.
     */
    @Retention(RetentionPolicy.SOURCE)
    @Instrumented
    public @interface Type {
    }
}
