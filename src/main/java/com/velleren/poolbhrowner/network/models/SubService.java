/*
 * Empty type implementing Serializable, so it can be passed in Bundles.
 */
package com.velleren.poolbhrowner.network.models;

import java.io.Serializable;

public class SubService implements Serializable {
}
