/*
 * Pairs a view and presenter for code verification: the presenter requests or sends an SMS for a
 * country code and number, or signs in with a Firebase credential, reporting back through view
 * callbacks.
 */
package com.velleren.poolbhrowner.ui.activity.code;

import com.google.firebase.auth.PhoneAuthCredential;

public interface CodeContract {
    interface CodeView {
        void onCodeConfirmedSuccessfully();
        void invalidCode(String errorMessage);

        /**
         * Overloaded: this form takes a verification id and resend token as two strings, the next
         * takes one string.
         */
        void onCodeSent(String verificationId,String forceResendingToken);
        void onCodeSent(String code);
        void onVerificationFailed(String message);

        void onVerificationSuccess();

    }


    interface CodePresenter {

        void sendVerificationRequest(String  country_code,String phoneNum);
        void sendVerificationSMS(String country_code,String phoneNum);

        void signInWithPhoneAuthCredential(PhoneAuthCredential credential);

    }
}
