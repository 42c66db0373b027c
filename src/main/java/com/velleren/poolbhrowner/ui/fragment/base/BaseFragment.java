/*
 * Base for screens hosted by the main activity. It keeps the activity as a MainActiviyListener
 * from onAttach to onDetach, so subclasses must check mListener for null. On Android O and later
 * it also sets each view's layout direction from Util.isRTL.
 */
package com.velleren.poolbhrowner.ui.fragment.base;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.velleren.poolbhrowner.ui.activity.main_owner.MainActiviyListener;
import com.velleren.poolbhrowner.utils.Util;

public abstract class BaseFragment extends Fragment{
    protected MainActiviyListener mListener;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // On versions before O, the view keeps its default layout direction.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        view.setLayoutDirection(Util.isRTL(getContext()) ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // If the host does not implement MainActiviyListener, the cast fails, the stack trace
            // is printed and mListener stays null.
            mListener= (MainActiviyListener) context;
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing mListener on detach stops late callbacks from reaching an activity that no
        // longer hosts the fragment.
        if (mListener != null) {
            mListener = null;
        }
    }
}
