/*
 * Shows sport records in a RecyclerView, one row each, with end time, duration, a description and
 * icon chosen by mode, and a tap that opens the record's finish screen through ARouter.
 * onCreateViewHolder inflates a row, MyViewHolder caches its views, and onBindViewHolder fills
 * them from data[position]. Mode 99 is handed to detailsIconAndText. clearData and loadMoreData
 * change the list in place and redraw every row, so loading a fresh first page without clearData
 * first appends it below the old rows.
 */
package com.garvefen.result.sportdata

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import common.text.formatString
import com.garvefen.base.ext.format
import com.garvefen.base.ext.hourMinuteSecond
import com.garvefen.base.ext.radiusShape
import com.garvefen.base.util.DateUtils
import com.garvefen.database.db.DeviceType
import com.garvefen.mobi.motionData.MotionStateMachine
import com.garvefen.result.R
import com.garvefen.result.data.response.SportRecordListResponse
import com.jalmezo.base.ext.getDistanceUnit
import com.jalmezo.base.ext.toDistanceUnit

/**
 * data is the caller's list itself, not a copy; any change made to it outside clearData or
 * loadMoreData needs its own notify call before the RecyclerView shows it.
 */
class SportDataListAdapter(val data:MutableList<SportRecordListResponse>,val context: Context): RecyclerView.Adapter<SportDataListAdapter.MyViewHolder>()  {


    /**
     * Looks the five views up once per inflated row so binding only sets values; each id must
     * exist in result_sport_data_item_layout, or the non-null properties fail during construction.
     */
    inner class MyViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        internal var constraintLayout: ConstraintLayout = itemView.findViewById(R.id.constraint_layout)
        internal var imgIcon: ImageView = itemView.findViewById(R.id.img_icon)
        internal var textDes: TextView = itemView.findViewById(R.id.text_des)
        internal var textTime: TextView = itemView.findViewById(R.id.text_time)
        internal var textSportTime: TextView = itemView.findViewById(R.id.text_sport_time)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun clearData(){
        data.clear()

        // notifyDataSetChanged rebinds every visible row, since no changed positions are reported.
        notifyDataSetChanged()
    }


    fun loadMoreData(loadData:List<SportRecordListResponse>){

        data.addAll(loadData)
        // Also redraws all rows rather than only the appended range, so existing rows are rebound
        // too.
        notifyDataSetChanged()

    }

    /**
     * Keeps one decimal and adds a plus sign for zero and positive values: -2.34 gives "-2.3", 0.0
     * gives "+0.0", 1.25 gives "+1.2" or "+1.3" depending on rounding.
     */
    fun getWithSign(value: Double): String {
        return when {
            value < 0 -> "%.1f".format(value)
            else -> "+${"%.1f".format(value)}"
        }
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        val entity = data[position]

        holder.textTime.text = DateUtils.utc2Local(entity.endTime)

        holder.textSportTime.text = String.format("%s",hourMinuteSecond(entity.duration))


        // distance is in the user's unit with two decimals; distanceUnit is its label.
        val distance = entity.distance.toDistanceUnit().format(2)
        val distanceUnit = context.getDistanceUnit()

        // Each branch fills its string with the same distance and unit and sets a matching icon.
        // Mode 8 reuses mode 5's text and icon, and any mode not listed, for example 1, falls to
        // free_mode with ic_bslist_11.
        when(entity.mode){
            // Mode 99 leaves text and icon to detailsIconAndText, which works out distance and
            // unit again on its own.
            99->{
               detailsIconAndText(entity,holder)
            }
            2 -> {
                holder.textDes.text = formatString(R.string.training_m,distance,distanceUnit)
                holder.imgIcon.setImageResource(R.drawable.ic_bslist_08)
            }
            3 -> {
                holder.textDes.text = formatString(R.string.racing,distance,distanceUnit)
                holder.imgIcon.setImageResource(R.drawable.ic_bslist_04)
            }
            4 -> {
                holder.textDes.text = formatString(R.string.adventure_mode,distance,distanceUnit)
                holder.imgIcon.setImageResource(R.drawable.ic_bslist_05)
            }
            5 -> {
                holder.textDes.text = formatString(R.string.course_mode,distance,distanceUnit)
                holder.imgIcon.setImageResource(R.drawable.ic_bslist_10)
            }
            6 -> {
                holder.textDes.text = formatString(R.string.intelligent_control_mode,distance,distanceUnit)
                holder.imgIcon.setImageResource(R.drawable.ic_bslist_06)
            }
            7 -> {
                holder.textDes.text = formatString(R.string.game_mode,distance,distanceUnit)
                holder.imgIcon.setImageResource(R.drawable.ic_bslist_03)
            }
            8 -> {
                holder.textDes.text = formatString(R.string.course_mode,distance,distanceUnit)
                holder.imgIcon.setImageResource(R.drawable.ic_bslist_10)
            }
            else -> {
                holder.textDes.text = formatString(R.string.free_mode,distance,distanceUnit)
                holder.imgIcon.setImageResource(R.drawable.ic_bslist_11)
            }
        }

        // The listener is set on every bind and captures this bind's entity, so a recycled row
        // opens the record it now shows, not the one it showed before.
        holder.constraintLayout.setOnClickListener {
            ARouter.getInstance().build("/result/finish")
                .withBoolean("isRecord",true)
                .withSerializable("Sport_Record", entity)
                .navigation(context)
        }

        // The rounded background (radius 10, white_01) is rebuilt on each bind.
        holder.constraintLayout.background = context.radiusShape(10, R.color.white_01)

    }

    /**
     * Switches on entity.mode with the same strings and icons as onBindViewHolder for modes 2 to
     * 7. Mode 1 gets plain concatenated text and an icon picked from
     * MotionStateMachine.deviceType, and unlisted modes show upgrade_version with ic_bslist_01.
     */
    private fun detailsIconAndText(entity: SportRecordListResponse, holder: MyViewHolder){
        val distance = entity.distance.toDistanceUnit().format(2)
        val distanceUnit = context.getDistanceUnit()

        when(entity.mode){
            1->{
                // Joined without a separator between number and unit, and the English text is not
                // taken from resources.
                holder.textDes.text = distance+distanceUnit+" Free mode"
               // deviceType is compared with DeviceType ordinals; any other value passes 0, which
               // clears the icon.
               holder.imgIcon.setImageResource(when (MotionStateMachine.deviceType) {
                   DeviceType.ROWING_MACHINE.ordinal -> R.drawable.ic_bslist_01
                   DeviceType.BIKE.ordinal -> R.drawable.ic_bslist_00
                   DeviceType.ELLIPTICAL_MACHINE.ordinal -> R.drawable.ic_elliptical_01
                   else -> 0
               })
            }
            2->{
                holder.textDes.text = formatString(R.string.training_m,distance,distanceUnit)
                holder.imgIcon.setImageResource(R.drawable.ic_bslist_08)
            }
            3->{
                holder.textDes.text = formatString(R.string.racing,distance,distanceUnit)
                holder.imgIcon.setImageResource(R.drawable.ic_bslist_04)
            }
            4->{
                holder.textDes.text = formatString(R.string.adventure_mode,distance,distanceUnit)
                holder.imgIcon.setImageResource(R.drawable.ic_bslist_05)
            }
            5->{
                holder.textDes.text = formatString(R.string.course_mode,distance,distanceUnit)
                holder.imgIcon.setImageResource(R.drawable.ic_bslist_10)
            }
            6->{
                holder.textDes.text = formatString(R.string.intelligent_control_mode,distance,distanceUnit)
                holder.imgIcon.setImageResource(R.drawable.ic_bslist_06)
            }
            7->{
                holder.textDes.text = formatString(R.string.game_mode,distance,distanceUnit)
                holder.imgIcon.setImageResource(R.drawable.ic_bslist_03)
            }
            else->{
                holder.textDes.text = formatString(R.string.upgrade_version,distance,distanceUnit)
                holder.imgIcon.setImageResource(R.drawable.ic_bslist_01)
            }
        }




    }


    /**
     * Inflates with the parent for layout params but does not attach, since RecyclerView adds rows
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.result_sport_data_item_layout,
            parent, false
        )
        return MyViewHolder(view)
    }
}
