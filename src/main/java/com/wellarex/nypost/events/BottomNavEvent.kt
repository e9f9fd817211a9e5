/*
 * Event type that adds nothing to EventEvent; PreviousScreenEvent reads its action and label.
 */
package com.wellarex.nypost.events

class BottomNavEvent : EventEvent()
