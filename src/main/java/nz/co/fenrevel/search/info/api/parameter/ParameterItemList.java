/*
 * Keeps an ordered list of options, looked up by key without regard to case. It also turns one
 * key, or several keys joined by commas, into display text. When a single key has no item,
 * observers of the not-found informer can supply a display name through a shared
 * ParameterItemNotFound object, and the raw key is shown otherwise.
 */
package nz.co.fenrevel.search.info.api.parameter;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;

@SuppressWarnings("UnusedDeclaration")
@Instrumented
public class ParameterItemList extends ArrayList<ParameterItem> {

    private final Informer itemNotFoundInformer = new Informer();
    /**
     * One instance is reset and reused for every failed lookup, so its display name is only
     * meaningful right after the notification.
     */
    private final ParameterItemNotFound itemNotFoundData = new ParameterItemNotFound();

    public ParameterItemList() {
        super();
    }

    /**
     * Splits the key on commas without trimming, so isSelected("12,15", "15") is true but
     * isSelected("12, 15", "15") is false because the part is " 15".
     */
    public static boolean isSelected(String key, String value) {
        if (key == null || key.isEmpty())
            return false;
        String[] keys = key.split(",");
        for (String k : keys)
            if (k.equalsIgnoreCase(value))
                return true;
        return false;
    }

    /**
     * Returns 0 both for a match at the first position and for a null or unmatched name, so the
     * two cases look the same to callers.
     */
    public int getPos(String name) {
        if (name != null) {
            for (int i = 0; i < size(); ++i) {
                if (name.equalsIgnoreCase(get(i).getName()))
                    return i;
            }
        }
        return 0;
    }
    /**
     * Returns the first item whose key matches, ignoring case, or null.
     */
    public ParameterItem getByName(String name) {
        if (name != null) {
            for (ParameterItem param : this)
                if (name.equalsIgnoreCase(param.getName()))
                    return param;
        }
        return null;
    }

    /**
     * Maps a value or csv string of values to a list of display names
     * @param key A single value or csv delimited string
     * @return A list of display names
     */
    @NonNull
    public String toString(String key) {
        StringBuilder result = new StringBuilder();
        if (key == null || key.isEmpty()) {
            result.append("Any");
        } else if (key.contains(",")) {
            // Unknown keys in a list are skipped without any notification, so "a,zz,b" with only a
            // and b known gives "A, B" when those are their display names.
            String[] keys = key.split(",");
            for (String k : keys) {
                ParameterItem item = getByName(k);
                if (item != null) {
                    // The separator is added only after something has been appended, so skipped
                    // keys leave no stray commas.
                    if (result.length() > 0)
                        result.append(", ");
                    result.append(item.getDisplayName());
                }
            }
        } else {
            ParameterItem item = getByName(key);
            if (item != null) {
                result.append(item.getDisplayName());
            } else {
                // A non-empty display name set by an observer replaces the raw key.
                itemNotFoundInformer.notifyObservers(itemNotFoundData.reset(key));
                if (itemNotFoundData.getDisplayName() != null && !itemNotFoundData.getDisplayName().isEmpty())
                    result.append(itemNotFoundData.getDisplayName());
                else
                    result.append(key);
            }
        }
        return result.toString();
    }


    @NonNull
    Informer getItemNotFoundInformer() {
        return itemNotFoundInformer;
    }
}
