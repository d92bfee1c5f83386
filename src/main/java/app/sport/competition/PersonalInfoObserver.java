/*
 * Fills the personal information dialog from one PersonalBean. It stores the follow state, puts
 * the shared Mobi typeface on the four stat texts and gives the follow area a rounded white
 * background. It then writes join days, total and average duration figures and average calories,
 * and sets the follow label, icon, nickname and avatar. Finally it hides the follow area with
 * INVISIBLE, which keeps its space, when the stored current-user id, as text, equals the bean's
 * mobi_id.
 */
package app.sport.competition;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.garvefen.base.Mobi;
import com.garvefen.base.ext.NormalExtendsKt;
import com.garvefen.base.ext.UIKt;
import com.jalmezo.base.ext.ExtKt;
import com.jalmezo.sport.R;
import com.jalmezo.sport.data.api.response.PersonalBean;
import com.jalmezo.sport.data.api.response.SportRecord;
import com.jalmezo.sport.ui.competition.PersonalInformationDialog;

import kotlin.jvm.internal.Intrinsics;

public final class PersonalInfoObserver implements Observer<PersonalBean> {
    public final PersonalInformationDialog dialog;

    public PersonalInfoObserver(PersonalInformationDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(PersonalBean personalBean) {
        PersonalInformationDialog personalInformationDialog = this.dialog;
        // Copied onto the dialog so later follow handling starts from the state the bean reports.
        personalInformationDialog.followed = personalBean.getConcern_status();
        ((TextView) personalInformationDialog._$_findCachedViewById(R.id.text_days)).setTypeface(Mobi.INSTANCE.getType());
        ((TextView) personalInformationDialog._$_findCachedViewById(R.id.text_hours)).setTypeface(Mobi.INSTANCE.getType());
        ((TextView) personalInformationDialog._$_findCachedViewById(R.id.text_times)).setTypeface(Mobi.INSTANCE.getType());
        ((TextView) personalInformationDialog._$_findCachedViewById(R.id.text_calors)).setTypeface(Mobi.INSTANCE.getType());
        // getContext can be null when the dialog is not attached. The background is then set to
        // null instead of a rounded shape.
        Context context = personalInformationDialog.getContext();
        ((LinearLayout) personalInformationDialog._$_findCachedViewById(R.id.linear_concern)).setBackground(context != null ? UIKt.radiusShape(context, Float.valueOf(20.0f), R.color.white_01) : null);
        TextView textView = (TextView) personalInformationDialog._$_findCachedViewById(R.id.text_days);
        StringBuilder sb = new StringBuilder();
        // Appending the empty string afterwards only turns the value into text.
        sb.append(personalBean.getJoin_days());
        sb.append("");
        textView.setText(sb.toString());
        TextView textView2 = (TextView) personalInformationDialog._$_findCachedViewById(R.id.text_hours);
        StringBuilder sb2 = new StringBuilder();
        SportRecord sport_record = personalBean.getSport_record();
        // Total duration divided by 3600 and truncated, e.g. 5400 gives 1. With no sport record
        // the Integer is null and the text reads "null".
        sb2.append(sport_record != null ? Integer.valueOf((int) (sport_record.getTotal_duration() / 3600)) : null);
        sb2.append("");
        textView2.setText(sb2.toString());
        TextView textView3 = (TextView) personalInformationDialog._$_findCachedViewById(R.id.text_times);
        StringBuilder sb3 = new StringBuilder();
        SportRecord sport_record2 = personalBean.getSport_record();
        // Average duration divided by 60 and truncated, e.g. 150 gives 2. A missing sport record
        // again shows "null".
        sb3.append(sport_record2 != null ? Integer.valueOf((int) (sport_record2.getAverage_duration() / 60)) : null);
        sb3.append("");
        textView3.setText(sb3.toString());
        TextView textView4 = (TextView) personalInformationDialog._$_findCachedViewById(R.id.text_calors);
        StringBuilder sb4 = new StringBuilder();
        SportRecord sport_record3 = personalBean.getSport_record();
        // The calorie figure is shown unscaled. It falls back to "null" text when the record is
        // absent.
        sb4.append(sport_record3 != null ? Integer.valueOf(sport_record3.getAverage_calorie()) : null);
        sb4.append("");
        textView4.setText(sb4.toString());
        ((TextView) personalInformationDialog._$_findCachedViewById(R.id.text_concern)).setText(personalBean.getConcern_status() ? "已关注" : "关注");
        ((ImageView) personalInformationDialog._$_findCachedViewById(R.id.img_concern)).setBackgroundResource(personalBean.getConcern_status() ? R.drawable.sport_ic_icon_followed : R.drawable.sport_ic_icon_not_follow);
        ((TextView) personalInformationDialog._$_findCachedViewById(R.id.text_name)).setText(personalBean.getUser_info().getNickname());
        ImageView imageView = (ImageView) personalInformationDialog._$_findCachedViewById(R.id.img_user);
        // getUser_info() is called without a null check here and in the lines above, so the bean
        // must carry user info.
        NormalExtendsKt.loadImageUrl(imageView, personalBean.getUser_info().getHead_img_path(), true);
        // Hide the follow button on the user's own profile
        if (Intrinsics.areEqual(String.valueOf(ExtKt.getPreference().getMobiId()), personalBean.getUser_info().getMobi_id())) {
            ((LinearLayout) personalInformationDialog._$_findCachedViewById(R.id.linear_concern)).setVisibility(4);
        }
    }
}
