/*
 * Expands a pattern string into every concrete string it can stand for. The first outer-delimited
 * group found in the input is taken, the text between its inner delimiters is split on '|', and
 * each alternative is substituted back into the input. Each result is expanded again recursively,
 * and the results are flattened in the order of the alternatives. Input with no group comes back
 * as a one-element list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.text.Regex;
import kotlin.collections.CollectionsKt;

public abstract class BraceExpander {
	public static final Regex bracePattern;
	public static final Regex innerPattern;

	static {
		char[] outer = Delimiters.outerPair;
		// Each delimiter is escaped so it matches literally, and the lazy group ends at the first
		// closing delimiter after an opening one.
		bracePattern = new Regex("\\" + outer[0] + "(.*?)\\" + outer[1]);
		char[] inner = Delimiters.innerPair;
		// The lookarounds keep the inner delimiters out of the match, while the greedy body runs
		// from the first opening inner delimiter to the last closing one.
		innerPattern = new Regex("(?<=\\" + inner[0] + ")(.*)(?=\\" + inner[1] + ")");
	}

	// Expands each alternative of the first brace group recursively into a flat list of strings.
	public static final List expandBraces(String str) {
		List list = null;
		List list2;
		List list3 = SequenceUtils.toList(new MappedSequence(Regex.b(bracePattern, str), new ItemBinderFunction(28), 1));
		if (!list3.isEmpty()) {
			list = list3;
		}
		if (list != null) {
			String str2 = (String) CollectionsKt.firstOrNull(list);
			if (str2 != null) {
				RegexMatch match = innerPattern.a(str2);
				if (match != null) {
					list2 = StringUtils.split(match.matcher.group(), new char[]{'|'});
				} else {
					// A group without inner delimiters yields the single alternative "..*".
					list2 = CollectionsKt.listOf("..*");
				}
				ArrayList arrayList = new ArrayList();
				for (String str3 : (Iterable<String>) list2) {
					String replaced = StringReplacer.replace(str, str2, str3);
					List list4 = (List) expandBraces(replaced);
					if (((Collection) list4).isEmpty()) {
						list4 = CollectionsKt.listOf(replaced);
					}
					arrayList.add(list4);
				}
				ArrayList arrayList2 = new ArrayList();
				Iterator it = arrayList.iterator();
				while (it.hasNext()) {
					CollectionUtils.addAll(arrayList2, (Iterable) it.next());
				}
				return arrayList2;
			}
		}
		return CollectionsKt.listOf(str);
	}
}
