package com.component.modifycity.events;

/** Posted when the user asks, from the add-city pages, to add the located city. */
public class AddLocationEvent {
}
