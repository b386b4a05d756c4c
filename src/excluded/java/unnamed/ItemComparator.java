/*
 * A single Comparator whose mode field, fixed at construction, picks one of many unrelated
 * orderings. compare switches on the mode and casts both arguments to the type that ordering
 * expects, so arguments of any other type throw ClassCastException. The static instances cover
 * modes 0 to 6. Other modes are reached through the public constructor, and any mode without a
 * case falls to the KeyedItem ordering. The orderings cover app lists by package name, focus nodes
 * by tree position, focus rectangles by edges, layout nodes by their p field, and many model and
 * DTO types by one numeric field.
 */
package unnamed;

import android.content.pm.ResolveInfo;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Comparator;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.Pair;

import net.obvario.clupy.dto.ClanMemberDto;
import net.obvario.clupy.dto.CupNodeDto;
import net.obvario.clupy.dto.PlayerDto;
import net.obvario.clupy.dto.PrizeDto;
import net.obvario.clupy.model.Drink;
import net.obvario.clupy.model.MatchEventModel;
import net.obvario.clupy.model.PlayerModel;
import net.obvario.clupy.model.PlayerPost;

public final class ItemComparator implements Comparator {
    /**
     * Mode 0 orders ResolveInfo entries by keywords in their package names.
     */
    public static final ItemComparator galleryAppOrder = new ItemComparator(0);
    /**
     * Mode 1 orders FocusNode objects, putting focusable ones first and then ordering by tree
     * position.
     */
    public static final ItemComparator focusTreeOrder = new ItemComparator(1);
    /**
     * Mode 2 orders FocusItem bounds by left, top, bottom, then right, all ascending.
     */
    public static final ItemComparator topLeftRectOrder = new ItemComparator(2);
    /**
     * Mode 3 orders LayoutNode objects by p in descending order; it compares no rectangles.
     */
    public static final ItemComparator bottomRightRectOrder = new ItemComparator(3);
    /**
     * Mode 4 orders FocusItem bounds by right descending, top and bottom ascending, then left
     * descending.
     */
    public static final ItemComparator flippedRectOrder = new ItemComparator(4);
    /**
     * Mode 5 compares kotlin Pairs by the top, then the bottom, of their first FloatRect.
     */
    public static final ItemComparator longOrder = new ItemComparator(5);
    /**
     * Mode 6 compares boxed Long values in ascending order.
     */
    public static final ItemComparator intArrayOrder = new ItemComparator(6);

    /**
     * Selects the case that compare runs; it is set once in the constructor.
     */
    public final int mode;

    public ItemComparator(int i) {
        this.mode = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                ResolveInfo resolveInfo = (ResolveInfo) obj;
                ResolveInfo resolveInfo2 = (ResolveInfo) obj2;
                // These getClass calls make a null first entry or a null first package name fail
                // at once with NullPointerException.
                resolveInfo.getClass();
                String packageName = resolveInfo.activityInfo.packageName;
                packageName.getClass();
                String packageName2 = resolveInfo2.activityInfo.packageName;
                // A package sorts first if its name contains photo, gallery, album or media;
                // two packages that both match, or both do not, tie.
                boolean isGallery = StringUtils.contains(packageName, "photo") || StringUtils.contains(packageName, "gallery") || StringUtils.contains(packageName, "album") || StringUtils.contains(packageName, "media");
                boolean isGallery2 = StringUtils.contains(packageName2, "photo") || StringUtils.contains(packageName2, "gallery") || StringUtils.contains(packageName2, "album") || StringUtils.contains(packageName2, "media");
                // The arguments are swapped so that true sorts first: a gallery package against a
                // notes package gives Boolean.compare(false, true) = -1, so the gallery package
                // comes first.
                return Boolean.compare(isGallery2, isGallery);
            case 1:
                // When both nodes are focusable, their layout nodes are ordered by position.
                // Otherwise a focusable node goes before a non-focusable one, and two
                // non-focusable nodes tie.
                if (FocusUtil.isFocusable((FocusNode) obj) && FocusUtil.isFocusable((FocusNode) obj2)) {
                    androidx.compose.ui.node.LayoutNode node = NavigationExtensions.requireNode((FocusNode) obj);
                    androidx.compose.ui.node.LayoutNode node2 = NavigationExtensions.requireNode((FocusNode) obj2);
                    // When both sides share the same layout node, the result is 0 without walking
                    // anything.
                    if (!ExtensionsConstants.equalsNullable(node, node2)) {
                        // Collect each node's ancestors, root first
                        Object[] path = new androidx.compose.ui.node.LayoutNode[16];
                        int size = 0;
                        // Follows node.v() until it returns null, inserting each node at index 0.
                        // The last node reached ends at index 0 and the starting node at index
                        // size-1.
                        while (node != null) {
                            int size2 = size + 1;
                            // Grows the array to at least size+1, otherwise to double its length;
                            // a 17th entry turns the 16 slots into 32.
                            if (path.length < size2) {
                                int length = path.length;
                                Object[] grown = new Object[Math.max(size2, length * 2)];
                                System.arraycopy(path, 0, grown, 0, length);
                                path = grown;
                            }
                            // Shifts the filled entries right by one to free index 0 for the node
                            // just reached.
                            if (size != 0) {
                                System.arraycopy(path, 0, path, 0 + 1, size);
                            }
                            path[0] = node;
                            node = node.v();
                            size = size2;
                        }
                        // Builds the same kind of path for the second node.
                        Object[] path2 = new androidx.compose.ui.node.LayoutNode[16];
                        int size3 = 0;
                        while (node2 != null) {
                            int size4 = size3 + 1;
                            if (path2.length < size4) {
                                int length2 = path2.length;
                                Object[] grown2 = new Object[Math.max(size4, length2 * 2)];
                                System.arraycopy(path2, 0, grown2, 0, length2);
                                path2 = grown2;
                            }
                            if (size3 != 0) {
                                System.arraycopy(path2, 0, path2, 0 + 1, size3);
                            }
                            path2[0] = node2;
                            node2 = node2.v();
                            size3 = size4;
                        }
                        // The highest index that both paths have; sizes 3 and 5 give 2.
                        int min = Math.min(size - 1, size3 - 1);
                        // Paths [R, A, X] and [R, B, Y] match at depth 0 and differ at depth 1, so
                        // A and B are ordered by their w() values.
                        for (int depth = 0; depth <= min; depth++) {
                            if (!ExtensionsConstants.equalsNullable(path[depth], path2[depth])) {
                                return ExtensionsConstants.compareInts(((androidx.compose.ui.node.LayoutNode) path[depth]).w(), ((androidx.compose.ui.node.LayoutNode) path2[depth]).w());
                            }
                        }
                        // Reached when no compared entry differs. The failure is reported, and if
                        // ErrorReporter.fail returns, the case yields 0.
                        ErrorReporter.fail("Could not find a common ancestor between the two FocusModifiers.");
                    }
                } else {
                    // At this point not both nodes are focusable; the one that is focusable comes
                    // first.
                    if (FocusUtil.isFocusable((FocusNode) obj)) {
                        return -1;
                    }
                    if (FocusUtil.isFocusable((FocusNode) obj2)) {
                        return 1;
                    }
                }
                return 0;
            case 2:
                FocusItem focusItem = (FocusItem) obj;
                FocusItem focusItem2 = (FocusItem) obj2;
                FloatRect bounds = focusItem.getBounds();
                FloatRect bounds2 = focusItem2.getBounds();
                // Float.compare ranks NaN above all values and -0.0 below 0.0. Lefts both at 10
                // with tops 5 and 8 give -1 from the top step, so the first item leads.
                int compare = Float.compare(bounds.left, bounds2.left);
                if (compare == 0) {
                    compare = Float.compare(bounds.top, bounds2.top);
                    if (compare == 0) {
                        compare = Float.compare(bounds.bottom, bounds2.bottom);
                        if (compare == 0) {
                            return Float.compare(bounds.right, bounds2.right);
                        }
                    }
                }
                return compare;
            case 3:
                androidx.compose.ui.node.LayoutNode layoutNode = (androidx.compose.ui.node.LayoutNode) obj;
                androidx.compose.ui.node.LayoutNode layoutNode2 = (androidx.compose.ui.node.LayoutNode) obj2;
                // The arguments are reversed, so a larger p sorts first; equal p values fall back
                // to hashCode in ascending order.
                int depthOrder = ExtensionsConstants.compareInts(layoutNode2.p, layoutNode.p);
                return depthOrder == 0 ? ExtensionsConstants.compareInts(layoutNode.hashCode(), layoutNode2.hashCode()) : depthOrder;
            case 4:
                FocusItem focusItem3 = (FocusItem) obj;
                FocusItem focusItem4 = (FocusItem) obj2;
                FloatRect bounds3 = focusItem3.getBounds();
                FloatRect bounds4 = focusItem4.getBounds();
                // Right edges are compared in reverse, so rights 40 and 25 give Float.compare(25,
                // 40) = -1 and the item reaching farther right leads.
                int compare2 = Float.compare(bounds4.right, bounds3.right);
                if (compare2 == 0) {
                    compare2 = Float.compare(bounds3.top, bounds4.top);
                    if (compare2 == 0) {
                        compare2 = Float.compare(bounds3.bottom, bounds4.bottom);
                        if (compare2 == 0) {
                            // The final tie-break also puts the larger left edge first.
                            return Float.compare(bounds4.left, bounds3.left);
                        }
                    }
                }
                return compare2;
            case 5:
                Pair pair = (Pair) obj;
                Pair pair2 = (Pair) obj2;
                // Only the first element of each Pair is read; the second never affects the order.
                int compare3 = Float.compare(((FloatRect) pair.getFirst()).top, ((FloatRect) pair2.getFirst()).top);
                return compare3 == 0 ? Float.compare(((FloatRect) pair.getFirst()).bottom, ((FloatRect) pair2.getFirst()).bottom) : compare3;
            case 6:
                long longValue = ((Long) obj).longValue();
                long longValue2 = ((Long) obj2).longValue();
                // Uses an explicit three-way test instead of subtraction, so widely separated
                // values such as Long.MIN_VALUE and 1 still order correctly.
                return longValue < longValue2 ? -1 : longValue == longValue2 ? 0 : 1;
            case 7:
                int[] array = (int[]) obj;
                int[] array2 = (int[]) obj2;
                // Reads index 0 of each array, so an empty array throws
                // ArrayIndexOutOfBoundsException.
                return array[0] - array2[0];
            case 8:
                // Modes 8 and 9 are identical: ascending by OrderedItem.order.
                return Integer.valueOf(((OrderedItem) obj).order).compareTo(Integer.valueOf(((OrderedItem) obj2).order));
            case 9:
                return Integer.valueOf(((OrderedItem) obj).order).compareTo(Integer.valueOf(((OrderedItem) obj2).order));
            case 10:
                // Ascending by rank, compared as a long.
                return Long.valueOf(((PrizeDto) obj).getRank()).compareTo(Long.valueOf(((PrizeDto) obj2).getRank()));
            case 11:
                // Modes 11 and 12 both order CupNodeDto objects by ascending level.
                return Integer.valueOf(((CupNodeDto) obj).getLevel()).compareTo(Integer.valueOf(((CupNodeDto) obj2).getLevel()));
            case 12:
                return Integer.valueOf(((CupNodeDto) obj).getLevel()).compareTo(Integer.valueOf(((CupNodeDto) obj2).getLevel()));
            case 13:
                // Ascending by the member's role value.
                return Integer.valueOf(((ClanMemberDto) obj).getRole()).compareTo(Integer.valueOf(((ClanMemberDto) obj2).getRole()));
            case 14:
                PlayerModel playerModel = (PlayerModel) obj;
                PlayerModel playerModel2 = (PlayerModel) obj2;
                PlayerPost post = playerModel.getPost();
                // A missing post becomes null, and NavigationExtensions.compareValues decides how
                // null ranks against a post value.
                Integer postValue = post != null ? Integer.valueOf(post.getIntValue()) : null;
                PlayerPost post2 = playerModel2.getPost();
                return NavigationExtensions.compareValues(postValue, post2 != null ? Integer.valueOf(post2.getIntValue()) : null);
            case 15:
                // The arguments are swapped, so higher goal counts sort first: goals of 5 and 2
                // give compare(2, 5) = -1, putting the 5-goal player first.
                return Integer.valueOf(((PlayerDto) obj2).getGoals()).compareTo(Integer.valueOf(((PlayerDto) obj).getGoals()));
            case 16:
                // Ascending by event minute.
                return Integer.valueOf(((MatchEventModel) obj).getMinute()).compareTo(Integer.valueOf(((MatchEventModel) obj2).getMinute()));
            case 17:
                View view = (View) obj;
                View view2 = (View) obj2;
                WeakHashMap weakHashMap = ViewCompatTags.viewMap;
                float z = ViewCompatUtil.getZ(view);
                float z2 = ViewCompatUtil.getZ(view2);
                // Higher z sorts first. Equal z values, and any pair involving NaN, return 0.
                if (z > z2) {
                    return -1;
                }
                return z < z2 ? 1 : 0;
            case 18:
                androidx.compose.ui.node.LayoutNode layoutNode3 = (androidx.compose.ui.node.LayoutNode) obj;
                androidx.compose.ui.node.LayoutNode layoutNode4 = (androidx.compose.ui.node.LayoutNode) obj2;
                // The same as mode 3, but the smaller p comes first.
                int depthOrder2 = ExtensionsConstants.compareInts(layoutNode3.p, layoutNode4.p);
                return depthOrder2 == 0 ? ExtensionsConstants.compareInts(layoutNode3.hashCode(), layoutNode4.hashCode()) : depthOrder2;
            case 19:
                // Ascending by size, computed by subtraction.
                return ((SizedItem) obj).size - ((SizedItem) obj2).size;
            case 20:
                RecyclerEntry recyclerEntry = (RecyclerEntry) obj;
                RecyclerEntry recyclerEntry2 = (RecyclerEntry) obj2;
                RecyclerView recyclerView = recyclerEntry.recyclerView;
                // Entries that have a RecyclerView sort before entries that have none.
                if ((recyclerView == null) != (recyclerEntry2.recyclerView == null)) {
                    return recyclerView == null ? 1 : -1;
                }
                // When the preferred flags match, higher rank comes first and then smaller offset.
                // Ranks 3 and 5 give 5 - 3 = 2, so the rank-5 entry leads.
                if (recyclerEntry.preferred == recyclerEntry2.preferred) {
                    int rankDifference = recyclerEntry2.rank - recyclerEntry.rank;
                    if (rankDifference != 0) {
                        return rankDifference;
                    }
                    int offsetDifference = recyclerEntry.offset - recyclerEntry2.offset;
                    if (offsetDifference != 0) {
                        return offsetDifference;
                    }
                    return 0;
                }
                // When the preferred flags differ, the preferred entry leads.
                return recyclerEntry.preferred ? -1 : 1;
            case 21:
                // Modes 21 and 22 both use the elements' natural order.
                return ((Comparable) obj).compareTo((Comparable) obj2);
            case 22:
                return ((Comparable) obj).compareTo((Comparable) obj2);
            case 23:
                ClassItem classItem = (ClassItem) obj;
                ClassItem classItem2 = (ClassItem) obj2;
                ((NoOpTransitionSet) classItem).getClass();
                ClassLoader classLoader = NoOpTransitionSet.class.getClassLoader();
                int weight2 = 3;
                int weight = 3;
                // Weight becomes 8 when android.app.Application resolves through
                // NoOpTransitionSet's class loader, and stays 3 when Class.forName throws. Passing
                // false loads the class without initializing it.
                try {
                    Class.forName("android.app.Application", false, classLoader);
                    weight = 8;
                } catch (Exception e) {
                }
                ((NoOpTransitionSet) classItem2).getClass();
                ClassLoader classLoader2 = NoOpTransitionSet.class.getClassLoader();
                try {
                    Class.forName("android.app.Application", false, classLoader2);
                    weight2 = 8;
                } catch (Exception e) {
                }
                // Gives 8 - 3 = 5, or -5, when only one lookup succeeds, and 0 when both succeed
                // or both fail.
                return weight - weight2;
            case 24:
                // Ascending by the drink's inc value.
                return Integer.valueOf(((Drink) obj).getInc()).compareTo(Integer.valueOf(((Drink) obj2).getInc()));
            case 25:
                // Ascending by index, computed by subtraction.
                return ((IndexedItem) obj).index - ((IndexedItem) obj2).index;
            case 26:
                // Modes 26 and 27 order map entries by their Integer keys; a key of another type
                // throws ClassCastException.
                return NavigationExtensions.compareValues((Integer) ((Map.Entry) obj).getKey(), (Integer) ((Map.Entry) obj2).getKey());
            case 27:
                return NavigationExtensions.compareValues((Integer) ((Map.Entry) obj).getKey(), (Integer) ((Map.Entry) obj2).getKey());
            case 28:
                // Ascending by the scheduled time returned by getWhen.
                return Long.valueOf(((Message) obj).getWhen()).compareTo(Long.valueOf(((Message) obj2).getWhen()));
            default:
                // Each mode without its own case, including negative ones, orders KeyedItem
                // objects by key.
                return NavigationExtensions.compareValues(((KeyedItem) obj).key, ((KeyedItem) obj2).key);
        }
    }
}
