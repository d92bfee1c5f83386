/*
 * Holds the screen state for workout lists, workout details, workout actions and game lists, and
 * exposes it as LiveData. Each public fetch or action launches a coroutine in viewModelScope. It
 * calls a WorkoutRepository or SportService function by handing it the coroutine's continuation
 * through suspendCoroutineUninterceptedOrReturn, then posts a Resource or a success flag. The
 * workout list is posted twice: first the stored copy from the repository, then the network
 * result, which is also written back to storage. The game fetchers return suspend (page, num)
 * lambdas for a paging caller. They branch on device type between server pages and a local
 * database, and some branches also post into games.
 */
package com.jalmezo.sport.ui.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.sport.game.GameResources
import common.util.BikeSportHelper
import com.garvefen.base.ext.getAuto
import com.garvefen.base.ext.getPreferences
import com.garvefen.base.ext.getString
import com.garvefen.base.spi.IApp
import com.garvefen.base.ui.BaseViewModel
import com.garvefen.base.util.LOG
import com.garvefen.database.db.DeviceType
import com.garvefen.database.db.api.IDatabaseService
import com.garvefen.database.db.entity.GameEntity
import com.jalmezo.base.data.response.Resource
import com.jalmezo.sport.R
import com.jalmezo.sport.data.api.request.CreateWorkoutRequest
import com.jalmezo.sport.data.api.request.GameListRequest
import com.jalmezo.sport.data.api.request.TrainingRequest
import com.jalmezo.sport.data.api.response.GameItemResponse
import com.jalmezo.sport.data.api.response.GameListResponse
import com.jalmezo.sport.data.api.response.WorkoutListResponse
import com.garvefen.net.bean.BaseDataRes
import com.garvefen.net.bean.BaseResult
import com.garvefen.net.bean.ListBean
import com.jalmezo.sport.data.api.response.TrainingBean
import com.jalmezo.sport.data.api.response.WorkoutDetailResponse
import com.jalmezo.sport.data.api.response.WorkoutListDetailResponse
import com.jalmezo.sport.data.api.service.SportService
import com.jalmezo.sport.data.bean.BaseGameList
import com.jalmezo.sport.data.bean.LocalGameList
import com.jalmezo.sport.data.repository.WorkoutRepository
import com.jalmezo.sport.ui.workout.WorkoutType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

@HiltViewModel
class WorkoutViewModel @Inject constructor(
    private val workoutRepository: WorkoutRepository,
    private val apiService: SportService,
    private val dbSrv: IDatabaseService
) : BaseViewModel() {

    /**
     * Receives loading, then the stored list, then, if the network call succeeds, the rebuilt
     * list.
     */
    private val _workoutsState = MutableLiveData<Resource<List<TrainingBean>>>()
    val workoutsState: MutableLiveData<Resource<List<TrainingBean>>> get() = _workoutsState
    /**
     * Refilled on each successful network fetch. This same list object is both stored by the
     * repository and posted to workoutsState.
     */
    private val workouts = mutableListOf<TrainingBean>()

    private val _workoutListDetailState = MutableLiveData<Resource<WorkoutListDetailResponse>>()
    val workoutListDetailState: MutableLiveData<Resource<WorkoutListDetailResponse>> get() = _workoutListDetailState


    private val _workoutDetailState = MutableLiveData<Resource<WorkoutDetailResponse>>()
    val workoutDetailState: MutableLiveData<Resource<WorkoutDetailResponse>> get() = _workoutDetailState

    /**
     * collectResult only ever receives true, because fetchCollect posts only on success. The
     * create, delete, update and complete results receive the success flag whether it is true or
     * false.
     */
    private val _collectResult = MutableLiveData<Boolean?>()
    val collectResult: LiveData<Boolean?> get() = _collectResult

    private val _createResult = MutableLiveData<Boolean?>()
    val createResult: LiveData<Boolean?> get() = _createResult

    private val _deleteResult = MutableLiveData<Boolean?>()
    val deleteResult: LiveData<Boolean?> get() = _deleteResult

    private val _updateResult = MutableLiveData<Boolean?>()
    val updateResult: LiveData<Boolean?> get() = _updateResult

    private val _completeResult = MutableLiveData<Boolean?>()
    val completeResult: LiveData<Boolean?> get() = _completeResult

    /**
     * Filled by fetchGameInfoPage and by the small-equipment branch of fetchGameInfo, not by
     * fetchGames.
     */
    private val _games = MutableLiveData<List<GameItemResponse>>()
    val games: LiveData<List<GameItemResponse>> get() = _games

    /**
     * The order is loading, then stored data, then network data. If the network result fails or
     * has no training_list, the state stays at the stored-data success.
     */
    fun fetchWorkouts() = viewModelScope.launch {
        _workoutsState.postValue(Resource.loading(null))
        // 1、先加载data库数据，即拿到的服务器数据
        val repos: List<TrainingBean> = suspendCoroutineUninterceptedOrReturn { workoutRepository.queryRepos(it) }
        // 3、先发送一个本地数据
        _workoutsState.postValue(Resource.success(repos))
        // 4、继续获取网络数据
        val result: BaseResult<WorkoutListResponse> = suspendCoroutineUninterceptedOrReturn { workoutRepository.workoutList(it) }
        // A failed result is dropped here, so no error state follows the stored data.
        if (result.isSuccess) {
            result.data?.training_list?.let { workoutData ->

                workoutData.forEach {
                    // A training with number 5 gets the subtitle "5 " followed by the localized
                    // workout word.
                    it.subtitle = "${it.number} ${BikeSportHelper.getString(R.string.workout)}"

                    // The index set in each branch drives the sort below: official 0, community 1,
                    // favorite 2, created 3. A type matching no branch keeps its server title,
                    // index and images.
                    when (it.training_type) {
                        WorkoutType.OFFICIAL.type -> {
                            // A fixed word in the string is replaced by the IApp app name. If no
                            // IApp is available, the word stays as it is.
                            it.title = BikeSportHelper.getString(R.string.featured_by_Mobi)
                                .replace("Acme", getAuto(IApp::class)?.appName ?: "Acme")
                            it.index = 0
                            // Replaces the server images with one entry: the mipmap resource id
                            // written as a decimal string.
                            it.image_list = mutableListOf(R.mipmap.sport_ic_workout_list_feature.toString())
                        }

                        WorkoutType.SHARE.type -> {
                            it.title = BikeSportHelper.getString(R.string.from_the_community)
                            it.index = 1
                        }

                        WorkoutType.FAVORITE.type -> {
                            it.title = BikeSportHelper.getString(R.string.my_favorite)
                            it.index = 2
                            it.image_list = mutableListOf(R.mipmap.sport_ic_workout_list_favorite.toString())
                        }

                        WorkoutType.CREATED.type -> {
                            it.title = BikeSportHelper.getString(R.string.my_creation)
                            it.index = 3
                            it.image_list = mutableListOf(R.mipmap.sport_ic_workout_list_create.toString())
                        }
                    }
                }
                // Clearing first stops repeated fetches from stacking duplicates into the shared
                // list.
                workouts.clear()

                // 来自社区的训练不放入列表
                workouts.addAll(workoutData.filter { it.training_type!=WorkoutType.SHARE.type }.sortedWith(TrainingIndexComparator()))
                // Storing before posting means the next fetchWorkouts call starts from this
                // filtered, sorted list.
                suspendCoroutineUninterceptedOrReturn<Unit> { workoutRepository.clearAndInsertNewData(workouts, it) }
                _workoutsState.postValue(Resource.success(workouts))
            }
        }
    }

    // 按 TrainingBean 的 index 排序
    class TrainingIndexComparator : Comparator<TrainingBean> {
        /**
         * sortedWith is stable, so trainings with equal index keep the order the server sent them
         * in.
         */
        override fun compare(o1: TrainingBean, o2: TrainingBean): Int {
            return compareValues(o1.index, o2.index)
        }
    }

    /**
     * Exceptions thrown inside the coroutine reach this handler and are posted as an error, using
     * the message or an empty string.
     */
    fun fetchWorkoutListDetail(request: TrainingRequest) = viewModelScope.launch(CoroutineExceptionHandler { _, t -> _workoutListDetailState.postValue(Resource.error(t.message.orEmpty(), null)) }) {
        _workoutListDetailState.postValue(Resource.loading(null))
        val result: BaseResult<WorkoutListDetailResponse> = suspendCoroutineUninterceptedOrReturn { workoutRepository.workoutListDetail(request, it) }
        if (result.isSuccess) {
            _workoutListDetailState.postValue(Resource.success(result.data))
        } else {
            // A failure is posted as an error, so the list screen stops its spinners.
            _workoutListDetailState.postValue(Resource.error(result.message.orEmpty(), null))
        }
    }

    fun fetchWorkoutDetail(request: TrainingRequest) =
        viewModelScope.launch(CoroutineExceptionHandler { _, t -> FetchWorkoutDetailError()(t) }) {
            _workoutDetailState.postValue(Resource.loading(null))
            // When offline, a localized error is posted and the request is never sent.
            if (!BikeSportHelper.isConnected()) {
                _workoutDetailState.postValue(Resource.error(getString(R.string.no_internet_connection), null))
                return@launch
            }
            val result: BaseResult<WorkoutDetailResponse> = suspendCoroutineUninterceptedOrReturn { workoutRepository.workoutDetail(request, it) }
            if (result.isSuccess) {
                _workoutDetailState.postValue(Resource.success(result.data))
            }
        }

    /**
     * An inner class, so it can reach _workoutDetailState. A new instance is created for each
     * caught exception.
     */
    private inner class FetchWorkoutDetailError : (Throwable) -> Unit {
        override fun invoke(t: Throwable) {
            _workoutDetailState.postValue(Resource.error(t.message.orEmpty(), null))
        }
    }

    /**
     * Only a successful call posts, so observers see true and never false. The outcome is logged
     * in both cases.
     */
    fun fetchCollect(request: TrainingRequest) = viewModelScope.launch {
        val result: BaseResult<BaseDataRes> = suspendCoroutineUninterceptedOrReturn { workoutRepository.collect(request, it) }
        LOG.I("123", "post  _workoutCollect  " + result.isSuccess)
        if (result.isSuccess) {
            _collectResult.postValue(result.isSuccess)
        }
    }

    /**
     * The repository's success flag is posted directly, so false reaches observers on failure.
     */
    fun createWorkout(request: CreateWorkoutRequest) = viewModelScope.launch {
        _createResult.postValue(suspendCoroutineUninterceptedOrReturn<BaseResult<BaseDataRes>> { workoutRepository.createWorkout(request, it) }.isSuccess)
    }

    fun deleteWorkout(request: TrainingRequest) = viewModelScope.launch {
        _deleteResult.postValue(suspendCoroutineUninterceptedOrReturn<BaseResult<BaseDataRes>> { workoutRepository.deleteWorkout(request, it) }.isSuccess)
    }

    fun updateWorkout(request: CreateWorkoutRequest) = viewModelScope.launch {
        _updateResult.postValue(suspendCoroutineUninterceptedOrReturn<BaseResult<BaseDataRes>> { workoutRepository.updateWorkout(request, it) }.isSuccess)
    }

    fun completeWorkout(request: TrainingRequest) = viewModelScope.launch {
        _completeResult.postValue(suspendCoroutineUninterceptedOrReturn<BaseResult<BaseDataRes>> { workoutRepository.completeWorkout(request, it) }.isSuccess)
    }

    // 小器材使用本地游戏列表（分数取自数据库），其他设备从服务器分页获取
    fun fetchGames(): suspend (Int, Int) -> List<BaseGameList> = { page, num ->
        if (getPreferences().deviceType != DeviceType.SMALL_EQUIPMENT.value) withContext(Dispatchers.IO) {
            // Every device type except small equipment reads server pages on the IO dispatcher.
            fetchGamesPage(page, num)
        } else {
            // The local list is a single page, so any page other than 0 returns empty and ends
            // paging.
            if (page != 0) emptyList()
            else {
                // Builds one entry per title in the array, and the array position serves as the
                // game id. Each score is the highest totalScore among the stored rows for that id.
                // For example, rows scoring 120 and 300 give 300, and no rows give 0.
                BikeSportHelper.getApp().resources.getStringArray(R.array.sport_local_game_title).mapIndexed { index, it ->
                    val totalScore = withContext(Dispatchers.IO) {
                        val gameEntity = dbSrv.getGames(index)
                        gameEntity.maxOfOrNull { it.totalScore } ?: 0
                    }
                    LOG.E("123", "from db gameId:$index" + "  get totalScore=" + totalScore)
                    // sportBackgrounds needs an entry for every title index, or the !! throws.
                    LocalGameList(index, it, GameResources.sportBackgrounds[index]!!, totalScore)
                }
            }
        }
    }

    /**
     * Requests one server page for a game and decorates each item with a cover, an icon and a
     * subtitle, then unlocks the first item. Returns an empty list when the response has no data
     * or no list.
     */
    @OptIn(ExperimentalStdlibApi::class)
    private suspend fun fetchGameInfoPage(game_id: Int, page: Int, num: Int) = GameListRequest().apply {
        this@apply.game_id = game_id
        this@apply.page = page
        this@apply.num = num
    }.let {
        suspendCoroutineUninterceptedOrReturn<BaseResult<ListBean<GameItemResponse>>> { c -> apiService.gameTypeInfo(it, c) }.data?.list?.map {
            // For game 1 the cover follows the level: level 5 gives the 4–6 cover, and level 0 or
            // 10 falls back to the 1–3 cover.
            it.coverResId = if (game_id == 1) {
                when (it.level) {
                    in 1..3 -> R.drawable.ic_game_stage1_3
                    in 4..6 -> R.drawable.ic_game_stage4_6
                    in 7..9 -> R.drawable.ic_game_stage7_9
                    else -> R.drawable.ic_game_stage1_3
                }
            } else if (game_id == 2) {
                R.drawable.sport_game_ttk_land
            } else {
                R.drawable.ic_game_stage1_3
            }
            it.iconResId = if (game_id == 2) {
                R.drawable.sport_ic_game_stars_hunter
            } else {
                R.drawable.ic_mars_bg
            }
            // Game 1 uses a fixed description. Other games format one with the lowercased device
            // name. Unknown device types use the app name without lowercasing.
            it.subTitle = if (game_id == 1) {
                getString(R.string.game_desc)
            } else {
                val target = when (getPreferences().deviceType) {
                    DeviceType.ROWING_MACHINE.value -> BikeSportHelper.getString(R.string.rowing_machine).lowercase(Locale.getDefault())
                    DeviceType.BIKE.value -> BikeSportHelper.getString(R.string.cycling_bike).lowercase(Locale.getDefault())
                    DeviceType.ELLIPTICAL_MACHINE.value -> BikeSportHelper.getString(R.string.elliptical_machine).lowercase(Locale.getDefault())
                    else -> BikeSportHelper.getString(R.string.app_name)
                }
                BikeSportHelper.getStringFormat(R.string.game_desc_ship, target)
            }
            it
        }?.apply {
            if (isNotEmpty()) {
                // The first item is unlocked whatever the server sent, so the first stage is
                // always playable.
                first().is_lock = false
            }
        }?.apply {
            // A copy is posted, while the list itself is returned to the pager.
            _games.postValue(ArrayList(this))
        } ?: emptyList()
    }


    // 小器材的关卡来自本地数据库，首次进入时插入第一关
    @OptIn(ExperimentalStdlibApi::class)
    fun fetchGameInfo(deviceType: Int, gameId: Int): suspend (Int, Int) -> List<GameItemResponse> = { page, num ->
        if (page != 0) {
            // Both branches load everything on page 0, so later pages are empty.
            emptyList()
        } else if (deviceType != DeviceType.SMALL_EQUIPMENT.value) {
            withContext(Dispatchers.IO) {
                fetchGameInfoPage(gameId, page, num)
            }
        } else {
            withContext(Dispatchers.IO) {
                // If stored rows exist for this game they are used as they are. Otherwise the
                // first chapter is inserted with zero values, so a first visit shows stage 1 open.
                val games: MutableList<GameEntity> = ArrayList(dbSrv.getGames(gameId))
                if (games.isNotEmpty()) return@withContext games

                // levelIds must hold at least nine chapter ids for this game, because the loop
                // below reads indexes 0 to 8.
                val chapterId = GameResources.levelIds[gameId]!![0]
                val gameName = BikeSportHelper.getApp().resources.getStringArray(R.array.sport_local_game_title)[gameId]
                dbSrv.insertGame(gameId, gameName, chapterId, 0, 0)
                games.add(GameEntity(gameId, gameName, chapterId, 0, 0))
                games
            }.let {
                // Always builds nine stages. The fourth constructor argument is true when no
                // stored row matches the stage's chapter id, and the score comes from that row or
                // is 0. For example, rows for the first two chapters give stages 1 and 2 with
                // scores, and stages 3 to 9 without.
                List(9) { stage ->
                    val chapterId = GameResources.levelIds[gameId]!![stage]
                    val gameChapter = it.find { it.gameChapterId == chapterId }
                    GameItemResponse(chapterId, stage + 1, 0, gameChapter == null, gameChapter?.score ?: 0, 0).apply {
                        this@apply.gameId = gameId
                        // Game ids 1 and 2 have their own artwork, and any other id uses the
                        // stars-hunter art.
                        this@apply.coverResId = when(gameId) {
                            1 -> R.mipmap.sport_game_shuttled_spaceship_cover
                            2 -> R.mipmap.sport_game_gatling_shooting_cover
                            else -> R.mipmap.sport_game_stars_hunter_cover
                        }
                        this@apply.iconResId = when(gameId) {
                            1 -> R.drawable.sport_ic_game_shuttled_spaceship
                            2 -> R.drawable.sport_ic_game_gatling_shotting
                            else -> R.drawable.sport_ic_game_stars_hunter
                        }
                        this@apply.subTitle = getString(R.string.game_desc_small)
                    }
                }.apply {
                    // The same list is posted and returned.
                    _games.postValue(this)
                }
            }
        }
    }

    /**
     * Requests one page of the game catalogue. The !! throws when the response has no data, and
     * that failure surfaces through the pager's suspend call.
     */
    @OptIn(ExperimentalStdlibApi::class)
    private suspend fun fetchGamesPage(page: Int, num: Int) = GameListRequest().apply {
        this@apply.page = page
        this@apply.num = num
    }.let {
        suspendCoroutineUninterceptedOrReturn<BaseResult<ListBean<GameListResponse>>> { c -> apiService.gameList(it, c) }.data!!.list.map {
            // gameType is 0 for game id 1 and 1 for every other game.
            it.gameType = if (it.gameId == 1) 0 else 1
            it
        }.toList()
    }
}
