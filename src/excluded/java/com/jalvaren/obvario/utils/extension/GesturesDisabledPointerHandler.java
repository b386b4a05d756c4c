package com.jalvaren.obvario.utils.extension;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.d;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import unnamed.o44;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * Pointer input handler behind the gesturesDisabled modifier.
 */
public final class GesturesDisabledPointerHandler implements PointerInputEventHandler {

    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final GesturesDisabledPointerHandler INSTANCE = new GesturesDisabledPointerHandler();

    @Override
    public final Object invoke(o44 scope, Continuation continuation) {
        ModifierExtensionKt$gesturesDisabled$1$1 block = new ModifierExtensionKt$gesturesDisabled$1$1(null);
        Object result = ((d) scope).G0(block, continuation);
        // The suspended marker is passed through so the coroutine can resume later; otherwise
        // Unit.INSTANCE is returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
