package com.velleren.poolbhrowner.ui.activity.main_owner;

import androidx.fragment.app.Fragment;

/**
 * What the fragments ask of the owner's main activity: navigation and the toolbar.
 */
public interface MainActiviyListener {

    /**
     * The tag names both the fragment and its back-stack entry.
     */
    void replaceFragment(Fragment fragment, String tag);

    void popBackStack();

    void setToolbarTitle(String title);

    void hideBackIcon();

    void showShare();

    void hideShare();
}
