/*
 * Static lookup tables for three games keyed 0, 1 and 2: result-screen backgrounds, in-sport
 * backgrounds, short game names and level id lists. A page-url map pairs key 1 with a list that
 * holds a relative page path and the whole gameNames map. All maps are built once in the static
 * initializer.
 */
package app.sport.game;


import com.jalmezo.sport.R;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.marker.AppUtils;
import kotlin.Pair;

public final class GameResources {
    public static final GameResources INSTANCE = new GameResources();
    public static final Map<Integer, Integer> resultBackgrounds;
    public static final Map<Integer, Integer> sportBackgrounds;
    public static final Map<Integer, String> gameNames;
    /**
     * Unlike the other tables, this field is not final, so it can be replaced after loading.
     */
    public static Map<Integer, ? extends ArrayList<Integer>> levelIds;
    public static final Map<Integer, List<Object>> pageUrls;

    static {
        Pair[] resultPairs = new Pair[3];
        resultPairs[0] = new Pair<>(0, R.mipmap.result_game_start_hunter_bk);
        resultPairs[1] = new Pair<>(1, R.mipmap.result_game_shuttled_spaceship_bk);
        resultPairs[2] = new Pair<>(2, R.mipmap.result_game_gatlin_shooting_bk);
        resultBackgrounds = kotlin.collections.MapsKt.mapOf(resultPairs);

        Pair[] sportPairs = new Pair[3];
        sportPairs[0] = new Pair<>(0, R.mipmap.sport_game_start_hunter_bk);
        sportPairs[1] = new Pair<>(1, R.mipmap.sport_game_shuttled_spaceship_bk);
        sportPairs[2] = new Pair<>(2, R.mipmap.sport_game_gatlin_shooting_bk);
        sportBackgrounds = kotlin.collections.MapsKt.mapOf(sportPairs);

        Pair[] namePairs = new Pair[3];
        namePairs[0] = new Pair<>(0, "ship");
        namePairs[1] = new Pair<>(1, "ufo");
        namePairs[2] = new Pair<>(2, "shooter");
        gameNames = kotlin.collections.MapsKt.mapOf(namePairs);

        // Each game gets nine consecutive level ids, continuing from the previous game
        int levelId = 10;
        ArrayList<Integer> firstLevels = new ArrayList<>();
        for (int index = 0; index < 9; index++) {
            levelId++;
            firstLevels.add(Integer.valueOf(levelId));
        }
        ArrayList<Integer> secondLevels = new ArrayList<>();
        for (int index = 0; index < 9; index++) {
            levelId++;
            secondLevels.add(Integer.valueOf(levelId));
        }
        ArrayList<Integer> thirdLevels = new ArrayList<>();
        for (int index = 0; index < 9; index++) {
            levelId++;
            thirdLevels.add(Integer.valueOf(levelId));
        }
        Pair[] levelPairs = new Pair[3];
        levelPairs[0] = new Pair<>(0, firstLevels);
        levelPairs[1] = new Pair<>(1, secondLevels);
        levelPairs[2] = new Pair<>(2, thirdLevels);
        levelIds = kotlin.collections.MapsKt.mapOf(levelPairs);

        // The list mixes a String and a Map, which is why the values are typed List<Object>.
        List pageList = kotlin.collections.CollectionsKt.listOf("1/game.htm", gameNames);
        pageUrls = AppUtils.mapOf(new Pair<Integer, List<Object>>(1, pageList));
    }
}
