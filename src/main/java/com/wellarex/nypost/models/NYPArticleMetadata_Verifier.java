/*
 * Checks a parsed NYPArticleMetadata by passing its background color to the FieldValidator stored
 * under the ColorString key of the given map. Any other Verifiable, or null, fails the instanceof
 * test and throws IllegalArgumentException.
 */
package com.wellarex.nypost.models;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class NYPArticleMetadata_Verifier {

	public static final void verify(Verifiable verifiableObj, Map<Class<?>, ? extends FieldValidator> validatorMap) {
		if (!(verifiableObj instanceof NYPArticleMetadata)) {
			throw new IllegalArgumentException("expected verifiableObj as instance of NYPArticleMetadata");
		}

		NYPArticleMetadata data = (NYPArticleMetadata) verifiableObj;

		// Background color is checked by the ColorString validator
		FieldValidator colorStringFieldValidator = validatorMap.get(ColorString.class);
		// If the map has no ColorString entry, the color is not skipped; verification fails with a
		// RuntimeException instead.
		if (colorStringFieldValidator != null) {
			colorStringFieldValidator.validate(data.getBackgroundColor());
		} else
			throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
	}
}
