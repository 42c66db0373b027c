/*
 * Hosts the two reservation tabs in a ViewPager linked to a TabLayout. The view is inflated once
 * in onCreateView. On each onResume the fragment sets the toolbar title, hides the back icon and
 * installs a new OrdersFragmentPagerAdapter, whose page order follows the stored language.
 */
package com.velleren.poolbhrowner.ui.fragment.reservations;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velleren.poolbhrowner.R;
import com.velleren.poolbhrowner.databinding.FragmentOrdersBinding;
import com.velleren.poolbhrowner.local.SharedPrefsHelper;
import com.velleren.poolbhrowner.ui.fragment.base.BaseFragment;

public class MyOrdersFragment extends BaseFragment {
    /**
     * Replaced on every resume; FragmentPagerAdapter looks in the child manager for page fragments
     * it already holds before calling getItem.
     */
    private OrdersFragmentPagerAdapter adapter;
    FragmentOrdersBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentOrdersBinding.inflate(inflater, container, false);
        return binding.getRoot();

    }

    @Override
    public void onResume() {
        super.onResume();
        if (mListener != null) {
            mListener.setToolbarTitle(getString(R.string.orders));
            mListener.hideBackIcon();

        }
        // Runs on every resume, not only the first, so tab selection and margins are applied again
        // each time.
        initViewPager();


    }

    private void initViewPager() {
        // The child fragment manager ties the page fragments to this fragment rather than to the
        // activity.
        adapter = new OrdersFragmentPagerAdapter(getChildFragmentManager(), getContext());
        binding.viewpager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewpager);
        // With "ar", the pager opens on position 1, which the adapter fills with current orders
        // for any language but "en". Other languages stay on position 0.
        if (SharedPrefsHelper.getInstance().getLanguage(getActivity()).equals("ar")) {
            binding.tabLayout.getTabAt(1).select();
        }

        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            // Relies on the TabLayout's first child being a ViewGroup that holds one view per tab.
            View tab = ((ViewGroup) binding.tabLayout.getChildAt(0)).getChildAt(i);
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
            // setMargins takes raw pixels, so the gap is 25 px on each side at any screen density.
            p.setMargins(25, 0, 25, 0);
            tab.requestLayout();
        }

    }
}
