/*
 * Holds a mutable text payload and a show flag for one event.
 */
package com.comm.common_res.event

class HomeVideoGuideEvent(var data:String,var show:Boolean) {
}
