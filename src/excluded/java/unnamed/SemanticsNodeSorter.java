/*
 * Puts semantics nodes into a reading order. collectNodes walks the tree depth-first and adds the
 * nodes the predicates accept. A node whose group flag is set is not walked into: its children are
 * sorted on their own by groupAndSortNodes and stored in sortOrder under its id. groupAndSortNodes
 * collects nodes and groups them into rows by vertical overlap. It then sorts the rows, sorts each
 * row with a comparator chosen by layout direction, and flattens them. Last, it splices each
 * group's sorted children in next to the group node, or in its place.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.Pair;

public abstract class SemanticsNodeSorter {
    public static final Comparator[] COMPARATORS;
    public static final NodeLambda sharedHelper;

    static {
        // Index 0 holds the flipped rect order and index 1 the top-left order, each wrapped twice.
        // groupAndSortNodes picks between them by layout direction.
        Comparator[] comparatorArr = new Comparator[2];
        for (int i = 0; i < 2; i++) {
            ItemComparator rectOrder;
            if (i == 0) {
                rectOrder = ItemComparator.flippedRectOrder;
            } else {
                rectOrder = ItemComparator.topLeftRectOrder;
            }
            ComparatorWrapper byRect = new ComparatorWrapper(rectOrder, 3);
            comparatorArr[i] = new ComparatorWrapper(byRect, 4);
        }
        COMPARATORS = comparatorArr;
        sharedHelper = new NodeLambda(12);
    }



    public static final void collectNodes(FocusItem root, ArrayList result, NodePredicate isScrollable, NodePredicate isPage, IntMap sortOrder) {
        PointerState pointerState2 = root.state;
        SemanticsKey groupKey = SemanticsKeys.groupFlag;
        Object value = pointerState2.properties.getOrNull(groupKey);
        // A missing group flag counts as false.
        boolean isScrollable2 = (Boolean)(value == null ? Boolean.FALSE : value);
        // A node is added only when isScrollable accepts it and either its group flag is set or
        // isPage accepts it.
        if (isScrollable2 || ((Boolean) isPage.invoke(root)).booleanValue()) {
            if (((Boolean) isScrollable.invoke(root)).booleanValue()) {
                result.add(root);
            }
        }
        // The group node itself may already be in result, but its children go only into sortOrder,
        // so they are placed later by the splice step of the caller.
        if (isScrollable2) {
            // Groups are sorted on their own and spliced in later
            sortOrder.put(root.id, groupAndSortNodes(root, isScrollable, isPage, root.childrenOf(7, root)));
            return;
        }
        List children = root.childrenOf(7, root);
        int size = children.size();
        for (int i = 0; i < size; i++) {
            collectNodes((FocusItem)children.get(i), result, isScrollable, isPage, sortOrder);
        }
    }


    public static final ArrayList groupAndSortNodes(FocusItem root, NodePredicate isScrollable, NodePredicate isPage, List items) {
        IntMap orderedItems = DefaultInstances.DEFAULT;
        // allItems gets the sorted children of each group node found below the items, keyed by
        // node id, for the splice step at the end.
        IntMap allItems = new IntMap();
        ArrayList sortedItems = new ArrayList();
        int t = items.size();
        for (int i2 = 0; i2 < t; i2++) {
            collectNodes((FocusItem)items.get(i2), sortedItems, isScrollable, isPage, allItems);
        }
        // 1 for right-to-left layout, else 0. It selects the comparator through orderViaRtl ^ 1,
        // so left-to-right uses topLeftRectOrder and right-to-left uses flippedRectOrder.
        int orderViaRtl = root.layoutNode.layoutDirection == LayoutDirection.Rtl ? 1 : 0;
        ArrayList groupedItems = new ArrayList(sortedItems.size() / 2);
        int lastIndex = sortedItems.size() - 1;
        if (lastIndex >= 0) {

            int index = 0;
            while (true) {
                Object item = sortedItems.get(index);
                existingGroup:
                {
                    // The first item always starts a new group, since there are no groups to join
                    // yet.
                    if (index != 0) {
                        float left = ((FocusItem)item).getBounds().top;
                        float right = ((FocusItem)item).getBounds().bottom;
                        int isLtrOrder =0;
                        // An item with zero or negative height is flagged here. It skips every
                        // group and always ends up in a group of its own.
                        if (left >= right) {
                            isLtrOrder = 1;
                        }
                        int lastGroupIndex = groupedItems.size() - 1;
                        if (lastGroupIndex >= 0) {

                            int groupIndex = 0;
                            while (true) {
                                Pair<FloatRect, List<FocusItem>> group = (Pair) groupedItems.get(groupIndex);
                                float rectTop = group.a.top;

                                float rectBottom = group.a.bottom;
                                if (isLtrOrder == 0) {

                                    int isLtrOrder2 = 0;
                                    if (rectTop >= rectBottom) {
                                        isLtrOrder2 = 1;
                                    }
                                    if (isLtrOrder2 == 0) {
                                        float min = Math.max(left, rectTop);
                                        float max = Math.min(right, rectBottom);
                                        // Two spans join when max of the tops is below min of the
                                        // bottoms. With a group spanning 0 to 50, an item spanning
                                        // 40 to 80 joins and the group narrows to 40 to 50. A
                                        // later item spanning 50 to 70 has max 50 and min 50, so
                                        // it starts a new group.
                                        if (min < max) {
                                            FloatRect newGroupBounds = new FloatRect(Math.max(group.a.left, 0.0F), Math.max(group.a.top, left), Math.min(group.a.right, Float.POSITIVE_INFINITY), Math.min(rectBottom, right));
                                            groupedItems.set(groupIndex, new Pair(newGroupBounds, ((Pair) groupedItems.get(groupIndex)).b));
                                            ((List) ((Pair) groupedItems.get(groupIndex)).b).add(item);
                                            // added to existing group, no need to keep iterating over groups
                                            break existingGroup;
                                        }
                                    }
                                    if (groupIndex == lastGroupIndex) break;
                                    groupIndex++;
                                } else {

                                    if (groupIndex == lastGroupIndex) break;
                                    groupIndex++;
                                }
                            }
                        }
                    }
                    // Didn't join any groups, so create a new one
                    FloatRect bounds = ((FocusItem)item).getBounds();
                    List<FocusItem> arrayList = ListUtils.mutableListOf(new FocusItem[]{(FocusItem)item});
                    groupedItems.add(new Pair<FloatRect, List<FocusItem>>(bounds, arrayList));
                }
                if (index == lastIndex) break;
                index++;
            }
        }
        // #3, Sort groups
        SortUtils.sortWith(groupedItems, ItemComparator.longOrder);

        // #4, sort children & flatten groups
        ArrayList arrayList2 = new ArrayList();
        // With left-to-right layout orderViaRtl is 0, giving index 1; with right-to-left it is 1,
        // giving index 0.
        Comparator comparator = COMPARATORS[orderViaRtl ^ 1];
        int t2 = groupedItems.size();
        for (int i2 = 0; i2 < t2; i2++) {
            Pair pair = (Pair) groupedItems.get(i2);
            SortUtils.sortWith((List) pair.b, comparator);
            arrayList2.addAll((Collection) pair.b);
        }
        // #5, sort, then splice in the children collected for each group
        SortUtils.sortWith(arrayList2, new NodeComparator(10));
        int index = 0;
        while (index <= arrayList2.size() - 1) {
            // Only nodes that were group nodes in collectNodes have an entry here.
            List paired = (List) allItems.get(((FocusItem)arrayList2.get(index)).id);
            if (paired != null) {
                if (!(Boolean) isPage.invoke(arrayList2.get(index))) {
                    // When isPage rejects the group node, it is removed and its children take its
                    // place. For [A, G, B] with G's children [x, y], this gives [A, x, y, B]; when
                    // kept, it gives [A, G, x, y, B].
                    arrayList2.remove(index);
                } else {
                    index++;
                }
                // if we skip deleting the parent, we still have to move past the item
                arrayList2.addAll(index, paired);
                // The inserted children are skipped, because their own groups were already spliced
                // in during the recursive call that built them.
                index += paired.size();
            } else {
                index++;
            }
        }
        return arrayList2;
    }
}
