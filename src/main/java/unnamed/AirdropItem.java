/*
 * Immutable value object for an airdrop entry: a title, an image string and a ShopItem. Equality,
 * hashing and text form all cover the three fields, and any of them may be null.
 */
package unnamed;

import net.obvario.clupy.model.ShopItem;
import kotlin.jvm.internal.Intrinsics;

public final class AirdropItem {

	/**
	 * Stability flag copied from ShopItem.$stable.
	 */
	public static final int $stable = ShopItem.$stable;
	private final String image;

	private final ShopItem product;

	private final String title;

	public AirdropItem(String str, String str2, ShopItem shopItem) {
		this.title = str;
		this.image = str2;
		this.product = shopItem;
	}

	public final String getImage() {
		return this.image;
	}

	public final ShopItem getProduct() {
		return this.product;
	}

	/** The product under the name the airdrop claim reads it by. */
	public final ShopItem getItem() {
		return this.product;
	}

	public final String getTitle() {
		return this.title;
	}

	/**
	 * Two items are equal when all three fields are equal null-safely via Intrinsics.areEqual; a
	 * subclass instance can never match since the class is final.
	 */
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof AirdropItem)) {
			return false;
		}
		AirdropItem airdropItem = (AirdropItem) obj;
		return Intrinsics.areEqual(this.title, airdropItem.title) && Intrinsics.areEqual(this.image, airdropItem.image) && Intrinsics.areEqual(this.product, airdropItem.product);
	}

	/**
	 * Combines (title*31 + image)*31 + product with each null counted as 0. Three nulls give 0,
	 * and a lone product with hash 7 gives 7.
	 */
	public final int hashCode() {
		String str = this.title;
		int i = 0;
		int hashCode = (str == null ? 0 : str.hashCode()) * 31;
		String str2 = this.image;
		int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
		ShopItem shopItem = this.product;
		if (shopItem != null) {
			i = shopItem.hashCode();
		}
		return hashCode2 + i;
	}

	public final String toString() {
		String str = this.title;
		String str2 = this.image;
		ShopItem shopItem = this.product;
		// The text is labelled "Airdrop", not with the class name.
		return HashHelper.newBuilder("Airdrop(title=", str, ", image=", str2, ", product=").append(shopItem).append(")").toString();
	}
}
