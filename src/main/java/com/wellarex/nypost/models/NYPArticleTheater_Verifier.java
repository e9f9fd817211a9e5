/*
 * Rejects anything but an NYPArticleTheater, including null, with IllegalArgumentException. It
 * then calls the id and type getters and discards their results, so any failure comes from those
 * getters.
 */
package com.wellarex.nypost.models;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class NYPArticleTheater_Verifier {

	public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
		if (!(verifiableObj instanceof NYPArticleTheater)) {
			throw new IllegalArgumentException("expected verifiableObj as instance of NYPArticleTheater");
		}

		NYPArticleTheater data = (NYPArticleTheater) verifiableObj;

		// Required fields
		data.getId();

		data.getType();
	}
}
