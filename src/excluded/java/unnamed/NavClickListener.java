/*
 * Click handler that maps an integer kind, fixed at construction, to one navigation route on the
 * adapter's NavController, or else to the adapter's callback. Each click reads the adapter's state
 * at that moment, acts once and returns. For kind 4 the route also depends on the club's gym state
 * when the click happens.
 */
package unnamed;

import android.view.View;

import net.obvario.clupy.model.ClubModel;
import kotlin.jvm.functions.Function0;

public final class NavClickListener implements View.OnClickListener
{
    /**
     * Selects the action taken in onClick and never changes, so each distinct action needs its own
     * listener instance.
     */
    public final int kind;
    /**
     * Supplies the NavController, club and callback at click time, so changes made to them after
     * construction are seen.
     */
    public final PlayerItemAdapter fragment;



    public NavClickListener(final PlayerItemAdapter fragment, final int kind)
    {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view)
    {
        final int kind = this.kind;
        final PlayerItemAdapter fragment = this.fragment;
        // Kinds 2, 3 and 6 all open "lineup", 0 and 1 open "management", and 5 opens "coach". Any
        // kind outside 0 to 6 invokes fragment.callback instead of navigating.
        switch (kind)
        {
            case 6:
            {
                fragment.getNavController().navigate("lineup");
                return;
            }
            case 5:
            {
                fragment.getNavController().navigate("coach");
                return;
            }
            case 4:
            {
                // Kind 4 opens "gym" only when the club has one, and otherwise falls back to
                // "management".
                final boolean hasGym = ((ClubModel)fragment.club).hasGym();
                final androidx.navigation.NavController navController = fragment.getNavController();
                // The gym check runs on every click, so the same listener can lead to different
                // routes if the club gains or loses a gym.
                if (hasGym)
                {
                    navController.navigate("gym");
                }
                else
                {
                    navController.navigate("management");
                }
                return;
            }
            case 3:
            {
                fragment.getNavController().navigate("lineup");
                return;
            }
            case 2:
            {
                fragment.getNavController().navigate("lineup");
                return;
            }
            case 1:
            {
                fragment.getNavController().navigate("management");
                return;
            }
            case 0:
            {
                fragment.getNavController().navigate("management");
                return;
            }
            default:
            {
                ((Function0)fragment.callback).invoke();
                return;
            }
        }
    }
}
