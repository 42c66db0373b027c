/*
 * Declares the presenter contract that exposes the logged-in client's id.
 */
package com.velleren.poolbhrowner.ui.fragment.base;

public interface BaseContract {

    interface BasePresenter {
        String getClientId();
    }

}
