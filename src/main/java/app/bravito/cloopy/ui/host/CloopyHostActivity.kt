/*
 * Hosts the game's host fragment and, on Android 13 and later, asks for the notification
 * permission. The launch intent and each later intent go to the shared view model's LiveData. The
 * activity listens to myClub from onCreate until onDestroy. It counts usage minutes and navigation
 * changes in shared preferences, which decide whether the review dialog is shown. userData,
 * usageTracker and myClub are lateinit and must be assigned before the code that reads them runs.
 */
package app.bravito.cloopy.ui.host

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.bravito.cloopy.R
import app.bravito.cloopy.ui.review.AppReviewDialogFragment
import net.obvario.clupy.ui.host.ClupyHostFragment
import com.jalvaren.obvario.model.user.UserData
import ir.dorravo.analytics.MetrixAnalytics
import net.obvario.clupy.MyClub
import net.obvario.clupy.model.ClubModel
import unnamed.AppVersionInfo
import unnamed.BaseActivity
import unnamed.DefaultState
import unnamed.HostActivityCallbacks
import unnamed.IntentViewModel
import unnamed.MyClubListener
import unnamed.NotificationHelper
import unnamed.PermissionHelper
import unnamed.PermissionResultHandler
import unnamed.TimedPayload
import unnamed.WindowStyler

class CloopyHostActivity : BaseActivity(),
    HostActivityCallbacks,
    MyClubListener {
    private val viewModel by viewModels<IntentViewModel>()
    private val permissionHelper = PermissionHelper(21)
    lateinit var userData: UserData
    lateinit var usageTracker: TimedPayload
    /**
     * Read in onCreate, so it must be set before onCreate runs or it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var myClub: MyClub

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        WindowStyler.apply(window, DefaultState(7))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val permissionHandler = NotificationHelper(this)
            // Ask for the notification permission only while it is not granted
            if (permissionHandler.isEnabled().not()) {
                val onResult = PermissionResultHandler(20)
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || NotificationHelper(this).isEnabled()) {
                    onResult.invoke(true)
                } else {
                    // Registering here in onCreate happens before the activity is STARTED, which
                    // the result API requires; the request is launched at once.
                    registerForActivityResult(ActivityResultContracts.RequestPermission()) { onResult.invoke(it) }
                        .launch("android.permission.POST_NOTIFICATIONS")
                }
            }
        }

        // Add the fragment only on first creation; after recreation the FragmentManager restores
        // it, and adding it again would stack a duplicate.
        // The host's container, which the game's host fragment goes into.
        setContentView(R.layout.activity_cloopy_host)
        if (savedInstanceState == null) {
            val transaction = supportFragmentManager.beginTransaction()
            // The primary navigation fragment, so that its navigation (the default nav host) takes the back press.
            ClupyHostFragment().let { transaction.add(R.id.fragmentContainerView, it).setPrimaryNavigationFragment(it) }
            transaction.commit()
        }

        intent?.apply {
            // Observers of the view model receive the intent that started the activity.
            viewModel.intentLiveData.value = this
        }
        // Paired with the removal in onDestroy so the club holds no reference to a destroyed
        // activity.
        myClub.listeners.add(this)
    }

    override fun onDestroy() {
        myClub.listeners.remove(this)
        super.onDestroy()
    }

    override fun setAnalyticsUser() {
        MetrixAnalytics.User.setUserCustomId(userData.getUserId().toString())
    }


    override fun onLogout() {
        MetrixAnalytics.User.deleteUserCustomId()
    }

    override fun showReviewIfEligible(): Boolean {
        val sharePrefs = usageTracker.owner.prefs
        // Usage is counted only while the stored version differs from the current versionCode; a
        // missing entry reads as 0.
        if (sharePrefs.getInt("PREF_APP_USAGE_LAST_VERSION", 0) != (usageTracker.payload as AppVersionInfo).versionCode) {
            val currentTimeMillis = System.currentTimeMillis()
            // Integer division drops partial minutes, for example 150,000 ms gives 2 minutes.
            val spntMins = (currentTimeMillis - usageTracker.createdAt) / 1000 / 60
            // save timestamp
            usageTracker.createdAt = System.currentTimeMillis()
            // The default of -1 means a first call after 5 minutes stores 4.
            val ath =
                sharePrefs.getInt("PREF_APP_USAGE_MIN", -1) + (spntMins).toInt()
            sharePrefs.edit()
                .putInt("PREF_APP_USAGE_MIN", ath).commit()

            val spmin = sharePrefs.getInt("PREF_APP_USAGE_MIN", 0)
            val spnt_action = sharePrefs.getInt("PREF_APP_USAGE_ACTION", 0)

            // Both counts must pass: more than 2 minutes and more than 5 navigation changes.
            if (spmin > 2 && spnt_action > 5) {
                val ft = supportFragmentManager
                val appReviewDialogFragment = AppReviewDialogFragment()
                appReviewDialogFragment.show(
                    ft,
                    AppReviewDialogFragment::class.java.canonicalName
                )
                // Returns true only when the dialog was shown this call.
                return true
            }
        }
        return false
    }

    override fun onClubChanged(club: ClubModel?) {
    }

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        val sharePrefs = usageTracker.owner.prefs
        // The default of -1 makes the first change store 0, so the seventh change stores 6 and is
        // the first to pass the review threshold.
        val i = sharePrefs.getInt("PREF_APP_USAGE_ACTION", -1)
        sharePrefs.edit().putInt("PREF_APP_USAGE_ACTION", i + 1).commit()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        viewModel.intentLiveData.value = intent ?: return
    }

}
