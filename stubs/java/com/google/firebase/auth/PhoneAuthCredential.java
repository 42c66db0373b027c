// Local replacement for Firebase Authentication's phone credential (plain stand-in): holds the
// verification id and the typed code; nothing checks them.
package com.google.firebase.auth;

public class PhoneAuthCredential {

    final String verificationId;
    final String code;

    PhoneAuthCredential(String verificationId, String code) {
        this.verificationId = verificationId;
        this.code = code;
    }
}
