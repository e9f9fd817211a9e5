/*
 * Implements the member-less NYPSubComponents interface; it is built from an Application and
 * declares no members.
 */
package com.wellarex.nypost.di

import android.app.Application

class NYPSubComponentsImpl(application: Application) : NYPSubComponents
