/*
 * Keeps a CycleViewPager2's looping and indicator in step with its adapter's data. On each change
 * it starts the loop when the adapter holds more than one item and stops it when one or none
 * remain. Then, if an indicator is attached, it passes the pager's real count and real current
 * item to it. The observer holds only the pager, so it has to be registered on that pager's
 * adapter to hear changes.
 */
package app.pager.cycle;

import androidx.recyclerview.widget.RecyclerView;

import app.banner.pager.indicator.Indicator;

import com.garvefen.base.util.LOG;
import com.jalmezo.base.widget.CycleViewPager2;

import java.util.Objects;

public final class CycleDataObserver extends RecyclerView.AdapterDataObserver {

    public final CycleViewPager2 pager;

    public CycleDataObserver(CycleViewPager2 cycleViewPager2) {
        this.pager = cycleViewPager2;
    }

    @Override
    public void onChanged() {
        RecyclerView.Adapter adapter = this.pager.getAdapter();
        // Throws NullPointerException when the pager has no adapter, so register this observer
        // only after an adapter is set.
        Objects.requireNonNull(adapter);
        // Looping only makes sense with more than one page
        if (adapter.getItemCount() <= 1) {
            CycleViewPager2 cycleViewPager2 = this.pager;
            if (cycleViewPager2.looping) {
                cycleViewPager2.stopLoop();
            }
        } else {
            CycleViewPager2 cycleViewPager22 = this.pager;
            if (!cycleViewPager22.looping) {
                cycleViewPager22.startLoop();
            }
        }
        // The null check here is what makes the later requireNonNull on the indicator pass, since
        // both read the same getter.
        if (this.pager.getMIndicator() != null) {
            LOG log = LOG.INSTANCE;
            StringBuilder sb = new StringBuilder("indicator onChnage  ");
            CycleViewPager2 cycleViewPager23 = this.pager;
            sb.append(CycleViewPager2.pagerRealCount(cycleViewPager23));
            sb.append("  ");
            sb.append(this.pager.getRealCurrentItem());
            log.I("123", sb.toString());
            Indicator indicator = this.pager.getMIndicator();
            Objects.requireNonNull(indicator);
            CycleViewPager2 cycleViewPager24 = this.pager;
            indicator.update(CycleViewPager2.pagerRealCount(cycleViewPager24), this.pager.getRealCurrentItem());
        }
    }
}
