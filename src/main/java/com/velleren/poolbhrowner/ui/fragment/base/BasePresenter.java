/*
 * Base presenter holding a context; it reads the logged-in user id from shared preferences on
 * every call, so it reflects the current login.
 */
package com.velleren.poolbhrowner.ui.fragment.base;

import android.content.Context;

import com.velleren.poolbhrowner.local.SharedPrefsHelper;

public class BasePresenter implements BaseContract.BasePresenter {

    protected Context context;

    public BasePresenter(Context context) {
        this.context = context;
    }

    @Override
    public String getClientId() {
        return SharedPrefsHelper.getInstance().getLoginUserId(context);
    }
}
