/*
 * Two payment callbacks: one receives a PayResult, the other a message string.
 */
package com.welretia.sdk;

public interface IPayListener {
    void onPaid(PayResult result);

    void onPayFailed(String msg);
}
