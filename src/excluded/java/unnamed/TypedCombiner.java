/*
 * Two-argument callback with two shared instances. mappingOp turns a colour value into an ARGB
 * Integer, and mergingOp merges two labeled actions field by field.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class TypedCombiner implements Function2 {
    public final int kind;
    public static final TypedCombiner mappingOp = new TypedCombiner(0);
    public static final TypedCombiner mergingOp = new TypedCombiner(1);

    public TypedCombiner(int i10) {
        this.kind = i10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str;
        ActionHandler handler;
        switch (this.kind) {
            case 0:
                PropertyOwner propertyOwner = (PropertyOwner) obj;
                long j10 = ((ColorUtils) obj2).value;
                // The raw value 16 yields Boolean.FALSE instead of a colour. Every other value
                // goes through FocusUtil.toArgb.
                if (j10 == 16L) {
                    return Boolean.FALSE;
                }
                return Integer.valueOf(FocusUtil.toArgb(j10));
            default:
                // Values of the first action win, missing ones come from the second
                LabeledAction first = (LabeledAction) obj;
                LabeledAction second = (LabeledAction) obj2;
                // When first is null, or one of its fields is null, the second action supplies
                // that field, so second must then be non-null.
                if (first == null || (str = first.label) == null) {
                    str = second.label;
                }
                if (first == null || (handler = first.action) == null) {
                    handler = second.action;
                }
                return new LabeledAction(str, handler);
        }
    }
}
