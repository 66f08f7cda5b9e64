/*
 * Flattens a list of groups and each group's children into one RecyclerView sequence, with every
 * group header followed directly by its own children, and maps any flat position back to a group
 * or a child. Subclasses supply a group's children and create and bind the two holder kinds. The
 * count, view type and item for a position are recomputed from those lists on every call; no index
 * is cached. For group A with two children and group B with one, positions run A, a0, a1, B, b0.
 */
package nz.co.fenrevel.property.feature.watchlist.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

import nz.co.fenrevel.common.adapter.CustomRecyclerAdapter;

/**
 * Base class to build an expandable list style adapter out of a {@link RecyclerView}. Handles {@link
 * RecyclerView.ViewHolder} creation and binding for both the child views and group views.
 * <p>
 * Generics mean you can use any kind of collection for {@link #groups} and {@link #getChildren(Object)}.
 * This adapter only handles one type of child.
 *
 * @param <Group>      The grouping object.
 * @param <GroupChild> The child object.
 * @param <C>          Child view holder to handle the displaying of the child object.
 * @param <G>          Group view holder to handle the displaying of the group object.
 */
@Instrumented
public abstract class GroupedListAdapter<Group, GroupChild, G extends RecyclerView.ViewHolder, C extends RecyclerView.ViewHolder> extends
        CustomRecyclerAdapter {

    /**
     * These are the values getItemViewType returns, and the values both onCreateViewHolder and
     * onBindViewHolder switch on.
     */
    private static final int VIEWTYPE_GROUP = 0x0;
    private static final int VIEWTYPE_CHILD = 0x1;

    public final Context                        context;
    private      List<Group>                    groups;

    public GroupedListAdapter(final Context context) {
        this.context = context;
    }

    /**
     * The caller's list is kept by reference and nothing here refreshes the view, so the caller
     * must notify the RecyclerView after setting or changing it.
     */
    public void setGroups(final List<Group> groups) {
        this.groups = groups;
    }

    /**
     * Counts children only and leaves out group headers; a null groups list or a null child list
     * adds nothing.
     */
    public final int getChildCount() {
        int count = 0;
        if (groups != null) {
            for (final Group group : groups) {
                final List<GroupChild> items = getChildren(group);
                if (items != null) {
                    count += items.size();
                }
            }
        }
        return count;
    }

    @Override
    public final int getItemCount() {
        int count = 0;
        if (groups == null || groups.size() <= 0) return 0;

        // Each group contributes one header row plus its children, so the A/B example gives 2 + 3
        // = 5 rows.
        count = groups.size();
        for (int i = 0, n = groups.size(); i < n; i++) {
            final List<GroupChild> children = getChildren(groups.get(i));
            if (children == null || children.size() <= 0) continue;
            count += children.size();
        }
        return count;
    }

    @Override
    public void onBindViewHolder(
            @NonNull final RecyclerView.ViewHolder holder,
            final int            position
    ) {
        // The listener is read again at click time, and the position comes from
        // getAdapterPosition, so a click reports where the holder is now rather than where it was
        // bound.
        if (getOnItemClickListener() != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    getOnItemClickListener().onItemClick(holder, holder.getAdapterPosition());
                }
            });
        }

        final ObjectWrapper data = getObjectWrapper(position);
        final boolean isLastChild = data.isLastChildInGroup;
        // These casts assume onCreateViewHolder built this holder for the same view type.
        switch (getItemViewType(position)) {
            case VIEWTYPE_CHILD: {
                bindChildView((GroupChild) data.object, (C)holder, isLastChild);
                break;
            }
            case VIEWTYPE_GROUP: {
                bindGroupViewHolder((Group) data.object, (G)holder);
                break;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        switch (viewType) {
            case VIEWTYPE_CHILD:
                return createChildViewHolder(parent);
            case VIEWTYPE_GROUP:
                return createGroupViewHolder(parent);
            default:
                return null;
        }
    }

    public final Object getItem(final int position) {
        return getObjectWrapper(position).object;
    }

    @Override
    public int getItemViewType(final int position) {
        return getObjectWrapper(position).isGroup ? VIEWTYPE_GROUP : VIEWTYPE_CHILD;
    }

    @Override
    public long getItemId(final int position) {
        return 0;
    }

    /**
     * Walks the groups from the first, with last holding the flat position of the current header,
     * until the position is that header or falls inside its child run. The position must be below
     * getItemCount, or groups.get runs past the end. Position 4 in the A/B example: A's run ends
     * at 2, so last becomes 3 at B, and 3 + 1 is not below 4, giving B's child 4 - 3 - 1 = 0.
     */
    private ObjectWrapper getObjectWrapper(final int position) {
        final List<Integer> lastIndicesOfGroups = getLastIndicesOfGroups();
        ObjectWrapper data = null;
        if (groups != null && groups.size() > 0) {
            int childLength = 0;
            int index = 0;
            int last = 0;
            Group parent = groups.get(0);
            while (data == null) {
                final List<GroupChild> children = getChildren(parent);
                if (last == position) {
                    data = new ObjectWrapper(parent, true, false);
                } else {
                    if (children != null && children.size() > 0) {
                        childLength = children.size();
                        if (last + childLength < position) {
                            last = last + childLength + 1; //1 to count the preceding parent
                            index++;
                            parent = groups.get(index);
                        } else {
                            final GroupChild child = children.get(position - last - 1); // offset for group header
                            data = new ObjectWrapper(child, false, lastIndicesOfGroups.contains(position));
                        }
                    } else // no children just skip
                    {
                        // A group with no children occupies only its header row.
                        index++;
                        last += 1;
                        parent = groups.get(index);
                    }
                }
            }
        }

        return data;
    }

    @NonNull
    private List<Integer> getLastIndicesOfGroups() {
        final List<Integer> result = new ArrayList<>();

        if (groups == null || groups.isEmpty()) {
            return result;
        }

        int last = 0;
        for (Group parent : groups) {
            final List<GroupChild> children = getChildren(parent);
            int childLength = children != null ? children.size() : 0;
            last = last + childLength;
            result.add(last);
            last++; // For the parent
        }

        return result;
    }

    protected abstract G createGroupViewHolder(ViewGroup parent);

    protected abstract C createChildViewHolder(ViewGroup parent);

    protected abstract void bindGroupViewHolder(Group group, G view);

    protected abstract void bindChildView(
            final GroupChild child,
            final C          holder,
            final boolean    isLastInGroup
    );

    /**
     * May return null; every count and lookup above treats null the same as an empty list.
     */
    protected abstract List<GroupChild> getChildren(final Group group);

    /**
     * Holds the result of a position lookup: the group or child object, whether it is a header,
     * and whether it is the last child of its group, which is only ever true for children.
     */
    @Instrumented
    private class ObjectWrapper {

        public final Object  object;
        public final boolean isGroup;
        public final boolean isLastChildInGroup;

        ObjectWrapper(
            final Object  object,
            final boolean isGroup,
            final boolean isLastChildInGroup
        ) {
            this.object = object;
            this.isGroup = isGroup;
            this.isLastChildInGroup = isLastChildInGroup;
        }
    }
}
