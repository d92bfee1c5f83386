/*
 * Builds a CreatePlanRequest from the values the fragment has collected and hands it to the view
 * model's createPlan. In weight-loss mode the request carries the target weight and the month;
 * otherwise both are passed as null. Calorie and bmiCategory are sent in both cases.
 */
package app.sport.plan.observer;

import android.view.View;

import com.jalmezo.sport.data.api.request.CreatePlanRequest;
import com.jalmezo.sport.ui.plan.CreatePlanFragment;

//CreatePlanFragment
public final class CreatePlanSubmitClickListener implements View.OnClickListener {


    public final CreatePlanFragment fragment;

    public CreatePlanSubmitClickListener(CreatePlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        CreatePlanFragment fragment = this.fragment;
        int initialIndex = CreatePlanFragment.INITIAL_INDEX;
        // Both branches dereference heightWeightLiveData.getValue() without a check, so it must
        // already hold a pair or the click throws NullPointerException.
        if (fragment.isWeightLossMode) {
            // The pair's second element goes in first as a double and its first element second as
            // an int; e.g. a pair (170, 65.0) gives arguments 65.0 and 170. targetWeightLiveData
            // may be empty, and null is then passed instead of unboxing it.
            fragment
                    .getViewModel()
                    .createPlan(new CreatePlanRequest(fragment
                                .heightWeightLiveData
                                .getValue()
                                .getSecond()
                                .doubleValue(), fragment
                                                        .heightWeightLiveData
                                                        .getValue()
                                                        .getFirst()
                                                        .intValue(), fragment
                                                                             .targetWeightLiveData
                                                                             .getValue() == null ? null : fragment
                                                                                                           .targetWeightLiveData
                                                                                                           .getValue()
                                                                                                           .doubleValue(), fragment
                                                                                                                                  .month, fragment.calorie, fragment.bmiCategory));
        } else {
            // Outside weight-loss mode the third and fourth arguments are always null, whatever
            // the target weight and month fields hold.
            fragment
                    .getViewModel()
                    .createPlan(new CreatePlanRequest(fragment
                                .heightWeightLiveData
                                .getValue()
                                .getSecond()
                                .doubleValue(), fragment
                                                        .heightWeightLiveData
                                                        .getValue()
                                                        .getFirst()
                                                        .intValue(), null, null, fragment.calorie, fragment.bmiCategory));
        }

    }


}
