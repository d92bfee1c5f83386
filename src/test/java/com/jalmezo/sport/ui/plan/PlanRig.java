package com.jalmezo.sport.ui.plan;

import static com.jalmezo.sport.ui.SportTestRig.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.garvefen.mobifitnessglobal.di.module.ApplicationModule;
import com.garvefen.net.bean.BaseResult;
import com.jalmezo.base.ext.ExtKt;
import com.jalmezo.base.ui.deeplink.DeepLinkActivity;
import com.jalmezo.sport.data.api.request.CreatePlanRequest;
import com.jalmezo.sport.data.api.response.CreatePlanResponse;
import com.jalmezo.sport.data.repository.PlanRepository;
import com.jalmezo.sport.di.PlanServiceModule;
import com.jalmezo.sport.ui.SportTestRig;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.robolectric.Robolectric;

/** The plan screens' tests: a signed-in user of 170 cm and 80 kg (BMI 27.6, overweight) on the local back end. */
final class PlanRig {
    final SportTestRig sport;
    final Application app;
    final PlanRepository plans;

    PlanRig(String email) {
        sport = new SportTestRig(email);
        app = sport.app;
        ExtKt.getPreference().setHeight(170);
        ExtKt.getPreference().setWeight(80);
        plans = new PlanRepository(new PlanServiceModule().providePlanService(new ApplicationModule().provideRetrofit()));
    }

    /** A weight-loss plan to 70 kg in 5 months, made through the app's plan repository. */
    CreatePlanResponse createPlan() {
        BaseResult<CreatePlanResponse> made = call((scope, c) -> plans.createPlan(new CreatePlanRequest(80, 170, 70.0, 5, 500, 2), c));
        assertTrue(made.getMessage(), made.isSuccess());
        return made.getData();
    }

    @SuppressWarnings("unchecked")
    <T> T call(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super T>, Object> block) {
        try {
            return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The fragment host as the app opens it: /base/deep_link with open_fragment. */
    DeepLinkActivity open(Intent link) {
        DeepLinkActivity host = Robolectric.buildActivity(DeepLinkActivity.class, link).setup().get();
        settle(3000, () -> host.currentFragment != null && host.currentFragment.getView() != null);
        return host;
    }

    DeepLinkActivity open(String path) {
        return open(new Intent(app, DeepLinkActivity.class).putExtra("open_fragment", path));
    }

    /** The next activity the app starts (ARouter may start it from a worker thread). */
    Intent next() {
        settle(5000, () -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    /** The next deep link the app starts, checked to open the fragment at path. */
    Intent nextLink(String path) {
        Intent link = next();
        assertEquals(DeepLinkActivity.class.getName(), link.getComponent().getClassName());
        assertEquals(path, link.getStringExtra("open_fragment"));
        return link;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    void close() {
        sport.close();
    }
}
