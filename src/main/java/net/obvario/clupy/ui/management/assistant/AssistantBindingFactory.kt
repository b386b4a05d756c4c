/*
 * Adapts the coach list layout's binding creation into a function object that simply calls its
 * bind method.
 */
package net.obvario.clupy.ui.management.assistant

import android.view.View
import net.obvario.clupy.databinding.FragmentClubCoachListBinding

internal object AssistantBindingFactory: (View) -> FragmentClubCoachListBinding {
    override fun invoke(v: View): FragmentClubCoachListBinding = FragmentClubCoachListBinding.bind(v)
}
