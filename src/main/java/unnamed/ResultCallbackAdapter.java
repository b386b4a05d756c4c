/*
 * Bridges a status callback to a result holder: each Status given to onResult goes straight to the
 * held ResultHolder's setResult, with no filtering or conversion.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.api.internal.IStatusCallback;

public final class ResultCallbackAdapter extends IStatusCallback.Stub {
   public final BaseImplementation.ResultHolder resultHolder;

   public ResultCallbackAdapter(BaseImplementation.ResultHolder resultHolder) {
      this.resultHolder = resultHolder;
   }

   @Override
   public final void onResult(Status status) {
      this.resultHolder.setResult(status);
   }
}
