/*
 * Binds one bar-chart row per period of a sport record summary into a RecyclerView, each row being
 * a date label plus a CustomZhuZhuangView. Two constructor values steer everything: color picks
 * the metric (color_9B gives distance, color_time gives duration, color_rliang gives calorie, any
 * other gives no rows) and checkPos picks the period list (1 day, 2 week, 3 month, anything else
 * year). getItemCount and onBindViewHolder both branch on color, and each of the three
 * detailsItemData methods then branches on checkPos, so the list that sizes the adapter is the
 * same list read at bind time. For each row the chart view gets a refresh with the resolved color,
 * a display text, the largest value in the whole selected list as its stand max, and the row's own
 * value. All fields are final and have no setters, so a different metric or period needs a new
 * adapter.
 */
package com.garvefen.result.sportdata;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;

import com.garvefen.base.ext.UIKt;
import com.garvefen.base.util.DateUtils;
import com.garvefen.result.R;
import com.garvefen.result.customview.CustomZhuZhuangView;
import com.garvefen.result.data.response.SportRecordItem;
import com.garvefen.result.data.response.SportRecordResponse;
import com.jalmezo.base.ext.ExtKt;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Iterator;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

/**
 * Generic over the inner MyViewHolder, so onCreateViewHolder and onBindViewHolder work with that
 * holder type directly instead of casting from RecyclerView.ViewHolder.
 */
public final class ResultDataListAdapter extends RecyclerView.Adapter<ResultDataListAdapter.MyViewHolder> {
    /**
     * Period selector read by every details method and by detailsReturnValue: 1 is day, 2 is week,
     * 3 is month, and any other value, including 0 or a negative, falls through to the year list.
     */
    private final int checkPos;
    /**
     * A color resource id, not a resolved ARGB value. onBindViewHolder resolves it through
     * ContextCompat for the chart, and its identity against color_9B, color_time and color_rliang
     * also chooses the metric, so a caller passing some other resource gets an empty list.
     */
    private final int color;
    /**
     * Used only to resolve the color resource at bind time; layout inflation takes its context
     * from the parent ViewGroup instead.
     */
    private final Context context;
    /**
     * Source of the four period lists; getDay, getWeek, getMonth and getYear are read again on
     * every bind instead of being cached in this adapter.
     */
    private final SportRecordResponse userBottomRectBean;

    /**
     * Stores the arguments as given without checks; unmatched checkPos or color values are
     * absorbed by the fallbacks in getItemCount and in the details methods rather than rejected
     * here.
     */
    public ResultDataListAdapter(Context context, SportRecordResponse userBottomRectBean, int color, int checkPos) {
        this.context = context;
        this.userBottomRectBean = userBottomRectBean;
        this.color = color;
        this.checkPos = checkPos;
    }

    /**
     * Caches the two child views of one inflated data_item_layout row so each bind does not search
     * the view tree again.
     */
    public final class MyViewHolder extends RecyclerView.ViewHolder {
        private CustomZhuZhuangView customZhuzhuangView;
        private TextView textDate;

        /**
         * findViewById returns null when the layout lacks the id, which is why every bind step
         * checks the getter results for null before use.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            this.textDate = (TextView) itemView.findViewById(R.id.text_data);
            this.customZhuzhuangView = (CustomZhuZhuangView) itemView.findViewById(R.id.custom_zhuzhuang_view);
        }

        public final CustomZhuZhuangView getCustomZhuzhuangView$result_release() {
            return this.customZhuzhuangView;
        }

        public final TextView getTextDate$result_release() {
            return this.textDate;
        }

        /**
         * The setters let outside code swap the cached views; the adapter itself only reads them
         * through the getters.
         */
        public final void setCustomZhuzhuangView$result_release(CustomZhuZhuangView customZhuzhuangView) {
            this.customZhuzhuangView = customZhuzhuangView;
        }

        public final void setTextDate$result_release(TextView textDate) {
            this.textDate = textDate;
        }
    }

    /**
     * Distance metric. For the period list chosen by checkPos it writes the date label, a
     * formatted distance text, the list-wide maximum distance and this row's distance.
     * RecyclerView only calls it with a position below the size that detailsReturnValue gave for
     * the same list, so that list is non-null and non-empty and get(position) is in range.
     */
    private final void detailsItemData(MyViewHolder myViewHolder, int position) {
        int checkPos = this.checkPos;
        if (checkPos == 1) {
            TextView dateView = myViewHolder.getTextDate$result_release();
            if (dateView != null) {
                // start_time is expected to begin with yyyy-MM-dd. Dropping the first five
                // characters leaves MM-dd plus anything after it, and every dash becomes a slash,
                // so yyyy-MM-dd turns into MM/dd. A string shorter than five characters throws
                // StringIndexOutOfBoundsException.
                String startTime = this.userBottomRectBean.getDay().get(position).getStart_time();
                String date = startTime.substring(5, startTime.length());
                dateView.setText(StringsKt.replace(date, "-", "/", false));
            }
            // The text uses the distance after toDistanceUnit and UIKt.format with 2, while the
            // bar values below use the raw getDistance, so the label and the bar height are
            // derived from different values.
            String format = UIKt.format(ExtKt.toDistanceUnit(this.userBottomRectBean.getDay().get(position).getDistance()), 2);
            CustomZhuZhuangView valueView = myViewHolder.getCustomZhuzhuangView$result_release();
            if (valueView != null) {
                valueView.setTextValue(format);
            }
            // Finds the item with the greatest distance by a linear scan. The comparison is
            // strict, so a tie keeps the earlier item: for distances 3.0, 7.5, 7.5 the first 7.5
            // wins. Double.compare ranks NaN above every number and 0.0 above -0.0.
            Iterator<SportRecordItem> iterator = this.userBottomRectBean.getDay().iterator();
            Object maxItem = null;
            if (iterator.hasNext()) {
                Object candidate = iterator.next();
                // With a single item the loop is skipped and that item is the maximum.
                if (iterator.hasNext()) {
                    double maxDistance = ((SportRecordItem) candidate).getDistance();
                    do {
                        Object next = iterator.next();
                        double distance = ((SportRecordItem) next).getDistance();
                        if (Double.compare(maxDistance, distance) < 0) {
                            candidate = next;
                            maxDistance = distance;
                        }
                    } while (iterator.hasNext());
                }
                maxItem = candidate;
            }
            // maxItem stays null only for an empty list, which cannot reach here because the list
            // size is the item count. The whole list is scanned again on each bind of each row.
            double standMax = ((SportRecordItem) maxItem).getDistance();
            CustomZhuZhuangView maxView = myViewHolder.getCustomZhuzhuangView$result_release();
            if (maxView != null) {
                // Doubles are narrowed to float for the view, which can drop digits beyond about
                // seven significant figures.
                maxView.setStandMaxValue((float) standMax);
            }
            CustomZhuZhuangView personView = myViewHolder.getCustomZhuzhuangView$result_release();
            if (personView != null) {
                // The row's own distance goes in as personValue, read from the same list and
                // position as the label and text above.
                personView.setPersonValue((float) this.userBottomRectBean.getDay().get(position).getDistance());
            }
        } else if (checkPos != 2) {
            if (checkPos == 3) {
                TextView dateView = myViewHolder.getTextDate$result_release();
                if (dateView != null) {
                    // Characters 5 to 7 of yyyy-MM-dd are the two month digits, so the month row
                    // label is MM alone; a start_time shorter than seven characters throws.
                    String date = this.userBottomRectBean.getMonth().get(position).getStart_time().substring(5, 7);
                    dateView.setText(date);
                }
                String format = UIKt.format(ExtKt.toDistanceUnit(this.userBottomRectBean.getMonth().get(position).getDistance()), 2);
                CustomZhuZhuangView valueView = myViewHolder.getCustomZhuzhuangView$result_release();
                if (valueView != null) {
                    valueView.setTextValue(format);
                }
                // Same first-wins maximum scan as in the day branch, run over the month list.
                Iterator<SportRecordItem> iterator = this.userBottomRectBean.getMonth().iterator();
                Object maxItem = null;
                if (iterator.hasNext()) {
                    Object candidate = iterator.next();
                    if (iterator.hasNext()) {
                        double maxDistance = ((SportRecordItem) candidate).getDistance();
                        do {
                            Object next = iterator.next();
                            double distance = ((SportRecordItem) next).getDistance();
                            if (Double.compare(maxDistance, distance) < 0) {
                                candidate = next;
                                maxDistance = distance;
                            }
                        } while (iterator.hasNext());
                    }
                    maxItem = candidate;
                }
                double standMax = ((SportRecordItem) maxItem).getDistance();
                CustomZhuZhuangView maxView = myViewHolder.getCustomZhuzhuangView$result_release();
                if (maxView != null) {
                    maxView.setStandMaxValue((float) standMax);
                }
                CustomZhuZhuangView personView = myViewHolder.getCustomZhuzhuangView$result_release();
                if (personView != null) {
                    personView.setPersonValue((float) this.userBottomRectBean.getMonth().get(position).getDistance());
                }
            } else {
                TextView dateView = myViewHolder.getTextDate$result_release();
                if (dateView != null) {
                    // The first four characters give the year label yyyy.
                    String date = this.userBottomRectBean.getYear().get(position).getStart_time().substring(0, 4);
                    dateView.setText(date);
                }
                String format = UIKt.format(ExtKt.toDistanceUnit(this.userBottomRectBean.getYear().get(position).getDistance()), 2);
                CustomZhuZhuangView valueView = myViewHolder.getCustomZhuzhuangView$result_release();
                if (valueView != null) {
                    valueView.setTextValue(format);
                }
                // Maximum scan over the year list, again keeping the earliest item on ties.
                Iterator<SportRecordItem> iterator = this.userBottomRectBean.getYear().iterator();
                Object maxItem = null;
                if (iterator.hasNext()) {
                    Object candidate = iterator.next();
                    if (iterator.hasNext()) {
                        double maxDistance = ((SportRecordItem) candidate).getDistance();
                        do {
                            Object next = iterator.next();
                            double distance = ((SportRecordItem) next).getDistance();
                            if (Double.compare(maxDistance, distance) < 0) {
                                candidate = next;
                                maxDistance = distance;
                            }
                        } while (iterator.hasNext());
                    }
                    maxItem = candidate;
                }
                double standMax = ((SportRecordItem) maxItem).getDistance();
                CustomZhuZhuangView maxView = myViewHolder.getCustomZhuzhuangView$result_release();
                if (maxView != null) {
                    maxView.setStandMaxValue((float) standMax);
                }
                CustomZhuZhuangView personView = myViewHolder.getCustomZhuzhuangView$result_release();
                if (personView != null) {
                    personView.setPersonValue((float) this.userBottomRectBean.getYear().get(position).getDistance());
                }
            }
        } else {
            // Week branch, reached only when checkPos is exactly 2.
            TextView dateView = myViewHolder.getTextDate$result_release();
            if (dateView != null) {
                // Week rows show a start~end range built by getWeekText from the row's start_time,
                // instead of a substring of it.
                dateView.setText(getWeekText(this.userBottomRectBean.getWeek().get(position).getStart_time()));
            }
            String format = UIKt.format(ExtKt.toDistanceUnit(this.userBottomRectBean.getWeek().get(position).getDistance()), 2);
            CustomZhuZhuangView valueView = myViewHolder.getCustomZhuzhuangView$result_release();
            if (valueView != null) {
                valueView.setTextValue(format);
            }
            // Maximum scan over the week list with the same tie and NaN behaviour as above.
            Iterator<SportRecordItem> iterator = this.userBottomRectBean.getWeek().iterator();
            Object maxItem = null;
            if (iterator.hasNext()) {
                Object candidate = iterator.next();
                if (iterator.hasNext()) {
                    double maxDistance = ((SportRecordItem) candidate).getDistance();
                    do {
                        Object next = iterator.next();
                        double distance = ((SportRecordItem) next).getDistance();
                        if (Double.compare(maxDistance, distance) < 0) {
                            candidate = next;
                            maxDistance = distance;
                        }
                    } while (iterator.hasNext());
                }
                maxItem = candidate;
            }
            double standMax = ((SportRecordItem) maxItem).getDistance();
            CustomZhuZhuangView maxView = myViewHolder.getCustomZhuzhuangView$result_release();
            if (maxView != null) {
                maxView.setStandMaxValue((float) standMax);
            }
            CustomZhuZhuangView personView = myViewHolder.getCustomZhuzhuangView$result_release();
            if (personView != null) {
                personView.setPersonValue((float) this.userBottomRectBean.getWeek().get(position).getDistance());
            }
        }
    }

    /**
     * Calorie counterpart of detailsItemData, with the same checkPos branching, the same date
     * labels and the same precondition on position; only the value text and the bar values differ.
     */
    private final void detailsItemDataThree(MyViewHolder myViewHolder, int position) {
        int checkPos = this.checkPos;
        if (checkPos == 1) {
            TextView dateView = myViewHolder.getTextDate$result_release();
            if (dateView != null) {
                String startTime = this.userBottomRectBean.getDay().get(position).getStart_time();
                // Gives the same MM/dd label as the distance method; the list item is fetched a
                // second time only to take the length, which yields the same string.
                String date = startTime.substring(5, this.userBottomRectBean.getDay().get(position).getStart_time().length());
                dateView.setText(StringsKt.replace(date, "-", "/", false));
            }
            CustomZhuZhuangView valueView = myViewHolder.getCustomZhuzhuangView$result_release();
            if (valueView != null) {
                // The text truncates toward zero through the int cast, so 12.9 shows as 12 and
                // -0.5 as 0, while the bar values below keep the fraction until the float
                // narrowing.
                valueView.setTextValue(String.valueOf((int) this.userBottomRectBean.getDay().get(position).getCalorie()));
            }
            // Same first-wins maximum scan as for distance, keyed on getCalorie.
            Iterator<SportRecordItem> iterator = this.userBottomRectBean.getDay().iterator();
            Object maxItem = null;
            if (iterator.hasNext()) {
                Object candidate = iterator.next();
                if (iterator.hasNext()) {
                    double maxCalorie = ((SportRecordItem) candidate).getCalorie();
                    do {
                        Object next = iterator.next();
                        double calorie = ((SportRecordItem) next).getCalorie();
                        if (Double.compare(maxCalorie, calorie) < 0) {
                            candidate = next;
                            maxCalorie = calorie;
                        }
                    } while (iterator.hasNext());
                }
                maxItem = candidate;
            }
            // The largest calorie of the whole list becomes the stand max, so every row in one
            // adapter shares this value.
            double standMax = ((SportRecordItem) maxItem).getCalorie();
            CustomZhuZhuangView maxView = myViewHolder.getCustomZhuzhuangView$result_release();
            if (maxView != null) {
                maxView.setStandMaxValue((float) standMax);
            }
            CustomZhuZhuangView personView = myViewHolder.getCustomZhuzhuangView$result_release();
            if (personView != null) {
                personView.setPersonValue((float) this.userBottomRectBean.getDay().get(position).getCalorie());
            }
        } else if (checkPos != 2) {
            // Month rows take characters 5 to 7 of start_time as the label; the following else
            // gives year rows characters 0 to 4.
            if (checkPos == 3) {
                TextView dateView = myViewHolder.getTextDate$result_release();
                if (dateView != null) {
                    String date = this.userBottomRectBean.getMonth().get(position).getStart_time().substring(5, 7);
                    dateView.setText(date);
                }
                CustomZhuZhuangView valueView = myViewHolder.getCustomZhuzhuangView$result_release();
                if (valueView != null) {
                    valueView.setTextValue(String.valueOf((int) this.userBottomRectBean.getMonth().get(position).getCalorie()));
                }
                // Maximum calorie over the month list; the earlier item wins a tie.
                Iterator<SportRecordItem> iterator = this.userBottomRectBean.getMonth().iterator();
                Object maxItem = null;
                if (iterator.hasNext()) {
                    Object candidate = iterator.next();
                    if (iterator.hasNext()) {
                        double maxCalorie = ((SportRecordItem) candidate).getCalorie();
                        do {
                            Object next = iterator.next();
                            double calorie = ((SportRecordItem) next).getCalorie();
                            if (Double.compare(maxCalorie, calorie) < 0) {
                                candidate = next;
                                maxCalorie = calorie;
                            }
                        } while (iterator.hasNext());
                    }
                    maxItem = candidate;
                }
                double standMax = ((SportRecordItem) maxItem).getCalorie();
                CustomZhuZhuangView maxView = myViewHolder.getCustomZhuzhuangView$result_release();
                if (maxView != null) {
                    maxView.setStandMaxValue((float) standMax);
                }
                CustomZhuZhuangView personView = myViewHolder.getCustomZhuzhuangView$result_release();
                if (personView != null) {
                    personView.setPersonValue((float) this.userBottomRectBean.getMonth().get(position).getCalorie());
                }
            } else {
                TextView dateView = myViewHolder.getTextDate$result_release();
                if (dateView != null) {
                    String date = this.userBottomRectBean.getYear().get(position).getStart_time().substring(0, 4);
                    dateView.setText(date);
                }
                CustomZhuZhuangView valueView = myViewHolder.getCustomZhuzhuangView$result_release();
                if (valueView != null) {
                    valueView.setTextValue(String.valueOf((int) this.userBottomRectBean.getYear().get(position).getCalorie()));
                }
                // Maximum calorie over the year list, scanned anew for every bound row.
                Iterator<SportRecordItem> iterator = this.userBottomRectBean.getYear().iterator();
                Object maxItem = null;
                if (iterator.hasNext()) {
                    Object candidate = iterator.next();
                    if (iterator.hasNext()) {
                        double maxCalorie = ((SportRecordItem) candidate).getCalorie();
                        do {
                            Object next = iterator.next();
                            double calorie = ((SportRecordItem) next).getCalorie();
                            if (Double.compare(maxCalorie, calorie) < 0) {
                                candidate = next;
                                maxCalorie = calorie;
                            }
                        } while (iterator.hasNext());
                    }
                    maxItem = candidate;
                }
                double standMax = ((SportRecordItem) maxItem).getCalorie();
                CustomZhuZhuangView maxView = myViewHolder.getCustomZhuzhuangView$result_release();
                if (maxView != null) {
                    maxView.setStandMaxValue((float) standMax);
                }
                CustomZhuZhuangView personView = myViewHolder.getCustomZhuzhuangView$result_release();
                if (personView != null) {
                    personView.setPersonValue((float) this.userBottomRectBean.getYear().get(position).getCalorie());
                }
            }
        } else {
            // Week rows use getWeekText here as well, so the calorie chart shows the same range
            // labels as the distance chart.
            TextView dateView = myViewHolder.getTextDate$result_release();
            if (dateView != null) {
                dateView.setText(getWeekText(this.userBottomRectBean.getWeek().get(position).getStart_time()));
            }
            CustomZhuZhuangView valueView = myViewHolder.getCustomZhuzhuangView$result_release();
            if (valueView != null) {
                valueView.setTextValue(String.valueOf((int) this.userBottomRectBean.getWeek().get(position).getCalorie()));
            }
            Iterator<SportRecordItem> iterator = this.userBottomRectBean.getWeek().iterator();
            Object maxItem = null;
            if (iterator.hasNext()) {
                Object candidate = iterator.next();
                if (iterator.hasNext()) {
                    double maxCalorie = ((SportRecordItem) candidate).getCalorie();
                    do {
                        Object next = iterator.next();
                        double calorie = ((SportRecordItem) next).getCalorie();
                        if (Double.compare(maxCalorie, calorie) < 0) {
                            candidate = next;
                            maxCalorie = calorie;
                        }
                    } while (iterator.hasNext());
                }
                maxItem = candidate;
            }
            double standMax = ((SportRecordItem) maxItem).getCalorie();
            CustomZhuZhuangView maxView = myViewHolder.getCustomZhuzhuangView$result_release();
            if (maxView != null) {
                maxView.setStandMaxValue((float) standMax);
            }
            CustomZhuZhuangView personView = myViewHolder.getCustomZhuzhuangView$result_release();
            if (personView != null) {
                personView.setPersonValue((float) this.userBottomRectBean.getWeek().get(position).getCalorie());
            }
        }
    }

    /**
     * Duration counterpart. Every duration is divided by 60 with integer division before it is
     * shown or charted, so 150 becomes 2, 119 becomes 1 and 59 becomes 0.
     */
    private final void detailsItemDataTwo(MyViewHolder myViewHolder, int position) {
        int checkPos = this.checkPos;
        if (checkPos == 1) {
            TextView dateView = myViewHolder.getTextDate$result_release();
            if (dateView != null) {
                String startTime = this.userBottomRectBean.getDay().get(position).getStart_time();
                String date = startTime.substring(5, startTime.length());
                dateView.setText(StringsKt.replace(date, "-", "/", false));
            }
            // The int quotient widens to a whole double, so the rounding in getOneFormatPrice
            // never acts here: 150 gives 2.0 and the text 2.
            String oneFormatPrice = getOneFormatPrice(this.userBottomRectBean.getDay().get(position).getDuration() / 60);
            CustomZhuZhuangView valueView = myViewHolder.getCustomZhuzhuangView$result_release();
            if (valueView != null) {
                valueView.setTextValue(oneFormatPrice);
            }
            Iterator<SportRecordItem> iterator = this.userBottomRectBean.getDay().iterator();
            Object maxItem = null;
            if (iterator.hasNext()) {
                Object candidate = iterator.next();
                if (iterator.hasNext()) {
                    // The scan compares raw durations and divides only the winner, which gives the
                    // same result as comparing divided values because integer division by 60 never
                    // reverses order; a strict comparison keeps the earlier item on ties.
                    int maxDuration = ((SportRecordItem) candidate).getDuration();
                    do {
                        Object next = iterator.next();
                        int duration = ((SportRecordItem) next).getDuration();
                        if (maxDuration < duration) {
                            candidate = next;
                            maxDuration = duration;
                        }
                    } while (iterator.hasNext());
                }
                maxItem = candidate;
            }
            // The view receives the int quotient, so a longest duration under 60 gives a stand max
            // of 0, and then every row's person value is 0 as well.
            int standMax = ((SportRecordItem) maxItem).getDuration() / 60;
            CustomZhuZhuangView maxView = myViewHolder.getCustomZhuzhuangView$result_release();
            if (maxView != null) {
                maxView.setStandMaxValue(standMax);
            }
            CustomZhuZhuangView personView = myViewHolder.getCustomZhuzhuangView$result_release();
            if (personView != null) {
                // Divided the same way as the stand max, so the row and the maximum stay in one
                // unit.
                personView.setPersonValue(this.userBottomRectBean.getDay().get(position).getDuration() / 60);
            }
        } else if (checkPos != 2) {
            // Month and year rows take their labels from fixed positions of start_time, exactly as
            // in the other two metrics.
            if (checkPos == 3) {
                TextView dateView = myViewHolder.getTextDate$result_release();
                if (dateView != null) {
                    String date = this.userBottomRectBean.getMonth().get(position).getStart_time().substring(5, 7);
                    dateView.setText(date);
                }
                String oneFormatPrice = getOneFormatPrice(this.userBottomRectBean.getMonth().get(position).getDuration() / 60);
                CustomZhuZhuangView valueView = myViewHolder.getCustomZhuzhuangView$result_release();
                if (valueView != null) {
                    valueView.setTextValue(oneFormatPrice);
                }
                // Maximum duration over the month list, divided by 60 only after the scan.
                Iterator<SportRecordItem> iterator = this.userBottomRectBean.getMonth().iterator();
                Object maxItem = null;
                if (iterator.hasNext()) {
                    Object candidate = iterator.next();
                    if (iterator.hasNext()) {
                        int maxDuration = ((SportRecordItem) candidate).getDuration();
                        do {
                            Object next = iterator.next();
                            int duration = ((SportRecordItem) next).getDuration();
                            if (maxDuration < duration) {
                                candidate = next;
                                maxDuration = duration;
                            }
                        } while (iterator.hasNext());
                    }
                    maxItem = candidate;
                }
                int standMax = ((SportRecordItem) maxItem).getDuration() / 60;
                CustomZhuZhuangView maxView = myViewHolder.getCustomZhuzhuangView$result_release();
                if (maxView != null) {
                    maxView.setStandMaxValue(standMax);
                }
                CustomZhuZhuangView personView = myViewHolder.getCustomZhuzhuangView$result_release();
                if (personView != null) {
                    personView.setPersonValue(this.userBottomRectBean.getMonth().get(position).getDuration() / 60);
                }
            } else {
                TextView dateView = myViewHolder.getTextDate$result_release();
                if (dateView != null) {
                    String date = this.userBottomRectBean.getYear().get(position).getStart_time().substring(0, 4);
                    dateView.setText(date);
                }
                String oneFormatPrice = getOneFormatPrice(this.userBottomRectBean.getYear().get(position).getDuration() / 60);
                CustomZhuZhuangView valueView = myViewHolder.getCustomZhuzhuangView$result_release();
                if (valueView != null) {
                    valueView.setTextValue(oneFormatPrice);
                }
                // Maximum duration over the year list, with the same divide-after-scan order.
                Iterator<SportRecordItem> iterator = this.userBottomRectBean.getYear().iterator();
                Object maxItem = null;
                if (iterator.hasNext()) {
                    Object candidate = iterator.next();
                    if (iterator.hasNext()) {
                        int maxDuration = ((SportRecordItem) candidate).getDuration();
                        do {
                            Object next = iterator.next();
                            int duration = ((SportRecordItem) next).getDuration();
                            if (maxDuration < duration) {
                                candidate = next;
                                maxDuration = duration;
                            }
                        } while (iterator.hasNext());
                    }
                    maxItem = candidate;
                }
                int standMax = ((SportRecordItem) maxItem).getDuration() / 60;
                CustomZhuZhuangView maxView = myViewHolder.getCustomZhuzhuangView$result_release();
                if (maxView != null) {
                    maxView.setStandMaxValue(standMax);
                }
                CustomZhuZhuangView personView = myViewHolder.getCustomZhuzhuangView$result_release();
                if (personView != null) {
                    personView.setPersonValue(this.userBottomRectBean.getYear().get(position).getDuration() / 60);
                }
            }
        } else {
            // Week rows, reached only for checkPos 2, label the row with the getWeekText range.
            TextView dateView = myViewHolder.getTextDate$result_release();
            if (dateView != null) {
                dateView.setText(getWeekText(this.userBottomRectBean.getWeek().get(position).getStart_time()));
            }
            String oneFormatPrice = getOneFormatPrice(this.userBottomRectBean.getWeek().get(position).getDuration() / 60);
            CustomZhuZhuangView valueView = myViewHolder.getCustomZhuzhuangView$result_release();
            if (valueView != null) {
                valueView.setTextValue(oneFormatPrice);
            }
            // Maximum duration over the week list.
            Iterator<SportRecordItem> iterator = this.userBottomRectBean.getWeek().iterator();
            Object maxItem = null;
            if (iterator.hasNext()) {
                Object candidate = iterator.next();
                if (iterator.hasNext()) {
                    int maxDuration = ((SportRecordItem) candidate).getDuration();
                    do {
                        Object next = iterator.next();
                        int duration = ((SportRecordItem) next).getDuration();
                        if (maxDuration < duration) {
                            candidate = next;
                            maxDuration = duration;
                        }
                    } while (iterator.hasNext());
                }
                maxItem = candidate;
            }
            int standMax = ((SportRecordItem) maxItem).getDuration() / 60;
            CustomZhuZhuangView maxView = myViewHolder.getCustomZhuzhuangView$result_release();
            if (maxView != null) {
                maxView.setStandMaxValue(standMax);
            }
            CustomZhuZhuangView personView = myViewHolder.getCustomZhuzhuangView$result_release();
            if (personView != null) {
                personView.setPersonValue(this.userBottomRectBean.getWeek().get(position).getDuration() / 60);
            }
        }
    }

    /**
     * Row count for the period chosen by checkPos, with the same 1, 2, 3 and other mapping as the
     * details methods, so the count and the bound list always match. A null list gives 0 rows,
     * which keeps the details methods from ever reading that list.
     */
    private final int detailsReturnValue() {
        int checkPos = this.checkPos;
        if (checkPos == 1) {
            return this.userBottomRectBean.getDay() != null ? this.userBottomRectBean.getDay().size() : 0;
        } else if (checkPos != 2) {
            if (checkPos != 3) {
                return this.userBottomRectBean.getYear() != null ? this.userBottomRectBean.getYear().size() : 0;
            }
            return this.userBottomRectBean.getMonth() != null ? this.userBottomRectBean.getMonth().size() : 0;
        } else {
            return this.userBottomRectBean.getWeek() != null ? this.userBottomRectBean.getWeek().size() : 0;
        }
    }

    /**
     * Formats with no fraction digits. DecimalFormat rounds HALF_EVEN, so 2.5 gives "2" and 3.5
     * gives "4". Grouping is turned off, so no locale grouping separator reaches the Regex call.
     */
    private final String getOneFormatPrice(double value) {
        // new DecimalFormat() takes the default locale's pattern and symbols, so the minus sign
        // and digits follow that locale.
        DecimalFormat decimalFormat = new DecimalFormat();
        decimalFormat.setGroupingUsed(false);
        decimalFormat.setMinimumFractionDigits(0);
        decimalFormat.setMaximumFractionDigits(0);
        String format = decimalFormat.format(value);
        return new Regex(",").replace(format, "");
    }

    /**
     * Builds a week label from a yyyy-MM-dd start date. Calendar field 2 is MONTH, counted from 0,
     * hence the +1; field 5 is DAY_OF_MONTH, and add(5, 6) moves to the sixth day after the start,
     * so the range spans seven days.
     */
    private final String getWeekText(String str) {
        // Calendar.getInstance uses the default time zone and locale. This one instance is read
        // for the start and then shifted in place for the end.
        Calendar instance = Calendar.getInstance();
        instance.setTime(DateUtils.INSTANCE.str2Date(str, "yyyy-MM-dd"));
        StringBuilder sb = new StringBuilder();
        sb.append(com.garvefen.base.ext.ExtKt.format(instance.get(2) + 1, 2));
        sb.append('/');
        sb.append(com.garvefen.base.ext.ExtKt.format(instance.get(5), 2));
        String weekStart = sb.toString();
        // The start month is saved before add, because add mutates the same Calendar and the start
        // fields are gone afterwards.
        int startMonth = instance.get(2) + 1;
        instance.add(5, 6);
        // Only the month numbers are compared. A start on the 3rd of month 4 ends on the 9th, the
        // months match and the label is the start, '~', then the end day alone. A start on the
        // 28th of a 30-day month 4 ends on the 4th of month 5, so the end month is written too. A
        // start in month 12 ending in month 1 also takes the full form; the year never appears.
        if (startMonth == instance.get(2) + 1) {
            StringBuilder sameMonth = new StringBuilder();
            sameMonth.append(weekStart);
            sameMonth.append('~');
            sameMonth.append(String.valueOf(com.garvefen.base.ext.ExtKt.format(instance.get(5), 2)));
            return sameMonth.toString();
        }
        // Cross-month form: start, '~', then the end month and day joined by a slash.
        StringBuilder otherMonth = new StringBuilder();
        otherMonth.append(weekStart);
        otherMonth.append('~');
        otherMonth.append(com.garvefen.base.ext.ExtKt.format(instance.get(2) + 1, 2));
        otherMonth.append('/');
        otherMonth.append(com.garvefen.base.ext.ExtKt.format(instance.get(5), 2));
        return otherMonth.toString();
    }

    /**
     * Returns the raw color resource id, not a resolved color.
     */
    public final int getColor() {
        return this.color;
    }

    public final Context getContext() {
        return this.context;
    }

    @Override
    public int getItemCount() {
        // Only the three metric colors produce rows; for any other resource the count is 0, so
        // onBindViewHolder is never called and no list is read.
        int color = this.color;
        if (color == R.color.color_9B) {
            return detailsReturnValue();
        }
        if (color == R.color.color_time) {
            return detailsReturnValue();
        }
        return color == R.color.color_rliang ? detailsReturnValue() : 0;
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int position) {
        // The chart is recoloured on every bind with the color resolved from the resource id,
        // before any values are set on it.
        CustomZhuZhuangView chartView = myViewHolder.getCustomZhuzhuangView$result_release();
        if (chartView != null) {
            chartView.reFreshLayout(ContextCompat.getColor(this.context, this.color));
        }
        // Same three-way color dispatch as getItemCount; an unmatched color would leave only the
        // refresh above, but such an adapter reports 0 rows.
        int color = this.color;
        if (color == R.color.color_9B) {
            detailsItemData(myViewHolder, position);
        } else if (color == R.color.color_time) {
            detailsItemDataTwo(myViewHolder, position);
        } else if (color == R.color.color_rliang) {
            detailsItemDataThree(myViewHolder, position);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflates against the parent so the row gets the parent's layout params, with
        // attachToRoot false because RecyclerView attaches rows itself. viewType is ignored, so
        // every row shares one layout.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.data_item_layout, viewGroup, false);
        return new MyViewHolder(inflate);
    }
}
