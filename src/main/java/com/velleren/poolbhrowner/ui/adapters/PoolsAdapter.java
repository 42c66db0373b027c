/*
 * RecyclerView adapter that lists pools by name from a list the caller supplies. Taps are reported
 * to a PoolsListener together with the row's position. The list is read directly rather than
 * copied in, so the caller must notify the adapter after changing it.
 */
package com.velleren.poolbhrowner.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velleren.poolbhrowner.databinding.CellPoolLayoutBinding;
import com.velleren.poolbhrowner.network.models.PoolPayload;
import com.velleren.poolbhrowner.ui.fragment.my_pools.PoolsListener;

import java.util.ArrayList;

public class PoolsAdapter extends RecyclerView.Adapter<PoolsAdapter.MyViewHolder> {
    ArrayList<PoolPayload> pools;
    Context context;

    PoolsListener poolsListener;


    public PoolsAdapter(ArrayList<PoolPayload> list, Context context, PoolsListener poolsListener) {
        this.pools = list;
        this.context = context;
        this.poolsListener = poolsListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        CellPoolLayoutBinding cellPoolBinding = CellPoolLayoutBinding.inflate(LayoutInflater.from(context), viewGroup, false);
        return new MyViewHolder(cellPoolBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, final int i) {
        PoolPayload item = pools.get(i);

        // The pool's name is shown; an empty or null name empties the row.
        if (item.getName() != null && item.getName().length() > 0)
            myViewHolder.cellPoolBinding.text.setText(item.getName());
        else
            myViewHolder.cellPoolBinding.text.setText("");

        // The listener is set again on every bind, so it always carries the item and position of
        // the current binding; a null listener makes taps do nothing.
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (poolsListener != null)
                    poolsListener.onPoolSelected(item, i);

            }
        });

    }


    @Override
    public int getItemCount() {
        return pools.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        private CellPoolLayoutBinding cellPoolBinding;

        /**
         * Keeps the binding so onBindViewHolder can reach the cell's views without findViewById.
         */
        public MyViewHolder(CellPoolLayoutBinding binding) {
            super(binding.getRoot());

            cellPoolBinding = binding;
        }
    }
}
