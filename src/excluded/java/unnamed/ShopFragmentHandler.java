/*
 * Bundles several shop-screen callbacks into one Function1, where the kind fixed in the
 * constructor picks the branch that invoke runs against the held fragment. Branches refresh or
 * forward purchases and purchase-state changes to the fragment's view model, show a custom toast,
 * navigate to the daily gift or airdrop result screens, or turn a shop model into the adapter's
 * row list. Every branch returns Unit, so callers get no result.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavController;

import app.bravito.cloopy.R;

import com.bravito.setting.model.ads.ClupySettings;
import com.jalvaren.obvario.controller.purchase.PurchaseState;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import net.obvario.clupy.model.ShopItem;
import net.obvario.clupy.ui.shop.ShopFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.core.os.BundleKt;

public final class ShopFragmentHandler implements Function1 {
    /**
     * Values 0 to 6 select explicit branches; any other value makes invoke treat its argument as a
     * PurchaseState.
     */
    public final int kind;
    public final ShopFragment fragment;

    public ShopFragmentHandler(ShopFragment shopFragment, int i) {
        this.kind = i;
        this.fragment = shopFragment;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        ShopFragment shopFragment = this.fragment;
        switch (i) {
            case 0: {
                shopFragment.getViewModel().refresh();
                return unit;
            }
            case 1: {
                // Cases 1 and 3 build the same custom toast and differ only in the string resource
                // shown.
                String message = shopFragment.getString(2132017904);
                Context context = shopFragment.requireContext();
                View view = ToastUtils.inflate(context, R.layout.widget_club_toast, null);
                ToastUtils.show(40, ToastUtils.createToast((TextView) view.findViewById(R.id.toast_textView), message, context, view, 0), 80, 0);
                return unit;
            }
            case 2: {
                ShopItem item = (ShopItem) obj;
                NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(shopFragment);
                // The tapped item travels to the dailyGift route under the key GIFT.
                NavControllerUtils.navigate(navController, "dailyGift", BundleKt.bundleOf(new Pair<>("GIFT", item)), null, 12);
                return unit;
            }
            case 3: {
                String message = shopFragment.getString(2132017903);
                Context context = shopFragment.requireContext();
                View view = ToastUtils.inflate(context, R.layout.widget_club_toast, null);
                ToastUtils.show(40, ToastUtils.createToast((TextView) view.findViewById(R.id.toast_textView), message, context, view, 0), 80, 0);
                return unit;
            }
            case 4: {
                // The argument must be a ShopModel here, or the cast throws.
                ShopModel model = (ShopModel) obj;
                ClupyConfig clupyConfig = shopFragment.clupyConfig;
                // Missing settings count as the dialog being disabled.
                ClupySettings clupySettings = clupyConfig.settings.getClupySettings();
                // Open the airdrop result only once per fragment instance
                if ((clupySettings != null ? clupySettings.getShowAirdropDialogOnResume() : false) && model.getAirdrop() != null
                        && !shopFragment.airdropResultShown) {
                    NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(shopFragment);
                    navController.navigate("shop/airdrop/result");
                    // Setting the flag after navigating stops later model emissions from reopening
                    // the screen.
                    shopFragment.airdropResultShown = true;
                }
                ShopListAdapter adapter = shopFragment.shopAdapter;
                // Each row is a view type paired with its data
                ArrayList list = new ArrayList<>();
                // Rows are added in a fixed order: airdrop (type 7), header (1), each section, the
                // counter block, then a trailing type 6 row.
                if (model.hasAirdrop()) {
                    ShopRowHelper.addRow(list, 7, model.getAirdrop());
                }
                if (model.hasHeader()) {
                    ShopRowHelper.addRow(list, 1, model.getHeader());
                }
                for (ShopSection section : (List<ShopSection>) model.getSections()) {
                    // An empty section adds nothing, not even its title.
                    if (!section.getItems().isEmpty()) {
                        // Only the first title is used; with no titles the section gets no title
                        // row.
                        String title = (String) CollectionUtils.firstOrNull(section.getTitles());
                        if (title != null) {
                            ShopRowHelper.addRow(list, 2, title);
                        }
                        // Type 1 gives one type 3 row per item and type 2 one type 4 row per item.
                        // Type 3 puts the whole item list into a single type 8 row. Any other type
                        // adds only the title. For example, a header plus one titled type 1
                        // section of two items and no counter yields row types 1, 2, 3, 3, 6.
                        int type = section.getType();
                        if (type == 1) {
                            Iterable iterable = (Iterable) section.getItems();
                            // The capacity uses the collection's size when known, else 10.
                            ArrayList rows = new ArrayList<>(IterableUtils.collectionSizeOrDefault(iterable, 10));
                            for (ShopItem item : (Iterable<ShopItem>) iterable) {
                                rows.add(new ShopRow(3, item));
                            }
                            list.addAll(rows);
                        } else if (type == 2) {
                            Iterable iterable = (Iterable) section.getItems();
                            ArrayList rows = new ArrayList<>(IterableUtils.collectionSizeOrDefault(iterable, 10));
                            for (ShopItem item : (Iterable<ShopItem>) iterable) {
                                rows.add(new ShopRow(4, item));
                            }
                            list.addAll(rows);
                        } else if (type == 3) {
                            ShopRowHelper.addRow(list, 8, section.getItems());
                        }
                    }
                }
                ItemCounter counter = model.getCounter();
                // The counter block appears only for a positive count, preceded by a title row
                // from a string resource.
                if (counter != null && counter.getCount() > 0) {
                    ShopRowHelper.addRow(list, 2, shopFragment.getString(2132017902));
                    ShopRowHelper.addRow(list, 5, counter);
                }
                // The type 6 row carries no data and ends the list even when every section is
                // empty.
                ShopRowHelper.addRow(list, 6, null);
                // The submitted list replaces the adapter's current contents.
                adapter.submitList(list);
                return unit;
            }
            case 5: {
                ShopItem item = (ShopItem) obj;
                shopFragment.getViewModel().purchase(shopFragment, item);
                return unit;
            }
            case 6: {
                NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(shopFragment);
                // Unlike case 4, this branch navigates without checking or setting the shown flag.
                navController.navigate("shop/airdrop/result");
                return unit;
            }
            default: {
                shopFragment.getViewModel().onPurchaseStateChanged((PurchaseState) obj);
                return unit;
            }
        }
    }
}
