/*
 * Collects a phone number and a country, asks the presenter to register the number, and on success
 * opens CodeActivity with the number, the country id and the dial code. initUI builds the view,
 * derives type from the incoming "flag" extra, then asks the presenter for countries. The list
 * comes back through onGetCountriesSuccess, which fills the spinner. Each selection there sets
 * country_code, country_id and length and limits the phone field. Those fields are read later when
 * CodeActivity is started, so they stay null until a country has been selected.
 */
package com.velleren.poolbhrowner.ui.activity.check_phone;

import android.app.ProgressDialog;
import android.content.Intent;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.velleren.poolbhrowner.R;
import com.velleren.poolbhrowner.databinding.ActivityCheckPhoneBinding;
import com.velleren.poolbhrowner.local.SharedPrefsHelper;
import com.velleren.poolbhrowner.network.models.Country;
import com.velleren.poolbhrowner.network.responses.CountryResponse;
import com.velleren.poolbhrowner.ui.activity.base.BaseActivity;
import com.velleren.poolbhrowner.ui.activity.code.CodeActivity;
import com.velleren.poolbhrowner.ui.activity.login.LoginActivity;
import com.velleren.poolbhrowner.ui.adapters.CountryAdapter;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;

public class CheckPhoneActivity extends BaseActivity implements CheckPhoneContract.EnterPhoneView {
    ActivityCheckPhoneBinding binding;
    String country_code,country_id,length;
    int flag;
    String type ;
    @Override
    protected void initUI() {

        binding=ActivityCheckPhoneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.please_wait));
        // For Arabic the phone text is right-aligned so input follows right-to-left reading.
        if (SharedPrefsHelper.getInstance().getLanguage(CheckPhoneActivity.this).equals("ar")){
            binding.edittxtPhone.setGravity(Gravity.RIGHT|Gravity.CENTER_VERTICAL);
        }
        // A flag of 1 gives type "2"; any other value, including a missing extra (which defaults
        // to 0), gives type "1". The type is sent with the registration and passed on to
        // CodeActivity.
        flag = getIntent().getIntExtra("flag",0);
        if (flag ==1 ){
            type="2";
        }
        else{
            type="1";
        }
        presenter = new CheckPhonePresenter(this,CheckPhoneActivity.this);
        presenter.getCountries();
        binding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears any earlier validation message first, so an error from a previous attempt
                // is not left showing if the presenter reports no new one.
                binding.txtviewValidationError.setText("");
                presenter.registerMobile(binding.edittxtPhone.getText().toString().trim(),type);
            }
        });

        binding.txtviewDonotHaveAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent loginActivity = new Intent(CheckPhoneActivity.this, LoginActivity.class);
                startActivity(loginActivity);
            }
        });
    }
    /**
     * Declared below initUI but assigned inside it, so every view callback depends on initUI
     * having run first.
     */
    private CheckPhonePresenter presenter;
    private ProgressDialog progressDialog;
    @Override
    public void onMobileRegisteredSuccess() {
        if(progressDialog !=null)
            progressDialog.dismiss();
        // The phone text is read again here, at callback time, so anything typed between the
        // request and the response is what gets forwarded.
        Intent codeActivity = new Intent(CheckPhoneActivity.this, CodeActivity.class);
        codeActivity.putExtra(CodeActivity.EXTRA_PHONE_NUM,binding.edittxtPhone.getText().toString().trim());
        codeActivity.putExtra(CodeActivity.EXTRA_COUNTRY,country_id);
        codeActivity.putExtra(CodeActivity.EXTRA_CODE,country_code);
        // The flag passed on is always 1, whatever flag this screen received.
        codeActivity.putExtra("flag",1);
        codeActivity.putExtra("type",type);
        startActivity(codeActivity);
    }

    @Override
    public void onMobileRegisteredFailed(String errorMessage) {
        if(progressDialog !=null)
            progressDialog.dismiss();
        Toasty.error(CheckPhoneActivity.this, errorMessage, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void displayError(String errorMessage) {
        binding.txtviewValidationError.setText(errorMessage);

    }

    @Override
    public void displayProgress() {
        progressDialog.show();
    }


    @Override
    public void onGetCountriesSuccess(CountryResponse countryResponse) {
        // A null or unsuccessful response leaves the spinner empty and shows no message.
        if (countryResponse != null && countryResponse.isSuccess()){
            ArrayList<Country> countries = countryResponse.getPayload();
            // The spinner is populated only when the list is non-empty and its first entry is
            // non-null.
            if (!countries.isEmpty() && countries.get(0) != null){
                final CountryAdapter adapter = new CountryAdapter(CheckPhoneActivity.this,countries);
                binding.countrySpn.setAdapter(adapter);
                binding.countrySpn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // Copies the selected country's code, id and length into the fields that
                        // onMobileRegisteredSuccess later forwards.
                        country_code = adapter.getItem(position).getCode();
                        country_id = adapter.getItem(position).getId();
                        length = adapter.getItem(position).getLength();
                        // Length "8" sets an eight-star hint and a LengthFilter of 8; selecting a
                        // country with length "9" caps input at 9 characters instead.
                        if (adapter.getItem(position).getLength().equals("8")){
                            binding.edittxtPhone.setHint("********");
                            binding.edittxtPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(adapter.getItem(position).getLength()))});
                        }
                        else if (adapter.getItem(position).getLength().equals("9")){
                            binding.edittxtPhone.setHint("*********");
                            binding.edittxtPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(adapter.getItem(position).getLength()))});
                        }
                        else {
                            binding.edittxtPhone.setHint(R.string.enter_phone);
                            // Any other length installs an empty filter array, which removes a cap
                            // left over from an earlier selection so input is unbounded.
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
