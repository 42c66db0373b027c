/*
 * Collects a new reservation for one entity, fetches its price for the chosen date and period, and
 * submits it through the presenter. onCreateView reads the optional arguments (entity_id,
 * entity_name, date, type), fills the fixed fields and registers the listeners. Checking a period
 * box stores the period and asks the presenter for a price. The presenter calls back
 * onGetPriceSuccess, which stores the price and recomputes the remaining amount. The confirm
 * button checks the required fields and sends them to addReservation; a success toasts and pops
 * the back stack. The listeners share the fields period, price and date with these callbacks.
 */
package com.velleren.poolbhrowner.ui.fragment.add_reservation;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.velleren.poolbhrowner.R;
import com.velleren.poolbhrowner.databinding.FragmentAddReservationBinding;
import com.velleren.poolbhrowner.local.SharedPrefsHelper;
import com.velleren.poolbhrowner.ui.fragment.base.BaseFragment;

import es.dmoral.toasty.Toasty;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class AddReservationFragment extends BaseFragment
        implements AddReservationContract.AddResView {

    /**
     * Set to null in onDestroy; the delayed remaining-amount runnable checks it so it does nothing
     * after the screen is gone.
     */
    FragmentAddReservationBinding binding;
    /**
     * Created at the end of onCreateView, after the listeners that use it are registered; those
     * listeners only run on user input, when it already exists.
     */
    AddReservationPresenter presenter;
    /**
     * todayString is written but never read here; requests use date, which takes the shown
     * selected_date (today) when no "date" argument is passed.
     */
    String selected_date, todayString, entity_id,date,price,entity_name,type;
    /**
     * Starts empty rather than null, so the confirm check's null test passes even when no period
     * box was ticked. For types other than "1", the first price request also sends this empty
     * period.
     */
    String period = "";
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = FragmentAddReservationBinding.inflate(inflater,container,false);

        // Uses the device clock's current day as the default reservation date.
        Date currentTime = Calendar.getInstance().getTime();
        // A fixed English locale keeps the yyyy-MM-dd text the same whatever the device language
        // is.
        Locale locale = new Locale("en");
        todayString = selected_date = new SimpleDateFormat("yyyy-MM-dd", locale).format(currentTime);
        binding.dateTxt.setText(selected_date);
        // The responsible field is read-only and filled from the logged-in user, not typed.
        binding.resResponsibleTxt.setClickable(false);
        binding.resResponsibleTxt.setFocusable(false);
        if (SharedPrefsHelper.getInstance().getLoginUserName(getActivity()) !=null){
            binding.resResponsibleTxt.setText(SharedPrefsHelper.getInstance().getLoginUserName(getActivity()));
        }
        // When a role is also stored, this overwrites the plain name with "name (role)".
        if (SharedPrefsHelper.getInstance().getLoginUserName(getActivity()) !=null && SharedPrefsHelper.getInstance().getRole(getActivity()) != null){
            binding.resResponsibleTxt.setText(SharedPrefsHelper.getInstance().getLoginUserName(getActivity()) + " ("+SharedPrefsHelper.getInstance().getRole(getActivity()) +")");
        }
        // Arguments are optional; newInstance sets none, so entity_id, entity_name and type then
        // stay null.
        if (getArguments() != null){
            entity_id = getArguments().getString("entity_id");
            entity_name = getArguments().getString("entity_name");
            date = getArguments().getString("date");
            type = getArguments().getString("type");

        }
        // A passed date replaces today on screen and in selected_date. Otherwise date takes
        // today's text, so price and reservation requests never send a null date.
        if (date != null){
            selected_date = date;
            binding.dateTxt.setText(date);
        } else {
            date = selected_date;
        }
        if (entity_name != null){
            binding.resEterprise.setText(entity_name);
        }
        // Only type "1" offers the morning, evening and full day choices; any other type hides
        // them and its day price is fetched once the presenter exists, below.
        if (type != null){
            if (!type.equals("1")){
                binding.morning.setVisibility(View.GONE);
                binding.evening.setVisibility(View.GONE);
                binding.fullDay.setVisibility(View.GONE);
            }
        }
        // The three boxes act as one choice: checking one unchecks the others and fetches a fresh
        // price for that period. Unchecking is ignored, so period keeps its last value even if
        // every box ends up cleared.
        binding.morning.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    period = "morning";
                    binding.evening.setChecked(false);
                    binding.fullDay.setChecked(false);
                    presenter.getPrice(entity_id,date,period);
                }
            }
        });
        binding.evening.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    period = "evening";
                    binding.morning.setChecked(false);
                    binding.fullDay.setChecked(false);
                    presenter.getPrice(entity_id,date,period);
                }
            }
        });
        binding.paidTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit posts its own one-second delayed task, so fast typing queues several;
                // each one reads the text as it is when it runs.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Skips the computation until a price has arrived and something was typed,
                        // and once the screen has closed.
                        if (binding != null && price != null && binding.paidTxt.getText().toString().trim().length() > 0){
                            // Thousands separators are removed from the price, e.g. "1,250" with
                            // 250 paid gives "1000.0". Paid text that is not a number yet, such as
                            // ".", leaves the remaining amount as it is.
                            try {
                                String  remaining = Double.parseDouble(price.replace(",", "")) -Double.parseDouble(binding.paidTxt.getText().toString().trim()) +"";
                                binding.remainingTxt.setText(remaining);
                            } catch (NumberFormatException e) {
                            }
                        }

                    }
                }, 1000);
            }
        });
        binding.fullDay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    period = "full_day";
                    binding.evening.setChecked(false);
                    binding.morning.setChecked(false);
                    presenter.getPrice(entity_id,date,period);
                }
            }
        });
        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Email and notes are optional; every other listed field must be non-blank, and a
                // price must have arrived. The price sent is the text shown in priceTxt, not the
                // stored price field.
                if (period != null && price != null &&binding.paidTxt.getText().toString().trim().length() > 0 &&
                        binding.remainingTxt.getText().toString().trim().length() > 0 &&
                        binding.resOwnerNameTxt.getText().toString().trim().length() > 0
                        &&
                        binding.phoneTxt.getText().toString().trim().length() > 0
                        &&
                        binding.resResponsibleTxt.getText().toString().trim().length() > 0
                        &&
                        binding.resEterprise.getText().toString().trim().length() > 0
                        &&
                        binding.resInsurance.getText().toString().trim().length() > 0
                        ){
                    // The argument order must match AddReservationPresenter.addReservation
                    // exactly, since all but type are plain strings.
                    presenter.addReservation(entity_id,period,date,
                             binding.priceTxt.getText().toString().trim()
                            ,
                             binding.paidTxt.getText().toString().trim()
                            ,
                             binding.remainingTxt.getText().toString().trim()
                            ,
                             binding.resOwnerNameTxt.getText().toString().trim()
                            ,
                             binding.phoneTxt.getText().toString().trim()
                            ,
                             binding.emailTxt.getText().toString().trim()
                            ,
                             binding.resResponsibleTxt.getText().toString().trim()
                            ,
                             binding.notesTxt.getText().toString().trim()
                            ,type
                            ,
                            binding.resEterprise.getText().toString().trim()
                            ,
                            binding.resInsurance.getText().toString().trim()
                            );
                }
                else{
                    // Any missing required field gives one generic message; nothing points to
                    // which field is missing.
                    Toasty.error(getActivity(),getString(R.string.complete_data),Toasty.LENGTH_SHORT).show();

                }
            }
        });

        // The presenter is given this fragment as its view; its callbacks land on the methods
        // below.
        presenter = new AddReservationPresenter(getActivity(),this);
        // Non-"1" types have no period choice, so their price is fetched at once with the empty
        // period.
        if (type != null && !type.equals("1"))
            presenter.getPrice(entity_id,date,period);
        return binding.getRoot();
    }
    public static AddReservationFragment newInstance()
    {
        // Returns a fragment with no arguments.
        return new AddReservationFragment();
    }

    @Override
    public void onDestroy() {
        // Only the binding is released here; a pending delayed task still runs but skips its work
        // because of the null check.
        binding = null;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // mListener is null when the host activity does not implement the listener, and then the
        // title is left unchanged.
        if (mListener != null)
            mListener.setToolbarTitle(getString(R.string.add_reservation));

    }

    @Override
    public void onAddResSuccess(String msg) {
        // Results can arrive after the screen has closed; without an activity there is no context
        // for the toast.
        if(getActivity() == null ||getActivity().isFinishing()){return;}
        Toasty.success(getActivity(), msg, Toasty.LENGTH_SHORT).show();
        // After a successful save the screen returns to the previous one.
        if (mListener != null)
            mListener.popBackStack();
    }

    @Override
    public void onAddResFailed(String msg) {
        // Also receives network errors from price requests, not only failed submissions.
        if(getActivity() == null ||getActivity().isFinishing()){return;}
        Toasty.error(getActivity(), msg, Toasty.LENGTH_SHORT).show();
    }

    @Override
    public void onGetPriceSuccess(String price) {
        // A null or empty price is ignored, and the previous price and remaining amount stay.
        if (price != null && price .length() > 0){
            this.price = price;
            binding.priceTxt.setText(price);
            // The remaining amount is recomputed here so a change of period updates it without
            // retyping. For example, price "500" with "200" already paid shows "300.0".
            if (price != null && binding.paidTxt.getText().toString().trim().length() > 0){
                try {
                    String remaining = Double.parseDouble(price.replace(",","")) -Double.parseDouble(binding.paidTxt.getText().toString().trim()) + "";
                    binding.remainingTxt.setText(remaining);
                } catch (NumberFormatException e) {
                }
            }
        }
    }
}
