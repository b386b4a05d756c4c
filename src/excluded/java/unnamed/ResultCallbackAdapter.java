package unnamed;

import com.google.android.gms.common.api.Status;

public final class ResultCallbackAdapter extends hh2 {
   public final uy resultHolder;

   public ResultCallbackAdapter(uy resultHolder) {
      this.resultHolder = resultHolder;
   }

   @Override
   public final void onResult(Status status) {
      // Every result is passed on unchanged. Nothing is filtered here.
      this.resultHolder.setResult(status);
   }
}
