/*
 * Hosts the owner's screens in one container and serves the navigation requests fragments make
 * through the listener methods. Bottom tabs call showRoot, which clears the back stack before
 * placing a tab's root screen. Fragments call replaceFragment to push a screen and show the back
 * arrow, and popBackStack to return. The toolbar's back arrow, title and share icon are all driven
 * from here. initUI must run before any listener method, since each one uses the binding.
 */
package com.velleren.poolbhrowner.ui.activity.main_owner;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.velleren.poolbhrowner.R;
import com.velleren.poolbhrowner.databinding.ActivityOwnerMainBinding;
import com.velleren.poolbhrowner.ui.activity.base.BaseActivity;
import com.velleren.poolbhrowner.ui.fragment.my_pools.MyPoolsFragment;
import com.velleren.poolbhrowner.ui.fragment.reservations.MyOrdersFragment;
import com.velleren.poolbhrowner.ui.fragment.settings.SettingsFragment;

/**
 * The owner's main screen: toolbar, fragment container and the bottom chip navigation between the
 * calendar, reservations and settings.
 */
public class OwnerMainActivity extends BaseActivity implements MainActiviyListener {

    /**
     * Set in initUI; every toolbar method reads it, so it is null until then.
     */
    ActivityOwnerMainBinding binding;

    @Override
    protected void initUI() {
        binding = ActivityOwnerMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbar.imgBack.setOnClickListener(v -> popBackStack());
        // The share click itself is set by ReservationDetailsFragment, which finds R.id.share.
        hideShare();

        binding.chipNavigation.setMenuResource(R.menu.menu_owner_bottom_navigation);
        // After a recreate (language change) the restored screen stays and its tab is marked.
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.container);
        // With no restored fragment this is a fresh start, so the calendar root is shown and its
        // tab marked. Any other restored screen, such as one pushed with replaceFragment, marks
        // the calendar tab.
        if (current == null) {
            showRoot(MyPoolsFragment.newInstance());
            binding.chipNavigation.setItemSelected(R.id.navigation_calendar);
        } else if (current instanceof SettingsFragment) {
            binding.chipNavigation.setItemSelected(R.id.navigation_settings);
        } else if (current instanceof MyOrdersFragment) {
            binding.chipNavigation.setItemSelected(R.id.navigation_reservations);
        } else {
            binding.chipNavigation.setItemSelected(R.id.navigation_calendar);
        }
        // Attached after the initial selection, so marking the tab above never runs this listener
        // and never replaces a restored screen.
        binding.chipNavigation.setOnItemSelectedListener(id -> {
            if (id == R.id.navigation_calendar) {
                showRoot(MyPoolsFragment.newInstance());
            } else if (id == R.id.navigation_reservations) {
                showRoot(new MyOrdersFragment());
            } else if (id == R.id.navigation_settings) {
                showRoot(new SettingsFragment());
            }
        });
    }

    /**
     * Shows a tab's screen with an empty back stack.
     */
    private void showRoot(Fragment fragment) {
        FragmentManager manager = getSupportFragmentManager();
        // Pops every back stack entry, then swaps in the root. For example, the calendar plus one
        // pushed detail screen becomes just the reservations list after that tab is tapped.
        manager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        manager.beginTransaction().replace(R.id.container, fragment).commit();
    }

    @Override
    public void replaceFragment(Fragment fragment, String tag) {
        // Shown because a pushed screen can be popped; the tag names both the fragment and its
        // back stack entry.
        binding.toolbar.imgBack.setVisibility(View.VISIBLE);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    @Override
    public void popBackStack() {
        getSupportFragmentManager().popBackStack();
    }

    @Override
    public void setToolbarTitle(String title) {
        binding.toolbar.title.setText(title);
    }

    @Override
    public void hideBackIcon() {
        binding.toolbar.imgBack.setVisibility(View.GONE);
    }

    @Override
    public void showShare() {
        binding.toolbar.share.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideShare() {
        binding.toolbar.share.setVisibility(View.GONE);
    }
}
