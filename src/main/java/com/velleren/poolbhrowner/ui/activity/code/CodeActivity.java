/*
 * Verifies the phone number received from CheckPhoneActivity and then opens ResetPasswordActivity
 * with the number and type. The whatsapp button sets from to 0, and the presenter returns the code
 * itself through onCodeSent(String), which is then compared locally. The sms button sets from to
 * 1, and the presenter returns a verificationId through the two-argument onCodeSent, which is
 * paired with the typed code as a PhoneAuthCredential for presenter sign-in. from, code and
 * verificationId are shared state between the send buttons, these callbacks and the activate
 * button.
 */
package com.velleren.poolbhrowner.ui.activity.code;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.velleren.poolbhrowner.R;
import com.velleren.poolbhrowner.databinding.ActivityCodeBinding;
import com.velleren.poolbhrowner.ui.activity.base.BaseActivity;
import com.velleren.poolbhrowner.ui.activity.reset_password.ResetPasswordActivity;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;

import es.dmoral.toasty.Toasty;

public class CodeActivity extends BaseActivity implements CodeContract.CodeView {
    public static final int CODE_REQUEST_CODE = 112;
    public static final String EXTRA_PHONE_NUM = "EXTRA_PHONE_NUM";
    public static final String EXTRA_COUNTRY = "EXTRA_COUNTRY";
    public static final String EXTRA_CODE = "EXTRA_CODE";
    ActivityCodeBinding binding;
    private CodeContract.CodePresenter presenter;
    private ProgressDialog progressDialog;
    private String phoneNum,code,verificationId,country_id,country_code;
    /**
     * from defaults to 0, so pressing activate before either send button takes the local
     * comparison against a still-null code and fails.
     */
    int flag,from;
    String type;

    @Override
    protected void initUI() {
        binding = ActivityCodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.please_wait));
        // Each extra is read only if present; missing ones stay null, and flag defaults to 0.
        if (getIntent() != null){
            if (getIntent().hasExtra(EXTRA_PHONE_NUM)){
                phoneNum = getIntent().getStringExtra(EXTRA_PHONE_NUM);
            }
            if(getIntent().hasExtra(EXTRA_COUNTRY)){
                country_id = getIntent().getStringExtra(EXTRA_COUNTRY);
            }
            if (getIntent().hasExtra(EXTRA_CODE)){
                country_code = getIntent().getStringExtra(EXTRA_CODE);
            }
            flag = getIntent().getIntExtra("flag",0);
            type = getIntent().getStringExtra("type");
        }

        presenter = new CodePresenter(this,CodeActivity.this);

        binding.whatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                from = 0;
                // The dialog is dismissed by onCodeSent or onVerificationFailed.
                progressDialog.show();
                presenter.sendVerificationRequest(country_code,phoneNum);
            }
        });



        binding.sms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                from = 1;
                progressDialog.show();
                presenter.sendVerificationSMS(country_code,phoneNum);
            }
        });

        binding.btnActivate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressDialog.show();
                String enteredCode = binding.pinviewCode.getText().toString();
                // Codes shorter than six characters are rejected without any request; for example
                // "12345" only shows the fill_fields_first toast.
                if (enteredCode.length() < 6) {
                    progressDialog.dismiss();
                    if (!isFinishing()) {
                        Toasty.error(CodeActivity.this, getString(R.string.fill_fields_first), Toast.LENGTH_SHORT).show();
                    }
                }
                else{
                    if (from==0){
                        // equals against a null code returns false, so entering a code before
                        // onCodeSent(String) arrives reports invalid_code.
                        if(enteredCode.equals(code)){
                            onVerificationSuccess();
                        }
                        else{onVerificationFailed(getString(R.string.invalid_code));}
                    }
                    else if (verificationId == null){onVerificationFailed(getString(R.string.invalid_code));}
                    else{
                        // The result of the sign-in returns through the presenter's calls back
                        // into this view.
                        PhoneAuthCredential credential = PhoneAuthProvider.getCredential(verificationId,enteredCode);
                        presenter.signInWithPhoneAuthCredential(credential);
                    }
                }

            }
        });

    }




    @Override
    public void onCodeConfirmedSuccessfully() {
        finish();
    }

    @Override
    public void invalidCode(String errorMessage) {
        // The passed errorMessage is not shown; a generic something_wrong text appears instead.
        Toasty.error(this, getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCodeSent(String code) {
        this.code = code;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onCodeSent(String verificationId, String forceResendingToken) {
        this.verificationId = verificationId;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onVerificationFailed(String errorMessage) {
        // The isFinishing check avoids touching the dialog or showing a toast while the activity
        // is closing.
        if (!isFinishing()) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            Toasty.error(this, errorMessage, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onVerificationSuccess() {
        if (!isFinishing()) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            Toasty.success(this, getString(R.string.phone_ver_success), Toast.LENGTH_SHORT).show();
            // This activity is not finished here, so going back from ResetPasswordActivity returns
            // to this screen.
            Intent resetPasswordActivity = new Intent(getApplication(), ResetPasswordActivity.class);
            resetPasswordActivity.putExtra(EXTRA_PHONE_NUM,phoneNum);
            resetPasswordActivity.putExtra("type",type);
            startActivity(resetPasswordActivity);
        }
    }


}
