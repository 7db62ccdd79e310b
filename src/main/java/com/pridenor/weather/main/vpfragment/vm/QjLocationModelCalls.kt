/*
 * Internal setters that assign a nullable value straight to UserSession's refreshToken and
 * sessionKey, with no checks or conversion.
 */
package com.pridenor.weather.main.vpfragment.vm

import unnamed.UserSession

// The located place's latitude/longitude are kept as the session's refresh token and session key (QjLocationModel's form).
internal fun UserSession.setRefreshToken(value: String?) { refreshToken = value }

internal fun UserSession.setSessionKey(value: String?) { sessionKey = value }
