package com.bravito.network

import unnamed.ClubEffectState

// A screen's request state under its network-package name: the same class as unnamed.ClubEffectState.
typealias Result<T> = ClubEffectState<T>
