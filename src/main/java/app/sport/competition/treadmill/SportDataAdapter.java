/*
 * RecyclerView adapter that shows one row per SportDataModelEnum in a list it holds by reference.
 * onBindViewHolder shows either the tension sub-view or the label, value and unit texts, and picks
 * context-dependent speed and distance units. It also marks the row whose label matches
 * selectedItem and dims rows whose labels appear in highlightedItems. Every row click goes to a
 * SportItemClickListener built from this adapter and the row's item. selectedItem and
 * highlightedItems are plain fields, and nothing here redraws rows when they change.
 */
package app.sport.competition.treadmill;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.marker.AppUtils;

import com.garvefen.mobi.device.MobiDeviceInfo;
import com.garvefen.mobi.device.ResistanceConstant;
import com.garvefen.mobi.motionData.MotionData;
import com.garvefen.mobi.motionData.MotionStateMachine;
import com.jalmezo.base.ext.ExtKt;
import com.jalmezo.sport.R;
import com.jalmezo.sport.data.api.response.SportDataModelEnum;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class SportDataAdapter extends RecyclerView.Adapter {
   /**
    * The constructor stores the caller's list without copying it, so getItemCount and binding
    * always read the list's current contents.
    */
   public final List<SportDataModelEnum> items;
   /**
    * This adapter never assigns it. Rows hand it to SportItemClickListener together with their
    * item.
    */
   public Function1<? super SportDataModelEnum, Unit> onItemSelected;
   /**
    * Matched against each bound item by label, not by identity, to show the status image; null
    * marks no row.
    */
   public SportDataModelEnum selectedItem;
   /**
    * Rows whose labels appear here get the white_05 text colour and the rest get white. When this
    * is null or empty, the text colour is left as it was.
    */
   public List<SportDataModelEnum> highlightedItems;

   public SportDataAdapter(List<SportDataModelEnum> mutableData) {
      this.items = mutableData;
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      return new SportDataAdapter.SportDataViewHolder(inflater, parent);
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      SportDataAdapter.SportDataViewHolder holder = (SportDataAdapter.SportDataViewHolder) viewHolder;
      SportDataModelEnum item = this.items.get(position);
      // TENSION rows hide the value, unit and label texts and show only the tension sub-view.
      if (item == SportDataModelEnum.TENSION) {
         holder.tensionView.setVisibility(View.VISIBLE);
         holder.textContent.setVisibility(View.GONE);
         holder.textUnit.setVisibility(View.GONE);
         holder.textDes.setVisibility(View.GONE);
         holder.textDes.setText(item.getLable());
      } else {
         // Every visibility is set in both branches because a recycled holder keeps the state of
         // the row it last showed.
         holder.tensionView.setVisibility(View.GONE);
         holder.textContent.setVisibility(View.VISIBLE);
         holder.textDes.setVisibility(View.VISIBLE);
         holder.textUnit.setVisibility(View.VISIBLE);
         holder.textDes.setText(item.getLable());
         holder.textContent.setText(item.getContent());
         holder.textUnit.setText(item.getUnit());
         if (item == SportDataModelEnum.SPEED) {
            TextView unitView = holder.textUnit;
            String speedUnit = item.getSpeedUnit();
            // Only a "km/h" unit is swapped for the context's speed unit from ExtKt; any other
            // speed unit is shown as given.
            if (Intrinsics.areEqual(speedUnit, "km/h")) {
               Context context = holder.textUnit.getContext();
               speedUnit = ExtKt.getSpeedUnit(context);
            }

            unitView.setText(speedUnit);
            // device type 3: treadmill
            if (MotionStateMachine.INSTANCE.getDeviceType() == 3) {
               TextView treadmillUnitView = holder.textUnit;
               Context context = treadmillUnitView.getContext();
               treadmillUnitView.setText(ExtKt.getSpeedUnit(context));
            }
         }

         // Distance ignores item.getUnit() and always shows the context-dependent distance unit.
         if (item == SportDataModelEnum.DISTANCE) {
            TextView distanceUnitView = holder.textUnit;
            Context context = distanceUnitView.getContext();
            distanceUnitView.setText(ExtKt.getDistanceUnit(context));
         }

         holder.textContent.setTypeface(ExtKt.getFontPoppins());
         // The resistance item reads "manual" unless a resistance mode is set and a device is connected
         if (ResistanceConstant.INSTANCE.getResistanceMode() != 0 && MobiDeviceInfo.INSTANCE.getCurrentMobiDeviceEntity() != null || !Intrinsics.areEqual(item.getLable(), "阻力")) {
            holder.textContent.setText(item.getContent());
         } else {
            holder.textContent.setText(holder.itemView.getContext().getString(R.string.manual));
         }
      }

      // A new listener per bind captures this row's current item, so a recycled holder never
      // reports its previous item.
      holder.linearItem.setOnClickListener(new SportItemClickListener(this, item));
      SportDataModelEnum selected = this.selectedItem;
      String label = null;
      if (selected != null) {
         label = selected.getLable();
      }

      // INVISIBLE rather than GONE keeps the image's space, so selected and unselected rows stay
      // aligned.
      if (Intrinsics.areEqual(label, item.getLable())) {
         holder.statusImage.setVisibility(View.VISIBLE);
      } else {
         holder.statusImage.setVisibility(View.INVISIBLE);
      }

      // Rows labelled "Speed" have their content overwritten here, after the earlier setText. They
      // show "-:--" for the "/500m" unit whatever the instant speed is, and "0.0" for every other
      // unit and device type.
      if (Intrinsics.areEqual(item.getLable(), "Speed")) {
         TextView textView = holder.textContent;
         String speedUnit = item.getSpeedUnit();
         if (Intrinsics.areEqual(speedUnit, "/500m")) {
            double speed = MotionData.INSTANCE.getCompleteInstant().getSpeed();
            if (speed < 0.01D) {
               textView.setText("-:--");
            } else {
               textView.setText("-:--");
            }
         } else if (Intrinsics.areEqual(speedUnit, "m/s")) {
            // device types: 0 rowing machine, 3 treadmill
            int deviceType = MotionStateMachine.INSTANCE.getDeviceType();
            if (deviceType == 0) {
               textView.setText("0.0");
            } else if (deviceType == 3) {
               textView.setText("0.0");
            } else {
               textView.setText("0.0");
            }
         } else {
            int deviceType = MotionStateMachine.INSTANCE.getDeviceType();
            if (deviceType == 0) {
               textView.setText("0.0");
            } else if (deviceType == 3) {
               textView.setText("0.0");
            } else {
               textView.setText("0.0");
            }
         }
      }

      List<SportDataModelEnum> highlighted = this.highlightedItems;
      if (highlighted != null && !highlighted.isEmpty()) {
         List labels = null;
         List<SportDataModelEnum> source = this.highlightedItems;
         if (source != null) {
            // Each highlighted item's label is collected so rows can be matched by label rather
            // than by enum identity.
            ArrayList labelList = new ArrayList(AppUtils.collectionSizeOrDefault(source, 10));
            for (SportDataModelEnum highlightedItem : source) {
               labelList.add(highlightedItem.getLable());
            }

            labels = kotlin.collections.CollectionsKt.toMutableList(labelList);
         }

         if (labels != null) {
            TextView contentView = holder.textContent;
            if (labels.contains(item.getLable())) {
               contentView.setTextColor(ContextCompat.getColor(contentView.getContext(), R.color.white_05));
            } else {
               contentView.setTextColor(ContextCompat.getColor(contentView.getContext(), R.color.white));
            }
         }
      }

   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   /**
    * Looks up the six child views once per inflated row, so binding doesn't repeat findViewById.
    */
   public final class SportDataViewHolder extends RecyclerView.ViewHolder {
      public final TextView textDes;
      public final TextView textContent;
      public final TextView textUnit;
      public final ConstraintLayout linearItem;
      public final ImageView statusImage;
      public final ConstraintLayout tensionView;

      public SportDataViewHolder(LayoutInflater inflater, ViewGroup parent) {
         // attachToRoot is false because RecyclerView attaches the row to the parent itself.
         super(inflater.inflate(R.layout.sport_item_list_dialog_item, parent, false));
         this.textDes = (TextView) this.itemView.findViewById(R.id.text_des);
         this.textContent = (TextView) this.itemView.findViewById(R.id.text_content);
         this.textUnit = (TextView) this.itemView.findViewById(R.id.text_unit);
         this.linearItem = (ConstraintLayout) this.itemView.findViewById(R.id.linear_item);
         this.statusImage = (ImageView) this.itemView.findViewById(R.id.img_status);
         this.tensionView = (ConstraintLayout) this.itemView.findViewById(R.id.constraint_tension_view);
      }
   }
}
