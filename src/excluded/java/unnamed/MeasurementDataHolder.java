/*
 * Holds one zzdf instance in a public final field set at construction.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzdf;

public final class MeasurementDataHolder {
  public final zzdf data;

  public MeasurementDataHolder(zzdf data) {
    this.data = data;
  }
}
