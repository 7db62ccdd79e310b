/*
 * Top-level functions that give the voice play services their log tag and the key parts they build
 * their map and storage keys from.
 */
package com.pridenor.weather.business.voice.delegate

// Keys of the day and month voice play services: an area's entity and listeners are kept under areaCode + its
// suffix, and all entities of a service are stored under its storage key for the app's other processes. The
// player calls back with the entity's own area code, which the listeners are looked up by: so the suffixes are
// empty (each service keeps its own maps).

internal fun getLogTag(): String = "VoicePlay"

internal fun getDayKeySuffix(): String = ""

/**
 * Differs from the getStoreKey value, so the two stored entity lists never land under one key.
 */
internal fun getStorageKey(): String = "voice_play_day_entities"

internal fun getAreaSuffix(): String = ""

internal fun getStoreKey(): String = "voice_play_month_entities"
