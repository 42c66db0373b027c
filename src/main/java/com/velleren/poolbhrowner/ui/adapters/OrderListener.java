/*
 * Callback a reservation list uses to report which reservation the user tapped.
 */
package com.velleren.poolbhrowner.ui.adapters;

import com.velleren.poolbhrowner.network.models.ReservationPayload;

public interface OrderListener {
    void onOrderClicked(ReservationPayload reservation);
}
