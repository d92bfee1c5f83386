/*
 * Draws the rocket scene on a SurfaceView set to sit above its window, and runs its work as a
 * Runnable on a shared thread pool. Surface callbacks drive the setup: creation submits the task,
 * keeping its Future, and each size change either builds the RocketSprite at that size or resizes
 * the existing one and places its rockets again. The view starts in the READY state.
 */
package com.jalmezo.sport.ui.widget.elliptical;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import app.elliptical.ui.rocket.MessageHandler;
import app.elliptical.ui.rocket.RocketSprite;

import com.jalmezo.sport.data.api.response.RocketBean;
import com.garvefen.base.util.ThreadPoolTool;

import java.util.Iterator;
import java.util.concurrent.Future;

public final class RocketSurfaceView  extends SurfaceView implements SurfaceHolder.Callback, Runnable {
   public  RocketSprite rocketScene;
   public  ISurfaceRocketState state;
  
   public final Paint paint;
   public Future<?> renderFuture;
  public RocketSurfaceView( Context context,  AttributeSet attrs) {
    super(context, attrs,0);
    this.state = ISurfaceRocketState.READY;
    this.paint = new Paint();
    new MessageHandler();
    this.getHolder().addCallback(this);
    this.setZOrderOnTop(true);
    this.getHolder().setFormat(-3);
    this.setFocusable(true);
    this.setKeepScreenOn(true);
   }

   @Override
   public void surfaceCreated( SurfaceHolder holder) {
      // The stored Future stops a second submission when the surface is created again.
      if (this.renderFuture == null) {
         Future<?> future = ThreadPoolTool.Companion.getInstance().submit(this);

         this.renderFuture = future;
      }
   }

   @Override
   public void surfaceChanged( SurfaceHolder holder,int format, int width, int height) {
      if (this.rocketScene == null) {
         Context context = this.getContext();
         this.rocketScene = new RocketSprite(context, width, height);
      } else {
         RocketSprite scene = this.rocketScene;
         if (scene != null) {
            scene.width = width;
            scene.height = height;
            // Spread the rockets evenly over the new height.
            Iterator<RocketBean> iterator = scene.rockets.iterator();
            int index = 0;
            while (iterator.hasNext()) {
               RocketBean rocket = iterator.next();
               int position = index + 1;
               // Rocket i, counted from one, sits at height*i/(n+1), where n is the number of
               // resource ids; with a height of 900 and two ids, the rockets land at 300 and 600.
               rocket.setCurY((float) scene.height * position / (scene.rocketResIds.length + 1));
               index = position;
            }
         }

      }
   }

   @Override
   public void surfaceDestroyed( SurfaceHolder holder) {
   }

   @Override
   public void run() {
   }

}
