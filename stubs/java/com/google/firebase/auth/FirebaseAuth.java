// Local replacement for Firebase Authentication (plain stand-in, no sign-in service): nobody is
// ever signed in. signInWithCredential fails with FirebaseAuthInvalidCredentialsException, and an
// added AuthStateListener is told the state at once (getCurrentUser() is null).
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {

    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth firebaseAuth);
    }

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    /**
     * Returns one shared object with no FirebaseApp needed, unlike the real getInstance, which
     * throws when the default app is not initialized.
     */
    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public Task<Void> signInWithCredential(PhoneAuthCredential credential) {
        return Tasks.forException(new FirebaseAuthInvalidCredentialsException(
                "sign-in service not available here"));
    }

    public void addAuthStateListener(AuthStateListener listener) {
        listener.onAuthStateChanged(this);
    }

    /** Keeps no listeners, so there is nothing to remove. */
    public void removeAuthStateListener(AuthStateListener listener) {
    }

    /** Nobody is signed in, so there is nothing to sign out. */
    public void signOut() {
    }

    /** Always null: the stand-in never signs anyone in. */
    public Object getCurrentUser() {
        return null;
    }
}
