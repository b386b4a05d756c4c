/*
 * Builds load requests that pair a ModelKey with a FileFetcher for the model; the kind fixed at
 * construction picks the branch, and UNIVERSAL is a shared kind-0 instance.
 */
package unnamed;

import java.io.File;

public final class FileModelLoader implements DataLoader {
    public static final FileModelLoader UNIVERSAL = new FileModelLoader(0);
    public final int kind;

    public FileModelLoader(int kind) {
        this.kind = kind;
    }

    // Kind 0 accepts any model, kind 1 accepts File models.
    @Override
    public final boolean handles(Object obj) {
        switch (kind) {
            case 0:
                return true;
            case 1:
                return true;
            default:
                return false;
        }
    }

    @Override
    public final LoadRequest buildLoadData(Object model, int i, int i2, DecodeOptions options) {
        // Kind 0 keeps the model uncast and passes 1 to FileFetcher; kind 1 casts it to File,
        // throwing ClassCastException for other types, and passes 0; other kinds return null.
        switch (kind) {
            case 0:
                return new LoadRequest(new ModelKey(model), new FileFetcher(model, 1));
            case 1: {
                File file = (File) model;
                return new LoadRequest(new ModelKey(file), new FileFetcher(file, 0));
            }
            default:
                return null;
        }
    }
}
