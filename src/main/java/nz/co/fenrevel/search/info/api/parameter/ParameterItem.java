/*
 * Holds one selectable option: a key, the text shown for it and a group name. It serves as a
 * SingleSelectItem by returning the display text and the key. Items built from an AttributeOption
 * take its value and display text, fall into the "Default" group, and copy its count only when
 * asked to.
 */
package nz.co.fenrevel.search.info.api.parameter;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.search.info.api.parameter.singleselect.SingleSelectItem;
import nz.co.fenrevel.wrapper.model.AttributeOption;

@SuppressWarnings("UnusedDeclaration")
@Instrumented
public class ParameterItem implements SingleSelectItem {
    private String name;
    private String displayName;
    private String paramName;
    private String groupName;
    @SuppressWarnings("FieldCanBeLocal")
    private boolean active = true;
    private int subItemCount = -1;      // 0+ if showing count, -1 if not

    public ParameterItem(@NonNull String key, @NonNull String name, @NonNull String groupName) {
        // The constructor's key is stored as name and its name argument as displayName.
        this.name = key;
        this.displayName = name;
        setGroupName(groupName);
    }
    public ParameterItem(String key, String name) {
        this(key, name, "Default");
    }
    public ParameterItem(@NonNull AttributeOption option, boolean loadSubItemCount) {
        this(option.getValue(), option.getDisplay());
        // Without loadSubItemCount the count stays -1, so none is shown.
        if (loadSubItemCount)
            this.subItemCount = option.getCount();
    }

    @NonNull
    public String getName() {
        return name;
    }
    @NonNull
    public String getDisplayName() {
        return displayName;
    }

    public String getParamName() {
        return paramName;
    }
    public void setParamName(String paramName) {
        this.paramName = paramName;
    }
    @NonNull
    public String getGroupName() {
        return groupName;
    }
    private void setGroupName(@NonNull String groupName) {
        this.groupName = groupName;
    }

    // SingleSelectItem implementation
    @Override
    public int getSubItemCount() {
        return subItemCount;
    }
    @NonNull
    @Override
    public String getSingleSelectDisplayName() {
        return getDisplayName();
    }
    @NonNull
    @Override
    public String getSingleSelectValue() {
        return getName();
    }

    public boolean isAny() {
        // An item counts as "any" when its display text is "any" in any case or its key is empty,
        // for example new ParameterItem("", "Any", "System").
        return displayName.compareToIgnoreCase("any") == 0 || name.isEmpty();
    }
}
