/*
 * Dagger members injector that fills NYPAirshipReceiver's brandConfiguration field from a
 * provider.
 */
package com.wellarex.nypost.pushUA;

import com.wellarex.nypost.utils.BrandConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final
class NYPAirshipReceiver_MembersInjector implements MembersInjector<NYPAirshipReceiver> {
    private final Provider<BrandConfiguration> brandConfigurationProvider;

    public NYPAirshipReceiver_MembersInjector( Provider<BrandConfiguration> brandConfigurationProvider ) {
        this.brandConfigurationProvider = brandConfigurationProvider;
    }

    @Override
    public void injectMembers( NYPAirshipReceiver instance ) {
        // The provider is asked on every injectMembers call; whether it hands back a shared
        // instance depends on the binding's scope.
        injectBrandConfiguration( instance, brandConfigurationProvider.get() );
    }

    public static
    void injectBrandConfiguration( NYPAirshipReceiver instance, BrandConfiguration brandConfiguration ) {
        // Writes the field directly, so brandConfiguration must stay non-private and in this
        // package.
        instance.brandConfiguration = brandConfiguration;
    }
}
