/*
 * Shows the reservations fetched by CurrentOrdersPresenter and lets the user narrow them by client
 * mobile number. onCreateView inflates the binding, builds the presenter with the activity as
 * context and starts a fetch. onResume fetches again, so two requests run when the fragment first
 * appears. Each result arrives on the main thread through onGetOrdersSuccess or onGetOrdersFailed.
 * A tap on a row of ReservationAdapter comes back to onOrderClicked, which opens
 * ReservationDetailsFragment through the BaseFragment listener.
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

import com.velleren.poolbhrowner.databinding.FragmentCurrentOrdersBinding;
import com.velleren.poolbhrowner.network.models.ReservationPayload;
import com.velleren.poolbhrowner.ui.adapters.OrderListener;
import com.velleren.poolbhrowner.ui.adapters.ReservationAdapter;
import com.velleren.poolbhrowner.ui.fragment.base.BaseFragment;
import com.velleren.poolbhrowner.ui.fragment.reservation_details.ReservationDetailsFragment;

import java.util.ArrayList;

public class CurrentOrdersFragment extends BaseFragment implements CurrentOrdersContract.CurrentOrdersView, OrderListener {

    /**
     * Assigned in onCreateView, and read by every callback below, so they all expect the view to
     * exist.
     */
    FragmentCurrentOrdersBinding binding;
    /**
     * Holds the search watcher added by the latest successful fetch, so the next fetch can remove
     * it. It is null until the first success.
     */
    TextWatcher watcher;
    /**
     * Created in onCreateView, which the fragment lifecycle runs before onResume calls it.
     */
    CurrentOrdersPresenter presenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = FragmentCurrentOrdersBinding.inflate(inflater, container, false);
        // The activity serves as the presenter's Context for string resources, the locale and the
        // stored ids.
        presenter = new CurrentOrdersPresenter(this, getActivity());
        presenter.getOrders();
        return binding.getRoot();
    }

    @Override
    public void onGetOrdersSuccess(ArrayList<ReservationPayload> data) {
        // A response can arrive after the activity is finishing or gone; in that case nothing on
        // screen is touched.
        if (getActivity() != null && !(getActivity().isFinishing())) {
            // A null payload and an empty payload both show the empty layout instead of the list.
            if (data != null && data.size() > 0) {
                binding.fullLayout.setVisibility(View.VISIBLE);
                binding.emptyRedLayout.setVisibility(View.GONE);
                // The adapter receives this fragment as its OrderListener, so row taps reach
                // onOrderClicked.
                ReservationAdapter adapter = new ReservationAdapter(data, getActivity(), this);
                binding.ordersRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
                binding.ordersRecycler.setAdapter(adapter);
            } else {
                binding.emptyRedLayout.setVisibility(View.VISIBLE);
                binding.fullLayout.setVisibility(View.GONE);
            }


            // Every successful fetch, and onResume fetches again, replaces the watcher of the one
            // before, so a single watcher filters the field.
            binding.edit.removeTextChangedListener(watcher);
            binding.edit.addTextChangedListener(watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                // Each edit rebuilds the adapter from scratch. A later fetch first shows its full
                // list whatever the field holds, and filtering applies again on the next edit.
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    // A null payload has nothing to filter or show.
                    if (data == null) return;
                    // Filter the orders by the client mobile number typed in the search field
                    if (binding.edit.getText().toString().length() > 0) {

                        ArrayList<ReservationPayload> list = new ArrayList<>();

                        // The watcher filters the list from the fetch that created it.
                        for (ReservationPayload model : data) {
                            // Plain substring match on the stored mobile string: typing "12" keeps
                            // "0312" and "1200". A row with no mobile never matches a non-empty
                            // query.
                            if (model.getClientMobile() != null && model.getClientMobile().contains(binding.edit.getText().toString())) {
                                list.add(model);
                            }

                        }


                        // If nothing matches, the recycler is emptied while fullLayout and
                        // emptyRedLayout keep the visibility the fetch gave them.
                        ReservationAdapter adapter = new ReservationAdapter(list, getActivity(), CurrentOrdersFragment.this);
                        binding.ordersRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
                        binding.ordersRecycler.setAdapter(adapter);
                    } else {
                        // A cleared field shows the whole list again.
                        ReservationAdapter adapter = new ReservationAdapter(data, getActivity(), CurrentOrdersFragment.this);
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
        // Only reveals the empty layout; fullLayout keeps whatever visibility the last success
        // set.
        binding.emptyRedLayout.setVisibility(View.VISIBLE);

    }

    @Override
    public void onOrderClicked(ReservationPayload reservation) {
        if (getActivity() != null && !(getActivity().isFinishing())) {

            // putSerializable takes a Serializable, so ReservationPayload must be one. The "flag"
            // argument of "1" is set here only; PreviousOrdersFragment sends just "res".
            ReservationDetailsFragment fragment = ReservationDetailsFragment.newInstance();
            Bundle bundle = new Bundle();
            bundle.putSerializable("res", reservation);
            bundle.putString("flag","1");
            fragment.setArguments(bundle);
            // mListener comes from BaseFragment; when it is null, the tap opens nothing.
            if (mListener != null) {
                mListener.replaceFragment(fragment, "");
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null && !(getActivity().isFinishing())) {
            // Refetches on every return to this screen, so the list reflects the server again
            // after the details screen is closed.
            presenter.getOrders();

        }

    }
}
