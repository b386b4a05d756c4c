package com.jalvaren.obvario.utils.extension

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

/** What a pager of child pages needs: the fragment's child manager and its view's lifecycle. */
val Fragment.fragmentState: Pair<FragmentManager, Lifecycle>
    get() = childFragmentManager to getFragmentState(this)
