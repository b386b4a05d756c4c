package net.obvario.clupy.ui.chat

import android.os.Bundle
import android.view.View
import app.bravito.cloopy.R
import com.bravito.network.ResultState
import com.jalvaren.obvario.widgets.CompoundRecyclerView
import net.obvario.clupy.baseClasses.ClupyBaseFragment
import unnamed.AppSettings2
import unnamed.AuthInterceptorHolder
import unnamed.ClubEffectState
import unnamed.NoOpCallback

/** The chat screen's base: its view is set up in initUI, and loading shows on the screen's list. */
abstract class SheetFragment(layoutId: Int) : ClupyBaseFragment(layoutId) {
    @JvmField
    var callback: NoOpCallback? = null

    @JvmField
    var appSettings: AppSettings2? = null

    @JvmField
    var authInterceptorHolder: AuthInterceptorHolder? = null

    abstract fun initUI(view: View, savedInstanceState: Bundle?)

    override fun onViewReady(view: View, savedInstanceState: Bundle?) = initUI(view, savedInstanceState)

    /** Shows the list's loading while [state] is loading, its error on an error, else the list. */
    fun showLoading(state: Any?) {
        val list = view?.findViewById<CompoundRecyclerView>(R.id.compoundRecyclerView) ?: return
        val effect = state as? ClubEffectState<*>
        when (effect?.status) {
            ResultState.Loading -> list.showLoading()
            ResultState.Error -> list.showErrorState(effect.message)
            else -> list.hideLoading()
        }
    }
}
