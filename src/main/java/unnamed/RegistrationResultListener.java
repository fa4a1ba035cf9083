/*
 * Completes a task with the installation id once a registration result arrives with status
 * UNREGISTERED, REGISTERED or REGISTER_ERROR. Any other status, and every failure, is declined.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class RegistrationResultListener implements ResultListener {
    public final TaskCompletionSource taskCompletionSource;

    public RegistrationResultListener(TaskCompletionSource taskCompletionSource) {
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override
    public final boolean handleFailure(Exception exc) {
        // Returns false and leaves the task untouched.
        return false;
    }

    @Override
    public final boolean handleResult(RegistrationResult registrationResult) {
        if (registrationResult.status != RegistrationStatus.UNREGISTERED) {
            if (registrationResult.status != RegistrationStatus.REGISTERED) {
                if (registrationResult.status != RegistrationStatus.REGISTER_ERROR) {
                    // Any status other than the three listed returns false and leaves the task
                    // pending.
                    return false;
                }
            }
        }
        // trySetResult does nothing if the task is already complete, so a repeated result does not
        // throw.
        this.taskCompletionSource.trySetResult(registrationResult.installationId);
        return true;
    }
}
