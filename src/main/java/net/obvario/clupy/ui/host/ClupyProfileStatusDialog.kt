/*
 * Shows the club profile status sheet, with an account button whose label, icons and target depend
 * on whether the auth command can execute, links to Telegram and support, and a section for moving
 * a guest club onto the signed-in account. Each time the view resumes, it runs any pending claim
 * and then redraws through updateUi. Pressing transfer records the current club and access token.
 * claimGuestClubMaybe then blocks overlapping runs, and claimGuestClubOnce swaps tokens, calls the
 * claim endpoint and either opens migration, restores the earlier token or clears the guest state.
 * Migration results come back through the back stack entry's saved state and trigger a redraw.
 */
package net.obvario.clupy.ui.host

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.bravito.cloopy.R
import app.bravito.cloopy.common.CloopyAuthManager
import com.bravito.network.util.safeApiCall
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import net.obvario.clupy.MyClub
import net.obvario.clupy.databinding.FragmentClubProfileStatusBinding
import net.obvario.clupy.model.ClubModel
import unnamed.ApiError
import unnamed.ClanSettingsView
import unnamed.ClubService
import unnamed.Command
import unnamed.Failure
import unnamed.FeatureRepository
import unnamed.PreferencesStore
import unnamed.Success
import unnamed.apiCall
import unnamed.appendDrawable
import unnamed.appendLineBreaks
import unnamed.createToast
import unnamed.dpToPx
import unnamed.getDrawableCompat
import unnamed.inflateView
import unnamed.isNotNullOrEmpty
import unnamed.navigateTo
import unnamed.navigateToAuthPassword
import unnamed.navigateToAuthStart
import unnamed.setVisible
import unnamed.showToast
import unnamed.viewBinding
import com.bravito.network.util.unwrapData

@AndroidEntryPoint
class ClupyProfileStatusDialog :
    Hilt_ClupyProfileStatusDialog(R.layout.fragment_club_profile_status) {
    private val binding: FragmentClubProfileStatusBinding by viewBinding(FragmentClubProfileStatusBinding::bind)
    @Inject
    lateinit var clupyAuthProvider: Command
    @Inject
    lateinit var clupyApiService: ClubService
    @Inject
    lateinit var clupyConfig: ClanSettingsView
    @Inject
    lateinit var helper: FeatureRepository
    @Inject
    lateinit var myClub: MyClub
    @Inject
    lateinit var prefHelper: PreferencesStore
    /**
     * Club recorded when transfer is pressed; while it is null, claimGuestClubOnce returns at
     * once.
     */
    private var guestClub: ClubModel? = null
    /**
     * Access token held before the claim; it is written back to myClub after an API error or a
     * failure.
     */
    private var previousToken: String? = null
    /**
     * Starts true and is cleared by error, failure or the migration redirect. With guestClub still
     * null, the first resumes only redraw.
     */
    private var claimPending = true
    /**
     * Set only while claimGuestClubMaybe runs, so a resume and a button press cannot run two
     * claims at once.
     */
    private var claimInFlight = false
    override fun getHeightFraction() = 0f

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        (binding.includeTitle.titleTextView as TextView).text = getString(R.string.cloopy_text_title_club_profile)
        binding.telegramButton.let { btn ->
            val telegramUrl = clupyConfig.appSettings.clupySettings?.telegramUrl
            // The URL is read once here, so a click uses the value captured when the view was set
            // up.
            btn.setVisible(telegramUrl.isNotNullOrEmpty())
            btn.setOnClickListener {
                telegramUrl?.let { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
            }
        }
        binding.supportButton.setOnClickListener {
            // The support URL is read on each click, and a null value makes the click do nothing.
            val url = clupyConfig.appSettings.clupySettings?.supportUrl
            url?.also { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs each time the view reaches RESUMED, for example after coming back from the auth
            // or migration screens, and is cancelled when the view drops below that state.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                if (claimPending) {
                    claimGuestClubMaybe()
                }
                updateUi()
            }
        }
        // مراقبة نتيجة الهجرة
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean?>("club_migration_done")
            ?.observe(viewLifecycleOwner) { success ->
                if (success == true) updateUi()
            }
        // Both keys only trigger a redraw; a false or null value is ignored.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean?>("club_migration_cancelled")
            ?.observe(viewLifecycleOwner) { cancelled ->
                if (cancelled == true) updateUi()
            }
    }

    private suspend fun claimGuestClubMaybe() {
        // A second entry during a running claim returns without waiting. The finally block resets
        // the flag even if the claim throws or is cancelled.
        if (claimInFlight) return
        claimInFlight = true
        try {
            claimGuestClubOnce()
        } finally {
            claimInFlight = false
        }
    }

    private suspend fun claimGuestClubOnce() {
        // The current token goes into encrypted preferences before saveClub and updateTokens
        // replace the session, and every non-migration outcome removes that saved copy.
        val guest = guestClub ?: return
        // Needs a signed-in user; otherwise nothing is changed.
        if (!clupyAuthProvider.canExecute()) return
        // حفظ التوكن الحالي قبل المطالبة بالنادي الضيف
        prefHelper.writeEncrypted(myClub.accessToken ?: "", "CLUB_PREF_44")
        myClub.saveClub(guest)
        // Replaces myClub.accessToken with the signed-in user's token before the claim request is
        // sent.
        updateTokens()
        val resp = apiCall {
            clupyApiService.userClubClaim(guest.id)
        }
        when (val result = unwrapData(resp)) {
            is ApiError<*> -> {
                // Code 4007 passes the guest club to the migration screen. The swapped token and
                // the saved preference are left in place for that flow.
                if (result.errorCode == 4007) {
                    // النادي يحتاج إلى هجرة
                    claimPending = false
                    findNavController().navigateTo("club_migration", bundleOf("guest_club" to guest))
                    return
                }
                // Any other API error restores the earlier token, drops the saved copy and shows
                // the server message, or a generic string if there is none.
                claimPending = false
                // استعادة التوكن الأصلي
                myClub.accessToken = previousToken
                prefHelper.remove("CLUB_PREF_44")
                val msg = result.message ?: getString(R.string.cloopy_error)
                val context = requireContext()
                val toastView = inflateView(context, R.layout.widget_club_toast, null)
                // The offset of 40 goes to showToast here, while the Failure branch sets gravity
                // itself with 40 converted from dp.
                showToast(
                    40,
                    createToast(toastView.findViewById<TextView>(R.id.toast_textView)!!, msg, context, toastView, Toast.LENGTH_SHORT),
                    Gravity.BOTTOM,
                    0
                )
            }
            is Failure -> {
                // This matches the error branch, but the toast is shown before the token is
                // restored.
                claimPending = false
                val msg = result.exception.message ?: getString(R.string.cloopy_error)
                val context = requireContext()
                val toastView = inflateView(context, R.layout.widget_club_toast, null)
                val toast = createToast(toastView.findViewById<TextView>(R.id.toast_textView)!!, msg, context, toastView, Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.BOTTOM, 0, 40.dpToPx())
                toast.show()
                // استعادة التوكن الأصلي
                myClub.accessToken = previousToken
                prefHelper.remove("CLUB_PREF_44")
            }
            is Success<*> -> {
                // Clearing loggedIn hides transferContainer (updateUi below), so the same club
                // cannot be claimed twice.
                myClub.loggedIn = false
                // Clearing guestClub makes later resumes return early, even though claimPending
                // stays true.
                guestClub = null
                previousToken = null
                prefHelper.remove("CLUB_PREF_44")
                // رسالة تأكيد النجاح
                val message = getString(R.string.cloopy_profile_status_claim_ok)
                val context = requireContext()
                val toastView = inflateView(context, R.layout.widget_club_toast, null)
                showToast(
                    40,
                    createToast(toastView.findViewById<TextView>(R.id.toast_textView)!!, message, context, toastView, Toast.LENGTH_SHORT),
                    Gravity.BOTTOM,
                    0
                )
                updateUi()
            }
        }
    }

    /**
     * Does nothing when signed out. When signed in, a missing user token throws
     * IllegalArgumentException, which passes up through claimGuestClubMaybe after its finally
     * block runs.
     */
    private suspend fun updateTokens() {
        if (clupyAuthProvider.canExecute()) {
            val tokenFromRemote =
                (clupyAuthProvider as CloopyAuthManager).user?.token
                    ?: throw IllegalArgumentException("token should be checked before call!")
            myClub.accessToken = tokenFromRemote
        }
    }

    /**
     * Rebuilds the button text and click listener each time, so repeated calls replace the old
     * listener instead of adding another.
     */
    private fun updateUi() {
        val akun = binding.accountStatusButton
        if (clupyAuthProvider.canExecute()) {
            binding.authBadgeView.visibility = View.GONE
            akun.text = SpannedString(SpannableStringBuilder().apply {
                appendDrawable(akun.context.getDrawableCompat(R.drawable.ic_club_verified)!!, 24.dpToPx())
                append(akun.context.getString(R.string.cloopy_profile_status_password_btn))
                appendLineBreaks(1)
                // The right-to-left mark before the phone icon and the left-to-right mark before
                // the number keep the icon and the digits in order inside right-to-left text.
                append('\u200F') // U+200F
                appendDrawable(akun.context.getDrawableCompat(R.drawable.ic_club_phone)!!, 24.dpToPx())
                append('\u200E') // U+200E
                append((clupyAuthProvider as CloopyAuthManager).user?.phone.orEmpty())
            })
            akun.setOnClickListener {
                findNavController().navigateToAuthPassword()
            }
        } else {
            binding.authBadgeView.visibility = View.VISIBLE
            akun.text = SpannedString(SpannableStringBuilder().apply {
                appendDrawable(akun.context.getDrawableCompat(R.drawable.ic_club_default_avatar)!!, 24.dpToPx())
                append(akun.context.getString(R.string.cloopy_profile_status_btn))
            })
            akun.setOnClickListener {
                findNavController().navigateToAuthStart()
            }
        }
        binding.loginHintTextView.setVisible(!clupyAuthProvider.canExecute())
        binding.transferContainer.setVisible(clupyAuthProvider.canExecute() && myClub.loggedIn)
        // Each press records the club and token before claiming, and presses made while a claim is
        // running are dropped.
        binding.transferClubButton.setOnClickListener {
            if (claimInFlight) return@setOnClickListener
            viewLifecycleOwner.lifecycleScope.launch {
                // Setting claimPending here lets a later resume retry with the recorded club if
                // this coroutine is cancelled before the claim finishes.
                claimPending = true
                guestClub = myClub.club
                previousToken = myClub.accessToken
                claimGuestClubMaybe()
            }
        }
    }

    companion object {}
}
