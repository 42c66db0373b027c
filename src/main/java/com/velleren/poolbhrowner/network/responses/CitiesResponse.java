/*
 * Empty response type: no success flag, payload or other fields.
 */
package com.velleren.poolbhrowner.network.responses;

public class CitiesResponse {
}
