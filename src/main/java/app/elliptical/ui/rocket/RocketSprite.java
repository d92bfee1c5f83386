/*
 * Builds sprite data in the constructor: one RocketBean per entry in rocketResIds, spaced evenly
 * down the given height, then five flame sets of three frames each, scaled to 200 by 80 dp. From
 * the first rocket's bitmap it derives fireWidth, and with the first flame frame it derives
 * fireOffsetY. Finally it builds a FireParams from the sprite size.
 */
package app.elliptical.ui.rocket;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.garvefen.base.ext.ExtKt;
import com.garvefen.base.ext.ViewExtendsKt;
import com.jalmezo.sport.R;
import com.jalmezo.sport.data.api.response.RocketBean;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class RocketSprite {
    /**
     * One bean per rocketResIds entry, numbered from 1.
     */
    public final ArrayList<RocketBean> rockets = new ArrayList<>();
    /**
     * Its length drives both the rocket count and the vertical spacing; the constructor needs at
     * least one entry, because it reads rockets.get(0).
     */
    public final int[] rocketResIds = {R.drawable.sport_rocket_00000};
    public float fireOffsetY;
    public int height;
    public int width;
    
    public Bitmap[] rocketFrames;
    
    public final Bitmap[] flameFrames1;
    
    public final Bitmap[] flameFrames2;
    
    public final Bitmap[] flameFrames3;
    
    public final Bitmap[] flameFrames4;
    
    public final Bitmap[] flameFrames5;
    public float fireWidth;
    public Context appContext;
    public List<Integer> ids;
    public final FireParams trajectory;

    public RocketSprite(Context mContext, int width, int height) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.width = width;
        this.height = height;
        this.flameFrames1 = new Bitmap[3];
        this.ids = new ArrayList();
        this.rocketFrames = new Bitmap[3];
        this.flameFrames2 = new Bitmap[3];
        this.flameFrames3 = new Bitmap[3];
        this.flameFrames4 = new Bitmap[3];
        this.flameFrames5 = new Bitmap[3];
        BitmapFactory.Options options = new BitmapFactory.Options();
        // RGB_565 uses 2 bytes per pixel and has no alpha; it applies only to the rocket decode,
        // not to the flame frames.
        options.inPreferredConfig = Bitmap.Config.RGB_565;

        // Shared by every RocketBean built in the loop below.
        int[] frameResIds = new int[]{R.drawable.sport_rocket_00000, R.drawable.sport_rocket_00004, R.drawable.sport_rocket_00008, R.drawable.sport_rocket_00012, R.drawable.sport_rocket_00016};
        int length = this.rocketResIds.length;
        int rocketIndex = 0;
        int rocketCount = 0;
        // rocketIndex and rocketCount stay equal, so rocketResIds[rocketCount] is the same id as
        // resId.
        while (rocketIndex < length) {
            int resId = this.rocketResIds[rocketIndex];
            int rocketNumber = rocketCount + 1;
            // Scaled to raw 100 and 200, with no getDp conversion, unlike the flame frames;
            // checkNotNull below throws if scaling returns null.
            Bitmap scaleBitmap = ViewExtendsKt.scaleBitmap(BitmapFactory.decodeResource(mContext.getResources(), this.rocketResIds[rocketCount], options), 100, 200);
            // Rocket n is placed at height × n / (count + 1); with a single rocket and height 800,
            // that is 800 × 1 / 2 = 400, the vertical middle.
            float rocketY = (((float) height) * ((float) rocketNumber)) / ((float) (this.rocketResIds.length + 1));
            Intrinsics.checkNotNull(scaleBitmap);
            this.rockets.add(new RocketBean(rocketNumber, 0.0f, rocketY, 0.0f, 0.0f, 0.0f, scaleBitmap, frameResIds, null, 0, 0, false, false, 0));
            rocketIndex++;
            rocketCount = rocketNumber;
        }
        this.appContext = mContext;
        Bitmap bitmap = this.rockets.get(0).getBitmap();
        // The first rocket's width also becomes the rocket width passed to FireParams.
        this.fireWidth = (float) bitmap.getWidth();
        bitmap.getHeight();
        // flameFrames2 takes frames 1, 3 and 5, while flameFrames1 below takes 7, 9 and 11; across
        // the five sets, every odd-numbered fire frame from 1 to 29 is used exactly once.
        int[] flameIds2 = new int[]{R.drawable.sport_fire_00001, R.drawable.sport_fire_00003, R.drawable.sport_fire_00005};
        int frameCount = 3;
        for (int i = 0; i < frameCount; i++) {
            this.flameFrames2[i] = ViewExtendsKt.scaleBitmap(BitmapFactory.decodeResource(mContext.getResources(), flameIds2[i]), ExtKt.getDp(200), ExtKt.getDp(80));
        }
        int[] flameIds1 = new int[]{R.drawable.sport_fire_00007, R.drawable.sport_fire_00009, R.drawable.sport_fire_00011};
        for (int i = 0; i < frameCount; i++) {
            this.flameFrames1[i] = ViewExtendsKt.scaleBitmap(BitmapFactory.decodeResource(mContext.getResources(), flameIds1[i]), ExtKt.getDp(200), ExtKt.getDp(80));
        }
        int[] flameIds3 = {R.drawable.sport_fire_00013, R.drawable.sport_fire_00015, R.drawable.sport_fire_00017};
        for (int i = 0; i < frameCount; i++) {
            this.flameFrames3[i] = ViewExtendsKt.scaleBitmap(BitmapFactory.decodeResource(mContext.getResources(), flameIds3[i]), ExtKt.getDp(200), ExtKt.getDp(80));
        }
        int[] flameIds4 = {R.drawable.sport_fire_00019, R.drawable.sport_fire_00021, R.drawable.sport_fire_00023};
        for (int i = 0; i < frameCount; i++) {
            this.flameFrames4[i] = ViewExtendsKt.scaleBitmap(BitmapFactory.decodeResource(mContext.getResources(), flameIds4[i]), ExtKt.getDp(200), ExtKt.getDp(80));
        }
        int[] flameIds5 = {R.drawable.sport_fire_00025, R.drawable.sport_fire_00027, R.drawable.sport_fire_00029};
        for (int i = 0; i < frameCount; i++) {
            this.flameFrames5[i] = ViewExtendsKt.scaleBitmap(BitmapFactory.decodeResource(mContext.getResources(), flameIds5[i]), ExtKt.getDp(200), ExtKt.getDp(80));
        }
        Bitmap firstFlame = this.flameFrames1[0];
        Intrinsics.checkNotNull(firstFlame);
        // Half the rocket height minus half the flame height, plus 3, computed in double; for
        // example, a 200 px rocket with a 160 px flame gives 100 − 80 + 3 = 23.
        this.fireOffsetY = (((float) (bitmap.getHeight() / 2.0)) - ((float) ((firstFlame.getHeight() / 2.0)))) + 3;
        int spriteWidth = this.width;
        int spriteHeight = this.height;
        float rocketWidth = this.fireWidth;
        this.trajectory = new FireParams(spriteWidth, spriteHeight, rocketWidth);
    }
}
