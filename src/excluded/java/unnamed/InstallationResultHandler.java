/*
 * Completes a task with the installation id once a state update reports a settled registration
 * status; errors are left to other handlers.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.installations.local.PersistedInstallation;

public final class InstallationResultHandler implements InstallationCallback {
   public final TaskCompletionSource completionSource;

   public InstallationResultHandler(TaskCompletionSource taskCompletionSource) {
      super();
      this.completionSource = taskCompletionSource;
   }

   /**
    * Returning false leaves the error unhandled here, so this handler never completes the task on
    * an error.
    */
   @Override
   public final boolean handleError(Exception exception) {
      return false;
   }

   /**
    * These three statuses complete the task with the state's id; trySetResult does nothing if the
    * task is already complete, and true reports the update as consumed. Any other status returns
    * false and leaves the task pending.
    */
   @Override
   public final boolean handleStateUpdate(InstallationState installationState) {
      PersistedInstallation.RegistrationStatus registrationStatus = installationState.registrationStatus;
      if (registrationStatus == PersistedInstallation.RegistrationStatus.UNREGISTERED
         || registrationStatus == PersistedInstallation.RegistrationStatus.REGISTERED
         || registrationStatus == PersistedInstallation.RegistrationStatus.REGISTER_ERROR) {
         this.completionSource.trySetResult(installationState.installationId);
         return true;
      } else {
         return false;
      }
   }
}
