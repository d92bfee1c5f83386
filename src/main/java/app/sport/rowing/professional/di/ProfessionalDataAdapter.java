/*
 * RecyclerView adapter that binds each ProfessionalDataBean into a sport_professional_date_item
 * row. convert gives the row a rounded background and copies the bean's type, value and unit into
 * three text views. It then picks a metric by matching the type against string resources and
 * passes CustomProfessionalView two progress values read from the shared MotionData.INSTANCE: the
 * complete instant first and the last instant second. Each value is divided by a fixed divisor for
 * its metric.
 */
package app.sport.rowing.professional.di;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvefen.base.ext.UIKt;
import com.garvefen.mobi.motionData.MotionData;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalmezo.sport.R;
import com.jalmezo.sport.data.api.response.ProfessionalDataBean;
import com.jalmezo.sport.ui.widget.rowing.CustomProfessionalView;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ProfessionalDataAdapter extends BaseQuickAdapter<ProfessionalDataBean, BaseViewHolder> {
    public ProfessionalDataAdapter(List<ProfessionalDataBean> list) {
        super(R.layout.sport_professional_date_item, list);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(BaseViewHolder baseViewHolder, ProfessionalDataBean professionalDataBean) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(professionalDataBean, "item");
        ConstraintLayout constraintLayout = (ConstraintLayout) baseViewHolder.getView(R.id.constraint_layout);
        CustomProfessionalView customProfessionalView = (CustomProfessionalView) baseViewHolder.getView(R.id.custom_professional_view);
        Context context = constraintLayout.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "constraintLayout.context");
        // The background is rebuilt on every bind from a radius of 5 and the black_05 color
        // through UIKt.radiusShape.
        constraintLayout.setBackground(UIKt.radiusShape(context, Integer.valueOf(5), R.color.black_05));
        baseViewHolder.setText(R.id.tvType, professionalDataBean.getType());
        baseViewHolder.setText(R.id.tvValue, professionalDataBean.getValue());
        baseViewHolder.setText(R.id.tvUnit, professionalDataBean.getUnit());
        String type = professionalDataBean.getType();
        // Types are compared with strings resolved through the view's context, so a row matches
        // only when its type equals that resolved text exactly; areEqual also accepts a null type,
        // which matches nothing, and a type matching none of the eight strings leaves the progress
        // view unchanged.
        if (Intrinsics.areEqual(type, customProfessionalView.getContext().getString(R.string.peak_force))) {
            MotionData motionData = MotionData.INSTANCE;
            // Both readings share one divisor so they stay comparable: a complete maxF of 125 and
            // a last maxF of 250 give progress values 0.5 and 1.0.
            float maxF = (float) (motionData.getCompleteInstant().getMaxF() / 250.0);
            customProfessionalView.setProgressValues(maxF, (float) (motionData.getLastInstant().getMaxF() / 250.0));
        } else if (Intrinsics.areEqual(type, customProfessionalView.getContext().getString(R.string.avg_force))) {
            MotionData motionData = MotionData.INSTANCE;
            float avgF = (float) (motionData.getCompleteInstant().getAvgF() / 250.0);
            customProfessionalView.setProgressValues(avgF, (float) (motionData.getLastInstant().getAvgF() / 250.0));
        } else if (Intrinsics.areEqual(type, customProfessionalView.getContext().getString(R.string.drive))) {
            MotionData motionData = MotionData.INSTANCE;
            // Drive and recovery times are divided by 3, so a time of 1.5 maps to 0.5.
            float pullTime = (float) (motionData.getCompleteInstant().getPullTime() / 3.0);
            customProfessionalView.setProgressValues(pullTime, (float) (motionData.getLastInstant().getPullTime() / 3.0));
        } else if (Intrinsics.areEqual(type, customProfessionalView.getContext().getString(R.string.recovery))) {
            MotionData motionData = MotionData.INSTANCE;
            float backTime = (float) (motionData.getCompleteInstant().getBackTime() / 3.0);
            customProfessionalView.setProgressValues(backTime, (float) (motionData.getLastInstant().getBackTime() / 3.0));
        } else if (Intrinsics.areEqual(type, customProfessionalView.getContext().getString(R.string.power))) {
            MotionData motionData = MotionData.INSTANCE;
            // Power is divided by 200, so a power of 100 gives 0.5.
            float power = (float) (motionData.getCompleteInstant().getPower() / 200.0);
            customProfessionalView.setProgressValues(power, (float) (motionData.getLastInstant().getPower() / 200.0));
        } else if (Intrinsics.areEqual(type, customProfessionalView.getContext().getString(R.string.stroke_length))) {
            MotionData motionData = MotionData.INSTANCE;
            // Stroke length is divided by 150 and distance per stroke, below, by 20; inputs of 75
            // and 10 each give 0.5.
            float pullLength = (float) (motionData.getCompleteInstant().getPullLength() / 150.0);
            customProfessionalView.setProgressValues(pullLength, (float) (motionData.getLastInstant().getPullLength() / 150.0));
        } else if (Intrinsics.areEqual(type, customProfessionalView.getContext().getString(R.string.distance_stroke))) {
            MotionData motionData = MotionData.INSTANCE;
            float strokeDistance = (float) (motionData.getCompleteInstant().getStrokeDistance() / 20.0);
            customProfessionalView.setProgressValues(strokeDistance, (float) (motionData.getLastInstant().getStrokeDistance() / 20.0));
        } else if (Intrinsics.areEqual(type, customProfessionalView.getContext().getString(R.string.watt))) {
            MotionData motionData = MotionData.INSTANCE;
            // The watt row reads strokeEnergy, not power, and divides it by 500.
            float strokeEnergy = (float) (motionData.getCompleteInstant().getStrokeEnergy() / 500.0);
            customProfessionalView.setProgressValues(strokeEnergy, (float) (motionData.getLastInstant().getStrokeEnergy() / 500.0));
        }
    }
}
