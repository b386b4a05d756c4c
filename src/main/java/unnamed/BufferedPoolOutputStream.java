/*
 * Buffers bytes bound for a FileOutputStream in an array borrowed from an ArrayPool. Writes fill
 * the buffer and spill it to the file each time it becomes full. flush writes any pending bytes
 * and then flushes the file; close flushes, closes the file and returns the buffer to the pool.
 * After close the buffer field is null, so the stream must not be written again.
 */
package unnamed;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class BufferedPoolOutputStream extends OutputStream {
   public final FileOutputStream out;
   public final ArrayPool         pool;
   public byte[]                  buffer;
   /**
    * Number of pending bytes at the front of buffer, from 0 up to buffer.length.
    */
   public int                     count;

   public BufferedPoolOutputStream(FileOutputStream out, ArrayPool pool) {
      this.out = out;
      this.pool = pool;
      // Requests 65536 bytes; every limit below is taken from buffer.length rather than from this
      // constant.
      this.buffer = (byte[]) pool.get( 65536, byte[].class );
   }

   @Override
   public void close() throws IOException {
      OutputStream out = this.out;

      // If flush or out.close throws, the exception propagates before the buffer is handed back to
      // the pool.
      try {
         this.flush();
      } finally {
         out.close();
      }

      // hand the buffer back to the pool
      if (this.buffer != null) {
         this.pool.put( this.buffer );
         this.buffer = null;
      }

   }

   @Override
   public void flush() throws IOException {
      int pending = this.count;
      if (pending > 0) {
         this.out.write( this.buffer, 0, pending );
         this.count = 0;
      }

      this.out.flush();
   }

   @Override
   public void write(byte[] b, int off, int len) throws IOException {
      int written = 0;

      do {
         int remaining = len - written;
         int start = off + written;
         // large writes go straight through while the buffer is empty
         if (this.count == 0 && remaining >= this.buffer.length) {
            this.out.write( b, start, remaining );
            return;
         }

         int toCopy = Math.min( remaining, this.buffer.length - this.count );
         System.arraycopy( b, start, this.buffer, this.count, toCopy );
         int newCount = this.count + toCopy;
         this.count = newCount;
         written += toCopy;
         if (newCount == this.buffer.length && newCount > 0) {
            this.out.write( this.buffer, 0, newCount );
            this.count = 0;
         }
      } while (written < len);

   }

   @Override
   public void write(byte[] b) throws IOException {
      this.write( b, 0, b.length );
   }

   @Override
   public void write(int b) throws IOException {
      // Stores first, then spills once the last slot is filled, so count is always below
      // buffer.length between calls.
      int index = this.count++;
      this.buffer[index] = (byte)b;
      if (this.count == this.buffer.length && this.count > 0) {
         this.out.write( this.buffer, 0, this.count );
         this.count = 0;
      }

   }
}
