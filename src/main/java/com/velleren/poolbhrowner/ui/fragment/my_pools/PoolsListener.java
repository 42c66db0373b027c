/*
 * Callback that passes a chosen pool together with its list position.
 */
package com.velleren.poolbhrowner.ui.fragment.my_pools;

import com.velleren.poolbhrowner.network.models.PoolPayload;

public interface PoolsListener {

    public void onPoolSelected(PoolPayload item, int pos);
}
