package nz.co.fenrevel.search.info.api.parameter;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Observable;
import java.util.Observer;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.categorymanager.api.model.Category;
import nz.co.fenrevel.search.info.api.parameter.format.ParameterCategoryFormat;

/**
 * Used for parameters which are populated via the category manager
 */
@Instrumented
public abstract class ParameterCategory extends Parameter implements Observer {
    /**
     * Base class for category parameters; the request name is always "category" and the options
     * come from CategoryManager.
     */
    String rootMcat;
    @NonNull
    protected final CategoryManager categoryManager;

    boolean loaded = false;

    /**
     * Default constructor
     *
     * @param mcat     - the mcat to select subcategories for
     * @param category - the name of the category to display
     */
    ParameterCategory(String mcat, String category, @NonNull CategoryManager categoryManager) {
        super("category", category, ParameterType.LIST_SINGLE_SELECT, false);
        rootMcat = mcat;
        this.categoryManager = categoryManager;
        setFormatter(new ParameterCategoryFormat(categoryManager));
    }

    @NonNull
    @Override
    public ParameterItemList getItems() {
        ParameterItemList itemList = super.getItems();
        // only load if not loaded
        if (!loaded) {
            loadCategories(itemList);
        }
        
        // This runs on every call, so the observer's addObserver is what keeps it from being added
        // twice.
        itemList.getItemNotFoundInformer().addObserver(this);
        return itemList;
    }

    protected abstract void loadCategories(ParameterItemList itemList);

    /**
     * Handle ItemNotFoundInformer notify.
     */
    @Override
    public void update(@NonNull Observable o, Object value) {
        // Assumes the item-not-found informer always sends a ParameterItemNotFound; any other
        // argument causes a ClassCastException.
        ParameterItemNotFound notFound = (ParameterItemNotFound) value;
        // Blocking lookup on the thread that sent the notification; if no category is found, the
        // display name stays unchanged.
        Category category = categoryManager.blockingGetCategoryByMcat(notFound.getName());
        if (category != null) {
            notFound.setDisplayName(category.getPath());
        }
        
    }
}
