package com.news.screens.di.theater;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/** Bindings that live as long as one theater (activity). */
@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface TheaterScope {
}
