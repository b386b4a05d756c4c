/*
 * Holds 33 consecutive ascending int values in one public static array, so index i holds the first
 * value plus i.
 */
package unnamed;

public abstract class AttributeIds {
	// Styleable attribute resource ids.
	public static final int[] attributeIds =
		new int[] {
			2130968963,
			2130968964,
			2130968965,
			2130968966,
			2130968967,
			2130968968,
			2130968969,
			2130968970,
			2130968971,
			2130968972,
			2130968973,
			2130968974,
			2130968975,
			2130968976,
			2130968977,
			2130968978,
			2130968979,
			2130968980,
			2130968981,
			2130968982,
			2130968983,
			2130968984,
			2130968985,
			2130968986,
			2130968987,
			2130968988,
			2130968989,
			2130968990,
			2130968991,
			2130968992,
			2130968993,
			2130968994,
			2130968995,
		};
}
