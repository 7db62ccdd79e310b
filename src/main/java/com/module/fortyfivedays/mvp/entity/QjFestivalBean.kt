/*
 * Holds three mutable strings, all of which are required at construction.
 */
package com.module.fortyfivedays.mvp.entity

class QjFestivalBean(var solarTerm24: String, var chuantong: String, var guoji: String)
