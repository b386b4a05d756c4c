/*
 * Returns grid span sizes from the adapter's view type at each position, with kind choosing the
 * rule. With no adapter the type stays null and the fallback span applies: 2 for kinds 0, 2 and
 * unknown kinds, 3 for kinds 1 and 3, and 1 for kind 4.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class SpanSizeLookup extends androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup {

	public final RecyclerView recyclerView;

	public final int kind;

	public SpanSizeLookup(RecyclerView recyclerView, int kind) {
		super();

		this.kind = kind;
		this.recyclerView = recyclerView;
	}

	@Override
	public final int getSpanSize(int position) {
		int kind = this.kind;
		Integer type = null;
		RecyclerView recyclerView = this.recyclerView;
		switch (kind) {
			case 0:
				RecyclerView.Adapter adapter1 = recyclerView.getAdapter();
				if (adapter1 != null) {
					type = adapter1.getItemViewType(position);
				}

				// Types 2 and 10 take 1 span and everything else takes 2.
				return (type != null && type.intValue() == 2) || (type != null && type.intValue() == 10) ? 1 : 2;
			case 1:
				RecyclerView.Adapter adapter2 = recyclerView.getAdapter();
				if (adapter2 != null) {
					type = adapter2.getItemViewType(position);
				}

				// Type 3 takes 1 span and everything else takes 3.
				return type != null && type.intValue() == 3 ? 1 : 3;
			case 2:
				RecyclerView.Adapter adapter3 = recyclerView.getAdapter();
				if (adapter3 != null) {
					type = adapter3.getItemViewType(position);
				}

				// Types 1, 2, 3 and 6 take 1 span and everything else takes 2.
				return (type != null && type.intValue() == 2) ||
				(type != null && type.intValue() == 3) ||
				(type != null && type.intValue() == 1) ||
				(type != null && type.intValue() == 6) ? 1 : 2;
			case 3:
				RecyclerView.Adapter adapter4 = recyclerView.getAdapter();
				if (adapter4 != null) {
					type = adapter4.getItemViewType(position);
				}

				return type != null && type.intValue() == 3 ? 1 : 3;
			case 4:
				RecyclerView.Adapter adapter5 = recyclerView.getAdapter();
				if (adapter5 != null) {
					type = adapter5.getItemViewType(position);
				}

				// This rule is reversed: a position of type 2 or 3 returns 3 spans, and everything
				// else returns 1.
				return (type != null && type.intValue() == 2) || (type != null && type.intValue() == 3) ? 3 : 1;
		}

		// Unknown kinds follow the same rule as kind 0.
		RecyclerView.Adapter adapter = recyclerView.getAdapter();
		if (adapter != null) {
			type = adapter.getItemViewType(position);
		}

		return (type != null && type.intValue() == 2) || (type != null && type.intValue() == 10) ? 1 : 2;
	}
}
