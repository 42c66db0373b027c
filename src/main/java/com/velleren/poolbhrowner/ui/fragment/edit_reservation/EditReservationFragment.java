/*
 * Reuses the add-reservation form for editing. It copies the reservation's pool, name, date and
 * type into the arguments the parent reads, lets the parent build the form, then fills the fields
 * from the reservation. Its own confirm listener replaces the parent's, checks the required fields
 * and sends an edit request that carries the reservation id.
 */
package com.velleren.poolbhrowner.ui.fragment.edit_reservation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velleren.poolbhrowner.R;
import com.velleren.poolbhrowner.databinding.FragmentAddReservationBinding;
import com.velleren.poolbhrowner.local.SharedPrefsHelper;
import com.velleren.poolbhrowner.network.models.ReservationPayload;
import com.velleren.poolbhrowner.network.service.APIServiceHelper;
import com.velleren.poolbhrowner.ui.fragment.add_reservation.AddReservationFragment;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The add-reservation screen filled from the "res" argument; confirm sends the edit with the
 * reservation id. Price fetch and results (onAddResSuccess/Failed) are the add screen's.
 */
public class EditReservationFragment extends AddReservationFragment {

    /**
     * The reservation being edited, from the "res" argument; null when there are no arguments.
     */
    ReservationPayload res;
    /**
     * A second binding over the root the parent inflated, so it reaches the same views the parent
     * set up.
     */
    FragmentAddReservationBinding editBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The add screen reads entity_id, entity_name, date and type from the arguments, so they
        // are taken from the reservation before it builds the form.
        if (getArguments() != null) {
            res = (ReservationPayload) getArguments().getSerializable("res");
            getArguments().putString("entity_id", res.getPoolId());
            getArguments().putString("entity_name", res.getEnterprise_name());
            getArguments().putString("date", res.getCloseDate());
            getArguments().putString("type", res.getPoolInfo().getType());
        }
        // The parent builds and wires the form first; setting btnConfirm's click listener below
        // replaces whatever listener it had.
        View root = super.onCreateView(inflater, container, savedInstanceState);
        editBinding = FragmentAddReservationBinding.bind(root);
        // Without a reservation the screen stays a plain add form.
        if (res == null)
            return root;

        // Checking the box also fetches that period's price, as on the add screen.
        if ("morning".equals(res.getPeriod()))
            editBinding.morning.setChecked(true);
        else if ("evening".equals(res.getPeriod()))
            editBinding.evening.setChecked(true);
        else if ("full_day".equals(res.getPeriod()))
            editBinding.fullDay.setChecked(true);
        editBinding.priceTxt.setText(res.getPrice());
        editBinding.paidTxt.setText(res.getPaid());
        editBinding.remainingTxt.setText(res.getRemain());
        editBinding.resOwnerNameTxt.setText(res.getClientName());
        editBinding.phoneTxt.setText(res.getClientMobile());
        editBinding.emailTxt.setText(res.getEmail());
        editBinding.notesTxt.setText(res.getNotes());
        editBinding.resInsurance.setText(res.getInsurance());

        editBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type comes from the reservation, the same value placed in the arguments
                // above.
                String type = res.getPoolInfo().getType();
                // The ticked box gives the period, and with none ticked it is "". For example, a
                // type "2" edit sends period "" while a type "1" edit is refused.
                String period = editBinding.morning.isChecked() ? "morning" : editBinding.evening.isChecked() ? "evening"
                        : editBinding.fullDay.isChecked() ? "full_day" : "";
                // Same required text fields as the add screen; here type "1" also needs a period.
                boolean complete = period.length() > 0 || !"1".equals(type);
                // Eight fields must be non-blank after trimming; email and notes are left out and
                // may be empty.
                for (TextView field : new TextView[]{editBinding.priceTxt, editBinding.paidTxt, editBinding.remainingTxt,
                        editBinding.resOwnerNameTxt, editBinding.phoneTxt, editBinding.resResponsibleTxt,
                        editBinding.resEterprise, editBinding.resInsurance}) {
                    if (field.getText().toString().trim().length() == 0)
                        complete = false;
                }
                if (!complete) {
                    Toasty.error(getActivity(), getString(R.string.complete_data), Toasty.LENGTH_SHORT).show();
                    return;
                }
                // The pool id and close date are sent unchanged from the reservation, so this
                // screen cannot move it to another date; res.getId() goes last, after insurance.
                APIServiceHelper.getInstance().editReservation(res.getPoolId(),
                        SharedPrefsHelper.getInstance().getLoginUserId(getActivity()), period, res.getCloseDate(),
                        editBinding.priceTxt.getText().toString().trim(),
                        editBinding.paidTxt.getText().toString().trim(),
                        editBinding.remainingTxt.getText().toString().trim(),
                        editBinding.resOwnerNameTxt.getText().toString().trim(),
                        editBinding.phoneTxt.getText().toString().trim(),
                        editBinding.emailTxt.getText().toString().trim(),
                        editBinding.resResponsibleTxt.getText().toString().trim(),
                        editBinding.notesTxt.getText().toString().trim(), type,
                        editBinding.resEterprise.getText().toString().trim(),
                        editBinding.resInsurance.getText().toString().trim(), res.getId())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(response -> {
                            // The response's flag chooses the handler; a thrown error is passed on
                            // as its message, which may be null.
                            if (response.isSuccess())
                                onAddResSuccess(response.getMsg());
                            else
                                onAddResFailed(response.getMsg());
                        }, e -> onAddResFailed(e.getMessage()));
            }
        });
        return root;
    }

    /**
     * Returns a fragment with no arguments; a "res" argument is needed before onCreateView for the
     * edit fields to be filled.
     */
    public static EditReservationFragment newInstance() {
        return new EditReservationFragment();
    }

    @Override
    public void onResume() {
        // Runs after super.onResume, so this title is set last on every resume.
        super.onResume();
        if (mListener != null)
            mListener.setToolbarTitle(getString(R.string.edit_reservation));
    }
}
