/*
 * Shows the profile settings dialog: a header title and back button around a child container that
 * hosts ClupyPreferencesFragment.
 */
package net.obvario.clupy.ui.profile

import android.os.Bundle
import android.view.View
import app.bravito.cloopy.R
import dagger.hilt.android.AndroidEntryPoint
import net.obvario.clupy.databinding.FragmentClupyProfileSettingBinding
import unnamed.viewBinding

@AndroidEntryPoint
internal class ProfileSettingDialogFragment : Hilt_ProfileSettingDialogFragment(R.layout.fragment_clupy_profile_setting) {

    companion object

    val binding by viewBinding(FragmentClupyProfileSettingBinding::bind)

    override fun getHeightFraction(): Float = 0f

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        // Resets the header title each time any fragment attaches to the child fragment manager.
        childFragmentManager.addFragmentOnAttachListener { _, _ ->
            binding.titleTextView.text = getString(2132017469)
        }
        val fragmentManager = childFragmentManager
        // Only add the preferences screen on first creation; it is restored otherwise
        if (savedInstanceState == null) {
            fragmentManager.beginTransaction()
                .replace(binding.fragmentContainerView.id, ClupyPreferencesFragment(), null)
                .commit()
        }

        binding.titleTextView.text = getString(2132017469)
        // Back dismisses the whole dialog rather than popping the child back stack.
        binding.backButton.setOnClickListener { dismiss() }
    }
}
