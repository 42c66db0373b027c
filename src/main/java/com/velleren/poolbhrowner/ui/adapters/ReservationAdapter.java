/*
 * RecyclerView adapter that lists reservations with the client name, the user who made them and
 * their period. A tap on either the row or its details button is reported to an OrderListener.
 * Each row is sized from the RecyclerView's height when it is created, so about four and a half
 * rows fill the visible area.
 */
package com.velleren.poolbhrowner.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velleren.poolbhrowner.R;
import com.velleren.poolbhrowner.databinding.CellReservationBinding;
import com.velleren.poolbhrowner.network.models.ReservationPayload;

import java.util.ArrayList;

public class ReservationAdapter extends RecyclerView.Adapter<ReservationAdapter.MyViewHolder> {
    ArrayList<ReservationPayload> reservations;
    Context context;

    OrderListener orderListener;


    public ReservationAdapter(ArrayList<ReservationPayload> list, Context context, OrderListener orderListener) {
        this.reservations = list;
        this.context = context;
        this.orderListener = orderListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        CellReservationBinding cellReservationBinding = CellReservationBinding.inflate(LayoutInflater.from(context), viewGroup, false);

        // Row height is 22% of the parent's current height; a 1000-pixel-tall list gives rows of
        // (int)(1000 * 0.22) = 220 pixels. A parent not yet laid out reports 0, which gives
        // zero-height rows.
        ViewGroup.LayoutParams layoutParams = cellReservationBinding.getRoot().getLayoutParams();
        layoutParams.height = (int) (viewGroup.getHeight() * 0.22);
        cellReservationBinding.getRoot().setLayoutParams(layoutParams);
        return new MyViewHolder(cellReservationBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, final int i) {
        ReservationPayload item = reservations.get(i);

        // Empty or null fields are shown blank, so a recycled row never keeps the text of the
        // reservation bound before it.
        if (item.getClientName() != null && item.getClientName().length() > 0)
            myViewHolder.cellReservationBinding.txtTitle.setText(item.getClientName());
        else
            myViewHolder.cellReservationBinding.txtTitle.setText("");

        // The user name is shown after the localized by string and a space, as "<by> <user name>".
        if (item.getUserName() != null && item.getUserName().length() > 0)
            myViewHolder.cellReservationBinding.txtDate.setText(context.getResources().getString(R.string.by) + " " + item.getUserName());
        else
            myViewHolder.cellReservationBinding.txtDate.setText("");

        if (item.getPeriod() != null && item.getPeriod().length() > 0)
            myViewHolder.cellReservationBinding.txtTime.setText(item.getPeriod());
        else
            myViewHolder.cellReservationBinding.txtTime.setText("");

        // The row and the details button fire the same callback. Both are set again on each bind
        // so they carry the current item, and a null listener ignores taps.
        myViewHolder.cellReservationBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderListener != null)
                    orderListener.onOrderClicked(item);
            }
        });

        myViewHolder.cellReservationBinding.btnDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderListener != null)
                    orderListener.onOrderClicked(item);
            }
        });
    }


    @Override
    public int getItemCount() {
        return reservations.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        private CellReservationBinding cellReservationBinding;

        /**
         * Holds the binding so onBindViewHolder can set the cell's text views and click targets
         * directly.
         */
        public MyViewHolder(CellReservationBinding binding) {
            super(binding.getRoot());

            cellReservationBinding = binding;
        }
    }
}
