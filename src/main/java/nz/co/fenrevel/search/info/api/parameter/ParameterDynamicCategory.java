package nz.co.fenrevel.search.info.api.parameter;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.categorymanager.api.model.Category;
import nz.co.fenrevel.categorymanager.api.util.DatabaseUtilKt;

/**
 * Used for subcategory parameters of categories which are populated via the category manager
 */
@Instrumented
public class ParameterDynamicCategory extends ParameterCategory {
    private String currentMcat;

    /**
     * Default constructor
     *
     * @param mcat     - the mcat to select subcategories for
     * @param category - the name of the category to display
     */
    ParameterDynamicCategory(String mcat, String category, @NonNull CategoryManager categoryManager) {
        super(mcat, category, categoryManager);

        this.currentMcat = mcat;
    }

    @Override
    protected void loadCategories(ParameterItemList itemList) {
        // Blocks the main thread while subcategories are read from the database.
        List<Category> categoryList = DatabaseUtilKt.blockingGetMainThread(categoryManager.getSubCategories(currentMcat));
        for (Category cat : categoryList) {
            // Items are added to whatever is already in the list, so the caller has to clear it
            // first when reloading.
            itemList.add(new ParameterItem(cat.getMcat(), cat.getName()));
        }

        loaded = true;
    }

    public void reloadCategories() {
        // The selected category becomes the new root, so a reload moves one level down the
        // category tree.
        currentMcat = getValue();
        ParameterItemList list = super.getItems();
        list.clear();
        loadCategories(list);
    }
}
