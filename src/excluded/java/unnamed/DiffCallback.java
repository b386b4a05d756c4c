/*
 * Decides item identity and content equality for ShopListItem lists, with kind 0 using its own
 * rules and other kinds using shared ones. For kind 0, identity starts from equal types and then
 * compares ids of ClanMember or InboxMessage beans; other kinds compare ids only when the old bean
 * is a Clan. areItemsTheSame casts both items to ShopListItem for every kind, while
 * areContentsTheSame does so only for kind 0.
 */
package unnamed;

import net.obvario.clupy.model.Clan;
import net.obvario.clupy.model.ClanJoinRequest;
import net.obvario.clupy.model.ClanMember;
import net.obvario.clupy.model.FriendlyMatchRequest;
import net.obvario.clupy.model.InboxMessage;

public final class DiffCallback extends ItemDiffCallback {

	public final int kind;

	public DiffCallback(int kind) {
		super(2);

		this.kind = kind;
	}

	@Override
	public boolean areContentsSame(ShopListItem oldItem, ShopListItem newItem) {
		switch (this.kind) {
			case 0:
				Object oldBean = oldItem.bean;
				Object newBean = newItem.bean;
				// Join and friendly-match requests are never reported as unchanged; all other
				// beans compare through equalsNullable.
				if (oldBean instanceof FriendlyMatchRequest || oldBean instanceof ClanJoinRequest) {
					return false;
				} else {
					return OffsetMappingUtils.equalsNullable(oldBean, newBean);
				}
		}

		return super.areContentsSame(oldItem, newItem);
	}

	@Override
	public final boolean areItemsSame(ShopListItem oldItem, ShopListItem newItem) {
		int kind = this.kind;
		boolean same = false;

		switch (kind) {
			case 0:
				int type1 = oldItem.type;
				int type2 = newItem.type;
				Object newBean = newItem.bean;
				boolean result = type1 == type2;
				if (!result) {
					result = same;
				} else {
					Object oldBean = oldItem.bean;
					if (oldBean instanceof ClanMember && newBean instanceof ClanMember) {
						// Clan members match by their club's id.
						result = ((ClanMember) oldBean).getClub().getId() == ((ClanMember) newBean).getClub().getId();
					} else if (!(oldBean instanceof InboxMessage) || !(newBean instanceof InboxMessage)) {
						// Types are already equal here, so beans that are not both InboxMessage
						// count as the same item.
						result = type1 == type2;
					} else {
						result = ((InboxMessage) oldBean).getId() == ((InboxMessage) newBean).getId();
					}
				}

				return result;
		}

		if (oldItem.type == newItem.type) {
			Object oldBean = oldItem.bean;
			Object newBean = newItem.bean;
			// When the old bean is a Clan, the new bean must also be a Clan with the same id; any
			// other old bean matches on type alone.
			if (oldBean instanceof Clan) {
				Clan clan;
				if (newBean instanceof Clan) {
					clan = (Clan) newBean;
				} else {
					clan = null;
				}

				if (clan == null || ((Clan) oldBean).getId() != clan.getId()) {
					same = false;
				} else {
					same = true;
				}

				return same;
			} else {
				return true;
			}
		}

		return false;
	}

	@Override
	public boolean areContentsTheSame(Object oldItem, Object newItem) {
		switch (this.kind) {
			case 0:
				return areContentsSame((ShopListItem) oldItem, (ShopListItem) newItem);
		}

		return super.areContentsTheSame(oldItem, newItem);
	}

	@Override
	public final boolean areItemsTheSame(Object oldItem, Object newItem) {
		switch (this.kind) {
			case 0:
				return areItemsSame((ShopListItem) oldItem, (ShopListItem) newItem);
		}

		return areItemsSame((ShopListItem) oldItem, (ShopListItem) newItem);
	}
}
