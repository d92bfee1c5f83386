/*
 * Builds a drop-down popup that lists view options for the current sport session, choosing its
 * contents from the device type and sport mode held by MotionStateMachine. The constructor
 * inflates the layout, sizes and styles the window, and fills items. It then marks the entry at
 * selectedIndex as checked and hands the list to a SpeedPopupAdapter, whose item clicks go to a
 * PopupItemClickListener that also gets this host. The perspective title shows only for device
 * type 0 in modes 1 or 2. A tap on the mode layout goes to a PopupDismissListener. Callers build
 * the popup and then call show with an anchor view.
 */
package app.sport.rowing.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvefen.base.ext.ExtKt;
import com.garvefen.base.ext.UIKt;
import com.garvefen.base.ext.ViewExtendsKt;
import com.garvefen.mobi.motionData.MotionStateMachine;
import com.jalmezo.sport.R;
import com.jalmezo.sport.data.api.response.TopPopupItemBean;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import common.util.BikeSportHelper;

public final class OptionPopupHost extends PopupWindow {

    /**
     * Inflated root of the popup; every child view is looked up through it.
     */
    public View contentView;
    public Context context;
    /**
     * Position in items to mark as checked; the loop compares for equality only, so a value
     * outside the list (e.g. 5 with three items) leaves every item unchecked.
     */
    public int selectedIndex;
    /**
     * Filled only in the constructor, and its order is the display order, so indexes match
     * selectedIndex.
     */
    public final List<TopPopupItemBean> items = new ArrayList<>();
    public ClickHandler clickHandler;

    public final class ClickHandler {
        /**
         * Callback given the picked item's index; it stays null until onSelect is called.
         */
        public Function1<? super Integer, Unit> onSelect;

        /**
         * Called with the index of the picked item.
         */
        public void onSelect(Function1<? super Integer, Unit> action) {
            onSelect = action;
        }
    }

    /**
     * Drops the popup below the anchor, moved left by the screen width so it starts at the
     * screen's left edge.
     */
    public void show(View anchor) {
        showAsDropDown(anchor, -BikeSportHelper.getScreenWidth(), 0);
    }

    public OptionPopupHost(Context ctx, int selectedIndex) {
        super(ctx);
        context = ctx;
        this.selectedIndex = selectedIndex;
        LayoutInflater inflater = LayoutInflater.from(context);
        contentView = inflater.inflate(R.layout.sport_play_top_status_popup_layout, null);
        ((TextView) contentView.findViewById(R.id.tvChoosePerspective)).setText(ExtKt.getString(R.string.perspective));
        setContentView(contentView);
        // Width is screen width plus status bar height, e.g. 1080 + 60 = 1140. With clipping
        // turned off below, the window may extend past the screen edge.
        setWidth(BikeSportHelper.getScreenWidth() + UIKt.getGetStatusHeight());
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setClippingEnabled(false);
        setAnimationStyle(android.R.style.Animation_Dialog);

        boolean has = false;
        RecyclerView item;
        int mode;
        // A transparent window background, so only the rounded shape set on topStatusLayout is
        // visible.
        ColorDrawable bg = new ColorDrawable(ctx.getColor(R.color.transparent));
        this.setBackgroundDrawable(bg);
        this.setFocusable(true);
        this.setTouchable(true);
        this.setOutsideTouchable(true);
        ((LinearLayout) contentView.findViewById(R.id.topStatusLayout)).setBackground(
                UIKt.radiusShape(ctx, 10, R.color.color_window_bg)
        );
        // device type 0: rowing machine, 1: bike
        int deviceType = MotionStateMachine.INSTANCE.getDeviceType();
        // For device type 0, the three entries are added only in modes other than 4, 5 and 7. An
        // unknown device type adds nothing, leaves has false and hides the list.
        if (deviceType == 0) {
            boolean ishleaChoose = false;
            mode = MotionStateMachine.INSTANCE.getSportMode();
            // adventure (4), course (5) and game (7) modes show no items
            if(mode == 4||mode == 5||mode == 7){
                ishleaChoose = true;
            }
            if(ishleaChoose){
                // With no items added, the list is hidden in the else branch below.
                has = false;
            } else {
                // All three entries of device type 0 use type value 1; the single entry for device
                // type 1 uses 3.
                items.add(
                        new TopPopupItemBean(
                                1,
                                ExtKt.getString(R.string.brief),
                                R.drawable.sport_ic_icon_sport_yd_01_1,
                                false
                        )
                );
                items.add(
                        new TopPopupItemBean(
                                1,
                                ExtKt.getString(R.string.elaborated),
                                R.drawable.sport_ic_icon_sport_yd_01_2,
                                false
                        )
                );
                items.add(
                        new TopPopupItemBean(
                                1,
                                ExtKt.getString(R.string.scenery),
                                R.drawable.sport_ic_icon_sport_yd_01_3,
                                false
                        )
                );
                has = true;
            }
        } else if (deviceType == 1) {
            // Device type 1 gets just one entry, so only selectedIndex 0 can mark it checked.
            items.add(
                    new TopPopupItemBean(
                            3,
                            ExtKt.getString(R.string.brief),
                            R.drawable.sport_ic_icon_sport_yd_01_1,
                            false
                    )
            );
            has = true;
        }

        if (has) {
            item = contentView.findViewById(R.id.recycleView);
            (item).setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            // The checked flags are set before the adapter is built. For example, selectedIndex 2
            // checks the third entry of device type 0 and no other.
            int index = 0;
            for (Object i:items) {
                ((TopPopupItemBean)i).setChecked(this.selectedIndex==index);
                index++;
            }
            SpeedPopupAdapter adapter = new SpeedPopupAdapter(items);
            ((RecyclerView) contentView.findViewById(R.id.recycleView)).setAdapter(adapter);
            // The listener gets both the adapter and this host, so it can act on the list and on
            // the popup.
            adapter.setOnItemClickListener(new PopupItemClickListener(adapter, this));
        } else {
            item = contentView.findViewById(R.id.recycleView);
            // The list view is hidden instead of being given an empty adapter.
            ViewExtendsKt.invisible(item);
        }

        // 模式
        boolean get = false;
        // The title's visibility is decided apart from the list: device type and mode are read
        // again here.
        if (MotionStateMachine.INSTANCE.getDeviceType() == 0) {
            mode = MotionStateMachine.INSTANCE.getSportMode();
            // ease (1) or workout (2)
            if(mode == 1||MotionStateMachine.INSTANCE.getSportMode() == 2){
                get = true;
            }
        }
        if(get){
            TextView textView = contentView.findViewById(R.id.tvChoosePerspective);
            ViewExtendsKt.visible(textView);
        } else {
            TextView textView = contentView.findViewById(R.id.tvChoosePerspective);
            // Every other case, including device type 1, removes the title from the layout.
            ViewExtendsKt.gone(textView);
        }

        // 点击
        contentView.findViewById(R.id.topStatusModeLayout).setOnClickListener(new PopupDismissListener(this));
    }

}
