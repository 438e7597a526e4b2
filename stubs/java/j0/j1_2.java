// Stand-in for the User Messaging Platform's consent information update (not served here).
package j0;

import android.app.Activity;

import u1.k_2;

public final class j1_2 implements Runnable {
    public interface SuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface FailureListener {
        void onConsentInfoUpdateFailure(String message);
    }

    public final k_2 requester;
    public final SuccessListener success;

    public j1_2(k_2 requester, Activity activity, v4.b_2 parameters, SuccessListener success, FailureListener failure,
            int kind) {
        this.requester = requester;
        this.success = success;
    }

    /**
     * No consent form can be shown here: a status obtained before (3) stays, anything else is
     * stored as not required (1).
     */
    @Override
    public void run() {
        int stored = requester.store.getInt("consent_status", 0);
        requester.store.edit().putInt("consent_status", stored == 3 ? 3 : 1).apply();
        success.onConsentInfoUpdateSuccess();
    }
}
