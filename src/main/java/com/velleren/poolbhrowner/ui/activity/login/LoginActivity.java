/*
 * Login screen that loads a country list, lets the user pick a country and sign in with phone and
 * password. initUI builds the view, starts the country request and wires the buttons. The spinner
 * listener in onGetCountriesSuccess writes country_id and the phone length limit, and a later
 * login click reads them. A login click first asks Firebase Messaging for a token, then hands
 * phone, password, locale, token, type and country id to the presenter. The presenter answers
 * through the LoginView callbacks, which need the binding and dialog that initUI creates.
 */
package com.velleren.poolbhrowner.ui.activity.login;

import android.app.ProgressDialog;
import android.content.Intent;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.velleren.poolbhrowner.R;
import com.velleren.poolbhrowner.databinding.ActivityLoginBinding;
import com.velleren.poolbhrowner.local.SharedPrefsHelper;
import com.velleren.poolbhrowner.network.models.Country;
import com.velleren.poolbhrowner.network.responses.CountryResponse;
import com.velleren.poolbhrowner.ui.activity.base.BaseActivity;
import com.velleren.poolbhrowner.ui.activity.check_phone.CheckPhoneActivity;
import com.velleren.poolbhrowner.ui.activity.main_owner.OwnerMainActivity;
import com.velleren.poolbhrowner.ui.adapters.CountryAdapter;
import com.velleren.poolbhrowner.utils.Util;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.firebase.messaging.FirebaseMessaging;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;

public class LoginActivity extends BaseActivity implements LoginContract.LoginView {

    ActivityLoginBinding binding;
    /**
     * Starts at 1 and no shown code changes it, so initUI always takes the user branch and the
     * forgot-password screen always receives 1.
     */
    int flag = 1;
    private LoginPresenter presenter;
    private ProgressDialog progressDialog;
    /**
     * Set only by the spinner listener; until a country is selected, country_id is null and that
     * null is what a login click sends.
     */
    String country_code,length,country_id;
    String type="user";

    @Override
    protected void initUI() {
        // The binding has to exist before any presenter callback, because displayError and the
        // country callback write into its views.
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if (flag==1){
            type="user";
            binding.txtviewDonotHaveAccount.setVisibility(View.GONE);

        }
        presenter = new LoginPresenter(this, this);
        progressDialog = new ProgressDialog(this);
        // The result comes back later through onGetCountriesSuccess, which sets up the spinner.
        presenter.getCountries();
        if (SharedPrefsHelper.getInstance().getLanguage(this).equals("ar")){
            binding.edittxtPhone.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            binding.edittxtPassword.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        }

        // The banner is added only when the stored setting equals exactly 1; any other value
        // leaves the ad container as the layout defines it.
        if (SharedPrefsHelper.getInstance().getGoogleAds(getApplicationContext()) == 1) {
            RelativeLayout container = findViewById(R.id.ad_rel);
            AdView mAdView = new AdView(getApplicationContext());
            mAdView.setAdSize(AdSize.BANNER);
            mAdView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
            container.addView(mAdView);
            container.setVisibility(View.VISIBLE);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        }


        binding.btnLogin.setOnClickListener(view -> {
            // Clears the last validation message so an old error doesn't stay on screen during a
            // new attempt.
            binding.txtviewValidationError.setText("");
            // The stored token is read before the async fetch so it can serve as the fallback when
            // the fetch fails.
            String token = SharedPrefsHelper.getInstance().getUserToken(LoginActivity.this);
            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(task -> {
                        // Fall back to the stored token when a fresh one can't be fetched
                        if (task.isSuccessful()) {
                            String newToken = task.getResult();
                            // Saving the new token makes it the fallback for any later login whose
                            // fetch fails.
                            SharedPrefsHelper.getInstance().setUserToken(LoginActivity.this, newToken);
                            // Phone and password are read when the token task completes, not at
                            // the moment of the click.
                            presenter.onLoginClicked(binding.edittxtPhone.getText().toString(), binding.edittxtPassword.getText().toString(),
                                    Util.getLocale(LoginActivity.this), newToken,type,country_id);
                        } else {

                            presenter.onLoginClicked(binding.edittxtPhone.getText().toString(), binding.edittxtPassword.getText().toString(),
                                    Util.getLocale(LoginActivity.this), token,type,country_id);
                        }
                    });

        });

        binding.txtviewForgotPassword.setOnClickListener(view -> {
            Intent intent = new Intent(LoginActivity.this, CheckPhoneActivity.class);
            intent.putExtra("flag", flag);
            startActivity(intent);

        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void displayError(String msg) {
        binding.txtviewValidationError.setText(msg);
    }

    @Override
    public void onLoginFailure(String msg) {
        // The guard keeps a callback that arrives before initUI has created the dialog from
        // crashing.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        Toasty.error(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLoginSuccess() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        Intent intent = new Intent(this, OwnerMainActivity.class);
        // NEW_TASK together with CLEAR_TASK starts the owner screen in a fresh task, so Back there
        // does not come back to login.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
        finish();
    }

    @Override
    public void displayProgress() {
        progressDialog.show();
    }

    @Override
    public void onGetCountriesSuccess(CountryResponse response) {
        // The spinner gets an adapter only if the response is non-null, successful and has a
        // non-null first country. Otherwise it stays empty and the country fields stay null.
        if (response != null) {
            if (response.isSuccess()){
                ArrayList<Country> countries = response.getPayload();
                if (!countries.isEmpty() && countries.get(0)!=null) {
                    CountryAdapter adapter = new CountryAdapter(this, countries);
                    binding.countrySpn.setAdapter(adapter);
                    binding.countrySpn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            country_code = adapter.getItem(position).getCode();
                            country_id = adapter.getItem(position).getId();
                            length = adapter.getItem(position).getLength();
                            // Length is compared as text: "8" gives an eight-star hint and
                            // LengthFilter(8), so typing a ninth digit is rejected; "9" works the
                            // same with nine.
                            if (adapter.getItem(position).getLength().equals("8")){
                                binding.edittxtPhone.setHint("********");
                                binding.edittxtPhone.setFilters(new InputFilter[] {new InputFilter.LengthFilter(Integer.parseInt(adapter.getItem(position).getLength()))});
                            }else if (adapter.getItem(position).getLength().equals("9")){
                                binding.edittxtPhone.setHint("*********");
                                binding.edittxtPhone.setFilters(new InputFilter[] {new InputFilter.LengthFilter(Integer.parseInt(adapter.getItem(position).getLength()))});

                            }else {
                                // Any other length, such as "10", gets the generic hint, and the
                                // empty filter array removes a limit left by an earlier country.
                                binding.edittxtPhone.setHint(R.string.phone);
                                binding.edittxtPhone.setFilters(new InputFilter[0]);
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                }
            }
        }
    }
}
