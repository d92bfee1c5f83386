/*
 * Gives typed access to the views of the activity_mine_weight layout, so screen code does not have
 * to look them up itself. Either inflate overload builds the view tree and hands its root to bind.
 * bind looks up every required id in a fixed order and throws a NullPointerException naming the
 * first id it cannot find. When every lookup succeeds, bind passes the views to the private
 * constructor and wraps the toolbar view with LayoutToolbarBinding.bind. The resulting object
 * keeps only final references, and getRoot returns the root LinearLayout.
 */
package com.jalmezo.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalmezo.base.databinding.LayoutToolbarBinding;
import com.jalmezo.sport.R;
import com.jalmezo.sport.ui.plan.CustomCurveView;
import com.jalmezo.sport.ui.widget.LinearProgressView;

/**
 * Objects of this class are obtained only through inflate or bind, because the constructor is
 * private. That guarantees every public field of a returned instance refers to a view that was
 * actually found. The class holds no mutable state, so one instance stays valid for the life of
 * the view tree it was bound to.
 */
public final class ActivityMineWeightBinding implements ViewBinding {
    /**
     * Each public view field holds the view found under the matching id inside the bound tree.
     * Every field is final and set once by the constructor, and bind only reaches that constructor
     * after a non-null check on every lookup, so callers can use these fields without null checks.
     */
    public final ConstraintLayout constraintFatRate;
    public final ConstraintLayout constraintWeight;
    /**
     * The declared type is the project's CustomCurveView, so bind casts the found view to that
     * class. If the layout puts a different view class under custom_weight_list, bind fails with a
     * ClassCastException rather than with the missing-view exception.
     */
    public final CustomCurveView customWeightList;
    public final ImageView imageBmi;
    public final ImageView imageBmiCompare;
    public final ImageView imageBook1;
    public final ImageView imageBook2;
    public final ImageView imageBrf;
    public final ImageView imageBrfCompare;
    public final ConstraintLayout linearChange;
    public final ConstraintLayout linearChange1;
    public final LinearLayout linearCompare;
    public final LinearLayout linearFatRate;
    public final LinearLayout linearOriginCompare;
    public final LinearLayout linearPreCompare;
    /**
     * The same cast rule applies here: the view under linear_progress_view must be a
     * LinearProgressView or a subclass of it, or bind throws a ClassCastException.
     */
    public final LinearProgressView linearProgressView;
    /**
     * Private and exposed only through getRoot. It is the same object passed to bind, cast to
     * LinearLayout, so the layout's root element must be a LinearLayout or a subclass.
     */
    private final LinearLayout rootView;
    public final TextView textBmiCompareValue;
    public final TextView textBmiTxt;
    public final TextView textBmiValue;
    public final TextView textBrfCompareValue;
    public final TextView textBrfTxt;
    public final TextView textCompareOriginTxt;
    public final TextView textCompareOriginValue;
    public final TextView textComparePreTxt;
    public final TextView textComparePreValue;
    public final TextView textCurrentWeightStatus;
    public final TextView textCurrentWeightTxt;
    public final TextView textCurrentWeightUnit;
    public final TextView textCurrentWeightValue;
    public final TextView textFatRateValue;
    public final TextView textInitialWeight;
    public final TextView textInitialWeightTitle;
    public final TextView textLostWeightNum;
    public final TextView textLostWeightTarget;
    public final TextView textLostWeightTxt;
    public final TextView textLostWeightUnit;
    public final TextView textPreAndOriginBmi;
    public final TextView textPreAndOriginBrf;
    public final TextView textTargetWeight;
    public final TextView textTargetWeightTitle;
    /**
     * This field is a nested binding rather than a view. It is built by LayoutToolbarBinding.bind
     * from the view found under toolbar_ll, and the toolbar's own views are reached through it.
     */
    public final LayoutToolbarBinding toolbarLl;

    /**
     * Many parameters share the TextView type, so the compiler cannot catch two swapped arguments.
     * The order of arguments in the call at the end of bind must match this list exactly, or
     * fields would silently point at the wrong views.
     */
    private ActivityMineWeightBinding(LinearLayout rootView, ConstraintLayout constraintFatRate, ConstraintLayout constraintWeight, CustomCurveView customWeightList, ImageView imageBmi, ImageView imageBmiCompare, ImageView imageBook1, ImageView imageBook2, ImageView imageBrf, ImageView imageBrfCompare, ConstraintLayout linearChange, ConstraintLayout linearChange1, LinearLayout linearCompare, LinearLayout linearFatRate, LinearLayout linearOriginCompare, LinearLayout linearPreCompare, LinearProgressView linearProgressView, TextView textBmiCompareValue, TextView textBmiTxt, TextView textBmiValue, TextView textBrfCompareValue, TextView textBrfTxt, TextView textCompareOriginTxt, TextView textCompareOriginValue, TextView textComparePreTxt, TextView textComparePreValue, TextView textCurrentWeightStatus, TextView textCurrentWeightTxt, TextView textCurrentWeightUnit, TextView textCurrentWeightValue, TextView textFatRateValue, TextView textInitialWeight, TextView textInitialWeightTitle, TextView textLostWeightNum, TextView textLostWeightTarget, TextView textLostWeightTxt, TextView textLostWeightUnit, TextView textPreAndOriginBmi, TextView textPreAndOriginBrf, TextView textTargetWeight, TextView textTargetWeightTitle, LayoutToolbarBinding toolbarLl) {
        // These are plain stores. The constructor does no lookup or validation of its own and
        // relies on bind having checked every argument first.
        this.rootView = rootView;
        this.constraintFatRate = constraintFatRate;
        this.constraintWeight = constraintWeight;
        this.customWeightList = customWeightList;
        this.imageBmi = imageBmi;
        this.imageBmiCompare = imageBmiCompare;
        this.imageBook1 = imageBook1;
        this.imageBook2 = imageBook2;
        this.imageBrf = imageBrf;
        this.imageBrfCompare = imageBrfCompare;
        this.linearChange = linearChange;
        this.linearChange1 = linearChange1;
        this.linearCompare = linearCompare;
        this.linearFatRate = linearFatRate;
        this.linearOriginCompare = linearOriginCompare;
        this.linearPreCompare = linearPreCompare;
        this.linearProgressView = linearProgressView;
        this.textBmiCompareValue = textBmiCompareValue;
        this.textBmiTxt = textBmiTxt;
        this.textBmiValue = textBmiValue;
        this.textBrfCompareValue = textBrfCompareValue;
        this.textBrfTxt = textBrfTxt;
        this.textCompareOriginTxt = textCompareOriginTxt;
        this.textCompareOriginValue = textCompareOriginValue;
        this.textComparePreTxt = textComparePreTxt;
        this.textComparePreValue = textComparePreValue;
        this.textCurrentWeightStatus = textCurrentWeightStatus;
        this.textCurrentWeightTxt = textCurrentWeightTxt;
        this.textCurrentWeightUnit = textCurrentWeightUnit;
        this.textCurrentWeightValue = textCurrentWeightValue;
        this.textFatRateValue = textFatRateValue;
        this.textInitialWeight = textInitialWeight;
        this.textInitialWeightTitle = textInitialWeightTitle;
        this.textLostWeightNum = textLostWeightNum;
        this.textLostWeightTarget = textLostWeightTarget;
        this.textLostWeightTxt = textLostWeightTxt;
        this.textLostWeightUnit = textLostWeightUnit;
        this.textPreAndOriginBmi = textPreAndOriginBmi;
        this.textPreAndOriginBrf = textPreAndOriginBrf;
        this.textTargetWeight = textTargetWeight;
        this.textTargetWeightTitle = textTargetWeightTitle;
        this.toolbarLl = toolbarLl;
    }

    /**
     * Satisfies ViewBinding with a covariant return type. Callers holding this class get the root
     * as a LinearLayout without casting, while callers using the ViewBinding interface still see a
     * View.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passing a null parent means the inflater has no parent to create LayoutParams from. The
     * root's layout_width and layout_height attributes from the XML therefore take effect only
     * when the returned root is later added to a container.
     */
    public static ActivityMineWeightBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent is used for two separate things: building the root's LayoutParams during
     * inflation, and optionally attaching the root afterward.
     */
    public static ActivityMineWeightBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here, even when attachToParent is true. With true,
        // LayoutInflater.inflate would return the parent rather than the new view, and bind would
        // then search and cast the parent. Passing viewGroup still lets the inflater build the
        // right LayoutParams for the root.
        View root = layoutInflater.inflate(R.layout.activity_mine_weight, viewGroup, false);
        // Precondition: viewGroup must be non-null whenever attachToParent is true, because
        // addView is called on it directly. With attachToParent false, a null viewGroup is
        // accepted, and this path then behaves like the one-argument overload.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // bind runs after the root has been added to the parent. If bind throws because a view is
        // missing, the inflated root stays attached to viewGroup.
        return bind(root);
    }

    /**
     * Accepts any view whose subtree contains every required id and whose own class is
     * LinearLayout, whether or not it came from inflate. The lookups run in a fixed order and stop
     * at the first missing id. Only after all of them succeed is the toolbar binding built and the
     * instance returned.
     */
    public static ActivityMineWeightBinding bind(View view) {
        // Declared here rather than at its lookup because it is assigned inside the final if
        // condition and is then read by the constructor call.
        View toolbarLlView;
        // id always holds the id currently being looked up, and it is reassigned before every
        // lookup. When a lookup fails, control drops to the throw with id still naming that view,
        // which is how the error message identifies it.
        int id = R.id.constraint_fat_rate;
        // findViewById searches this view and its descendants and returns null when nothing
        // matches. Casting null succeeds, so a missing view is caught by the null check below,
        // while a wrong view class shows up as a ClassCastException from the cast.
        ConstraintLayout constraintFatRate = (ConstraintLayout) view.findViewById(id);
        // Each found view opens the next nested block, and each null skips every remaining block
        // at once. No return is reached on failure, so execution falls through all the closing
        // braces to the exception at the end.
        if (constraintFatRate != null) {
            id = R.id.constraint_weight;
            ConstraintLayout constraintWeight = (ConstraintLayout) view.findViewById(id);
            if (constraintWeight != null) {
                id = R.id.custom_weight_list;
                // Cast to the project's CustomCurveView. A view of another class under this id
                // stops bind here with a ClassCastException, before any later lookup runs.
                CustomCurveView customWeightList = (CustomCurveView) view.findViewById(id);
                if (customWeightList != null) {
                    id = R.id.image_bmi;
                    ImageView imageBmi = (ImageView) view.findViewById(id);
                    if (imageBmi != null) {
                        id = R.id.image_bmi_compare;
                        ImageView imageBmiCompare = (ImageView) view.findViewById(id);
                        if (imageBmiCompare != null) {
                            id = R.id.image_book1;
                            ImageView imageBook1 = (ImageView) view.findViewById(id);
                            if (imageBook1 != null) {
                                id = R.id.image_book2;
                                ImageView imageBook2 = (ImageView) view.findViewById(id);
                                if (imageBook2 != null) {
                                    id = R.id.image_brf;
                                    ImageView imageBrf = (ImageView) view.findViewById(id);
                                    if (imageBrf != null) {
                                        id = R.id.image_brf_compare;
                                        ImageView imageBrfCompare = (ImageView) view.findViewById(id);
                                        if (imageBrfCompare != null) {
                                            id = R.id.linear_change;
                                            // The cast is to ConstraintLayout, so the layout must
                                            // declare a ConstraintLayout or a subclass under
                                            // linear_change. The same check applies to
                                            // linear_change1 just below.
                                            ConstraintLayout linearChange = (ConstraintLayout) view.findViewById(id);
                                            if (linearChange != null) {
                                                id = R.id.linear_change1;
                                                ConstraintLayout linearChange1 = (ConstraintLayout) view.findViewById(id);
                                                if (linearChange1 != null) {
                                                    id = R.id.linear_compare;
                                                    // From here the casts are to LinearLayout until
                                                    // linear_progress_view. A ConstraintLayout under one
                                                    // of these ids would fail the cast even though it is
                                                    // a ViewGroup.
                                                    LinearLayout linearCompare = (LinearLayout) view.findViewById(id);
                                                    if (linearCompare != null) {
                                                        id = R.id.linear_fat_rate;
                                                        LinearLayout linearFatRate = (LinearLayout) view.findViewById(id);
                                                        if (linearFatRate != null) {
                                                            id = R.id.linear_origin_compare;
                                                            LinearLayout linearOriginCompare = (LinearLayout) view.findViewById(id);
                                                            if (linearOriginCompare != null) {
                                                                id = R.id.linear_pre_compare;
                                                                LinearLayout linearPreCompare = (LinearLayout) view.findViewById(id);
                                                                if (linearPreCompare != null) {
                                                                    id = R.id.linear_progress_view;
                                                                    // Cast to the project's LinearProgressView, under
                                                                    // the same failure rule as custom_weight_list.
                                                                    LinearProgressView linearProgressView = (LinearProgressView) view.findViewById(id);
                                                                    if (linearProgressView != null) {
                                                                        id = R.id.text_bmi_compare_value;
                                                                        // Only the first missing id, in this order, is ever
                                                                        // reported. If both text_bmi_compare_value and
                                                                        // text_target_weight are absent, the message names
                                                                        // text_bmi_compare_value, and text_target_weight is
                                                                        // never looked up.
                                                                        TextView textBmiCompareValue = (TextView) view.findViewById(id);
                                                                        if (textBmiCompareValue != null) {
                                                                            id = R.id.text_bmi_txt;
                                                                            TextView textBmiTxt = (TextView) view.findViewById(id);
                                                                            if (textBmiTxt != null) {
                                                                                id = R.id.text_bmi_value;
                                                                                TextView textBmiValue = (TextView) view.findViewById(id);
                                                                                if (textBmiValue != null) {
                                                                                    id = R.id.text_brf_compare_value;
                                                                                    TextView textBrfCompareValue = (TextView) view.findViewById(id);
                                                                                    if (textBrfCompareValue != null) {
                                                                                        id = R.id.text_brf_txt;
                                                                                        TextView textBrfTxt = (TextView) view.findViewById(id);
                                                                                        if (textBrfTxt != null) {
                                                                                            id = R.id.text_compare_origin_txt;
                                                                                            TextView textCompareOriginTxt = (TextView) view.findViewById(id);
                                                                                            if (textCompareOriginTxt != null) {
                                                                                                id = R.id.text_compare_origin_value;
                                                                                                TextView textCompareOriginValue = (TextView) view.findViewById(id);
                                                                                                if (textCompareOriginValue != null) {
                                                                                                    id = R.id.text_compare_pre_txt;
                                                                                                    TextView textComparePreTxt = (TextView) view.findViewById(id);
                                                                                                    if (textComparePreTxt != null) {
                                                                                                        id = R.id.text_compare_pre_value;
                                                                                                        TextView textComparePreValue = (TextView) view.findViewById(id);
                                                                                                        if (textComparePreValue != null) {
                                                                                                            id = R.id.text_current_weight_status;
                                                                                                            TextView textCurrentWeightStatus = (TextView) view.findViewById(id);
                                                                                                            if (textCurrentWeightStatus != null) {
                                                                                                                id = R.id.text_current_weight_txt;
                                                                                                                TextView textCurrentWeightTxt = (TextView) view.findViewById(id);
                                                                                                                if (textCurrentWeightTxt != null) {
                                                                                                                    id = R.id.text_current_weight_unit;
                                                                                                                    TextView textCurrentWeightUnit = (TextView) view.findViewById(id);
                                                                                                                    if (textCurrentWeightUnit != null) {
                                                                                                                        id = R.id.text_current_weight_value;
                                                                                                                        TextView textCurrentWeightValue = (TextView) view.findViewById(id);
                                                                                                                        if (textCurrentWeightValue != null) {
                                                                                                                            id = R.id.text_fat_rate_value;
                                                                                                                            TextView textFatRateValue = (TextView) view.findViewById(id);
                                                                                                                            // Worked case: if every lookup up to
                                                                                                                            // text_current_weight_value succeeds but
                                                                                                                            // text_fat_rate_value is absent, id becomes
                                                                                                                            // R.id.text_fat_rate_value, findViewById returns
                                                                                                                            // null, and this test fails. Control then leaves
                                                                                                                            // every enclosing block, and the exception message
                                                                                                                            // ends with text_fat_rate_value.
                                                                                                                            if (textFatRateValue != null) {
                                                                                                                                id = R.id.text_initial_weight;
                                                                                                                                TextView textInitialWeight = (TextView) view.findViewById(id);
                                                                                                                                if (textInitialWeight != null) {
                                                                                                                                    id = R.id.text_initial_weight_title;
                                                                                                                                    TextView textInitialWeightTitle = (TextView) view.findViewById(id);
                                                                                                                                    if (textInitialWeightTitle != null) {
                                                                                                                                        id = R.id.text_lost_weight_num;
                                                                                                                                        TextView textLostWeightNum = (TextView) view.findViewById(id);
                                                                                                                                        if (textLostWeightNum != null) {
                                                                                                                                            id = R.id.text_lost_weight_target;
                                                                                                                                            TextView textLostWeightTarget = (TextView) view.findViewById(id);
                                                                                                                                            if (textLostWeightTarget != null) {
                                                                                                                                                id = R.id.text_lost_weight_txt;
                                                                                                                                                TextView textLostWeightTxt = (TextView) view.findViewById(id);
                                                                                                                                                if (textLostWeightTxt != null) {
                                                                                                                                                    id = R.id.text_lost_weight_unit;
                                                                                                                                                    TextView textLostWeightUnit = (TextView) view.findViewById(id);
                                                                                                                                                    if (textLostWeightUnit != null) {
                                                                                                                                                        id = R.id.text_pre_and_origin_bmi;
                                                                                                                                                        TextView textPreAndOriginBmi = (TextView) view.findViewById(id);
                                                                                                                                                        if (textPreAndOriginBmi != null) {
                                                                                                                                                            id = R.id.text_pre_and_origin_brf;
                                                                                                                                                            TextView textPreAndOriginBrf = (TextView) view.findViewById(id);
                                                                                                                                                            if (textPreAndOriginBrf != null) {
                                                                                                                                                                id = R.id.text_target_weight;
                                                                                                                                                                TextView textTargetWeight = (TextView) view.findViewById(id);
                                                                                                                                                                if (textTargetWeight != null) {
                                                                                                                                                                    id = R.id.text_target_weight_title;
                                                                                                                                                                    TextView textTargetWeightTitle = (TextView) view.findViewById(id);
                                                                                                                                                                    // Two checks are combined here. The toolbar lookup
                                                                                                                                                                    // runs only if text_target_weight_title was found,
                                                                                                                                                                    // thanks to && short-circuiting. id is set to
                                                                                                                                                                    // R.id.toolbar_ll inside the expression before that
                                                                                                                                                                    // lookup, so a missing toolbar is reported under its
                                                                                                                                                                    // own name rather than the previous id.
                                                                                                                                                                    if (textTargetWeightTitle != null && (toolbarLlView = view.findViewById((id = R.id.toolbar_ll))) != null) {
                                                                                                                                                                        // The root is cast to LinearLayout only at this
                                                                                                                                                                        // point, so a root of another class fails with a
                                                                                                                                                                        // ClassCastException only after every child lookup
                                                                                                                                                                        // has passed. The toolbar's view is passed to
                                                                                                                                                                        // LayoutToolbarBinding.bind, so any failure inside
                                                                                                                                                                        // that nested binding surfaces from this call.
                                                                                                                                                                        return new ActivityMineWeightBinding((LinearLayout) view, constraintFatRate, constraintWeight, customWeightList, imageBmi, imageBmiCompare, imageBook1, imageBook2, imageBrf, imageBrfCompare, linearChange, linearChange1, linearCompare, linearFatRate, linearOriginCompare, linearPreCompare, linearProgressView, textBmiCompareValue, textBmiTxt, textBmiValue, textBrfCompareValue, textBrfTxt, textCompareOriginTxt, textCompareOriginValue, textComparePreTxt, textComparePreValue, textCurrentWeightStatus, textCurrentWeightTxt, textCurrentWeightUnit, textCurrentWeightValue, textFatRateValue, textInitialWeight, textInitialWeightTitle, textLostWeightNum, textLostWeightTarget, textLostWeightTxt, textLostWeightUnit, textPreAndOriginBmi, textPreAndOriginBrf, textTargetWeight, textTargetWeightTitle, LayoutToolbarBinding.bind(toolbarLlView));
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the numeric id into
        // its full name, such as com.jalmezo.sport:id/text_bmi_value, so the message names the
        // view in the layout's own terms.
        String resourceName = view.getResources().getResourceName(id);
        // NullPointerException is unchecked, so it propagates unchanged through both inflate
        // overloads to whoever requested the binding. No partial binding is ever returned, and the
        // views found before the failure are discarded.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
