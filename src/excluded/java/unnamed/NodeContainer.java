/*
 * A widget that holds its children in a growable-looking array, of which only the first childCount
 * slots count. Collecting into a group runs two passes: every child is first added to the group's
 * widget list, skipping ones already present, then each child is handed to FaceRenderer.addToGroup
 * with the same index, list and group.
 */
package unnamed;

import java.util.ArrayList;

public abstract class NodeContainer extends LayoutWidget {
    public LayoutWidget[] children = new LayoutWidget[4];
    public int childCount = 0;

    public void onReset() {
    }

    public final void collectInto(int i, WidgetGroup group, ArrayList arrayList) {
        int i2 = 0;
        while (true) {
            int i3 = i2;
            if (i3 < this.childCount) {
                LayoutWidget child = this.children[i3];
                ArrayList widgets = group.widgets;
                // The contains check keeps a child from being listed twice when the same group is
                // collected more than once.
                if (!widgets.contains(child)) {
                    widgets.add(child);
                }
                i2 = i3 + 1;
            } else {
                // The index is reset so the second pass walks the same childCount children from
                // the start.
                i2 = 0;
                while (true) {
                    int i4 = i2;
                    if (i4 < this.childCount) {
                        FaceRenderer.addToGroup(this.children[i4], i, arrayList, group);
                        i2 = i4 + 1;
                    } else {
                        return;
                    }
                }
            }
        }
    }
}
