// Opening the account's sign-in (the phone and SMS code screen) from the game's screens.
package unnamed

import android.content.Intent
import androidx.navigation.NavController
import app.bravito.cloopy.ui.auth.CloopyAuthFragment
import com.bravito.base.FragmentContainerActivity

/** Opens the sign-in for a player without an account (CloopyAuthFragment, on its own screen). */
fun NavController.navigateToAuthStart() {
    context.startActivity(FragmentContainerActivity.fragmentIntent(context, CloopyAuthFragment::class.java, null)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/**
 * Opens the account's sign-in for a signed-in player; this version's account has no password of
 * its own, its sign-in is the phone and SMS code screen.
 */
fun NavController.navigateToAuthPassword() = navigateToAuthStart()
