/*
 * Fills an item list with categories from CategoryManager, optionally starting with an "Any"
 * entry. With a root mcat it lists that category's subcategories; otherwise it lists the manager's
 * root categories. Afterwards the parameter is marked as loaded.
 */
package nz.co.fenrevel.search.info.api.parameter;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Collection;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.categorymanager.api.model.Category;

@Instrumented
class ParameterStaticCategory extends ParameterCategory {
    private final boolean includeAnyCategory;

    ParameterStaticCategory(String key, boolean anyCategory, String rootMcat, @NonNull CategoryManager categoryManager) {
        super(key, rootMcat, categoryManager);
        this.includeAnyCategory = anyCategory;
    }

    @Override
    public void loadCategories(@NonNull ParameterItemList items) {
        if (includeAnyCategory) {
            // The empty key makes this entry count as "any" in ParameterItem.isAny.
            items.add(new ParameterItem("", "Any", "System"));
        }
        Collection<Category> categories;
        // A whitespace-only rootMcat is treated the same as none.
        if (rootMcat != null && !rootMcat.trim().isEmpty()) {
            categories = categoryManager.blockingGetCategoryByMcat(rootMcat)
                    .blockingGetSubcategories(categoryManager);
        } else {
            // Root categories, excluding motors, property and jobs
            categories = categoryManager.blockingGetRootCategoriesWithoutMotorsPropertyJobs();
        }

        for (Category cat : categories) {
            // Each category's mcat becomes the key, its name the display text, and the group is
            // "Default". Items are appended, and the list isn't cleared here.
            items.add(new ParameterItem(cat.getMcat(), cat.getName()));
        }

        // Set only after all items are added, so an exception while loading leaves it false.
        loaded = true;
    }
}
