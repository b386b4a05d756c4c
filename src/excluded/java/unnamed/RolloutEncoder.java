/*
 * Writes a RolloutAssignment into an EncoderContext as five named fields read from
 * RolloutAssignmentImpl. INSTANCE is a shared encoder that keeps no state.
 */
package unnamed;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoder;

public final class RolloutEncoder implements ObjectEncoder {
   public static final RolloutEncoder INSTANCE = new RolloutEncoder();
   /**
    * The descriptor strings are the keys written to the output, so changing one changes the
    * encoded format.
    */
   public static final FieldDescriptor rolloutIdKey = FieldDescriptor.of("rolloutId");
   public static final FieldDescriptor parameterKeyKey = FieldDescriptor.of("parameterKey");
   public static final FieldDescriptor parameterValueKey = FieldDescriptor.of("parameterValue");
   public static final FieldDescriptor variantIdKey = FieldDescriptor.of("variantId");
   public static final FieldDescriptor templateVersionKey = FieldDescriptor.of("templateVersion");

   @Override
   public final void encode(Object value, Object context) throws IOException {
      RolloutAssignment rolloutAssignment = (RolloutAssignment) value;
      EncoderContext eventEncoderContext = (EncoderContext) context;
      String rolloutId = ((RolloutAssignmentImpl) rolloutAssignment).rolloutId;
      eventEncoderContext.add(rolloutIdKey, rolloutId);
      RolloutAssignmentImpl assignment = (RolloutAssignmentImpl) rolloutAssignment;
      String parameterKey = assignment.parameterKey;
      eventEncoderContext.add(parameterKeyKey, parameterKey);
      eventEncoderContext.add(parameterValueKey, assignment.parameterValue);
      eventEncoderContext.add(variantIdKey, assignment.variantId);
      // templateVersion is written with addNumber, unlike the four fields before it, which use
      // add.
      eventEncoderContext.addNumber(templateVersionKey, assignment.templateVersion);
   }
}
