/*
 * Checks that a Verifiable is an NYPDeepLinkAction before using it, then reads the action's
 * identifier.
 */
package com.wellarex.nypost.models.actions;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final
class NYPDeepLinkAction_Verifier {
    public static final
    void verify( Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> fieldValidators ) {
        // Any other type fails here with IllegalArgumentException, and so does null, since
        // instanceof is false for null.
        if ( !(verifiableObj instanceof NYPDeepLinkAction) ) {
            throw new IllegalArgumentException( "expected verifiableObj as instance of NYPDeepLinkAction" );
        }

        NYPDeepLinkAction instance = (NYPDeepLinkAction) verifiableObj;

        // The getter's result is discarded; this call is the only step applied to the cast
        // instance.
        instance.getIdentifier();
    }
}
