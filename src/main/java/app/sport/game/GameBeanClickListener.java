/*
 * Captures one list item's BaseGameList when bound. On click it passes that item to the adapter's
 * onItemClick callback, which is looked up at click time.
 */
package app.sport.game;

import android.view.View;

import com.jalmezo.sport.data.bean.BaseGameList;

public final class GameBeanClickListener implements View.OnClickListener {
    public final BaseGameList bean;
    public final GameListAdapter owner;

    public GameBeanClickListener(GameListAdapter owner, BaseGameList bean) {
        this.owner = owner;
        this.bean = bean;
    }

    @Override public final void onClick(View view) {
        owner.getOnItemClick().invoke(this.bean);
    }
}
