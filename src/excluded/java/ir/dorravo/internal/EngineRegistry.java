/*
 * Records which engine the program runs under. The first engine registered, by value or by flavor
 * name, is kept, and later registrations leave it unchanged.
 */
package ir.dorravo.internal;

import ir.dorravo.engine.Engine;

import unnamed.OffsetMappingUtils;
import unnamed.Preconditions;

public final class EngineRegistry {

    public Engine selectedEngine;

    public final void registerEngine(Engine engine) {
        engine.getClass();

        if (selectedEngine == null) {
            selectedEngine = engine;
        }
    }

    /**
     * A name is resolved by matching it against each Engine's flavor; if an engine is already
     * selected, the name is not matched at all.
     */
    public final void registerEngine(String engine) {
        engine.getClass();

        Engine selectedEngine = this.selectedEngine;
        if (selectedEngine == null) {
            // Look up the engine whose flavor matches the given name
            for (Engine candidate : Engine.values()) {
                if (OffsetMappingUtils.areEqual(candidate.getFlavor(), engine)) {
                    selectedEngine = candidate;
                    break;
                }
            }
            if (selectedEngine == null) {
                // With no matching flavor, the field stays null on this path.
                Preconditions.fail();
                return;
            }
        }

        this.selectedEngine = selectedEngine;
    }

    public final String getEngineFlavor$core_release() {
        Engine selectedEngine = this.selectedEngine;
        if (selectedEngine == null) {
            // The Android flavor is only a fallback for reading and is not stored in
            // selectedEngine.
            selectedEngine = Engine.ANDROID;
        }

        return selectedEngine.getFlavor();
    }
}
