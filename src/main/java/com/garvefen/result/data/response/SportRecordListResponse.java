/*
 * Pairs an immutable integer id with a replaceable SportUpload.DeviceSportData, on top of the
 * fields inherited from SportUpload. The constructor and the setter check machine_info for null,
 * so it stays non-null. toString shows only these two fields, not the inherited ones.
 */
package com.garvefen.result.data.response;

import com.garvefen.mobi.sportstatemachine.data.SportUpload;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class SportRecordListResponse extends SportUpload implements Serializable {
   private final int id;
   private SportUpload.DeviceSportData machine_info;

   public final int getId() {
      return this.id;
   }

   public final SportUpload.DeviceSportData getMachine_info() {
      return this.machine_info;
   }

   public final void setMachine_info(SportUpload.DeviceSportData machine_info) {
      Intrinsics.checkNotNullParameter(machine_info, "<set-?>");
      this.machine_info = machine_info;
   }

   @Override
   public String toString() {
      return "SportRecordListResponse(id=" + this.id + ", machine_info=" + this.machine_info + ')';
   }

   public SportRecordListResponse(int id, SportUpload.DeviceSportData machine_info) {
      super();
      Intrinsics.checkNotNullParameter(machine_info, "machine_info");
      this.id = id;
      this.machine_info = machine_info;
   }

   // Bit 2 of mask replaces machine_info with a default DeviceSportData.
   public SportRecordListResponse(int id, SportUpload.DeviceSportData machine_info, int mask, DefaultConstructorMarker marker) {
      // Only bit value 2 is tested. id is a plain int and passes through whatever the mask is, so
      // mask 3 behaves like mask 2.
      this(id, (mask & 2) != 0 ? new SportUpload.DeviceSportData() : machine_info);
   }
}
