/*
 * Confirms that a parsed object is a ContainerLayout and calls getMargins; the class has one
 * static verify, keeps no state, and needs nothing from the validator map.
 */
package com.news.screens.models.styles;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class ContainerLayout_Verifier {
    /**
     * Accepts only a ContainerLayout; any other Verifiable throws IllegalArgumentException.
     */
    public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
        ContainerLayout containerLayout;
        if (verifiableObj instanceof ContainerLayout) {
            containerLayout = (ContainerLayout)verifiableObj;
            // The margins are only fetched; no per-value check is made on them here.
            containerLayout.getMargins();
            return;
        }
        // A null verifiableObj fails instanceof and throws here.
        throw new IllegalArgumentException("expected verifiableObj as instance of ContainerLayout");
    }
}
