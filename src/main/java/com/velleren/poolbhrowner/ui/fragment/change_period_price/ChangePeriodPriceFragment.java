/*
 * Reads the entity id, date and type from its arguments, lets the owner pick a period and enter a
 * price, and sends both through the presenter. The presenter answers through onChangePriceSuccess,
 * which toasts and returns to the previous screen, or through onChangePriceFailed, which only
 * toasts. The toolbar title is set through the inherited mListener on each resume.
 */
package com.velleren.poolbhrowner.ui.fragment.change_period_price;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.velleren.poolbhrowner.R;
import com.velleren.poolbhrowner.databinding.FragmentChangePeriodPriceBinding;
import com.velleren.poolbhrowner.ui.fragment.base.BaseFragment;

import es.dmoral.toasty.Toasty;

/**
 * Screen that sets the price of one period of the date chosen on the calendar.
 */
public class ChangePeriodPriceFragment extends BaseFragment implements ChangePeriodPriceContract.ChangePriceView {

    FragmentChangePeriodPriceBinding binding;
    ChangePeriodPricePresenter presenter;
    String entity_id, date, type;
    /**
     * Null until a box is ticked, or empty for types without periods; confirm refuses a null
     * period.
     */
    String period;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentChangePeriodPriceBinding.inflate(inflater, container, false);

        if (getArguments() != null) {
            entity_id = getArguments().getString("entity_id");
            date = getArguments().getString("date");
            type = getArguments().getString("type");
        }
        binding.dateTxt.setText(date);

        // Only type "1" has periods; other types price the whole day with an empty period.
        if (type != null && !type.equals("1")) {
            // An empty, non-null period lets confirm pass with only a price; for example, type "2"
            // sends period "" with the entered price. A null type keeps the boxes shown and needs
            // a period.
            period = "";
            binding.morning.setVisibility(View.GONE);
            binding.evening.setVisibility(View.GONE);
            binding.fullDay.setVisibility(View.GONE);
        }

        // The three boxes act as one radio group.
        binding.morning.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only a check sets the period. Unchecking the other two fires their listeners
                // with isChecked false, which change nothing. For example, ticking morning and
                // then evening leaves period "evening" with only evening ticked.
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
                String price = binding.priceTxt.getText().toString().trim();
                // Needs a period and a non-blank price; a price of only spaces trims to empty and
                // shows complete_data.
                if (period != null && price.length() > 0)
                    presenter.changePeriodPrice(entity_id, period, date, type, price);
                else
                    Toasty.error(getActivity(), getString(R.string.complete_data), Toasty.LENGTH_SHORT).show();
            }
        });

        // Built after the listeners are set; it is only read on a click, which comes after this
        // method returns.
        presenter = new ChangePeriodPricePresenter(getActivity(), this);
        return binding.getRoot();
    }

    /**
     * Returns a fragment with no arguments, so entity_id, date and type stay null unless arguments
     * are set before onCreateView.
     */
    public static ChangePeriodPriceFragment newInstance() {
        return new ChangePeriodPriceFragment();
    }

    @Override
    public void onDestroy() {
        binding = null;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mListener != null) {
            mListener.setToolbarTitle(getString(R.string.change_price));
        }
    }

    @Override
    public void onChangePriceSuccess(String msg) {
        // The reply can come after the screen is gone; with no live activity there is no context
        // for the toast.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        Toasty.success(getActivity(), msg, Toasty.LENGTH_SHORT).show();
        // Leaves this screen after a successful change.
        if (mListener != null)
            mListener.popBackStack();
    }

    @Override
    public void onChangePriceFailed(String error) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        Toasty.error(getActivity(), error, Toasty.LENGTH_SHORT).show();
    }
}
