/*
 * Shows a screen that asks the server to open a period on one date, letting the user pick morning,
 * evening or full day when the type argument is missing or "1", and hiding those choices
 * otherwise. onCreateView fills the entity, reservation, date and type fields from the arguments.
 * The check boxes write the shared period field, and the confirm button hands all of these fields
 * to OpenPeriodPresenter. The presenter answers through onOpenPeriodSuccess, which toasts and pops
 * the screen, or through onOpenPeriodFailed, which only toasts.
 */
package com.velleren.poolbhrowner.ui.fragment.open_period;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.velleren.poolbhrowner.R;
import com.velleren.poolbhrowner.databinding.FragmentClosePeriodBinding;
import com.velleren.poolbhrowner.ui.fragment.base.BaseFragment;

import es.dmoral.toasty.Toasty;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class OpenPeriodFragment extends BaseFragment implements OpenPeriodContract.OpenPeriodView {

    FragmentClosePeriodBinding binding;
    OpenPeriodPresenter presenter;
    String entity_id, res_id, date, type;
    /**
     * Stays null until a choice is made, and confirm refuses to send while it is null. For types
     * other than "1" it is set to an empty string, so the request can go out with no choice.
     */
    String period;
    /**
     * Today in yyyy-MM-dd form. selected_date starts from it, and nothing else in this class
     * changes selected_date.
     */
    String todayString;
    String selected_date;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentClosePeriodBinding.inflate(inflater, container, false);
        final Date today = Calendar.getInstance().getTime();
        // The English locale keeps the digits and pattern fixed whatever the device language, so
        // the request gets the same format on every device.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", new Locale("en"));
        todayString = simpleDateFormat.format(today);
        selected_date = todayString;
        binding.dateTxt.setText(selected_date);

        // All arguments are optional. Any missing key leaves its field null, and that null is then
        // sent as-is to the presenter, except the date, which falls back to the one shown.
        if (getArguments() != null) {
            entity_id = getArguments().getString("entity_id");
            date = getArguments().getString("date");
            type = getArguments().getString("type");
            res_id = getArguments().getString("res_id");
        }
        // A date passed in the arguments replaces today's date in the label. The confirm button
        // sends the argument date, or selected_date when there is none.
        if (date != null)
            binding.dateTxt.setText(date);

        // A null type is treated like "1": the three choices stay visible and one must be picked.
        // Any other type, for example "2", gets an empty period and hidden choices, so confirm
        // sends straight away.
        if(type!=null && !type.equals("1")){
            period ="";
            binding.morning.setVisibility(View.GONE);
            binding.evening.setVisibility(View.GONE);
            binding.fullDay.setVisibility(View.GONE);
        }

        // The three boxes act as a radio group. Checking one unchecks the other two, whose
        // listeners then see false and leave period alone. Unchecking a box by hand also leaves
        // period at its last value.
        binding.morning.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    period = "morning";
                    binding.evening.setChecked(false);
                    binding.fullDay.setChecked(false);
                }
            }
        });

        binding.evening.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    period = "evening";
                    binding.morning.setChecked(false);
                    binding.fullDay.setChecked(false);
                }
            }
        });

        binding.fullDay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    period = "full_day";
                    binding.evening.setChecked(false);
                    binding.morning.setChecked(false);
                }
            }
        });

        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: with type "1", morning checked and no date argument, this sends period
                // "morning" with today's date. If no box was ever checked, it shows the
                // choose-period error instead.
                if (period != null)
                    presenter.openPeriod(entity_id, period, date != null ? date : selected_date, type, res_id);
                else
                    Toasty.error(getActivity(), getString(R.string.choose_period), Toasty.LENGTH_SHORT).show();
            }
        });


        // Creating the presenter after the listeners are attached is enough, because the click
        // handler reads presenter only when tapped.
        presenter = new OpenPeriodPresenter(getActivity(), this);
        return binding.getRoot();
    }

    public static OpenPeriodFragment newInstance() {
        return new OpenPeriodFragment();
    }

    @Override
    public void onDestroy() {
        // Releases the views. The view callbacks below do not touch binding, so a late reply is
        // still handled.
        binding = null;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mListener != null) {
            mListener.setToolbarTitle(getString(R.string.open_period));
        }
    }

    @Override
    public void onOpenPeriodSuccess(String msg) {
        // The request is not cancelled when the screen goes away, so a reply can arrive with no
        // live activity; it is dropped then.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        Toasty.success(getActivity(), msg, Toasty.LENGTH_SHORT).show();
        if (mListener != null)
            mListener.popBackStack();
    }

    @Override
    public void onOpenPeriodFailed(String error) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        Toasty.error(getActivity(), error, Toasty.LENGTH_SHORT).show();
    }

}
