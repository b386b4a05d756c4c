package unnamed;

public final class ComposableLambda2 implements BinaryLambdaInvoker {
    public final Modifier2 $text;
    public final boolean $enabled;
    public final InteractionHandle $scaffoldPadding;
    public final boolean $active;
    public final Action2 $shape;
    public final androidx.compose.runtime.internal.a $content;

    /**
     * scaffoldPadding must be a MutableInteractionHandle here, although the field is typed as
     * InteractionHandle.
     */
    public ComposableLambda2(Modifier2 text, boolean enabled, MutableInteractionHandle scaffoldPadding, boolean active, Action2 shape, androidx.compose.runtime.internal.a content) {
        this.$text = text;
        this.$enabled = enabled;
        this.$scaffoldPadding = scaffoldPadding;
        this.$active = active;
        this.$shape = shape;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        UiComposer composer2 = (UiComposer) object;
        int $dirty = ((Number) object2).intValue();
        // Skip when nothing changed and the composer allows skipping
        if (composer2.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            SemanticRole role = new SemanticRole(4);
            Action2 shape = this.$shape;
            // The selectable modifier is applied first, and the fill modifier is chained after it.
            Modifier2 modifier = FaceRenderer.selectableModifier(this.$text, this.$enabled, this.$scaffoldPadding, this.$active, role, shape).then(SizeModifiers.fill);
            HorizontalAlignment alignment = Alignments.centerHorizontally;
            ColumnMeasurePolicy measurePolicy = ColumnLayout.measurePolicy(Arrangements.top, alignment, composer2, 54);
            int keyHash = ComposeKeys.currentKeyHash(composer2);
            LocalValues compositionLocals = composer2.currentLocals();
            Modifier2 fillMaxSize = ComponentUtils.materialize(composer2, modifier);
            NodeDescriptors.INSTANCE.getClass();
            composer2.startNode();
            // A new layout node is created only on first insertion; on recomposition the existing
            // node is reused.
            if (composer2.inserting) {
                composer2.createNode(androidx.compose.ui.node.b.X);
            } else {
                composer2.useNode();
            }
            NodeUpdater.set(DisplayMetricsProvider.PHONE_DENSITY_8, composer2, measurePolicy);
            NodeUpdater.set(DisplayMetricsProvider.DENSITY_270, composer2, compositionLocals);
            NodeSetter keyHashSetter = DisplayMetricsProvider.DENSITY_XXXHIGH;
            // The key hash is written only on insertion or when it differs from the remembered
            // value, which avoids redundant node updates.
            if (composer2.inserting || !ObjectUtils.areEqual(composer2.rememberedValue(), keyHash)) {
                MiscUtils2.applyKeyHash(keyHash, composer2, keyHash, keyHashSetter);
            }
            NodeUpdater.set(DisplayMetricsProvider.DENSITY_420, composer2, fillMaxSize);
            Integer changed = 6;
            this.$content.a(ColumnScopes.INSTANCE, composer2, changed);
            // This must pair with startNode above; without it, composer groups would be left
            // unbalanced.
            composer2.endNode(true);
        } else {
            // Skipping leaves the previously emitted node unchanged.
            composer2.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
