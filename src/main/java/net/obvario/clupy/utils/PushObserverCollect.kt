@file:JvmName("PushObserverKt")

package net.obvario.clupy.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.obvario.clupy.dto.ClupyPushPayload

/** PushObserver's collection while its owner is started: each push payload goes to handlePayload. */
fun collectPushes(observer: PushObserver, owner: LifecycleOwner): Job =
    observer.pushRepository.pushFlow
        .filterIsInstance<ClupyPushPayload>()
        .onEach { observer.handlePayload(it) }
        .launchIn(owner.lifecycleScope)
