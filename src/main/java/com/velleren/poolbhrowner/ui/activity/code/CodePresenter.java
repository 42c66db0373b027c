/*
 * Presenter for code verification offering two routes: a server request through APIServiceHelper
 * and Firebase phone authentication. sendVerificationRequest asks the server for a code and passes
 * it back to the view as a string for local comparison. sendVerificationSMS signs out of Firebase,
 * then starts phone verification bound to the activity, reporting the verificationId through
 * onCodeSent. Either automatic verification or a credential built by the view ends in
 * signInWithPhoneAuthCredential, which maps the Firebase result to onVerificationSuccess or
 * onVerificationFailed. All results come back on the main thread.
 */
package com.velleren.poolbhrowner.ui.activity.code;

import android.app.Activity;
import android.util.Log;

import com.velleren.poolbhrowner.R;
import com.velleren.poolbhrowner.local.SharedPrefsHelper;
import com.velleren.poolbhrowner.network.responses.Verify_Model;
import com.velleren.poolbhrowner.network.service.APIService;
import com.velleren.poolbhrowner.network.service.APIServiceHelper;
import com.velleren.poolbhrowner.utils.Util;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class CodePresenter implements CodeContract.CodePresenter {

    private CodeContract.CodeView view;
    private APIService apiHelper;
    private String lang,verificationId;
    private FirebaseAuth mAuth;
    private SharedPrefsHelper sharedPrefsHelper;
    /**
     * Used as the Activity that scopes the Firebase callbacks and as the source of error strings.
     */
    Activity context;
    public CodePresenter(Activity context, CodeContract.CodeView view) {
        this.context = context;
        apiHelper = APIServiceHelper.getInstance();
        lang = Util.getLocale(context);
        this.view = view;
        sharedPrefsHelper = SharedPrefsHelper.getInstance();
        mAuth = FirebaseAuth.getInstance();

    }




    @Override
    public void sendVerificationRequest(String country_code,String phoneNum) {
        // The number is the plain concatenation of country code and local number, e.g. "+1" and
        // "5550100" give "+15550100"; no separator or normalisation is added.
        apiHelper.verify(country_code+phoneNum,lang)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Verify_Model>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Verify_Model verify) {
                        // A null response produces no callback, so the view's progress dialog
                        // stays open.
                        if (verify != null ){
                            if (verify.getSuccess()){
                                // The code is turned into a String by concatenation, so the view
                                // can compare it with typed text through equals.
                                view.onCodeSent(""+verify.getCode());
                            }
                            else {
                                view.onVerificationFailed(context.getString(R.string.something_wrong));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onVerificationFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void sendVerificationSMS(String country_code,String phoneNum) {
        // Signing out first matters because the invalid-credential branch below treats any
        // signed-in current user as success.
        mAuth.signOut();
        PhoneAuthProvider.getInstance().verifyPhoneNumber(
                country_code+phoneNum,        // Phone number to verify
                120,                 // Timeout duration
                TimeUnit.SECONDS,   // Unit of timeout
                context,               // Activity (for callback binding)
                new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
                    @Override
                    public void onVerificationCompleted(PhoneAuthCredential phoneAuthCredential) {
                        // Firebase completed verification itself without a typed code, so sign-in
                        // goes straight ahead with its credential.
                        signInWithPhoneAuthCredential(phoneAuthCredential);
                    }

                    @Override
                    public void onVerificationFailed(FirebaseException e) {
                        view.onVerificationFailed(e.getMessage());
                        Log.d("error", e.getMessage());
                        if (e instanceof Exception) {
                           Log.d("error", e.getMessage());
                        }
                    }

                    @Override
                    public void onCodeSent(String s, PhoneAuthProvider.ForceResendingToken forceResendingToken) {
                        super.onCodeSent(s, forceResendingToken);
                        verificationId = s;
                        // Passes the token only as its toString text; the token object itself is
                        // not kept.
                        view.onCodeSent(s,forceResendingToken.toString());
                    }
                });
    }


    @Override
    public void signInWithPhoneAuthCredential(PhoneAuthCredential credential) {
        // The listener is tied to the activity, so Firebase drops it when the activity stops and
        // late results are not delivered.
        mAuth.signInWithCredential(credential).addOnCompleteListener(context, task -> {
            if (task.isSuccessful()) {
                view.onVerificationSuccess();

            }
            else{
                // Invalid credentials may still coincide with a user already signed in, for
                // example by automatic verification, so the current auth state is checked before
                // failing.
                if (task.getException() instanceof FirebaseAuthInvalidCredentialsException){
                    mAuth.addAuthStateListener(new FirebaseAuth.AuthStateListener() {
                        @Override
                        public void onAuthStateChanged(FirebaseAuth firebaseAuth) {
                            // The listener removes itself on its first call so the check runs only
                            // once.
                            firebaseAuth.removeAuthStateListener(this);
                            // Firebase calls a newly added AuthStateListener with the current
                            // state, so this runs right away: a signed-in user counts as success,
                            // otherwise the failure message is shown.
                            if (firebaseAuth.getCurrentUser() != null){
                                view.onVerificationSuccess();
                            }else {
                                Log.i("","Failure");
                                view.onVerificationFailed(context.getString(R.string.phone_ver_failed));
                                Log.d("error",task.getException().getMessage()+"   n5n");
                            }
                        }
                    });
                }
                else {
                    Log.i("","Failure");
                    // Any other sign-in failure shows the generic message rather than the
                    // exception text.
                    view.onVerificationFailed(context.getString(R.string.something_wrong));
                }

            }
        });
    }

}
