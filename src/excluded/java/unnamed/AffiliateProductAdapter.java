/*
 * Supplies a list adapter with the items of one mutable AffiliateProductAd. The item count and the
 * bound item come from ad.getItems(), and the ad's type picks the layout and holder class for each
 * new view holder. Every holder shares the single AdClickHandler built from the lifecycle
 * listener. Each call rereads ad, so it can be replaced between calls.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.bravito.cloopy.R;

import com.jalvaren.obvario.model.AffiliateAdType;
import com.jalvaren.obvario.model.AffiliateProduct;
import com.jalvaren.obvario.model.AffiliateProductAd;

import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;

public final class AffiliateProductAdapter extends ItemListAdapter {
	public final int				layoutId;
	public final AdClickHandler	clickHandler;
	public AffiliateProductAd		ad;

	/**
	 * @param layoutId layout resource inflated for items of the second ad type
	 */
	public AffiliateProductAdapter(int layoutId, AdLifecycleListener adLifecycleListener) {
		this.layoutId = layoutId;
		this.clickHandler = new AdClickHandler(adLifecycleListener, 1);
	}

	@Override
	public final int getItemCount() {
		// A null ad and a null item list both count as an empty list, so the count is 0.
		List<AffiliateProduct> items = ad != null ? ad.getItems() : null;
		if (items == null) items = EmptyList.INSTANCE;
		return items.size();
	}

	@Override
	public final void onBindViewHolder(ItemViewHolder holder, int position) {
		// Holders are cast to ChatViewModel before binding, and position is expected to lie below
		// getItemCount().
		List<AffiliateProduct> items = ad != null ? ad.getItems() : null;
		if (items == null) items = EmptyList.INSTANCE;
		((ChatViewModel) holder).bind(items.get(position));
	}

	@Override
	public final ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		AffiliateAdType type = ad != null ? ad.getType() : null;
		// A null type maps to -1 and, like any unmapped type, reaches ErrorUtils.throwIllegalState
		// in default; the null return runs only if that call returns.
		switch (type == null ? -1 : AffiliateAdTypeMapping.$SwitchMap$com$piccolo$obvario$model$AffiliateAdType[type.ordinal()]) {
			case 1:
				View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_affiliate_ads_gif, parent, false);
				return new ClubItemViewHolder(Objects.requireNonNull(view), clickHandler);
			case 2:
				return new ClubItemHolder(Objects.requireNonNull(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false)), clickHandler);
			default:
				ErrorUtils.throwIllegalState("Affiliate ad with type of ", type, " is not handled yet!");
				return null;
		}
	}
}
