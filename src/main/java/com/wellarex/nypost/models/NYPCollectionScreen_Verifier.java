/*
 * Rejects anything but an NYPCollectionScreen, including null, with IllegalArgumentException. It
 * then calls the id and frames getters and discards their results, so any failure comes from those
 * getters.
 */
package com.wellarex.nypost.models;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class NYPCollectionScreen_Verifier {

	public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
		if (!(verifiableObj instanceof NYPCollectionScreen)) {
			throw new IllegalArgumentException("expected verifiableObj as instance of NYPCollectionScreen");
		}

		NYPCollectionScreen data = (NYPCollectionScreen) verifiableObj;

		// Required fields
		data.getId();

		data.getFrames();

	}
}
