/*
 * Mutable holder of layout position, span and size fields plus an item list; the constructor
 * leaves sizes null and start and end at 0.
 */
package unnamed;

import java.util.ArrayList;

public final class LayoutState2 {
	public int end;
	public final ArrayList items;
	public int itemCount;
	public int offset;
	public AnchorInfo anchor;
	public int flags;
	public int position;
	public int spanCount;
	public int[] sizes;
	public int start;

	public boolean valid;

	public LayoutState2() {
		this.sizes = null;
		this.start = 0;
		this.end = 0;
		this.items = new ArrayList();
	}
}
