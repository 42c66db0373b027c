/*
 * Shows the pool the owner works on, lets them pick another from the server's list, toggles the
 * language and logs out. onCreateView asks for the pools at once. When they arrive, the stored
 * position is checked against the list size and that pool's name is shown. Tapping the spinner
 * fills a list whose PoolsAdapter calls onPoolSelected, which stores the position and entity id in
 * SharedPrefsHelper. Only the pool callbacks do work here; the period callbacks are empty.
 */
package com.velleren.poolbhrowner.ui.fragment.settings;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velleren.poolbhrowner.R;
import com.velleren.poolbhrowner.databinding.AlertLayoutBinding;
import com.velleren.poolbhrowner.databinding.FragmentSettingsBinding;
import com.velleren.poolbhrowner.local.SharedPrefsHelper;
import com.velleren.poolbhrowner.network.models.PoolPayload;
import com.velleren.poolbhrowner.ui.activity.login.LoginActivity;
import com.velleren.poolbhrowner.ui.adapters.PoolsAdapter;
import com.velleren.poolbhrowner.ui.fragment.base.BaseFragment;
import com.velleren.poolbhrowner.ui.fragment.my_pools.MyPoolsContract;
import com.velleren.poolbhrowner.ui.fragment.my_pools.MyPoolsPresenter;
import com.velleren.poolbhrowner.ui.fragment.my_pools.PoolsListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings tab: the pool the other screens work on (stored position and entity id), the language
 * and logging out.
 */
public class SettingsFragment extends BaseFragment implements MyPoolsContract.MyPoolsView, PoolsListener {

    FragmentSettingsBinding binding;
    MyPoolsPresenter poolsPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSettingsBinding.inflate(inflater, container, false);

        poolsPresenter = new MyPoolsPresenter(getActivity(), this);
        // The request starts before the view is returned, and its answer comes later through
        // onPoolsListReturnedSuccessfully.
        poolsPresenter.getPools();

        binding.btnChangeLang.setOnClickListener(v -> {
            // Switches between Arabic and English; the recreated activity reads the new language.
            String lang = SharedPrefsHelper.getInstance().getLanguage(getActivity()).equals("ar") ? "en" : "ar";
            SharedPrefsHelper.getInstance().putLanguage(getActivity(), lang);
            getActivity().recreate();
        });

        binding.btnLogout.setOnClickListener(v -> showLogoutDialog());

        return binding.getRoot();
    }

    private void showLogoutDialog() {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        AlertLayoutBinding alertBinding = AlertLayoutBinding.inflate(getLayoutInflater());
        dialog.setContentView(alertBinding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        alertBinding.txt.setText(getString(R.string.want_sign_out));
        alertBinding.yes.setOnClickListener(v -> {
            dialog.dismiss();
            // Preferences are cleared before the login screen is started.
            SharedPrefsHelper.getInstance().clearSharedPreferences(getActivity());
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            // NEW_TASK together with CLEAR_TASK removes every activity of the task, so back cannot
            // return to the logged-in screens.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        });
        alertBinding.no.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mListener != null) {
            mListener.hideBackIcon();
            mListener.setToolbarTitle(getString(R.string.settings));
        }
    }

    @Override
    public void onDestroy() {
        // The view callbacks read binding, so it is valid only between onCreateView and this
        // point.
        binding = null;
        super.onDestroy();
    }

    @Override
    public void onPoolsListReturnedSuccessfully(List<PoolPayload> poolPayloadsList) {
        // A null or empty list leaves the label blank and the spinner without a click handler.
        if (getActivity() != null && !getActivity().isFinishing() && poolPayloadsList != null && poolPayloadsList.size() > 0) {
            // A stored position past the end, e.g. 3 with two pools, is reset to 0 before it is
            // used as an index.
            if (SharedPrefsHelper.getInstance().getPos(getActivity()) >= poolPayloadsList.size())
                SharedPrefsHelper.getInstance().setPos(getActivity(), 0);
            binding.region.setText(poolPayloadsList.get(SharedPrefsHelper.getInstance().getPos(getActivity())).getName());
            binding.regionSpinner.setOnClickListener(v -> {
                // The adapter is rebuilt on every tap from a copy of the list, with this fragment
                // as its selection listener.
                PoolsAdapter adapter = new PoolsAdapter(new ArrayList<>(poolPayloadsList), getActivity(), this);
                binding.regionRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
                binding.regionRecycler.setAdapter(adapter);
                binding.regionRecycler.setVisibility(View.VISIBLE);
            });
        }
    }

    @Override
    public void onPoolSelected(PoolPayload item, int pos) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            // Position and entity id are saved together so that both name the same pool; the list
            // is then hidden again.
            SharedPrefsHelper.getInstance().setPos(getActivity(), pos);
            SharedPrefsHelper.getInstance().setEntityId(getActivity(), item.getId());
            binding.region.setText(item.getName());
            binding.regionRecycler.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPoolsListFailed(String msg) {
    }

    @Override
    public void onOpenPeriodSuccess(String msg) {
    }

    @Override
    public void onOpenPeriodFailed(String msg) {
    }

    @Override
    public void onClosePeriodsSuccess(String msg) {
    }

    @Override
    public void onClosePeriodsFailed(String msg) {
    }
}
