package net.obvario.clupy.ui.management.assistant;

import net.obvario.clupy.MyClub;

import unnamed.ClubService;
import unnamed.ComponentWrapper;
import unnamed.js5;
import unnamed.ns5;
import unnamed.ol3;
import kotlinx.coroutines.BuildersKt;

/**
 * items and state are the same objects as their mutable fields. Observers read them, and this
 * class writes through the mutable names.
 */
public final class AssistantViewModel extends js5 {
    public final MyClub app;
    public final ComponentWrapper analytics;
    public final ol3 mutableState;
    public final ol3 state;
    public final ClubService savedStateHandle;
    public final ol3 items;
    public final ol3 mutableItems;

    public AssistantViewModel(ClubService savedStateHandle2, MyClub app2, ComponentWrapper analytics2) {
        this.savedStateHandle = savedStateHandle2;
        this.app = app2;
        this.analytics = analytics2;
        this.mutableItems = new ol3();
        this.items = this.mutableItems;
        this.mutableState = new ol3();
        this.state = this.mutableState;
        // The fetch starts in the constructor, so it runs once per view model, in its scope.
        BuildersKt.launch$default(ns5.a(this), null, null, new AssistantViewModel$fetch$1(this, null), 3, null);
    }
}
