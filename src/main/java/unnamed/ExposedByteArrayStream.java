/*
 * ByteArrayOutputStream that returns its internal buffer directly; only the first size() bytes of
 * that array hold written data.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

public final class ExposedByteArrayStream extends ByteArrayOutputStream {
   public final byte[] getBuffer() {
      byte[] buf = this.buf;
      buf.getClass();
      return buf;
   }

   public ExposedByteArrayStream(int capacity) {
      super(capacity);
   }
}
