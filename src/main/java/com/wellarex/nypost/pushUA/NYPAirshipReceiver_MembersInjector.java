package com.wellarex.nypost.pushUA;

import com.wellarex.nypost.utils.BrandConfiguration;

import dagger.MembersInjector;

public final
class NYPAirshipReceiver_MembersInjector implements MembersInjector<NYPAirshipReceiver> {
    /**
     * Assigns the field directly, so brandConfiguration must stay non-private and non-final.
     */
    public static
    void injectBrandConfiguration( NYPAirshipReceiver instance, BrandConfiguration brandConfiguration ) {
        instance.brandConfiguration = brandConfiguration;
    }
}
