/*
 * Builds the notification settings screen as one switch row per notification type, skipping
 * Default. Each row gets a title chosen by the type's enum ordinal and a switch bound to a Boolean
 * in the injected preferences store, keyed by the type's key and defaulting to on. Toggling writes
 * the new value back at once, so there is no separate save step.
 */
package net.obvario.clupy.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.bravito.cloopy.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.obvario.clupy.ClupyConstants.ClupyNotificationType
import net.obvario.clupy.databinding.FragmentClupyNotifSettingBinding
import net.obvario.clupy.databinding.ItemClubPreferenceBinding
import unnamed.PreferencesStore
import unnamed.viewBinding

@AndroidEntryPoint
internal class ClupyNotificationPreferenceFragment : Hilt_ClupyNotificationPreferenceFragment(R.layout.fragment_clupy_notif_setting) {

    private val binding by viewBinding(FragmentClupyNotifSettingBinding::bind)

    @Inject
    lateinit var prefHelper: PreferencesStore

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        // Rows are appended to the container in enum order, and Default never gets a row.
        ClupyNotificationType.entries.filterNot { it == ClupyNotificationType.Default }.forEach { type ->
            val itemBinding = ItemClubPreferenceBinding.inflate(LayoutInflater.from(binding.preferencesContainer.context), binding.preferencesContainer, true)
            itemBinding.switchView.run {
                // Title of each notification type, selected by its position in the enum
                itemBinding.textView.text = when (type.ordinal) {
                    0 -> getString(2132017664, getString(2132018042))
                    1 -> getString(2132017663)
                    2 -> getString(2132017665)
                    3 -> getString(2132017660)
                    4 -> getString(2132017661)
                    5 -> getString(2132017667)
                    6 -> getString(2132017668)
                    7 -> getString(2132017662)
                    8 -> getString(2132017669)
                    // Past this branch, any ordinal above 9 reaches the else case and throws, so a
                    // new enum entry needs its own title branch here.
                    9 -> getString(2132017666)
                    else -> throw NoWhenBranchMatchedException()
                }

                val key = "CLUB_PREF_NOTIF_${type.key}"
                isChecked = prefHelper.prefs.getBoolean(key, true)
                // The listener is attached after isChecked is set, so the initial state is not
                // written back. The key built here must match the one read above.
                setOnCheckedChangeListener { _, checked ->
                    prefHelper.prefs.edit().putBoolean("CLUB_PREF_NOTIF_${type.key}", checked).apply()
                }
            }
        }
    }
}
