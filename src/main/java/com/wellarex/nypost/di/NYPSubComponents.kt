/*
 * Marker interface with no members, implemented by NYPSubComponentsImpl in the same package.
 */
package com.wellarex.nypost.di

interface NYPSubComponents
