/*
 * Shows the reservations fetched by PreviousOrdersPresenter and lets the user narrow them by
 * client mobile number. onCreateView inflates the binding, creates the presenter and requests
 * data. onResume requests again, so the first display sends two fetches. Results reach the success
 * or failure callback on the main thread. A tapped row returns through onOrderClicked and opens
 * ReservationDetailsFragment through the BaseFragment listener, without the "flag" argument that
 * CurrentOrdersFragment adds.
 */
package com.velleren.poolbhrowner.ui.fragment.reservations;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velleren.poolbhrowner.databinding.FragmentLastOrdersBinding;
import com.velleren.poolbhrowner.network.models.ReservationPayload;
import com.velleren.poolbhrowner.ui.adapters.OrderListener;
import com.velleren.poolbhrowner.ui.adapters.ReservationAdapter;
import com.velleren.poolbhrowner.ui.fragment.base.BaseFragment;
import com.velleren.poolbhrowner.ui.fragment.reservation_details.ReservationDetailsFragment;

import java.util.ArrayList;

public class PreviousOrdersFragment extends BaseFragment implements PreviousOrdersContract.PreviousOrdersView, OrderListener {

    /**
     * Set in onCreateView; every callback below reads it and so needs the view to exist.
     */
    FragmentLastOrdersBinding binding;
    /**
     * The watcher from the latest successful fetch, kept so the next fetch can detach it; null
     * before any success.
     */
    TextWatcher watcher;
    /**
     * Built in onCreateView, which always runs before onResume uses it.
     */
    PreviousOrdersPresenter presenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = FragmentLastOrdersBinding.inflate(inflater, container, false);
        // The activity is the presenter's Context for strings, the locale and the stored ids.
        presenter = new PreviousOrdersPresenter(this, getActivity());
        presenter.getOrders();


        return binding.getRoot();

    }

    @Override
    public void onGetOrdersSuccess(ArrayList<ReservationPayload> data) {
        // Skips all view work when the response lands after the activity is finishing or gone.
        if (getActivity() != null && !(getActivity().isFinishing())) {
            // Null and empty payloads alike switch to the empty layout.
            if (data != null && data.size() > 0) {
                binding.fullLayout.setVisibility(View.VISIBLE);
                binding.emptyRedLayout.setVisibility(View.GONE);
                // Passing this fragment as OrderListener routes row taps to onOrderClicked.
                ReservationAdapter adapter = new ReservationAdapter(data, getActivity(), this);
                binding.ordersRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
                binding.ordersRecycler.setAdapter(adapter);
            } else {
                binding.emptyRedLayout.setVisibility(View.VISIBLE);
                binding.fullLayout.setVisibility(View.GONE);
            }

            // Each successful fetch, and onResume fetches again, replaces the watcher of the one
            // before, so a single watcher filters the field.
            binding.edit.removeTextChangedListener(watcher);
            binding.edit.addTextChangedListener(watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                // Rebuilds the adapter on every edit. After a new fetch the full list shows until
                // the field changes again.
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    // A null payload has nothing to filter or show.
                    if (data == null) return;
                    // Filter the orders by the client mobile number typed in the search field
                    if (binding.edit.getText().toString().length() > 0) {

                        ArrayList<ReservationPayload> list = new ArrayList<>();

                        // Filters the list captured from the fetch that added this watcher.
                        for (ReservationPayload model : data) {
                            // Substring match: a query of "12" keeps mobiles "0312" and "1200". A
                            // row with a null mobile is always left out.
                            if (model.getClientMobile() != null && model.getClientMobile().contains(binding.edit.getText().toString())) {
                                list.add(model);
                            }

                        }


                        // A query with no matches empties the recycler but leaves both layout
                        // visibilities as the fetch set them.
                        ReservationAdapter adapter = new ReservationAdapter(list, getActivity(), PreviousOrdersFragment.this);
                        binding.ordersRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
                        binding.ordersRecycler.setAdapter(adapter);
                    } else {
                        // A cleared field shows the whole list again.
                        ReservationAdapter adapter = new ReservationAdapter(data, getActivity(), PreviousOrdersFragment.this);
                        binding.ordersRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
                        binding.ordersRecycler.setAdapter(adapter);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

        }
    }

    @Override
    public void onGetOrdersFailed(String error) {

        // Reveals the empty layout only while the activity is alive; fullLayout is left as it was.
        if (getActivity() != null && !(getActivity().isFinishing())) {
            binding.emptyRedLayout.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onOrderClicked(ReservationPayload reservation) {
        if (getActivity() != null && !(getActivity().isFinishing())) {

            ReservationDetailsFragment fragment = ReservationDetailsFragment.newInstance();
            Bundle bundle = new Bundle();
            // Only "res" is passed here. Because putSerializable takes a Serializable,
            // ReservationPayload must be one.
            bundle.putSerializable("res", reservation);
            fragment.setArguments(bundle);
            // mListener comes from BaseFragment; a null listener means the tap does nothing.
            if (mListener != null) {
                mListener.replaceFragment(fragment, "");
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null && !(getActivity().isFinishing())) {
            // Fetching again on each resume refreshes the list when the user comes back from the
            // details screen.
            presenter.getOrders();

        }
    }
}
