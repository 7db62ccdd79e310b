/*
 * Carries no fields, so receivers can only react to its type.
 */
package com.service.user.event;

public class QjFinishClickEvent {
}
