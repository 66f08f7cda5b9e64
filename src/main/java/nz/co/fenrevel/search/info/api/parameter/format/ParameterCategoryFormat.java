/*
 * Turns a category parameter's raw value into display text by looking it up through the injected
 * category manager. If no category matches, the raw value is kept; an empty result becomes "Any".
 */
package nz.co.fenrevel.search.info.api.parameter.format;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.categorymanager.api.model.Category;
import nz.co.fenrevel.search.info.api.parameter.Parameter;

@Instrumented
public class ParameterCategoryFormat implements ParameterFormat {

    @NonNull
    private final CategoryManager categoryManager;

    public ParameterCategoryFormat(@NonNull CategoryManager categoryManager) {
        this.categoryManager = categoryManager;
    }

    @NonNull
    @Override
    public String format(@NonNull Parameter parameter) {
        String categoryString = parameter.getValue();
        Category category = categoryManager.blockingGetCategoryByMcat(categoryString);
        // A null lookup keeps the raw value, so an unmatched code is shown as given.
        if (category != null) {
            categoryString = category.getName();
        }

        return categoryString.isEmpty() ? "Any" : categoryString;
    }
}
