package unnamed;

import android.view.View;

import net.obvario.clupy.model.ClubModel;

public final class NavClickListener implements View.OnClickListener
{
    public final int kind;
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
                androidx.navigation.d.t(fragment.getNavController(), "lineup", null, 6);
                return;
            }
            case 5:
            {
                androidx.navigation.d.t(fragment.getNavController(), "coach", null, 6);
                return;
            }
            case 4:
            {
                // Kind 4 opens "gym" only when the club has one, and otherwise falls back to
                // "management".
                final boolean hasGym = ((ClubModel)fragment.club).hasGym();
                final androidx.navigation.d navController = fragment.getNavController();
                if (hasGym)
                {
                    androidx.navigation.d.t(navController, "gym", null, 6);
                }
                else
                {
                    androidx.navigation.d.t(navController, "management", null, 6);
                }
                return;
            }
            case 3:
            {
                androidx.navigation.d.t(fragment.getNavController(), "lineup", null, 6);
                return;
            }
            case 2:
            {
                androidx.navigation.d.t(fragment.getNavController(), "lineup", null, 6);
                return;
            }
            case 1:
            {
                androidx.navigation.d.t(fragment.getNavController(), "management", null, 6);
                return;
            }
            case 0:
            {
                androidx.navigation.d.t(fragment.getNavController(), "management", null, 6);
                return;
            }
            default:
            {
                ((Action2)fragment.callback).invoke();
                return;
            }
        }
    }
}
