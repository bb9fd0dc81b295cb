/*
 * Five extra ad slots, each taking no arguments and returning nothing.
 */
package com.welretia.sdk;

public interface IExtraAds {
    void extraAdsOne();

    void extraAdsTwo();

    void extraAdsThree();

    void extraAdsFour();

    void extraAdsFive();
}
