/*
 * Walks the user through a fixed list of intro pages, one at a time, in one title and description
 * view with an "n / total" indicator. pageIndex is the only state. Next increments it and redraws
 * through showPage, which rebuilds the page list from string resources each time. Once the index
 * passes the last page, or Skip is pressed, finishIntro stores the seen flag and navigates up.
 * onStart and onStop set the status bar to black and then back to the theme surface color, so the
 * change lasts only while the fragment is started.
 */
package net.obvario.clupy.ui.intro

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.bravito.cloopy.R
import dagger.hilt.android.AndroidEntryPoint
import net.obvario.clupy.databinding.FragmentClupyIntroBinding
import unnamed.IntroPage
import unnamed.IntroViewModel
import unnamed.WindowStyler
import unnamed.resolveColor
import unnamed.viewBinding
import unnamed.preferences

@AndroidEntryPoint
class ClupyIntroFragment : Hilt_ClupyIntroFragment(R.layout.fragment_clupy_intro) {

    companion object

    private val binding by viewBinding(FragmentClupyIntroBinding::bind, null)

    private val viewModel: IntroViewModel by viewModels()

    /**
     * Index into getPages(), starting at the first page and only ever moving forward.
     */
    private var pageIndex = 0

    // Black status bar while the intro is visible
    override fun onStart() {
        super.onStart()
        activity?.let { WindowStyler.setStatusBarColor(it, Color.BLACK) }
    }

    override fun onStop() {
        super.onStop()
        activity?.let {
            // Resolves colorSurface from the current theme, falling back to black if the attribute
            // can't be resolved.
            WindowStyler.setStatusBarColor(it, requireContext().resolveColor(R.attr.colorSurface, Color.BLACK))
        }
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        binding.nextButton.setOnClickListener { onNextClicked() }
        binding.skipButton.setOnClickListener { onSkipClicked() }

        showPage()
    }

    // Marks the intro as seen and leaves the screen
    private fun finishIntro() {
        // commit() writes synchronously, so the flag is stored before navigateUp leaves the
        // screen.
        viewModel.clubPreferences.preferences.edit().putBoolean("CLUB_PREF_3", true).commit()
        androidx.navigation.fragment.NavHostFragment.findNavController(this).navigateUp()
    }

    private fun getPages(): List<IntroPage> {
        // Most titles and descriptions take this string as a format argument. Pages without one
        // use their resource text as is.
        val prefix = getString(2132018042)

        return listOf(
            IntroPage(
                getString(2132017715, prefix)!!,
                getString(2132017690, prefix)!!
            ),
            IntroPage(
                getString(2132017716, prefix)!!,
                getString(2132017691, prefix)!!
            ),
            IntroPage(
                getString(2132017717)!!,
                getString(2132017692, prefix)!!
            ),
            IntroPage(
                getString(2132017718)!!,
                getString(2132017693)!!
            ),
            IntroPage(
                getString(2132017714)!!,
                getString(2132017694, prefix)!!
            ),
            IntroPage(
                getString(2132017719)!!,
                getString(2132017695, prefix)!!
            )
        )
    }

    private fun showPage() {
        val pages = getPages()
        // getOrNull returns null instead of throwing once pageIndex reaches the list size. On this
        // six-page list, the sixth Next click makes pageIndex 6, which ends the intro.
        val page = pages.getOrNull(pageIndex)
        if (page == null) {
            finishIntro()
            return
        } else {
            binding.titleTextView.text = page.title
            binding.descriptionTextView.text = page.description
            // The indicator is one-based, so pageIndex 0 shows "1 / 6".
            binding.pageIndicatorTextView.text = "${pageIndex + 1} / ${getPages().size}"
        }
    }

    private fun onNextClicked() {
        // No bound check here, because showPage handles running past the last page.
        pageIndex++

        showPage()
    }

    private fun onSkipClicked() {
        finishIntro()
    }
}
