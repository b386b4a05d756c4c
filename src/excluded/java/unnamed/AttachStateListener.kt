/*
 * Reacts to a view attaching to or detaching from its window, with the work picked by kind. Kind 1
 * comes from the second constructor: on attach it calls k on its owner, then executes the pending
 * effects of the container that holds the fragment's view. Kind 2 binds a composition to the view
 * tree's lifecycle once and stores the result in a shared ref. On detach, kind 0 drops a tab
 * listener, and any kind other than 0 to 2 unregisters itself and calls C on its payload.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

import com.google.android.material.tabs.TabLayout

import kotlin.jvm.internal.Ref

class AttachStateListener : View.OnAttachStateChangeListener {
    /**
     * Both callbacks switch on this value, so kinds outside 0 to 2 act only on detach.
     */
    val kind: Int
    val owner: Any?
    val payload: Any?

    constructor(view: View, kind: Int, obj: Any?) {
        this.kind = kind
        this.owner = view
        this.payload = obj
    }

    /**
     * Always kind 1. The host whose fragment manager runs the pending effects becomes the payload.
     */
    constructor(c: FragmentHost, b: androidx.fragment.app.f) {
        this.kind = 1
        this.payload = c
        this.owner = b
    }

    private fun bindOwner(view: View) {
    }

    private fun releaseOwner(view: View) {
    }

    private fun notifyPayload(view: View) {
    }

    override fun onViewAttachedToWindow(view: View) {
        when (kind) {
            0 -> {
            }

            1 -> {
                val b = owner as androidx.fragment.app.f
                val fragment = b.c
                b.k()
                // The parent of fragment.I must be a ViewGroup when this fires, or the cast
                // throws.
                EffectControllers.forContainer(fragment.I.parent as ViewGroup, (payload as FragmentHost).fragmentManager).executePending()
            }

            2 -> {
                val visibility = owner as ComposeHostView
                val findViewTreeLifecycleOwner = ViewTreeOwners.findLifecycleOwner(visibility)
                if (findViewTreeLifecycleOwner != null) {
                    (payload as Ref.ObjectRef<Any?>).element = CompositionLifecycleBinder.bind(visibility, findViewTreeLifecycleOwner.getLifecycle())
                    // Removing itself here keeps a later reattach from binding a second
                    // composition.
                    visibility.removeOnAttachStateChangeListener(this)
                } else {
                    val stringBuilder = StringBuilder("View tree for ")
                    stringBuilder.append(visibility)
                    stringBuilder.append(" has no ViewTreeLifecycleOwner")
                    StateErrors.raise(stringBuilder.toString())
                    Unreachable.fail()
                }
            }
        }
    }

    override fun onViewDetachedFromWindow(view: View) {
        when (kind) {
            0 -> {
                val layout = owner as TabLayout
                val listener = payload as TabListener
                // Unregistering the tab listener and this listener in the same step removes both
                // together on the first detach.
                layout.L.remove(listener)
                layout.removeOnAttachStateChangeListener(this)
            }

            1 -> {
            }

            2 -> {
            }

            else -> {
                (owner as View).removeOnAttachStateChangeListener(this)
                (payload as androidx.compose.runtime.i).C()
            }
        }
    }
}
