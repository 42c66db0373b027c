/*
 * Shows the owner's pools on a month calendar and sends calendar actions to other screens.
 * onCreateView inflates the binding, creates the presenter and asks it for the pools. The
 * presenter calls back onPoolsListReturnedSuccessfully, which restores the pool chosen last time
 * and passes it to onPoolSelected. onPoolSelected stores the pool, entity_id and type, then marks
 * each locked calendar entry as a selected, decorated day. Tapping a date builds selected_date,
 * shows the action buttons and, for a locked date, also the open-period button with that entry's
 * id. Each button copies these shared fields into Bundle arguments for the next fragment, which is
 * shown through mListener.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velleren.poolbhrowner.R;
import com.velleren.poolbhrowner.databinding.FragmentMyPoolsBinding;
import com.velleren.poolbhrowner.local.SharedPrefsHelper;
import com.velleren.poolbhrowner.network.models.PoolPayload;
import com.velleren.poolbhrowner.ui.adapters.PoolsAdapter;
import com.velleren.poolbhrowner.ui.fragment.add_reservation.AddReservationFragment;
import com.velleren.poolbhrowner.ui.fragment.base.BaseFragment;
import com.velleren.poolbhrowner.ui.fragment.change_period_price.ChangePeriodPriceFragment;
import com.velleren.poolbhrowner.ui.fragment.close_period.ClosePeriodFragment;
import com.velleren.poolbhrowner.ui.fragment.open_period.OpenPeriodFragment;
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

import org.threeten.bp.LocalDate;

/**
 * Implements the view contract so the presenter can call it back, and PoolsListener so the pools
 * list adapter can report a chosen pool.
 */
public class MyPoolsFragment extends BaseFragment implements MyPoolsContract.MyPoolsView,PoolsListener {

    /**
     * Pool currently on screen, set only in onPoolSelected and null before it. The date listener
     * reads its calendar entries to find a lock for the tapped date.
     */
    PoolPayload poolPayload;
    MyPoolsPresenter poolsPresenter;
    FragmentMyPoolsBinding binding;
    /**
     * Filled by pool selection and by the date listener, then copied into argument bundles by the
     * button handlers. period and res_id are set only when a tapped date is locked, and a later
     * tap on an unlocked date leaves their old values in place.
     */
    String selected_date ,entity_id,type,period,res_id,entity_name,insurance;
    /**
     * Zero-padded day, month and year of the last tapped date.
     */
    String dayString ;
    String monthString ;
    String yearString ;
    public MyPoolsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the root is returned from this method and the fragment
        // system attaches it.
        binding = FragmentMyPoolsBinding.inflate(inflater,container,false);


        // The presenter gets the activity as its context and this fragment as its view. getPools
        // starts an asynchronous fetch whose result arrives later, on the main thread, in
        // onPoolsListReturnedSuccessfully or onPoolsListFailed.
        poolsPresenter = new MyPoolsPresenter(getActivity(),this);
        poolsPresenter.getPools();

        // Days before today cannot be selected.
        binding.calendarView.state().edit().setMinimumDate(CalendarDay.today()).commit();

        // Month titles use the language stored in SharedPrefsHelper, not the device locale.
        binding.calendarView.setTitleFormatter(new TitleFormatter() {
            @Override
            public CharSequence format(CalendarDay day) {
                Locale locale = new Locale(SharedPrefsHelper.getInstance().getLanguage(getContext()));
                SimpleDateFormat df= new SimpleDateFormat("MMMM yyyy",locale);
                // day.getDate() is a threeten LocalDate whose ISO text "yyyy-MM-dd" is the form
                // java.sql.Date.valueOf parses, which gives SimpleDateFormat a java.util.Date. For
                // example, month 3 formats as "March" followed by the year in English.
                return df.format(Date.valueOf(day.getDate().toString()));


            }
        });


        binding.calendarView.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {

                // Only a selection is handled; deselecting a day changes nothing.
                if (selected){
                    int month = date.getMonth();
                    int year  = date.getYear();
                    int day = date.getDay();
                    // Day and month are padded to two digits so selected_date matches the
                    // "yyyy-MM-dd" text of the calendar entries compared below. For example, day 5
                    // of month 3 gives "-03-05" after the year.
                    if (day < 10)  dayString = "0"+day;
                    else dayString = day+"";

                    if (month < 10)  monthString = "0"+month;
                    else monthString = month+"";

                    yearString =  year+"";

                    selected_date = year+"-"+monthString+"-"+dayString;
                    Log.d("day",selected_date);

                    // Every date starts with add, change price and close visible and open hidden;
                    // the loop below shows open only for a locked date.
                    binding.btnAddReservation.setVisibility(View.VISIBLE);
                    binding.btnChangePrice.setVisibility(View.VISIBLE);
                    binding.btnClosePeriod.setVisibility(View.VISIBLE);
                    binding.btnOpenPeriod.setVisibility(View.GONE);

                    // Lock 1 maps to period "full_day", 2 to "morning" and 3 to "evening", and
                    // res_id takes the matching entry's id. If several entries share the date, the
                    // last match wins.
                    if (poolPayload!=null&&poolPayload.getCalendar()!=null&&poolPayload.getCalendar().size()>0){
                        for (int i=0;i<poolPayload.getCalendar().size();i++){

                            if (selected_date.equals(poolPayload.getCalendar().get(i).getDate())){

                                if (poolPayload.getCalendar().get(i).getLock() ==1){

                                    binding.btnOpenPeriod.setVisibility(View.VISIBLE);
                                    period = "full_day";
                                    res_id = poolPayload.getCalendar().get(i).getId();
                                }
                                if (poolPayload.getCalendar().get(i).getLock() ==2){

                                    binding.btnOpenPeriod.setVisibility(View.VISIBLE);
                                    period = "morning";
                                    res_id = poolPayload.getCalendar().get(i).getId();


                                }
                                if ( poolPayload.getCalendar().get(i).getLock() ==3){

                                    binding.btnOpenPeriod.setVisibility(View.VISIBLE);
                                    period = "evening";
                                    res_id = poolPayload.getCalendar().get(i).getId();


                                }
                            }

                        }
                    }



                }
            }
        });

        binding.btnOpenPeriod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes res_id so the next screen knows which lock entry to open. Without
                // mListener, nothing happens.
                OpenPeriodFragment newFragment = OpenPeriodFragment.newInstance();
                Bundle args = new Bundle();
                args.putString("entity_id", entity_id);
                args.putString("date", selected_date);
                args.putString("type", type);
                args.putString("res_id", res_id);


                newFragment.setArguments(args);
                if (mListener!=null){
                    mListener.replaceFragment(newFragment,"");
                }
            }
        });

        binding.btnAddReservation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Besides the shared fields, only this screen also receives entity_name.
                AddReservationFragment newFragment = AddReservationFragment.newInstance();
                Bundle args = new Bundle();
                args.putString("entity_id", entity_id);
                args.putString("date", selected_date);
                args.putString("type", type);
                args.putString("entity_name", entity_name);


                newFragment.setArguments(args);
                if (mListener!=null){
                    mListener.replaceFragment(newFragment,"");
                }
            }
        });

        binding.btnPeriods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Sends only entity_id and type, with no date, so the next screen works without a
                // single chosen day.
                ClosePeriodsFragment newFragment = ClosePeriodsFragment.newInstance();
                Bundle args = new Bundle();
                args.putString("entity_id", entity_id);
                args.putString("type", type);


                newFragment.setArguments(args);
                if (mListener!=null){
                    mListener.replaceFragment(newFragment,"");
                }
            }
        });
        binding.btnClosePeriods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Also sends only entity_id and type; the next screen has no selected date.
                OpenPeriodsFragments newFragment = OpenPeriodsFragments.newInstance();
                Bundle args = new Bundle();
                args.putString("entity_id", entity_id);
                args.putString("type", type);


                newFragment.setArguments(args);
                if (mListener!=null){
                    mListener.replaceFragment(newFragment,"");
                }
            }
        });


        binding.btnClosePeriod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the selected date so the next screen can close that single day.
                ClosePeriodFragment newFragment = ClosePeriodFragment.newInstance();
                Bundle args = new Bundle();
                args.putString("entity_id", entity_id);
                args.putString("date",selected_date);
                args.putString("type", type);


                newFragment.setArguments(args);
                if (mListener!=null){
                    mListener.replaceFragment(newFragment,"");
                }
            }
        });

        binding.btnChangePrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the selected date so the next screen can change the price for that day.
                ChangePeriodPriceFragment newFragment = ChangePeriodPriceFragment.newInstance();
                Bundle args = new Bundle();
                args.putString("entity_id", entity_id);
                args.putString("date",selected_date);
                args.putString("type", type);


                newFragment.setArguments(args);
                if (mListener!=null){
                    mListener.replaceFragment(newFragment,"");
                }
            }
        });

        return binding.getRoot();
    }



    /**
     * Takes no arguments; the screen gets everything it needs from the presenter.
     */
    public static MyPoolsFragment newInstance() {
        return  new MyPoolsFragment();
    }



    @Override
    public void onDestroy() {
        // Drops the binding reference. Later presenter callbacks check getActivity first, but they
        // still read binding.
        binding = null;
        super.onDestroy();
    }



    @Override
    public void onResume() {
        // Runs each time this screen returns to the front after another fragment replaced it,
        // restoring the home title and hiding the back icon.
        super.onResume();

        if (mListener!=null){
            mListener.hideBackIcon();
            mListener.setToolbarTitle(getString(R.string.home));

        }
    }

    @Override
    public void onPoolsListReturnedSuccessfully(List<PoolPayload> poolPayloadsList) {

        // Skips the update when the activity is gone or finishing, or when the list is null or
        // empty.
        if (getActivity()!=null&&!getActivity().isFinishing()&&poolPayloadsList!=null&&poolPayloadsList.size()>0){
            // The stored position picks the pool chosen last time; a position beyond the returned
            // list falls back to the first pool.
            if (SharedPrefsHelper.getInstance().getPos(getActivity()) >= poolPayloadsList.size())
                SharedPrefsHelper.getInstance().setPos(getActivity(), 0);
            // onPoolSelected runs first so poolPayload, type and the calendar marks are set. The
            // lines after it set entity_id, the name and entity_name again from the same stored
            // position.
            onPoolSelected(poolPayloadsList.get(SharedPrefsHelper.getInstance().getPos(getActivity())),SharedPrefsHelper.getInstance().getPos(getActivity()));
            entity_id =  poolPayloadsList.get(SharedPrefsHelper.getInstance().getPos(getActivity())).getId();
            SharedPrefsHelper.getInstance().setEntityId(getActivity(),entity_id);
            // If the pool has no name, the label keeps its previous text.
            if (poolPayloadsList.get(SharedPrefsHelper.getInstance().getPos(getActivity())).getName()!=null){
                binding.region.setText( poolPayloadsList.get(SharedPrefsHelper.getInstance().getPos(getActivity())).getName());
            }
            entity_name = poolPayloadsList.get(SharedPrefsHelper.getInstance().getPos(getActivity())).getProperty_name();
            // Each tap builds a new adapter over the returned list. Its callback is
            // onPoolSelected, which hides the list again after a pick.
            binding.regionSpinner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The cast requires the presenter's list to be an ArrayList; any other List
                    // type throws ClassCastException.
                    PoolsAdapter adapter = new PoolsAdapter((ArrayList<PoolPayload>) poolPayloadsList,getActivity(), MyPoolsFragment.this::onPoolSelected);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                    binding.regionRecycler.setLayoutManager(layoutManager);
                    binding.regionRecycler.setAdapter(adapter);
                    binding.regionRecycler.setVisibility(View.VISIBLE);

                }
            });


        }


    }

    @Override
    public void onPoolsListFailed(String msg) {
        // A failed fetch shows nothing, so the calendar keeps whatever pool it showed before.
        if (getActivity()!=null&&!getActivity().isFinishing()){

        }
    }

    @Override
    public void onPoolSelected(PoolPayload poolPayload, int pos) {
        if (getActivity()!=null&&!getActivity().isFinishing()){
            this.poolPayload= poolPayload;
            // The position is stored so the next successful fetch reopens this pool.
            SharedPrefsHelper.getInstance().setPos(getActivity(),pos);
            entity_id=poolPayload.getId();
            SharedPrefsHelper.getInstance().setEntityId(getActivity(),entity_id);
            type = poolPayload.getType();
            binding.regionRecycler.setVisibility(View.GONE);
            binding.region.setText(poolPayload.getName());
            entity_name = poolPayload.getProperty_name();


            // The previous pool's marks are cleared first; otherwise its locked days would stay
            // decorated under the new pool.
            binding.calendarView.removeDecorators();
            binding.calendarView.clearSelection();


            if (poolPayload.getCalendar()!=null&&poolPayload.getCalendar().size()>0){

                for (int i=0;i<poolPayload.getCalendar().size();i++){

                    if (poolPayload.getCalendar().get(i).getLock() ==1){

                        // LocalDate.parse accepts only ISO "yyyy-MM-dd" text and throws on any
                        // other date format from the server.
                        binding.calendarView.setDateSelected(CalendarDay.from(LocalDate.parse(poolPayload.getCalendar().get(i).getDate())),true);
                        // The anonymous decorator can only capture an effectively final copy of
                        // the loop index.
                        int finalI = i;
                        binding.calendarView.addDecorators(
                                new DayViewDecorator() {
                                    @Override
                                    public boolean shouldDecorate(CalendarDay day) {
                                        // Matches only this entry's day, parsing its date again on
                                        // each call. The selection drawable is replaced because
                                        // locked days are shown as selected.
                                        return day.equals(CalendarDay.from(LocalDate.parse(poolPayload.getCalendar().get(finalI).getDate())));
                                    }
                                    @Override
                                    public void decorate(DayViewFacade view) {
                                        view.setSelectionDrawable(getResources().getDrawable(R.drawable.full_day_dot, null));
                                    }
                                });

                    }
                    // A morning lock gets the morning dot as its selection background.
                    if (poolPayload.getCalendar().get(i).getLock() ==2){

                        binding.calendarView.setDateSelected(CalendarDay.from(LocalDate.parse(poolPayload.getCalendar().get(i).getDate())),true);
                        int finalI = i;
                        binding.calendarView.addDecorators(
                                new DayViewDecorator() {
                                    @Override
                                    public boolean shouldDecorate(CalendarDay day) {
                                        return day.equals(CalendarDay.from(LocalDate.parse(poolPayload.getCalendar().get(finalI).getDate())));
                                    }
                                    @Override
                                    public void decorate(DayViewFacade view) {
                                        view.setSelectionDrawable(getResources().getDrawable(R.drawable.morning_dot, null));
                                    }
                                });
                       }
                    // An evening lock gets the evening dot as its selection background.
                    if (poolPayload.getCalendar().get(i).getLock() ==3) {

                        binding.calendarView.setDateSelected(CalendarDay.from(LocalDate.parse(poolPayload.getCalendar().get(i).getDate())), true);
                        int finalI = i;
                        binding.calendarView.addDecorators(
                                new DayViewDecorator() {
                                    @Override
                                    public boolean shouldDecorate(CalendarDay day) {
                                        return day.equals(CalendarDay.from(LocalDate.parse(poolPayload.getCalendar().get(finalI).getDate())));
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
    }

    @Override
    public void onOpenPeriodSuccess(String msg) {
        if (getActivity()!=null&&!getActivity().isFinishing()) {

            // Shows a title-less popup with the server message and an OK button that dismisses it.
            Dialog dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.message_popup);
            // A transparent window background lets the popup layout's own shape show.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

            dialog.setCancelable(true);
            dialog.show();
            TextView text = dialog.findViewById(R.id.text);
            Button button = dialog.findViewById(R.id.ok);
            text.setText(msg);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();

                }
            });

            // Fetches the pools again so the calendar redraws with the lock removed.
            poolsPresenter.getPools();


        }
    }

    @Override
    public void onOpenPeriodFailed(String msg) {
        if (getActivity()!=null&&!getActivity().isFinishing()) {
            // Shows the server or error message as a short error toast.
            Toasty.error(getActivity(), msg, Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Close and open period range results are ignored on this screen.
     */
    @Override
    public void onClosePeriodsFailed(String msg) {

    }

    @Override
    public void onClosePeriodsSuccess(String msg) {

    }
}
