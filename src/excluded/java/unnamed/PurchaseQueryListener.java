/*
 * Callback that receives a purchase query's result together with its list of purchases.
 */
package unnamed;

import java.util.List;

public interface PurchaseQueryListener {
    void onQueryPurchasesResponse(QueryResult result, List purchases);
}
