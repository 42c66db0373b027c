/*
 * Empty model type with no fields, methods or serialized names.
 */
package com.velleren.poolbhrowner.network.models;

public class NotificationsPayload {
}
