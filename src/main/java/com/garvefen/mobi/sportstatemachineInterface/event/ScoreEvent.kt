/*
 * Immutable score payload holding two string fields, both defaulting to empty.
 */
package com.garvefen.mobi.sportstatemachineInterface.event

data class ScoreEvent(var integalRecordItemBean: String = "",
                      var upload:String="")
