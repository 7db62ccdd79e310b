/*
 * Marker event with no data, signalling an exit by its type alone.
 */
package com.comm.common_res.entity.event

class TsExitEvent
