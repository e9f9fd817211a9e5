/*
 * Confirms that a parsed object is a VimeoAuthConfig and calls getAccessToken; the static verify
 * holds no state and needs no entry in the validator map.
 */
package com.news.screens.models;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class VimeoAuthConfig_Verifier {
    /**
     * Accepts only a VimeoAuthConfig; any other Verifiable throws IllegalArgumentException.
     */
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        VimeoAuthConfig vimeoAuthConfig;
        if (verifiableObj instanceof VimeoAuthConfig) {
            vimeoAuthConfig = (VimeoAuthConfig)verifiableObj;
            // Only the getter runs here, so the map argument is never read and may be empty.
            vimeoAuthConfig.getAccessToken();
            return;
        }
        // Null input also reaches this throw, because instanceof is false for null.
        throw new IllegalArgumentException("expected verifiableObj as instance of VimeoAuthConfig");
    }
}
