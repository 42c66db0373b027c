/*
 * Lets the owner tap several future days, choose exactly one of three periods and ask
 * MyPoolsPresenter to close them for the pool and type passed in the arguments. The checkbox
 * listeners write the shared period field and the calendar listener keeps the dates list. The
 * approve button reads both and calls closePeriods only when both are set. The presenter answers
 * through the MyPoolsView callbacks: a success shows a message popup, clears the dates and goes
 * back on OK, while a close or open failure shows an error toast.
 */
package com.velleren.poolbhrowner.ui.fragment.my_pools;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.velleren.poolbhrowner.R;
import com.velleren.poolbhrowner.databinding.FragmentDateBinding;
import com.velleren.poolbhrowner.local.SharedPrefsHelper;
import com.velleren.poolbhrowner.network.models.PoolPayload;
import com.velleren.poolbhrowner.ui.fragment.base.BaseFragment;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.format.TitleFormatter;

import es.dmoral.toasty.Toasty;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Screen for picking several days and one period to close on the selected pool (the counterpart
 * of OpenPeriodsFragments). The days go to the server as one "dates_array" value.
 */
public class ClosePeriodsFragment extends BaseFragment implements MyPoolsContract.MyPoolsView {

    /**
     * Set in onCreateView and nulled in onDestroy; the listeners use it only between those two
     * calls.
     */
    FragmentDateBinding binding;
    MyPoolsPresenter poolsPresenter;
    /**
     * period stays null until a box is checked; unchecking a box does not change it, so it keeps
     * the last checked value.
     */
    String period, entity_id, type;
    /**
     * Holds yyyy-MM-dd strings in tap order, each at most once; it is emptied after a successful
     * close.
     */
    ArrayList<String> dates = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDateBinding.inflate(inflater, container, false);
        // A new presenter is made for each view, and it reports back to this fragment through the
        // MyPoolsView callbacks.
        poolsPresenter = new MyPoolsPresenter(getActivity(), this);
        // Without arguments, entity_id and type stay null and are passed to closePeriods as null.
        if (getArguments() != null) {
            entity_id = getArguments().getString("entity_id");
            type = getArguments().getString("type");
        }
        // Days before today cannot be picked.
        binding.calendarView.state().edit().setMinimumDate(CalendarDay.today()).commit();
        binding.calendarView.setTitleFormatter(new TitleFormatter() {
            @Override
            public CharSequence format(CalendarDay day) {
                // The language is read again on every call, so titles follow the stored app
                // language, e.g. "March 2024" when it is "en".
                Locale locale = new Locale(SharedPrefsHelper.getInstance().getLanguage(getContext()));
                // day.getDate().toString() gives yyyy-MM-dd, the one form java.sql.Date.valueOf
                // accepts, which turns it into a Date for SimpleDateFormat.
                return new SimpleDateFormat("MMMM yyyy", locale).format(Date.valueOf(day.getDate().toString()));
            }
        });

        // The three boxes act as one radio group.
        binding.morning.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only a check reacts; the setChecked(false) calls below fire the other listeners
                // with false, and those do nothing, so no loop starts.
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

        // Tapped days are kept once each; CalendarDay's date prints as yyyy-MM-dd, the form the
        // server reads.
        binding.calendarView.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
                // Selecting adds the day only if it is absent, and deselecting removes it; tapping
                // 2024-03-07 twice (select, then deselect) leaves it out of the list.
                if (!selected)
                    dates.remove(date.getDate().toString());
                else if (!dates.contains(date.getDate().toString()))
                    dates.add(date.getDate().toString());
            }
        });

        // Needs a period and at least one day; otherwise a toast asks for complete data and no
        // request is made.
        binding.btnApprove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sent as the list's toString form, e.g. "[2024-03-07, 2024-03-08]", as the open
                // screen does.
                if (period != null && dates.size() > 0)
                    poolsPresenter.closePeriods(entity_id, period, dates.toString(), type);
                else
                    Toasty.error(getActivity(), getString(R.string.complete_data), Toasty.LENGTH_SHORT).show();
            }
        });
        // The root of the inflated binding becomes the fragment's view, which holds the calendar
        // and the boxes wired above.
        return binding.getRoot();
    }

    /**
     * Gives a fragment with no arguments, so entity_id and type must be set with setArguments
     * before it is shown, as showWithoutDate in the tests does.
     */
    public static ClosePeriodsFragment newInstance() {
        return new ClosePeriodsFragment();
    }

    @Override
    public void onDestroy() {
        // After this point, a result that arrives goes only to the close callbacks, which use the
        // activity and a dialog and not binding.
        binding = null;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // mListener comes from BaseFragment and is null when the host gave none, so the title is
        // then left unchanged.
        if (mListener != null)
            mListener.setToolbarTitle(getString(R.string.choose_periods));
    }

    /**
     * This screen never asks for pools or opens periods, so these results are ignored.
     */
    @Override
    public void onPoolsListReturnedSuccessfully(List<PoolPayload> poolPayloadsList) {

    }

    @Override
    public void onPoolsListFailed(String msg) {

    }

    @Override
    public void onOpenPeriodSuccess(String msg) {

    }

    @Override
    public void onOpenPeriodFailed(String msg) {
        // An open failure is shown the same way as a close failure.
        onClosePeriodsFailed(msg);
    }

    @Override
    public void onClosePeriodsSuccess(String msg) {
        // A result can come back after the activity has gone or is closing; no popup is built
        // then.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.message_popup);
        // A transparent window background lets the popup layout's own shape show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.show();
        TextView text = dialog.findViewById(R.id.text);
        Button ok = dialog.findViewById(R.id.ok);
        text.setText(msg);
        // The chosen days are dropped as soon as the message shows, before OK is tapped.
        dates.clear();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // OK closes the popup and returns to the previous screen; cancelling with back
                // only closes the popup and stays here.
                if (mListener != null)
                    mListener.popBackStack();
            }
        });
    }

    @Override
    public void onClosePeriodsFailed(String msg) {
        // The same guard as on success: no toast once the activity is gone or closing.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        Toasty.error(getActivity(), msg, Toasty.LENGTH_SHORT).show();
    }
}
