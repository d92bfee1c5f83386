/*
 * Shows a drop-down popup listing distance options for the device type stored in preferences, and
 * reports which one the user picks. The constructor inflates the layout, sets up the window, fills
 * distanceList from a string array resource and gives it to a PopItemAdapter whose item clicks go
 * to FilterItemClickListener. That listener updates selectedDistance, calls onItemSelected and
 * dismisses the popup. showAsDropDown then copies selectedDistance into the adapter, so each
 * showing highlights the latest pick.
 */
package app.sport.competition;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmezo.base.ext.ExtKt;
import com.jalmezo.sport.R;

import java.util.ArrayList;
import java.util.List;

import app.marker.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CompetitionFilterPopup extends PopupWindow {
    
    public final Context context;
    public View contentView;
    public RecyclerView recyclerView;
    
    /**
     * Receives the clicked index and its distance string; it may stay null, and then a click only
     * records the choice and dismisses the popup.
     */
    public Function2<? super Integer, ? super String, Unit> onItemSelected;
    /**
     * Starts as the constructor's rice argument and is replaced on each item click; showAsDropDown
     * copies it into the adapter.
     */
    public String selectedDistance;
    public final PopItemAdapter filterAdapter;
    public final List<String> distanceList;

    public CompetitionFilterPopup(Context ctx, String rice) {
        super(ctx);
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(rice, "rice");
        this.context = ctx;
        this.filterAdapter = new PopItemAdapter();
        this.distanceList = new ArrayList();
        this.selectedDistance = rice;
        View inflate = LayoutInflater.from(ctx).inflate(R.layout.sport_competition_pop_item, (ViewGroup) null);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(ctx).inflate(R.layo…mpetition_pop_item, null)");
        this.contentView = inflate;
        setContentView(inflate);
        // The width is fixed at 100 dp converted to pixels, while height -2 is
        // ViewGroup.LayoutParams.WRAP_CONTENT, so the list's rows set the popup height.
        setWidth(common.util.BikeSportHelper.dp2px(ctx, 100.0f));
        setHeight(-2);
        setTouchable(true);
        // The window takes no focus from the screen beneath it, and setOutsideTouchable lets
        // touches outside its bounds be delivered to it.
        setFocusable(false);
        setOutsideTouchable(true);
        setBackgroundDrawable(ContextCompat.getDrawable(ctx, R.drawable.shape_gray_radius_4));
        setAnimationStyle(android.R.style.Animation_Dialog);
        View findViewById = this.contentView.findViewById(R.id.rv_competition_filter);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.rv_competition_filter)");
        RecyclerView recyclerView = (RecyclerView) findViewById;
        this.recyclerView = recyclerView;
        recyclerView.setAdapter(this.filterAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));

        // distance options by device type: 0 rowing machine, 1 bike, 2 elliptical machine, 3 treadmill
        int deviceType = ExtKt.getPreference().getDeviceType();
        String[] array4;
        String[] array5;
        // Any value other than 1, 2 or 3 falls back to the rowing-machine array, the same as 0;
        // for example, type 5 fails both inner tests and reaches the deviceType != 3 branch.
        if (deviceType == 0) {
            array5 = ctx.getResources().getStringArray(R.array.sport_rowing_machine);
            Intrinsics.checkNotNullExpressionValue(array5, "context.resources.getStringArray(R.array.sport_rowing_machine)");
        } else if (deviceType != 1) {
            if (deviceType == 2) {
                array4 = ctx.getResources().getStringArray(R.array.sport_elliptical_machine);
                Intrinsics.checkNotNullExpressionValue(array4, "context.resources.getStringArray(R.array.sport_elliptical_machine)");
            } else if (deviceType != 3) {
                array4 = ctx.getResources().getStringArray(R.array.sport_rowing_machine);
                Intrinsics.checkNotNullExpressionValue(array4, "context.resources.getStringArray(R.array.sport_rowing_machine)");
            } else {
                array4 = ctx.getResources().getStringArray(R.array.sport_treadmill);
                Intrinsics.checkNotNullExpressionValue(array4, "context.resources.getStringArray(R.array.sport_treadmill)");
            }
            array5 = array4;
        } else {
            array5 = ctx.getResources().getStringArray(R.array.sport_bicycle);
            Intrinsics.checkNotNullExpressionValue(array5, "context.resources.getStringArray(R.array.sport_bicycle)");
        }
        this.distanceList.addAll(AppUtils.toList(array5));
        this.filterAdapter.setList(this.distanceList);
        // The listener holds this popup, so a click can update selectedDistance and dismiss the
        // window.
        this.filterAdapter.setOnItemClickListener(new FilterItemClickListener(this));
    }

    @Override
    public void showAsDropDown(View anchor, int xOff, int yOff, int gravity) {
        super.showAsDropDown(anchor, xOff, yOff, gravity);
        // The highlight is set after showing and then every row is redrawn, so the list marks
        // either the latest pick or the constructor's initial value.
        this.filterAdapter.selectedItem = this.selectedDistance;
        this.filterAdapter.notifyDataSetChanged();
    }
}
