/*
 * Empty marker event: it carries no data, so only its type informs receivers.
 */
package com.service.user.event;

public class Qj29PayEndEvent {
}
