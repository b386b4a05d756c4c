/*
 * Writes an ExecutionInfo into an EncoderContext as five named fields (threads, exception,
 * appExitInfo, signal and binaries), each read straight from the ExecutionInfoImpl. INSTANCE is
 * the shared encoder, and it keeps no state between calls.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class ExecutionInfoEncoder implements ObjectEncoder {
   public static final ExecutionInfoEncoder INSTANCE = new ExecutionInfoEncoder();
   /**
    * Each descriptor's string is the field name written to the output, so renaming one changes the
    * encoded format.
    */
   public static final FieldDescriptor threadsKey = FieldDescriptor.of("threads");
   public static final FieldDescriptor exceptionKey = FieldDescriptor.of("exception");
   public static final FieldDescriptor appExitInfoKey = FieldDescriptor.of("appExitInfo");
   public static final FieldDescriptor signalKey = FieldDescriptor.of("signal");
   public static final FieldDescriptor binariesKey = FieldDescriptor.of("binaries");

   @Override
   public final void encode(Object value, Object context) throws IOException {
      ExecutionInfo crashReport = (ExecutionInfo) value;
      EncoderContext eventEncoderContext = (EncoderContext) context;
      List threads = ((ExecutionInfoImpl) crashReport).threads;
      eventEncoderContext.add(threadsKey, threads);
      ExecutionInfoImpl execution = (ExecutionInfoImpl) crashReport;
      ExceptionInfo exception = execution.exception;
      eventEncoderContext.add(exceptionKey, exception);
      eventEncoderContext.add(appExitInfoKey, execution.appExitInfo);
      eventEncoderContext.add(signalKey, execution.signal);
      eventEncoderContext.add(binariesKey, execution.binaries);
   }
}
