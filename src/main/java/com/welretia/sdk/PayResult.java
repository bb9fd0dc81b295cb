package com.welretia.sdk;

/**
 * The result of a payment, handed to IPayListener.onPaid.
 */
public class PayResult {
}
