/*
 * PickerMode's kind changes only toString. createPicker returns PickerResult.DEFAULT for every
 * kind, while kind 0 prints a description built from the class name and any other kind prints
 * BUFFER_PICKER.
 */
package unnamed;

public final class PickerMode extends Closeables {

    public PickerMode(int kind) {
        super();
        this.kind = kind;
    }

    public final int kind;

    @Override
    public final PickerResult createPicker(PickerContext context) {
        switch (kind) {
            case 0:
                return PickerResult.DEFAULT;
            default:
                return PickerResult.DEFAULT;
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 0:
                return new DescriptionBuilder(PickerMode.class.getSimpleName()).toString();
            default:
                return "BUFFER_PICKER";
        }
    }
}
