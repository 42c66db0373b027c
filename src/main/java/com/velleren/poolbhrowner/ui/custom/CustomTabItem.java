/*
 * Tab item that only passes its context and attributes through to the parent, adding no behaviour
 * of its own.
 */
package com.velleren.poolbhrowner.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabItem;

public class CustomTabItem extends TabItem {


    public CustomTabItem( Context context) {
        super(context);
    }

    public CustomTabItem( Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
