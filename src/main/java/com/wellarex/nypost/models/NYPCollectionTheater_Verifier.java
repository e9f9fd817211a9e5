/*
 * Rejects anything but an NYPCollectionTheater, including null, with IllegalArgumentException. It
 * then calls the id and type getters and discards their results, so any failure must come from
 * those getters themselves.
 */
package com.wellarex.nypost.models;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class NYPCollectionTheater_Verifier {

	public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
		if (!(verifiableObj instanceof NYPCollectionTheater)) {
			throw new IllegalArgumentException("expected verifiableObj as instance of NYPCollectionTheater");
		}

		NYPCollectionTheater data = (NYPCollectionTheater) verifiableObj;

		// Required fields
		data.getId();

		data.getType();

	}
}
