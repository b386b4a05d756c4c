/*
 * Turns a map's entries into kotlin Pairs in iteration order and picks the list by size: EmptyList
 * for none, a singleton listOf for one, and a presized ArrayList otherwise. For example, {a=1,
 * b=2} gives [(a, 1), (b, 2)].
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

public abstract class MapPairs {

	public static List toPairList(Map map) {
		if (map.size() == 0) {
			return EmptyList.INSTANCE;
		} else {
			Iterator i = map.entrySet().iterator();
			if (i.hasNext()) {
				Map.Entry entry = (Map.Entry) i.next();
				if (!i.hasNext()) {
					return CollectionsKt.listOf(new Pair<Object, Object>(
						entry.getKey(), entry.getValue()
					));
				} else {
					ArrayList array = new ArrayList(map.size());
					array.add(new Pair<Object, Object>(entry.getKey(), entry.getValue()));

					do {
						entry = (Map.Entry) i.next();
						array.add(new Pair<Object, Object>(entry.getKey(), entry.getValue()));
					} while (i.hasNext());

					return array;
				}
			} else {
				// A nonzero size with no entries to iterate also yields EmptyList.
				return EmptyList.INSTANCE;
			}
		}
	}
}
