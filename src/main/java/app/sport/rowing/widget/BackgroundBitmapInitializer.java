package app.sport.rowing.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.jalmezo.sport.R;

import kotlin.jvm.functions.Function0;

/**
 * Decodes the river background that RowingBackgroundView tiles; run once through its lazy holder.
 */
public final class BackgroundBitmapInitializer implements Function0<Bitmap> {
    public final Context context;

    public BackgroundBitmapInitializer(Context context) {
        this.context = context;
    }

    @Override
    public Bitmap invoke() {
        return BitmapFactory.decodeResource(context.getResources(), R.drawable.sport_rowing_background);
    }
}
