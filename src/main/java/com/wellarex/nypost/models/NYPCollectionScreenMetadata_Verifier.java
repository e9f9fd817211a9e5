/*
 * Checks a parsed NYPCollectionScreenMetadata by giving its background color to the FieldValidator
 * registered under the ColorString key. The instanceof test fails for null as well as for other
 * types, so both throw IllegalArgumentException.
 */
package com.wellarex.nypost.models;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class NYPCollectionScreenMetadata_Verifier {

	public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
		if (!(verifiableObj instanceof NYPCollectionScreenMetadata)) {
			throw new IllegalArgumentException("expected verifiableObj as instance of NYPCollectionScreenMetadata");
		}

		NYPCollectionScreenMetadata data = (NYPCollectionScreenMetadata) verifiableObj;

		// Background color is checked by the ColorString validator
		FieldValidator colorStringFieldValidator = validatorMap.get(ColorString.class);
		// A missing ColorString validator is an error here, not a reason to skip the check, so the
		// map must always carry that key.
		if (colorStringFieldValidator != null) {
			colorStringFieldValidator.validate(data.getBackgroundColor());
		} else
			throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");

	}
}
