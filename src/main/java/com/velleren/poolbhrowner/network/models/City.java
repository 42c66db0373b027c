/*
 * Empty model type with only the implicit default constructor and no fields.
 */
package com.velleren.poolbhrowner.network.models;

public class City {
}
