/*
 * Abstract source of groups that subclasses open, close, snapshot and report through a listener;
 * getFirstGroup returns the single group and fails its argument check whenever the list does not
 * hold exactly one.
 */
package unnamed;

import java.util.List;

public abstract class GroupedSource {

    public final SourceGroup getFirstGroup() {
        List<SourceGroup> groups = getGroups();
        ComponentUtils.checkArgumentFormatted(groups.size() == 1, "%s does not have exactly one group", groups);
        return (SourceGroup) groups.get(0);
    }

    public abstract void close();

    public abstract List getGroups();

    public abstract Object getSnapshot();

    public abstract SourceType getSourceType();

    public abstract void open();

    public abstract void setGroups(List groups);

    public abstract void setListener(Listener listener);
}
