/*
 * Screen where the user sets a new password for a phone number handed over by the launching
 * intent. Input goes to ResetPasswordPresenter, which answers through the ResetView callbacks
 * below. Validation errors appear in an inline text view. A request shows a progress dialog that
 * success or failure dismisses, and success restarts the app at the login screen on a fresh task.
 */
package com.velleren.poolbhrowner.ui.activity.reset_password;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.velleren.poolbhrowner.databinding.ActivityResetPasswordBinding;
import com.velleren.poolbhrowner.local.SharedPrefsHelper;
import com.velleren.poolbhrowner.ui.activity.base.BaseActivity;
import com.velleren.poolbhrowner.ui.activity.check_phone.CheckPhoneActivity;
import com.velleren.poolbhrowner.ui.activity.code.CodeActivity;
import com.velleren.poolbhrowner.ui.activity.login.LoginActivity;

import es.dmoral.toasty.Toasty;

public class ResetPasswordActivity extends BaseActivity implements ResetPasswordContract.ResetView {

    ActivityResetPasswordBinding binding;

    private ResetPasswordPresenter presenter;
    private ProgressDialog progressDialog;
    String phoneNum;
    String type;

    @Override
    protected void initUI() {
        binding = ActivityResetPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Both extras are optional; a missing phone number leaves phoneNum null, which the
        // presenter rejects as an empty phone. type is passed on as text for the presenter to
        // parse.
        if (getIntent() != null) {
            if (getIntent().hasExtra(CodeActivity.EXTRA_PHONE_NUM))
                phoneNum = getIntent().getStringExtra(CodeActivity.EXTRA_PHONE_NUM);

            type = getIntent().getStringExtra("type");
        }

        // The presenter receives this activity as both its view and its Context, so it must exist
        // before either click listener can fire.
        presenter = new ResetPasswordPresenter(this, this);

        progressDialog = new ProgressDialog(this);

        // For Arabic the input fields are right-aligned to suit right-to-left text.
        if (SharedPrefsHelper.getInstance().getLanguage(this).equals("ar")) {
            binding.edittxtPhone.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            binding.edittxtPassword.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        }

        binding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The old validation message is cleared first so stale text never sits beside a
                // new error or a successful request.
                binding.txtviewValidationError.setText("");
                presenter.onLoginClicked(phoneNum, binding.edittxtPassword.getText().toString(), type);
            }
        });
        binding.txtviewForgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ResetPasswordActivity.this, CheckPhoneActivity.class);
                startActivity(intent);

            }

        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //handle click

        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    @Override
    public void displayError(String error) {
        binding.txtviewValidationError.setText(error);
    }

    @Override
    public void onLoginFailure(String error) {
        if (progressDialog != null)
            progressDialog.dismiss();

        Toasty.error(this, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLoginSuccess() {
        if (progressDialog != null)
            progressDialog.dismiss();

        // NEW_TASK together with CLEAR_TASK empties the current task before LoginActivity starts,
        // so Back cannot return to this screen or anything beneath it.
        Intent i = new Intent(this, LoginActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(i);
    }

    @Override
    public void displayProgress() {
        progressDialog.show();
    }
}
