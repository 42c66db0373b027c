/*
 * Lets an owner choose a pool, see its already locked dates on a calendar, pick more dates and one
 * period, and send them to be opened. On creation the presenter is asked for the pools. Its
 * callback selects the saved pool, or the first one, which clears the calendar and redraws each
 * locked date with a drawable chosen by its lock value. Calendar taps build the dates list, the
 * three period checkboxes set period, and the button hands both to the presenter. The result
 * callbacks then show a popup or an error toast, and a successful open clears dates and reloads
 * the pools.
 */
package com.velleren.poolbhrowner.ui.fragment.my_pools;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import com.velleren.poolbhrowner.R;
import com.velleren.poolbhrowner.databinding.FragmentPeriodsBinding;
import com.velleren.poolbhrowner.local.SharedPrefsHelper;
import com.velleren.poolbhrowner.network.models.PoolPayload;
import com.velleren.poolbhrowner.ui.fragment.base.BaseFragment;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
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
 * Serves both as the presenter's view, which receives pool and period results, and as the
 * PoolsListener that switches the shown pool.
 */
public class OpenPeriodsFragments extends BaseFragment implements MyPoolsContract.MyPoolsView, PoolsListener {

    public OpenPeriodsFragments() {
        // Required empty public constructor
    }

    PoolPayload poolPayload;
    /**
     * period holds the last checked period, and entity_id and type start from the arguments and
     * are replaced whenever a pool is selected.
     */
    String selected_date, monthString, dayString, yearString, period, entity_id, type, entity_name;
    MyPoolsPresenter poolsPresenter;
    /**
     * Every date tapped while selected is appended once; a deselected date is removed.
     */
    ArrayList<String> dates = new ArrayList<>();
    FragmentPeriodsBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentPeriodsBinding.inflate(inflater, container, false);
        // The presenter is created and getPools is fired before the arguments are read, so when
        // the pool result arrives it overwrites the entity_id and type read below.
        poolsPresenter = new MyPoolsPresenter(getActivity(), this);
        poolsPresenter.getPools();
        if (getArguments() != null) {
            entity_id = getArguments().getString("entity_id");
            type = getArguments().getString("type");
        }
        // Days before today cannot be tapped, so only today or later dates can reach the dates
        // list.
        binding.calendarView.state().edit().setMinimumDate(CalendarDay.today()).commit();
        // The three checkboxes act as one choice: checking any one unchecks the other two and sets
        // period. Unchecking does not reset period, so period keeps the last checked value.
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
        binding.calendarView.setTitleFormatter(new TitleFormatter() {
            @Override
            public CharSequence format(CalendarDay day) {
                // The month title follows the language saved in preferences, not the device
                // locale, and day.getDate() gives a yyyy-MM-dd string that java.sql.Date.valueOf
                // can parse.
                Locale locale = new Locale(SharedPrefsHelper.getInstance().getLanguage(getContext()));
                SimpleDateFormat sdf = new SimpleDateFormat("MMMM yyyy", locale);
                return sdf.format(Date.valueOf(day.getDate().toString()));

            }

        });
        binding.calendarView.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {

                // A deselection removes the matching string. A locked date that onPoolSelected
                // marked as selected and that is then tapped off was never in dates, so removing
                // it does nothing.
                if (selected) {
                    int month = date.getMonth();
                    int year = date.getYear();
                    int day = date.getDay();
                    // Month and day are zero padded so the string has the same yyyy-MM-dd form as
                    // LocalDate's toString, which the deselect branch uses to find it. For
                    // example, day 5 becomes "05" and day 12 stays "12".
                    if (day < 10) {
                        dayString = "0" + day;
                    } else {
                        dayString = day + "";
                    }

                    if (month < 10) {
                        monthString = "0" + month;
                    } else {
                        monthString = month + "";
                    }
                    yearString = year + "";
                    selected_date = year + "-" + monthString + "-"
                            + dayString;
                    // The contains check keeps the list free of duplicates.
                    if (!dates.contains(selected_date))
                        dates.add(selected_date);
                    Log.d("day", dates.toString());

                } else
                    dates.remove(date.getDate().toString());

            }
        });
        binding.btnPeriods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request needs a period and at least one date. dates.toString() sends the
                // dates as one bracketed, comma separated string such as "[a, b]".
                if (period != null && dates.size() > 0) {
                    poolsPresenter.openPeriods(entity_id, period, dates.toString(), type);
                } else {
                    Toasty.error(getActivity(), getString(R.string.complete_data), Toast.LENGTH_SHORT).show();

                }

            }
        });
        return binding.getRoot();
    }

    public static OpenPeriodsFragments newInstance() {
        return new OpenPeriodsFragments();
    }

    @Override
    public void onDestroy() {
        // Drops the binding reference when the fragment is destroyed.
        binding = null;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // mListener comes from BaseFragment and may be null, in which case the toolbar is left
        // unchanged.
        if (mListener != null) {
            mListener.hideBackIcon();
            mListener.setToolbarTitle(getString(R.string.open_periods));
        }

    }

    @Override
    public void onPoolsListReturnedSuccessfully(List<PoolPayload> poolPayloadsList) {
        // Results can arrive after the activity has gone away, and every callback returns early in
        // that case.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (poolPayloadsList != null && poolPayloadsList.size() > 0) {
            // Reopens the pool whose position was saved in preferences, or the first pool when the
            // returned list is shorter.
            if (SharedPrefsHelper.getInstance().getPos(getActivity()) >= poolPayloadsList.size())
                SharedPrefsHelper.getInstance().setPos(getActivity(), 0);
            // onPoolSelected already saves the position and sets entity_id, so the next assignment
            // gives the same id again.
            onPoolSelected(poolPayloadsList.get(SharedPrefsHelper.getInstance().getPos(getActivity())), SharedPrefsHelper.getInstance().getPos(getActivity()));
            entity_id = poolPayloadsList.get(SharedPrefsHelper.getInstance().getPos(getActivity())).getId();
        }
    }

    @Override
    public void onPoolsListFailed(String error) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
    }

    @Override
    public void onPoolSelected(PoolPayload item, int pos) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // The pool's position and id are saved in preferences so a later reload reopens the same
        // pool.
        poolPayload = item;
        SharedPrefsHelper.getInstance().setPos(getActivity(), pos);
        entity_id = item.getId();
        SharedPrefsHelper.getInstance().setEntityId(getActivity(), entity_id);
        type = item.getType();
        entity_name = item.getProperty_name();

        // Decorators and selections from the previous pool are removed first, since otherwise
        // marks from two pools would mix.
        binding.calendarView.removeDecorators();
        binding.calendarView.clearSelection();
        // Each calendar entry with lock 1, 2 or 3 is shown as selected and gets a decorator that
        // matches only its own date and sets the full_day_dot, morning_dot or evening_dot
        // drawable. Entries with any other lock value are not drawn. getDate() must be an ISO
        // yyyy-MM-dd string, because LocalDate.parse throws otherwise.
        if (item.getCalendar() != null && item.getCalendar().size() > 0) {
            for (int i = 0; i < item.getCalendar().size(); i++) {
                if (item.getCalendar().get(i).getLock() == 1) {
                    binding.calendarView.setDateSelected(CalendarDay.from(org.threeten.bp.LocalDate.parse(item.getCalendar().get(i).getDate())), true);
                    // finalI copies the loop index because the anonymous decorator can only
                    // capture an effectively final local.
                    int finalI = i;
                    binding.calendarView.addDecorators(new DayViewDecorator() {
                        @Override
                        public boolean shouldDecorate(CalendarDay day) {

                            // The calendar calls this for each visible day, and the entry's date
                            // is parsed again on every call.
                            return day.equals(CalendarDay.from(org.threeten.bp.LocalDate.parse(item.getCalendar().get(finalI).getDate())));
                        }

                        @Override
                        public void decorate(DayViewFacade view) {
                            view.setSelectionDrawable(getResources().getDrawable(R.drawable.full_day_dot, null));
                        }


                    });
                }
                if (item.getCalendar().get(i).getLock() == 2) {
                    binding.calendarView.setDateSelected(CalendarDay.from(org.threeten.bp.LocalDate.parse(item.getCalendar().get(i).getDate())), true);
                    int finalI = i;
                    binding.calendarView.addDecorators(new DayViewDecorator() {
                        @Override
                        public boolean shouldDecorate(CalendarDay day) {

                            return day.equals(CalendarDay.from(org.threeten.bp.LocalDate.parse(item.getCalendar().get(finalI).getDate())));
                        }

                        @Override
                        public void decorate(DayViewFacade view) {
                            view.setSelectionDrawable(getResources().getDrawable(R.drawable.morning_dot, null));
                        }


                    });
                }
                if (item.getCalendar().get(i).getLock() == 3) {
                    binding.calendarView.setDateSelected(CalendarDay.from(org.threeten.bp.LocalDate.parse(item.getCalendar().get(i).getDate())), true);
                    int finalI = i;
                    binding.calendarView.addDecorators(new DayViewDecorator() {
                        @Override
                        public boolean shouldDecorate(CalendarDay day) {

                            return day.equals(CalendarDay.from(org.threeten.bp.LocalDate.parse(item.getCalendar().get(finalI).getDate())));
                        }

                        @Override
                        public void decorate(DayViewFacade view) {
                            view.setSelectionDrawable(getResources().getDrawable(R.drawable.evening_dot, null));
                        }


                    });
                }
            }
        }
    }

    @Override
    public void onOpenPeriodSuccess(String msg) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // The popup uses the message_popup layout, its views are looked up only after
        // setContentView, and its OK button only dismisses it.
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.message_popup);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.show();


        TextView text = dialog.findViewById(R.id.text);
        Button ok = dialog.findViewById(R.id.ok);

        text.setText(msg);

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Reloads the pools so the calendar redraws with the newly opened periods; the sent dates
        // are cleared.
        dates.clear();
        poolsPresenter.getPools();
    }

    @Override
    public void onOpenPeriodFailed(String error) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // The presenter's error text is shown as given.
        Toasty.error(getActivity(), error, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onClosePeriodsSuccess(String msg) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.message_popup);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.show();


        TextView text = dialog.findViewById(R.id.text);
        Button ok = dialog.findViewById(R.id.ok);

        text.setText(msg);
        // Here dates is cleared before OK is tapped. Unlike the open success popup, OK here also
        // pops this fragment off the back stack.
        dates.clear();

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (mListener != null) {
                    mListener.popBackStack();
                }
            }
        });
    }

    @Override
    public void onClosePeriodsFailed(String error) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // The presenter's error text is shown as given, and the fragment stays open.
        Toasty.error(getActivity(), error, Toast.LENGTH_SHORT).show();

    }
}
